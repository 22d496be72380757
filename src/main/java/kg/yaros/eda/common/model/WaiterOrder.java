/*
 * An order in waiter_orders, read from JSON and stored through ORMLite. Its product rows live in
 * one serialized column rather than a child table, so a change to any row reaches the database
 * only when the whole order is written again. Callers change rows through the list returned by
 * getWaiterProductOrder, which is the same list the order serializes.
 */
package kg.yaros.eda.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "waiter_orders")
public class WaiterOrder implements Serializable {

    @JsonProperty("id")
    @DatabaseField(id = true)
    private Long id;
    @JsonProperty("table_name")
    @DatabaseField
    private String tableName;
    /**
     * The JSON key creation_date maps to the creationDate column; modifiedDate below keeps
     * ORMLite's default column name, the field name.
     */
    @JsonProperty("creation_date")
    @DatabaseField(columnName = "creationDate")
    private Date creationDate;
    @JsonProperty("modified_date")
    @DatabaseField
    private Date modifiedDate;
    /**
     * 0 is an open order; a negative status hides the order from the list.
     */
    @JsonProperty("order_status")
    @DatabaseField(columnName = "orderStatus")
    private int orderStatus = 0;
    /**
     * JSON key sent_to_1c; a Boolean, so null stays distinct from false.
     */
    @JsonProperty("sent_to_1c")
    @DatabaseField
    private Boolean sentTo1c;
    /**
     * All rows are kept in one serialized column, so the declared type must be Serializable.
     */
    @JsonProperty("products")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<WaiterProductOrder> waiterProductOrder = new ArrayList<WaiterProductOrder>();

    /**
     * No-argument constructor needed by Jackson and ORMLite.
     */
    public WaiterOrder() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setSentTo1c(Boolean sentTo1c) {
        this.sentTo1c = sentTo1c;
    }

    /**
     * Never null; callers change the returned list in place.
     */
    public List<WaiterProductOrder> getWaiterProductOrder() {
        // The field can be null after JSON sets products to null or after
        // setWaiterProductOrder(null), so an empty list is put in lazily here.
        if (waiterProductOrder == null) {
            waiterProductOrder = new ArrayList<WaiterProductOrder>();
        }
        return waiterProductOrder;
    }

    public void setWaiterProductOrder(List<WaiterProductOrder> waiterProductOrder) {
        // An ArrayList (or null) is stored as it is, so later changes to the caller's list show in
        // this order; any other List is copied into a new ArrayList so the field keeps its
        // Serializable type for the blob column.
        if (waiterProductOrder == null || waiterProductOrder instanceof ArrayList) {
            this.waiterProductOrder = (ArrayList<WaiterProductOrder>) waiterProductOrder;
        } else {
            this.waiterProductOrder = new ArrayList<WaiterProductOrder>(waiterProductOrder);
        }
    }

    /**
     * One product line inside an order, serialized together with it; the fixed serialVersionUID
     * keeps blobs already stored readable after compatible changes.
     */
    public static class WaiterProductOrder implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The product id, not a row id.
         */
        @JsonProperty("id")
        private Long id;
        @JsonProperty("quantity")
        private BigDecimal quantity;
        /**
         * 0 new, 1 accepted.
         */
        @JsonProperty("status")
        private int statusProductOrder;
        @JsonProperty("date")
        private Date date;

        public WaiterProductOrder() {
        }

        public WaiterProductOrder(Long id, BigDecimal quantity, int statusProductOrder, Date date) {
            this.id = id;
            this.quantity = quantity;
            this.statusProductOrder = statusProductOrder;
            this.date = date;
        }

        public Long getId() {
            return id;
        }

        public BigDecimal getQuantity() {
            return quantity;
        }

        public int getStatusProductOrder() {
            return statusProductOrder;
        }
    }
}
