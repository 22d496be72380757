/*
 * Backs a waiter's list of menu products. Each row shows the product's name, description,
 * rounded-up price and thumbnail, plus the quantity already in the cart holder. Row taps go to an
 * OnItemPanelClickListener, which returns the new quantity, and the adapter writes that quantity
 * into the row's badge. The badge text drives a text watcher that swaps the minus button for the
 * plus button and thumbnail. Rows whose stop flag is 1 are tinted and answer taps with a message
 * dialog instead of dispatching. Quantity panels opened by the add button are kept in openedList
 * so that closeAllOpenedPanels can slide them back and shrink them.
 */
package kg.yaros.eda.waiter.view.waiter.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.pkmmte.view.CircularImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kg.yaros.common.utils.MessageDialog;
import kg.yaros.common.utils.StringUtils;
import kg.yaros.common.utils.TextUtils;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.util.ImageLoaderUtiils;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.custom.AnimateFirstDisplayListener;
import kg.yaros.eda.waiter.view.waiter.dialogs.TooltipWindow;

public class WaiterMenuProductAdapter extends BaseAdapter implements View.OnClickListener {


    /**
     * Callbacks for row controls. onAddClick and onSubtractClick return the quantity that the
     * adapter then writes into the row's badge, so implementations do the cart update and report
     * its result.
     */
    public interface OnItemPanelClickListener {
        public BigDecimal onAddClick(View view, View itemView, int position, boolean isFirstClick);

        public BigDecimal onSubtractClick(View view, View itemView, int position);

        public void onValueClick(View view, View itemView, int position);

        public void onLayoutLongClick(WaiterMenuProduct waiterMenuProduct);

    }


    /**
     * Per-row view references and state, created anew in every getView call. It is stored as the
     * row tag and under R.id.productHolder on each clickable child, so the shared listeners can
     * recover the position, row view and stop flag from whichever view was tapped.
     */
    private class DishHolder {
        LinearLayout flProduct;
        TextView tvName;
        TextView tvPrice;
        TextView tvDescription;
        TextView tvBadge;
        CircularImageView ivThumb;
        Long itemId;
        LinearLayout llproductLayout, rlQuantity, ibMinus;
        View bPlusButton;
        /**
         * Copied from the product's stop value; 1 tints the row and makes the click and long-click
         * handlers show a dialog instead of acting.
         */
        int stop;
        /**
         * Read by the add-button branch, which expects its tag to be a Boolean open flag.
         */
        ViewGroup llPanel;
        View itemView;
        /**
         * Позиция по порядку.
         */
        int position;
    }

    /**
     * imageThumb is shared by all instances; background is this adapter's own fade-back colour.
     */
    private static Bitmap imageThumb = null;
    /**
     * Holds a colour resource id, not a resolved colour, that highlightRow fades back to; each
     * constructor sets a different one.
     */
    private int background;
    private LayoutInflater inflater;
    private Context context;
    private List<WaiterMenuProduct> data;
    /**
     * Set only by the order-list constructor; otherwise it stays null and getProductOrderItem
     * returns null.
     */
    private List<KaraokeCartHolder.ProductOrder> productOrderData;
    private KaraokeCartHolder cartHolder;
    /**
     * Panels whose quantity area is currently widened; the add button fills it and
     * closeAllOpenedPanels drains it.
     */
    private List<ViewGroup> openedList;
    private OnItemPanelClickListener onButtonClickListener;
    private DisplayImageOptions displayOptions;
    private Drawable noImageDrawable;
    private boolean editable;

    /**
     * Keeps the given list by reference, so clear, add and addAll change the caller's list.
     * cartHolder may be null; rows then show a zero quantity.
     */
    public WaiterMenuProductAdapter(Context context, List<WaiterMenuProduct> data, KaraokeCartHolder cartHolder) {
        this.context = context;
        this.data = data;
        this.cartHolder = cartHolder;
        // The panel widths are static, so every new adapter overwrites the values that all other
        // instances read.
        minimizedWidth = context.getResources().getDimensionPixelSize(R.dimen.quantity_panel_minimized_width);
        maximizedWidth = context.getResources().getDimensionPixelSize(R.dimen.quantity_panel_maximized_width);
        inflater = LayoutInflater.from(context);
        openedList = new ArrayList<>();
        displayOptions = ImageLoaderUtiils.getDisplayOptionsForProductImage();
        noImageDrawable = context.getResources().getDrawable(R.drawable.default_no_image);
        background = R.color.product_background;
    }


    /**
     * data becomes a new list of the orders' products in the same order, so position i names the
     * same entry in data and in productOrderData. Quantities are read from the cart singleton.
     */
    public WaiterMenuProductAdapter(Context context, List<KaraokeCartHolder.ProductOrder> data) {
        List<WaiterMenuProduct> productList = new ArrayList<>();
        this.productOrderData = data;
        for (KaraokeCartHolder.ProductOrder order : data){
            productList.add(order.getProduct());
        }
        this.context = context;
        this.data = productList;
        this.cartHolder = KaraokeCartHolder.getInstance();
        minimizedWidth = context.getResources().getDimensionPixelSize(R.dimen.quantity_panel_minimized_width);
        maximizedWidth = context.getResources().getDimensionPixelSize(R.dimen.quantity_panel_maximized_width);
        inflater = LayoutInflater.from(context);
        openedList = new ArrayList<>();
        displayOptions = ImageLoaderUtiils.getDisplayOptionsForProductImage();
        noImageDrawable = context.getResources().getDrawable(R.drawable.default_no_image);
        // Rows in this mode fade back to white after a highlight.
        background = R.color.white;
    }

    /**
     * @param v View which represents product of item;
     */
    public void highlightRow(View v) {

        // Flashes the row: the background colour runs for 600 ms from the highlight colour to the
        // adapter's background colour, interpolated in ARGB, while the bounce view animation plays
        // on the same view.
        final ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofObject(v, "backgroundColor", new ArgbEvaluator(), context.getResources().getColor(R.color.jorange2_lighted), context.getResources().getColor(background));
        backgroundColorAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        backgroundColorAnimator.setDuration(600);
        backgroundColorAnimator.start();

        Animation anim = AnimationUtils.loadAnimation(context, R.anim.bounce);
        v.startAnimation(anim);

    }

    public OnItemPanelClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnItemPanelClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

      /*
    ##################################################
    #
    # Animation
    #
    ##################################################
     */

    /**
     * Анимация которая используется
     */
    private BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Widths in pixels from dimension resources. Opening slides by minimizedWidth -
     * maximizedWidth; for example, 60 and 180 px give -120, moving the inner panel left by the
     * width gained.
     */
    private static int maximizedWidth;
    private static int minimizedWidth;
    /**
     * Durations in milliseconds: opening takes 120 ms with a bounce, closing 55 ms with
     * acceleration.
     */
    private static int maximizeDuration = 120;
    private static int minimizeDuration = 55;
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     *
     * @param llPanel View которую надо анимировать.
     * @param width Смещение по оси X.
     * @param duration Длительность анимации.
     * @param listener Обьект Listener у которого будет вызываться <b>onAnimationEnd(Animator animaotr)</b> когда
     * окончиться анимация.
     * @return Аниматор, который можно дополнительно настроить.
     */
    private ViewPropertyAnimator startAnimation(View llPanel, int width, int duration, Animator.AnimatorListener listener) {
        // Animates translationX to the absolute value width, not by an offset, so 0 puts the view
        // back at its laid-out position. The returned animator lets callers set an interpolator
        // after the listener.
        return ViewPropertyAnimator.animate(llPanel).translationX(width)
                .setDuration(duration)
                .setListener(listener);
    }

    /**
     * @return Сколько показываемых элементов было закрыто этим вызовом.
     * Closes opened quantity panels.
     */
    public int closeAllOpenedPanels(boolean needAnimation) {
        // Walks openedList from the end, so removing the current entry never shifts an index not
        // yet visited. A panel tagged true is retagged false, removed, and its inner value panel
        // slides back to translationX 0. With needAnimation false the duration is 0 and the slide
        // is immediate.
        int closingPanelCount = 0;
        try {
            for (int i = openedList.size() - 1; i >= 0; i--) {
                final ViewGroup llPanel = openedList.get(i);
                boolean open = (Boolean) llPanel.getTag();
                if (open) {
                    closingPanelCount++;
                    //Если OK то, отмечаем этот Item как закрытый.
                    llPanel.setTag(false);
                    openedList.remove(llPanel);
                    startAnimation(llPanel.findViewById(R.id.vpm_llValPanel), 0, needAnimation ? minimizeDuration : 0, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // The width shrinks only once the slide has ended, so the panel keeps
                            // its full width while its content moves back.
                            llPanel.getLayoutParams().width = minimizedWidth;
                            llPanel.requestLayout();
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    }).setInterpolator(accelerateInterpolator);

                }
            }
        } catch (Exception e) {
            // An exception, such as a tag that is null or not a Boolean, ends the loop; the
            // returned count covers only the panels closed before it.
            e.printStackTrace();
        }
        return closingPanelCount;
    }




   /*

    ADAPTER

   */

    public int getPositionByView(View item) {
        // Returns -1 when the tag is missing or its class is not exactly DishHolder. Rows made by
        // getView carry their holder as tag, so a row view yields its position.
        return item.getTag() == null || item.getTag().getClass() != DishHolder.class ? -1 : ((DishHolder) item.getTag()).position;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public WaiterMenuProduct getItem(int position) {
        return data.get(position);
    }

    public KaraokeCartHolder.ProductOrder getProductOrderItem(int position) {
        // Lines up with getItem only under the order-list constructor, where both lists are built
        // in the same order.
        return productOrderData == null ? null : productOrderData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the product id rather than the position, so the id works as a product key.
        return data.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity) context;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A new row and holder are made on every call, so no listener or watcher from an earlier
        // position carries over.
        View row = layoutInflater.inflate(R.layout.item_product_waiter, parent, false);
        DishHolder itemHolder = new DishHolder();
        itemHolder.flProduct=(LinearLayout)row.findViewById(R.id.fl_product);
        itemHolder.tvName = (TextView) row.findViewById(R.id.id_tvDishName);
        itemHolder.tvPrice = (TextView) row.findViewById(R.id.id_tvDishPrice);
        itemHolder.tvBadge = (TextView) row.findViewById(R.id.id_tvProductQuantity);
        itemHolder.llproductLayout = (LinearLayout) row.findViewById(R.id.ll_productLayout);
        itemHolder.rlQuantity = (LinearLayout) row.findViewById(R.id.rl_Quantity);
        itemHolder.bPlusButton = row.findViewById(R.id.wip_btn_plus);
        itemHolder.tvDescription = (TextView) row.findViewById(R.id.id_tvProductDescription);
        itemHolder.ivThumb = (CircularImageView) row.findViewById(R.id.wip_imageProductIcon);
        itemHolder.ibMinus = (LinearLayout) row.findViewById(R.id.vpm_ibMinus);


        // These views send clicks and long clicks to the shared listeners, which find this holder
        // through the productHolder tag set below.
        itemHolder.llproductLayout.setOnClickListener(onClickListener);
        itemHolder.rlQuantity.setOnClickListener(onClickListener);
        itemHolder.ibMinus.setOnClickListener(onClickListener);




        itemHolder.rlQuantity.setOnLongClickListener(onLongClickListener);
        itemHolder.llproductLayout.setOnLongClickListener(onLongClickListener);


        row.setTag(itemHolder);
        WaiterMenuProduct dish = data.get(position);
        itemHolder.tvName.setText(Html.fromHtml(dish.getName()));
        itemHolder.tvDescription.setText(dish.getDescription());
        // A null price shows as 0; otherwise the price is rounded up to whole units, so 120.10
        // becomes 121 before formatting.
        itemHolder.tvPrice.setText(TextUtils.formatPrice(dish.getPrice() == null ? BigDecimal.ZERO : dish.getPrice().setScale(0, BigDecimal.ROUND_CEILING)));
        itemHolder.stop=dish.getStop();
        itemHolder.itemId = dish.getId();
        // The quantity comes from the cart entry with this product id; with no cart holder or no
        // entry it is zero.
        KaraokeCartHolder.ProductOrder productOrder = cartHolder == null ? null : cartHolder.findProductOrder(dish.getId());
        BigDecimal count = productOrder != null ? productOrder.getOrderRow().getCount() : BigDecimal.ZERO;
        itemHolder.ibMinus.setVisibility(count.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
        itemHolder.position = position;
        itemHolder.itemView = row;
        // Stopped products get a red background, and the click handlers check the same flag.
        if(itemHolder.stop==1)
        {
            itemHolder.llproductLayout.setBackgroundResource(R.color.md_red_300);
        }

        itemHolder.llproductLayout.setTag(R.id.productSelectForOperation,false);
        itemHolder.llproductLayout.setTag(R.id.productHolder,itemHolder);
        itemHolder.llproductLayout.setTag(R.id.waiterMenuProduct,dish);

        itemHolder.ibMinus.setTag(R.id.productHolder, itemHolder);
        // Holds the quantity at bind time; this adapter's click handlers do not update it.
        itemHolder.llproductLayout.setTag(R.id.productOrderQuantity,count);
        itemHolder.rlQuantity.setTag(R.id.productHolder,itemHolder);
        itemHolder.tvBadge.setTag(R.id.productHolder, itemHolder);
        // The watcher is attached before the badge text is set, so the initial text already runs
        // through it. A count of 2 shows "2" and the minus button and hides the plus button and
        // thumbnail; zero leaves the badge empty and shows the plus button and thumbnail.
        itemHolder.tvBadge.addTextChangedListener(new QuantityTextWatcher(itemHolder));

        itemHolder.tvBadge.setText(count.doubleValue() > 0 ? count.toString() : "");
        // Products with no image object or an empty small-image URL get the default drawable;
        // otherwise the image loader fetches the URL into the thumbnail.
        if (dish.getImageObj()!=null&&!StringUtils.isNullOrEmpty(dish.getImageObj().getSmallImg()))
            imageLoader.displayImage(dish.getImageObj().getSmallImg(), itemHolder.ivThumb, displayOptions);
        else
            itemHolder.ivThumb.setImageDrawable(noImageDrawable);

        return row;
    }

    /**
     * Keeps a row's buttons in step with its badge text, so binding, adding and subtracting all
     * update visibility just by setting the badge.
     */
    private class QuantityTextWatcher implements TextWatcher {
        private DishHolder dishHolder;

        private QuantityTextWatcher(DishHolder dishHolder) {
            this.dishHolder = dishHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text counts as 0; any other text must parse as a BigDecimal, or the
            // constructor throws NumberFormatException.
            BigDecimal val = new BigDecimal(editable.toString().length() > 0 ? editable.toString() : "0");
            if (val.compareTo(BigDecimal.ZERO) > 0) {
                dishHolder.ibMinus.setVisibility(View.VISIBLE);
                dishHolder.bPlusButton.setVisibility(View.GONE);
                dishHolder.ivThumb.setVisibility(View.GONE);
            } else {
                dishHolder.ibMinus.setVisibility(View.GONE);
                dishHolder.bPlusButton.setVisibility(View.VISIBLE);
                dishHolder.ivThumb.setVisibility(View.VISIBLE);
            }
        }
    }

    private AdapterView.OnItemClickListener onAddClickListener;

    public AdapterView.OnItemClickListener getOnAddClickListener() {
        return onAddClickListener;
    }

    public void setOnAddClickListener(AdapterView.OnItemClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    /**
     * Вызывается при нажатии на изображение продукта.
     */
    private AdapterView.OnItemClickListener onImageClickListener;

    @Override
    public void onClick(View view) {
        // Handles only the add-button id and expects the view's tag to be an Integer position. The
        // listener receives a null parent and view, that position and its product id.
        switch (view.getId()) {
            case R.id.vpm_ibAdd:
                if (onAddClickListener != null)
                    onAddClickListener.onItemClick(null, null, (Integer) view.getTag(), getItemId((Integer) view.getTag()));
                break;
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Open panels are closed without animation before the rows go away. Like add and addAll, this
     * changes only the backing list and sends no change notification itself.
     */
    public void clear() {
        closeAllOpenedPanels(false);
        data.clear();
    }

    public void addAll(List<WaiterMenuProduct> dishes) {
        this.data.addAll(dishes);
    }

    public void add(WaiterMenuProduct dish) {
        this.data.add(dish);
    }

    public void setOnImageClickListener(AdapterView.OnItemClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Shared click handler for all rows. It reads the holder from the productHolder tag, so any
     * view wired to it needs that tag, and a stopped product shows a dialog with its name instead
     * of acting.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BigDecimal value;
            boolean addTo;
            final DishHolder dh = (DishHolder) v.getTag(R.id.productHolder);
            if(dh.stop==1)
            {
                MessageDialog.makeDialog(context,"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd","\ufffd\ufffd\ufffd\ufffd\ufffd "+dh.tvName.getText().toString()+" \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd! \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd!").show();

            }
            else {
                switch (v.getId()) {
                    case R.id.rl_Quantity:


                                if (onButtonClickListener != null) {
                                    // A tap on the quantity area counts as an add with
                                    // isFirstClick false. The returned quantity goes to the badge,
                                    // the row flashes, and a tooltip over the quantity area shows
                                    // the raw value.
                                    value = onButtonClickListener.onAddClick(v, dh.itemView, dh.position, false);
                                    dh.tvBadge.setText(TextUtils.formatValue(value));
                                    highlightRow(dh.itemView);
                                    TooltipWindow tipWindow = new TooltipWindow(context);

                                    tipWindow.showToolTip(dh.rlQuantity, value.toString());
                                }





                        break;
                    case R.id.id_ivDishThumb:
                        if (onImageClickListener != null) {
                            onImageClickListener.onItemClick(null, dh.itemView, dh.position, dh.position);
                        }
                        break;

                    case R.id.vpm_ibAdd:
                        // addTo stays true when the panel is already open. When this tap opens it,
                        // the panel is widened, tagged open and added to openedList, its value
                        // panel slides by minimizedWidth - maximizedWidth with a bounce, and the
                        // listener gets false.
                        addTo = true;

                        if (!(boolean) dh.llPanel.getTag()) {
                            addTo = false;
                            dh.llPanel.getLayoutParams().width = maximizedWidth;
                            dh.llPanel.requestLayout();
                            dh.llPanel.setTag(true);

                            //Добавляем к открытым
                            openedList.add(dh.llPanel);
                            startAnimation(dh.llPanel.findViewById(R.id.vpm_llValPanel), minimizedWidth - maximizedWidth, maximizeDuration, null)
                                    .setInterpolator(bounceInterpolator);
                        }
                        if (onButtonClickListener != null) {
                            value = onButtonClickListener.onAddClick(v, dh.itemView, dh.position, addTo);
                            /** Меняем здесь View of TextView badge*/
                            dh.tvBadge.setText(TextUtils.formatValue(value));
                        }


                        break;

                    case R.id.vpm_ibMinus:
                        if (onButtonClickListener != null) {
                            // A result of zero or less clears the badge, which through
                            // QuantityTextWatcher hides the minus button and shows the plus button
                            // and thumbnail again.
                            value = onButtonClickListener.onSubtractClick(v, dh.itemView, dh.position);
                            dh.tvBadge.setText(value.compareTo(BigDecimal.ZERO) > 0 ? TextUtils.formatValue(value) : "");
                            highlightRow(dh.itemView);
                            TooltipWindow tipW = new TooltipWindow(context);
                            tipW.showToolTip(dh.rlQuantity, value.toString());
                        }
                        break;
                    case R.id.vpm_etValue:

                        if (onButtonClickListener != null) {


                            /** Меняем здесь значение количества*/
                            onButtonClickListener.onValueClick(v, dh.itemView, dh.position);

                        }
                        break;
                }
            }
        }
    };
    /**
     * Makes the same stop check as the click handler. A long press on the product area passes the
     * product stored under the waiterMenuProduct tag to onLayoutLongClick; one on the quantity
     * area calls onValueClick.
     */
    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            DishHolder dh = (DishHolder) v.getTag(R.id.productHolder);
            if(dh.stop==1)
            {
                MessageDialog.makeDialog(context,"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd","\ufffd\ufffd\ufffd\ufffd\ufffd "+dh.tvName.getText().toString()+" \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd! \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd!").show();

            }
            else {

                switch (v.getId()) {
                    case R.id.ll_productLayout:
                        WaiterMenuProduct waiterMenuProduct=(WaiterMenuProduct)dh.llproductLayout.getTag(R.id.waiterMenuProduct);
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onLayoutLongClick(waiterMenuProduct);

                        }
                        break;
                    case R.id.rl_Quantity:

                        if (onButtonClickListener != null) {
                            onButtonClickListener.onValueClick(v, dh.itemView, dh.position);
                        }
                        break;
                }
            }

            // The long press is consumed, so the view's click listener does not also run when the
            // finger lifts.
            return true;
        }
    };



}
