/*
 * Adapts a list of MenuItem entries to rows inflated from item_menu_button, each showing a
 * caption, an icon and a colored button background. Views are recycled through an ItemHolder
 * stored as the row's tag, so the three lookups by id happen only when a row is first inflated.
 * The background is rebuilt on each bind from the drawable resource given to the constructor,
 * tinted with the item's color, plus a lighter shade for the pressed state.
 */
package kg.yaros.eda.waiter.view.general.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kg.yaros.eda.waiter.R;

public class MenuAdapter extends ArrayAdapter<MenuAdapter.MenuItem> {
    private Context mContext;
    private LayoutInflater inflater;
    private int buttonDrawable;

    /**
     * buttonDrawable must name a resource that loads as a GradientDrawable, because createDrawable
     * casts it.
     */
    public MenuAdapter(Context context, List<MenuItem> data, int buttonDrawable) {
        super(context, R.layout.item_menu_button, data);

        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.buttonDrawable = buttonDrawable;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        View row = convertView;

        if (row == null) {
            row = inflater.inflate(R.layout.item_menu_button, parent, false);

            holder = new ItemHolder();
            holder.tvCaption = (TextView) row.findViewById(R.id.imb_tvCaption);
            holder.ivIcon = (ImageView) row.findViewById(R.id.imb_ivIcon);
            holder.llFront = (LinearLayout) row.findViewById(R.id.llFront);

            row.setTag(holder);
        } else {
            holder = (ItemHolder) row.getTag();
        }

        MenuItem item = getItem(position);
        holder.tvCaption.setText(item.getTitle());
        holder.ivIcon.setImageDrawable(item.getIcon());
        // A fresh drawable is built on every bind, so a recycled row never keeps the previous
        // item's color.
        holder.llFront.setBackgroundDrawable(createDrawable(item.getColor()));

        return row;
    }

    private StateListDrawable createDrawable(int color) {
        // mutate gives each copy its own state, so setColor changes only this copy and not other
        // drawables loaded from the same resource.
        GradientDrawable drawable = (GradientDrawable) mContext.getResources().getDrawable(buttonDrawable).mutate();
        GradientDrawable drawablePressed = (GradientDrawable) mContext.getResources().getDrawable(buttonDrawable).mutate();

        drawable.setColor(color);
        // The pressed shade adds 40 to each color channel, capped at 255, and keeps alpha: for
        // example red 200, green 100, blue 230 becomes 240, 140, 255.
        drawablePressed.setColor(Color.argb(Color.alpha(color), Math.min(Color.red(color) + 40, 255), Math.min(Color.green(color) + 40, 255),
                Math.min(Color.blue(color) + 40, 255)));

        StateListDrawable states = new StateListDrawable();

        states.addState(new int[]{android.R.attr.state_pressed}, drawablePressed);
        states.addState(new int[]{android.R.attr.state_focused}, drawablePressed);
        // StateListDrawable uses the first state set that matches, so the empty set, which matches
        // anything, goes last as the default.
        states.addState(new int[]{}, drawable);

        return states;
    }

    public static class MenuItem {
        private int id;
        private Drawable icon;
        private int color;
        private String title;
        private String badge;

        public MenuItem(int id, String title, Drawable icon, int color) {
            this.id = id;
            this.icon = icon;
            this.color = color;
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Drawable getIcon() {
            return icon;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    private class ItemHolder {
        TextView tvCaption;
        ImageView ivIcon;
        LinearLayout llFront;
    }
}
