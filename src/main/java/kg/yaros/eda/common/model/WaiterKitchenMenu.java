/*
 * Jackson-mapped menu payload that holds a category list and a product list.
 */
package kg.yaros.eda.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class WaiterKitchenMenu {

    @JsonProperty("categories")
    private List<WaiterMenuCategory> categories;
    /**
     * The JSON key here is items rather than products, unlike WaiterSyncAnswer, and a missing key
     * leaves the list null.
     */
    @JsonProperty("items")
    private List<WaiterMenuProduct> products;

    public List<WaiterMenuCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<WaiterMenuCategory> categories) {
        this.categories = categories;
    }

    public List<WaiterMenuProduct> getProducts() {
        return products;
    }

    public void setProducts(List<WaiterMenuProduct> products) {
        this.products = products;
    }
}
