/*
 * Carries a waiter menu as Jackson deserializes it: the "categories" and "products" arrays of the
 * JSON become two separate lists. This class keeps them side by side and does not link a product
 * to its category.
 */
package kg.yaros.eda.common.model.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.common.model.WaiterMenuProduct;

public class WaiterMenuCategoriesDto implements Serializable {

    /**
     * The Java field names differ from the JSON keys, so these annotations, not the getter names,
     * decide the wire format.
     */
    @JsonProperty("categories")
    private List<WaiterMenuCategory> waiterMenuCategoryList;
    @JsonProperty("products")
    private List<WaiterMenuProduct> waiterMenuProductList;

    public List<WaiterMenuCategory> getWaiterMenuCategoryList() {
        return waiterMenuCategoryList;
    }

    public void setWaiterMenuCategoryList(List<WaiterMenuCategory> waiterMenuCategoryList) {
        this.waiterMenuCategoryList = waiterMenuCategoryList;
    }

    public List<WaiterMenuProduct> getWaiterMenuProductList() {
        return waiterMenuProductList;
    }

    public void setWaiterMenuProductList(List<WaiterMenuProduct> waiterMenuProductList) {
        this.waiterMenuProductList = waiterMenuProductList;
    }
}
