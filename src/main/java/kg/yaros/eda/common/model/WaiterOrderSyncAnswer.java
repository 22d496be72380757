/*
 * Jackson-mapped answer of the order sync call, holding the orders and their statuses as two
 * separate lists. Null lists are omitted on serialization, and a missing key leaves its list null.
 */
package kg.yaros.eda.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.List;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class WaiterOrderSyncAnswer implements Serializable {
    /**
     * Jackson joins each annotated field with the getter and setter of the same bean name, so
     * orders and orders_statuses are the keys used both for reading and for writing.
     */
    @JsonProperty("orders")
    private List<WaiterOrder> waiterOrderList;
    @JsonProperty("orders_statuses")
    private List<WaiterOrderStatuses> waiterOrderStatusList;

    public List<WaiterOrder> getWaiterOrderList() {
        return waiterOrderList;
    }

    public void setWaiterOrderList(List<WaiterOrder> waiterOrderList) {
        this.waiterOrderList = waiterOrderList;
    }

    public List<WaiterOrderStatuses> getWaiterOrderStatusList() {
        return waiterOrderStatusList;
    }

    public void setWaiterOrderStatusList(List<WaiterOrderStatuses> waiterOrderStatusList) {
        this.waiterOrderStatusList = waiterOrderStatusList;
    }
}
