/*
 * Jackson-mapped answer of getFirstData that bundles menu categories, products, orders, options
 * and order statuses in one object. Each list is bound to its JSON key through the field
 * annotation, and Jackson applies the same key to the matching getter and setter. A list whose key
 * is absent stays null, and null lists are left out when the object is serialized again.
 */
package kg.yaros.eda.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.List;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class WaiterSyncAnswer implements Serializable {

    @JsonProperty("categories")
    private List<WaiterMenuCategory> waiterMenuCategoryList;
    /**
     * Products arrive under the key products here, while WaiterKitchenMenu reads them from items.
     */
    @JsonProperty("products")
    private List<WaiterMenuProduct> waiterMenuProductList;
    @JsonProperty("orders")
    private List<WaiterOrder> waiterOrderList;
    /**
     * The options key fills the WaiterProperties list.
     */
    @JsonProperty("options")
    private List<WaiterProperties> waiterPropertiesList;
    @JsonProperty("orders_statuses")
    private List<WaiterOrderStatuses> waiterOrderStatusesList;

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

    public List<WaiterOrder> getWaiterOrderList() {
        return waiterOrderList;
    }

    public void setWaiterOrderList(List<WaiterOrder> waiterOrderList) {
        this.waiterOrderList = waiterOrderList;
    }

    public List<WaiterProperties> getWaiterPropertiesList() {
        return waiterPropertiesList;
    }

    public void setWaiterPropertiesList(List<WaiterProperties> waiterPropertiesList) {
        this.waiterPropertiesList = waiterPropertiesList;
    }

    public List<WaiterOrderStatuses> getWaiterOrderStatusesList() {
        return waiterOrderStatusesList;
    }

    public void setWaiterOrderStatusesList(List<WaiterOrderStatuses> waiterOrderStatusesList) {
        this.waiterOrderStatusesList = waiterOrderStatusesList;
    }
}
