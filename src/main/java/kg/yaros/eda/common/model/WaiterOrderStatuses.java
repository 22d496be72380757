/*
 * Read-only pair of order id and status id mapped from the JSON keys order_id and status_id.
 */
package kg.yaros.eda.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class WaiterOrderStatuses implements Serializable {
    @JsonProperty("order_id")
    private Long orderId;
    @JsonProperty("status_id")
    private Integer statusId;

    public Long getOrderId() {
        return orderId;
    }

    public Integer getStatusId() {
        return statusId;
    }
}
