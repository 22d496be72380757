/*
 * Merges several section adapters into one list in which each section takes one header row plus
 * its adapter's rows. Every position lookup walks the sections, subtracting each section's size
 * until the position falls inside one. Header rows are disabled and share view type 0, and each
 * section's view types are shifted into a range of their own.
 */
package kg.yaros.eda.waiter.view.waiter.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of sections, each a header row with its caption followed by the rows of the section's
 * adapter. Section adapters get their own (section-local) positions.
 */
public class WaiterSeparatedListAdapter extends BaseAdapter {

    private static final int TYPE_SECTION_HEADER = 0;

    private final ArrayAdapter<String> headers;
    /**
     * Sections and header captions are added together, so index i of one matches index i of the
     * other.
     */
    private final List<Adapter> sections = new ArrayList<>();

    public WaiterSeparatedListAdapter(Context context, int headerLayoutRes, int headerTextViewId) {
        headers = new ArrayAdapter<>(context, headerLayoutRes, headerTextViewId);
    }

    public void addSection(String caption, Adapter adapter) {
        headers.add(caption);
        sections.add(adapter);
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Adapter adapter : sections) {
            // Plus one for each section's header row; an empty section still shows its header.
            count += adapter.getCount() + 1;
        }
        return count;
    }

    /**
     * The caption for a header row, otherwise the section adapter's item.
     */
    @Override
    public Object getItem(int position) {
        for (int i = 0; i < sections.size(); i++) {
            Adapter adapter = sections.get(i);
            int size = adapter.getCount() + 1;
            // Example: with sections of 2 and 3 rows, position 4 is past the first block of size
            // 3, becomes 1 in the second block, and returns that section's item 0.
            if (position == 0) {
                return headers.getItem(i);
            }
            if (position < size) {
                return adapter.getItem(position - 1);
            }
            position -= size;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One type for headers plus every section's own types, so different sections never share
        // recycled views.
        int count = 1;
        for (Adapter adapter : sections) {
            count += adapter.getViewTypeCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        for (Adapter adapter : sections) {
            int size = adapter.getCount() + 1;
            if (position == 0) {
                return TYPE_SECTION_HEADER;
            }
            if (position < size) {
                // Section types are offset by 1 plus the type counts of earlier sections; two
                // sections with one type each give types 1 and 2.
                return type + adapter.getItemViewType(position - 1);
            }
            position -= size;
            type += adapter.getViewTypeCount();
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != TYPE_SECTION_HEADER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        for (int i = 0; i < sections.size(); i++) {
            Adapter adapter = sections.get(i);
            int size = adapter.getCount() + 1;
            if (position == 0) {
                // Headers are drawn by the ArrayAdapter for caption i; convertView can be passed
                // on because ListView hands back only views of the matching type.
                return headers.getView(i, convertView, parent);
            }
            if (position < size) {
                return adapter.getView(position - 1, convertView, parent);
            }
            position -= size;
        }
        return null;
    }
}
