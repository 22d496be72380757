/*
 * Keeps process-wide session state in static fields: the organization and waiter tokens, the
 * waiter's name and id, the percent settings, the current order and the menu layout preferences.
 * Three getters turn size preferences into scale factors by dividing by 50 and adding 1. Nothing
 * here is persisted, so values last only while the class stays loaded.
 */
package kg.yaros.eda.waiter.util;

import java.math.BigDecimal;

import kg.yaros.eda.common.model.WaiterLogin;
import kg.yaros.eda.common.model.WaiterOrder;

public class ApplicationSession {
    /**
     * Not touched by setUserAuthInfo or nullUserAuthInfo, so it survives a waiter logout.
     */
    private static String organizationToken;
    private static String userToken;
    private static String userName;
    private static Long userId;
    /**
     * Stays null until set, unlike percentQuantity, which starts at zero. Callers unboxing it must
     * expect null.
     */
    private static Boolean serviceByPercent;
    private static BigDecimal percentQuantity = BigDecimal.ZERO;
    private static Boolean expandMenu = true;
    /**
     * The setter stores the reference itself, so changes made through any holder of this order are
     * seen by all.
     */
    private static WaiterOrder waiterOrder;
    private static int columnQuantity = 2;
    /**
     * Defaults to category id 0, the same id WaiterProductService queries for a null category.
     */
    private static Long categoryDefault = 0l;
    /**
     * The three size preferences start at 50, which the dimension getters map to a factor of 2.0.
     */
    private static int defaultCategoryHeight = 50;
    private static int defaultTextSizeOnMenu = 50;
    private static int defaultTextSizeOnOrderList = 50;

    public static WaiterOrder getWaiterOrder() {
        return waiterOrder;
    }

    public static void setWaiterOrder(WaiterOrder waiterOrder) {
        ApplicationSession.waiterOrder = waiterOrder;
    }

    public static void setOrganizationToken(String organizationToken) {
        ApplicationSession.organizationToken = organizationToken;
    }

    public static String getOrganizationToken() {
        return organizationToken;
    }

    public static void setUserToken(String userToken) {
        ApplicationSession.userToken = userToken;
    }

    public static String getUserToken() {
        return userToken;
    }

    public static void setUserName(String userName) {
        ApplicationSession.userName = userName;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserId(Long userId) {
        ApplicationSession.userId = userId;
    }

    public static Long getUserId() {
        return userId;
    }

    /**
     * Copies the token, name and id from a login reply. A null waiterLogin throws
     * NullPointerException before any field changes.
     */
    public static void setUserAuthInfo(WaiterLogin waiterLogin) {
        setUserToken(waiterLogin.getWaiterToken());
        setUserName(waiterLogin.getWaiterName());
        setUserId(waiterLogin.getWaiterId());
    }

    /**
     * Clears only the three waiter fields that setUserAuthInfo fills.
     */
    public static void nullUserAuthInfo() {
        setUserToken(null);
        setUserName(null);
        setUserId(null);
    }

    public static void setServiceByPercent(Boolean serviceByPercent) {
        ApplicationSession.serviceByPercent = serviceByPercent;
    }

    public static Boolean getServiceByPercent() {
        return serviceByPercent;
    }

    public static void setPercentQuantity(BigDecimal percentQuantity) {
        ApplicationSession.percentQuantity = percentQuantity;
    }

    public static BigDecimal getPercentQuantity() {
        return percentQuantity;
    }

    public static void setExpandMenu(Boolean expandMenu) {
        ApplicationSession.expandMenu = expandMenu;
    }

    public static Boolean getExpandMenu() {
        return expandMenu;
    }

    public static int getColumnQuantity() {
        return columnQuantity;
    }

    public static void setColumnQuantity(int columnQuantity) {
        ApplicationSession.columnQuantity = columnQuantity;
    }

    public static Long getCategoryDefault() {
        return categoryDefault;
    }

    public static void setCategoryDefault(Long categoryDefault) {
        ApplicationSession.categoryDefault = categoryDefault;
    }

    public static int getDefaultCategoryHeight() {
        return defaultCategoryHeight;
    }

    public static void setDefaultCategoryHeight(int defaultCategoryHeight) {
        ApplicationSession.defaultCategoryHeight = defaultCategoryHeight;
    }

    /**
     * A height of 50 gives 50/50 + 1 = 2.0, 0 gives 1.0 and 25 gives 1.5. The float divisor keeps
     * fractions that int division would drop.
     */
    public static float getDefaultHeightDimension() {
        float defaultHeight = ApplicationSession.getDefaultCategoryHeight() / 50.f + 1;
        return defaultHeight;
    }

    /**
     * Scales from defaultTextSizeOnMenu, not from a category setting: a size of 100 gives 3.0.
     */
    public static float getDefaultCategoryTitleSize() {
        float categoryTitleSize = ApplicationSession.getDefaultTextSizeOnMenu() / 50.f + 1;
        return categoryTitleSize;
    }

    public static int getDefaultTextSizeOnOrderList() {
        return defaultTextSizeOnOrderList;
    }

    public static void setDefaultTextSizeOnOrderList(int defaultTextSizeOnOrderList) {
        ApplicationSession.defaultTextSizeOnOrderList = defaultTextSizeOnOrderList;
    }

    /**
     * Applies the same formula to the order-list size, so 75 gives 2.5.
     */
    public static float getDimenTextSizeOnOrderList() {
        float dimenSizeOnOrderList = ApplicationSession.getDefaultTextSizeOnOrderList() / 50.f + 1;
        return dimenSizeOnOrderList;
    }

    public static int getDefaultTextSizeOnMenu() {
        return defaultTextSizeOnMenu;
    }

    public static void setDefaultTextSizeOnMenu(int defaultTextSizeOnMenu) {
        ApplicationSession.defaultTextSizeOnMenu = defaultTextSizeOnMenu;
    }
}
