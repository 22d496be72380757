/*
 * Builds the waiter settings dialog: it inflates a layout of selector and seekbar rows, fills them
 * from ApplicationSession, and wires the column, default-category and three seekbar rows so that a
 * change updates ApplicationSession and then writes the same value through WaiterPropertiesDao
 * under a named property. Column count and default category open nested single-choice dialogs,
 * while seekbars save only when the user releases them. A host registered through
 * setOnDialogResult is told when the order-list text size changes so it can redraw. Database
 * failures are either shown in a MessageDialog or only printed.
 */
package kg.yaros.eda.waiter.view.waiter.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kg.yaros.common.utils.MessageDialog;
import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.dao.WaiterMenuCategoryDao;
import kg.yaros.eda.waiter.dao.WaiterPropertiesDao;
import kg.yaros.eda.waiter.util.ApplicationSession;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.custom.AnimateFirstDisplayListener;
import kg.yaros.eda.waiter.view.waiter.custom.ItemSeekbar;
import kg.yaros.eda.waiter.view.waiter.custom.ItemSelector;
import kg.yaros.eda.waiter.view.waiter.custom.WaiterSelectQuantityHelper;

public class WaiterOptionsDialog extends DialogFragment implements DialogInterface.OnClickListener, View.OnClickListener {

    public enum EditMode {
        EDIT, EDIT_DELETE, READONLY
    }

    private EditMode editMode;

    private WaiterOptionsDialog calculatorViewListener;
    private BigDecimal price;
    private ImageView ivProductPhoto;
    private TextView tvQuantity;
    private TextView tvProductDesctiption;

    private BigDecimal maxQuantity;
    private Boolean reverse = false;

    private Boolean minusPressed = false;
    private Boolean isFirstEdit = true;
    /**
     * Stays null until setOnDialogResult is called, which is why the order-list seekbar checks it
     * before calling back.
     */
    private OnDialogResult onDialogResult;
    private String title;
    private ItemSelector isPercent;
    private ItemSelector isColumnQuantity;
    private ItemSelector isDefaultCategory;
    private ItemSeekbar iskDefaultCategoryHeight;
    private ItemSeekbar iskDefaultTextSizeOnOrderList;
    private ItemSeekbar iskDefaultTextSizeOnMenu;

    private String[] heightTitles = {"Маленький", "Средний", "Большой"};

    //Image loader
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Shows the loading drawable while an image is fetched and the noimage drawable for an empty
     * or failed URI; results are cached in memory and on disk, and EXIF orientation is applied.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.loading)
            .showImageForEmptyUri(R.drawable.noimage)
            .showImageOnFail(R.drawable.noimage)
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .considerExifParams(true)
            .build();
    private WaiterSelectQuantityHelper selectQuantityHelper;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        builder.setTitle("Настройки");

        // The parent is null because the AlertDialog supplies the container once the view is
        // passed to setView.
        View dialogView = inflater.inflate(R.layout.dialog_waiter_options_dialog, null);
        isPercent = (ItemSelector) dialogView.findViewById(R.id.is_percent);
        isColumnQuantity = (ItemSelector) dialogView.findViewById(R.id.is_column_quantity);
        isDefaultCategory = (ItemSelector) dialogView.findViewById(R.id.is_category_default);
        iskDefaultCategoryHeight = (ItemSeekbar) dialogView.findViewById(R.id.is_category_item_height);
        iskDefaultTextSizeOnOrderList = (ItemSeekbar) dialogView.findViewById(R.id.isk_text_size_on_order_list);
        iskDefaultTextSizeOnMenu = (ItemSeekbar) dialogView.findViewById(R.id.is_text_size_on_menu);

        isPercent.setText(ApplicationSession.getPercentQuantity().toString());
        isColumnQuantity.setText(String.valueOf(ApplicationSession.getColumnQuantity()));
        // A stored default of 0 means no category was chosen, so the label shows "Не установлено"
        // and no database lookup is made.
        isDefaultCategory.setText(ApplicationSession.getCategoryDefault().equals(0L) ? "Не установлено" : getDefaultCategoryName());

        isColumnQuantity.setOnClickListener(this);
        isDefaultCategory.setOnClickListener(this);
        // Saving happens only in onStopTrackingTouch, so a drag writes a single value when
        // released rather than one per step.
        iskDefaultCategoryHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The session is updated before the database write, so if setByName throws, the
                // new height stays in effect for this run but is not persisted, and the error is
                // only printed.
                ApplicationSession.setDefaultCategoryHeight(seekBar.getProgress());
                try {
                    WaiterPropertiesDao.getInstance().setByName(WaiterPropertiesDao.DEFAULT_CATEGORY_HEIGHT, String.valueOf(seekBar.getProgress()));
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
        iskDefaultTextSizeOnOrderList.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The session value is set before the callback, so a host that reads
                // ApplicationSession in onSetTextSizeOnOrderList already sees the new size.
                ApplicationSession.setDefaultTextSizeOnOrderList(seekBar.getProgress());
                if (onDialogResult != null) {
                    onDialogResult.onSetTextSizeOnOrderList();
                }
                try {
                    WaiterPropertiesDao.getInstance().setByName(WaiterPropertiesDao.DEFAULT_TEXT_SIZE_ON_ORDER_LIST, String.valueOf(seekBar.getProgress()));
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });
        iskDefaultTextSizeOnMenu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ApplicationSession.setDefaultTextSizeOnMenu(seekBar.getProgress());
                try {
                    WaiterPropertiesDao.getInstance().setByName(WaiterPropertiesDao.DEFAULT_TEXT_SIZE_ON_MENU, String.valueOf(seekBar.getProgress()));
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });

        // Initial positions come from ApplicationSession; the listeners above save only on touch
        // release.
        iskDefaultTextSizeOnOrderList.setValue(ApplicationSession.getDefaultTextSizeOnOrderList());
        iskDefaultCategoryHeight.setValue(ApplicationSession.getDefaultCategoryHeight());
        iskDefaultTextSizeOnMenu.setValue(ApplicationSession.getDefaultTextSizeOnMenu());

        builder.setView(dialogView);

        // Every change is saved as soon as it is made, so the single OK button only closes the
        // dialog and has nothing left to commit.
        builder.setNegativeButton("OK", this);
        final AlertDialog dialog = builder.create();

        return dialog;
    }

    private String getDefaultCategoryHeight() {
        return null;
    }


    public WaiterSelectQuantityHelper getSelectQuantityHelper() {
        return selectQuantityHelper;
    }

    public KaraokeCartHolder.ProductOrder getOrder() {
        return order;
    }

    private KaraokeCartHolder.ProductOrder order;

    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Host callback; onSetTextSizeOnOrderList fires after the order-list text size has been stored
     * in the session.
     */
    public interface OnDialogResult {
        void onDelete(KaraokeCartHolder.ProductOrder order);
        void onSetTextSizeOnOrderList();
    }

    public void setOnDialogResult(OnDialogResult onDialogResult) {
        this.onDialogResult = onDialogResult;
    }

    /**
     * Each button only dismisses, because settings are already saved by the row handlers.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case AlertDialog.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
            case AlertDialog.BUTTON_NEUTRAL:
                dialog.dismiss();
                break;

            case AlertDialog.BUTTON_POSITIVE:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the column and default-category rows are registered with this listener, so the
        // dispatch is by view id.
        switch (view.getId()){
            case R.id.is_column_quantity:
                openColumnQuantityDialog();
                break;
            case R.id.is_category_default:
                openCategoryDefaultDialog();
                break;
        }
    }

    /**
     * Loads every category; if the query fails, an error is shown and the chooser opens with the
     * empty list created above.
     */
    private void openCategoryDefaultDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(isDefaultCategory.getCaption());

        List<WaiterMenuCategory> waiterMenuCategoryList = new ArrayList<WaiterMenuCategory>();
        try {
            waiterMenuCategoryList = WaiterMenuCategoryDao.getInstance().getAll();
        } catch (SQLException e) {
            MessageDialog.makeDialog(getActivity(), "Ошибка", "Произошла ошибка при работе с локальной базой данных: " + e.getMessage() + e.getCause()).show();
            e.printStackTrace();
        }
        // Names are built in list order, so the clicked position indexes the same category in
        // finalWaiterMenuCategoryList.
        final String[] columns = makeColumnsFromList(waiterMenuCategoryList);
        ArrayAdapter<String> waiterMenuCategoryArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_singlechoice, columns);
        // The anonymous listener can only capture a final local, so the possibly reassigned list
        // is copied into one.
        final List<WaiterMenuCategory> finalWaiterMenuCategoryList = waiterMenuCategoryList;
        // A checked index of -1 from getPositionInList leaves no item selected.
        builder.setSingleChoiceItems(waiterMenuCategoryArrayAdapter, getPositionInList(waiterMenuCategoryList), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                try {
                    // Label, session and database are updated in that order. Any failure shows a
                    // message, and the chooser is dismissed either way, so a database error can
                    // leave the label and session changed while the stored value is not.
                    WaiterOptionsDialog.this.isDefaultCategory.setText(finalWaiterMenuCategoryList.get(position).getName());
                    ApplicationSession.setCategoryDefault(finalWaiterMenuCategoryList.get(position).getId());
                    WaiterPropertiesDao.getInstance().setByName(WaiterPropertiesDao.DEFAULT_CATEGORY, String.valueOf(finalWaiterMenuCategoryList.get(position).getId()));
                } catch (SQLException e) {
                    MessageDialog.makeDialog(WaiterOptionsDialog.this.getActivity(), "Ошибка сохранения в базу данных", "Текст ошибки: " + e.getMessage()).show();
                    e.printStackTrace();
                } catch (Exception e) {
                    MessageDialog.makeDialog(WaiterOptionsDialog.this.getActivity(), "Ошибка", "Текст ошибки: " + e.getMessage()).show();
                    e.printStackTrace();
                }
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Returns -1 when no default is set (0), otherwise the default's index. If the id is missing
     * from the list, it returns 0. For example, with default 7 and ids [3, 7, 9] the result is 1,
     * while default 8 gives 0, so the first category appears checked.
     */
    private int getPositionInList(List<WaiterMenuCategory> waiterMenuCategoryList) {
        int index = 0;
        if (ApplicationSession.getCategoryDefault() != 0) {
            for (WaiterMenuCategory waiterMenuCategory : waiterMenuCategoryList) {
                if (waiterMenuCategory.getId().equals(ApplicationSession.getCategoryDefault())) return index;
                index++;
            }
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * The array matches the list size and order; an empty list gives an empty array.
     */
    private String[] makeColumnsFromList(List<WaiterMenuCategory> waiterMenuCategoryList) {
        String[] columns = new String[waiterMenuCategoryList.size()];
        for (int i = 0; i<waiterMenuCategoryList.size(); i++){
            columns[i] = waiterMenuCategoryList.get(i).getName();
        }
        return columns;
    }

    private void openColumnQuantityDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(isColumnQuantity.getCaption());
        // indexOf matches the current count by equals, so a stored 3 preselects position 2 and a
        // value outside 1..5 checks nothing.
        final Integer[] columns = {1,2,3,4,5};
        ArrayAdapter<Integer> adapter =
                new ArrayAdapter<Integer>(getActivity(), android.R.layout.select_dialog_singlechoice, columns);
        builder.setSingleChoiceItems(adapter, Arrays.asList(columns).indexOf(ApplicationSession.getColumnQuantity()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                try {
                    // The session is set before the label and database, so a failing database
                    // write still leaves the new column count active for this run.
                    ApplicationSession.setColumnQuantity(columns[position]);
                    WaiterOptionsDialog.this.isColumnQuantity.setText(columns[position].toString());
                    WaiterPropertiesDao.getInstance().setByName(WaiterPropertiesDao.NUM_COLUMNS_IN_MENU, columns[position].toString());
                } catch (SQLException e) {
                    MessageDialog.makeDialog(WaiterOptionsDialog.this.getActivity(), "Ошибка сохранения в базу данных", "Текст ошибки: " + e.getMessage()).show();
                    e.printStackTrace();
                } catch (Exception e) {
                    MessageDialog.makeDialog(WaiterOptionsDialog.this.getActivity(), "Ошибка", "Текст ошибки: " + e.getMessage()).show();
                    e.printStackTrace();
                }
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * A default of 0 yields "Не указано". Otherwise the name is looked up by id, and on
     * SQLException a message is shown and the empty string is returned.
     */
    public String getDefaultCategoryName() {
        String categoryName = "";
        if (ApplicationSession.getCategoryDefault() == 0) {
            categoryName = "Не указано";
        } else {
            try {
                categoryName = WaiterMenuCategoryDao.getInstance().get(ApplicationSession.getCategoryDefault()).getName();
            } catch (SQLException e) {
                MessageDialog.makeDialog(getActivity(), "Ошибка", "Не удалось найти указанную категорию").show();
                e.printStackTrace();
            }
        }
        return categoryName;
    }
}
