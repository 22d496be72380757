/*
 * Builds a three-tab TabHost whose content frames hold the order-list, kitchen-products and
 * current-order fragments. Each Tabs enum name serves as both the tab tag and the fragment tag,
 * which lets onTabChanged map a tab to its fragment. The enum ordinal gives the position of the
 * tab's indicator view. onCreateView builds the tabs, onActivityCreated finds or creates the
 * fragments in the fragment manager, and onDestroyView removes them; tabFragments is the state
 * those three steps share.
 */
package kg.yaros.eda.waiter.view.waiter.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kg.yaros.eda.waiter.R;

/**
 * Вкладки "Заказы", "Меню" и "Текущий заказ". Фрагменты вкладок живут в менеджере фрагментов
 * activity (MainActivity ищет их через getSupportFragmentManager), создаются все сразу и
 * удаляются вместе с view этого фрагмента.
 */
public class OrderTabsFragment extends Fragment implements TabHost.OnTabChangeListener {

    /**
     * Constant order must match the order of the addTab calls, because getTabView uses ordinal()
     * as the child index. Reordering one without the other would badge or animate the wrong tab.
     */
    public enum Tabs {
        ORDER_LIST, MENU, CURRENT_ORDER
    }

    private TabHost thTabHost;
    /**
     * Filled in onActivityCreated and emptied in onDestroyView. findFragment and findFragmentByTab
     * return null until it is filled.
     */
    private List<Fragment> tabFragments = new ArrayList<>();

    public OrderTabsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tabs_container_fragment, container, false);

        thTabHost = (TabHost) rootView.findViewById(android.R.id.tabhost);
        // TabHost needs setup() before addTab when it is looked up by id rather than hosted by a
        // TabActivity.
        thTabHost.setup();
        addTab(inflater, Tabs.ORDER_LIST, "Заказы", R.id.otf_flOrderList);
        addTab(inflater, Tabs.MENU, "Меню", R.id.otf_flMenu);
        addTab(inflater, Tabs.CURRENT_ORDER, "Текущий заказ", R.id.otf_flCurrentOrder);
        // The listener is attached only after all tabs exist, so selecting the first tab during
        // setup does not reach onTabChanged.
        thTabHost.setOnTabChangedListener(this);

        return rootView;
    }

    private void addTab(LayoutInflater inflater, Tabs tab, String title, int contentId) {
        // The indicator is inflated with the tab widget as parent so it gets that widget's layout
        // params. It is not attached here because TabHost attaches it itself.
        View tabView = inflater.inflate(R.layout.tab_view, thTabHost.getTabWidget(), false);
        ((TextView) tabView.findViewById(R.id.tv_tabTitle)).setText(title);
        // The tab content is an existing frame in this layout. The tab fragment is added to that
        // frame later.
        thTabHost.addTab(thTabHost.newTabSpec(tab.name()).setIndicator(tabView).setContent(contentId));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // после пересоздания activity фрагменты вкладок восстанавливает сам менеджер
        if (savedInstanceState != null) {
            // Each restored fragment is looked up by its enum tag, and missing ones are skipped.
            // Found fragments go into the list in enum order.
            for (Tabs tab : Tabs.values()) {
                Fragment fragment = getFragmentManager().findFragmentByTag(tab.name());
                if (fragment != null) {
                    tabFragments.add(fragment);
                }
            }
        }

        // New fragments are created only when none were found. If even one was restored, nothing
        // is added.
        if (tabFragments.isEmpty()) {
            WaiterOrderListFragment orderListFragment = new WaiterOrderListFragment();
            // флаг пустой базы (R.id.empty_db) нужен списку заказов
            orderListFragment.setArguments(getArguments());
            WaiterKitchenProductsFragment kitchenProductsFragment = new WaiterKitchenProductsFragment();
            WaiterCurrentOrder currentOrderFragment = new WaiterCurrentOrder();

            tabFragments.add(orderListFragment);
            tabFragments.add(kitchenProductsFragment);
            tabFragments.add(currentOrderFragment);

            // список заказов добавляется последним, чтобы в тулбаре остался его заголовок
            getFragmentManager().beginTransaction()
                    .add(R.id.otf_flCurrentOrder, currentOrderFragment, Tabs.CURRENT_ORDER.name())
                    .add(R.id.otf_flMenu, kitchenProductsFragment, Tabs.MENU.name())
                    .add(R.id.otf_flOrderList, orderListFragment, Tabs.ORDER_LIST.name())
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        // getFragmentManager() returns null once the fragment is detached, hence the null check.
        FragmentManager fragmentManager = getFragmentManager();
        // при уничтожении activity менеджер сам убирает фрагменты (и сохраняет их состояние)
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !tabFragments.isEmpty()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment fragment : tabFragments) {
                ft.remove(fragment);
            }
            // onDestroyView can run after state is saved, and a plain commit would then throw
            // IllegalStateException.
            ft.commitAllowingStateLoss();
        }
        // The list is cleared on every path, so the next onActivityCreated either looks the
        // fragments up again or creates them again.
        tabFragments.clear();
        super.onDestroyView();
    }

    @Override
    public void onTabChanged(String tabId) {
        // обновление данных и заголовка открытой вкладки
        Fragment fragment = findFragmentByTab(tabId);
        // A null fragment (unknown tag) fails instanceof. A fragment without a view is skipped so
        // updateView never touches views that do not exist.
        if (fragment instanceof WaiterPagerEventListener && fragment.getView() != null) {
            ((WaiterPagerEventListener) fragment).updateView();
        }
    }

    public TabHost getThTabHost() {
        return thTabHost;
    }

    /**
     * The exact class comparison means a subclass instance is not returned for its parent class.
     * Returns null when no fragment matches.
     */
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        for (Fragment fragment : tabFragments) {
            if (fragment.getClass().equals(fragmentClass)) {
                return (T) fragment;
            }
        }
        return null;
    }

    private Fragment findFragmentByTab(String tabTag) {
        for (Fragment fragment : tabFragments) {
            if (tabTag.equals(fragment.getTag())) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * При 0 счетчик скрывается
     */
    public void setTabBadge(Tabs tab, int count) {
        TextView tvTabBadge = (TextView) getTabView(tab).findViewById(R.id.tv_tabBadge);
        tvTabBadge.setText(String.valueOf(count));
        // Negative counts are hidden too, although their text is still set.
        tvTabBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void highlightTab(Tabs tab) {
        getTabView(tab).startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce));
    }

    /**
     * Не вызывать из методов жизненного цикла фрагментов: ожидающие транзакции выполняются сразу,
     * чтобы фрагмент вкладки был готов к использованию после возврата.
     */
    public void showTab(String tabTag) {
        // Running the pending transactions first attaches fragments committed in
        // onActivityCreated. onTabChanged then finds them with views.
        getFragmentManager().executePendingTransactions();
        thTabHost.setCurrentTabByTag(tabTag);
    }

    private View getTabView(Tabs tab) {
        // For example, CURRENT_ORDER has ordinal 2, so its indicator is the third child of the tab
        // widget.
        return thTabHost.getTabWidget().getChildTabViewAt(tab.ordinal());
    }
}
