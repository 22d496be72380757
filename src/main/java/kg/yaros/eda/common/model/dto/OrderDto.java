/*
 * Mutable holder of orderId, orgToken and statusId; all three are object types, so each stays null
 * until its setter is called.
 */
package kg.yaros.eda.common.model.dto;

public class OrderDto {
    private Long orderId;
    private String orgToken;
    private Integer statusId;

    /**
     * No-argument constructor, so fields are filled one by one through the setters.
     */
    public OrderDto() {
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrgToken() {
        return orgToken;
    }

    public void setOrgToken(String orgToken) {
        this.orgToken = orgToken;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }
}
