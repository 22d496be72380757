/*
 * Stores a customer order through ORMLite together with its line items, which live in order_dishes
 * as ProductPackDbo rows pointing back to this order. The status is kept as a plain integer: the
 * constructor writes ORDER_STATUS_ID.type() and getStatus decodes it again through
 * ORDER_STATUS_ID.valueOf. When an order is queried, the eager foreign collection loads its packs
 * at once, and findProductPackByOrderId searches them in memory.
 */
package kg.yaros.eda.common.model.eda.old;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Date;

@DatabaseTable(tableName = "order")
public class OrderDbo {
    /**
     * Each constant equals a field name, which ORMLite uses as the column name by default, so they
     * match the stored columns when building queries.
     */
    public static final String ORDER_NAME_FIELD_EXTERNAL_ID = "externalId";
    public static final String ORDER_NAME_FIELD_CLIENT_NAME = "clientName";
    public static final String ORDER_NAME_FIELD_ADDRESS = "address";
    public static final String ORDER_NAME_FIELD_PHONE = "phone";
    public static final String ORDER_NAME_FIELD_DERIVE_TIME = "deriveTime";
    public static final String ORDER_NAME_FIELD_ORDER_TIME = "orderTime";
    public static final String ORDER_NAME_FIELD_NOTE = "note";
    public static final String ORDER_NAME_FIELD_STATUS = "status";

    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(canBeNull = false, dataType = DataType.STRING)
    private String organizationName;

    @DatabaseField(canBeNull = false, dataType = DataType.STRING)
    private String organizationToken;

    @DatabaseField(canBeNull = false, dataType = DataType.STRING)
    private String clientName;

    @DatabaseField(canBeNull = false, dataType = DataType.LONG)
    private long externalId;

    @DatabaseField(canBeNull = false, dataType = DataType.STRING)
    private String address;

    @DatabaseField(canBeNull = false, dataType = DataType.STRING)
    private String phone;

    @DatabaseField(canBeNull = false, dataType = DataType.DATE)
    private Date deriveTime;

    @DatabaseField(canBeNull = false, dataType = DataType.DATE)
    private Date orderTime;

    @DatabaseField(canBeNull = true, dataType = DataType.STRING)
    private String note;

    /**
     * The constructor writes a raw status code from -1 to 2 here, while setStatus stores whatever
     * int it receives without checking it.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.INTEGER)
    private int status;

    /**
     * With eager loading, this collection is filled as soon as the order is queried, taking every
     * order_dishes row whose foreign order column points at this order. On an instance built with
     * a constructor it stays null until ORMLite fills it.
     */
    @ForeignCollectionField(eager = true)
    private Collection<ProductPackDbo> dishList;

    private boolean collectionLinkedWithDb = true;

    public OrderDbo() {
    }

    /**
     * Status is stored as its numeric type(), so APPROVED becomes 1. A null status throws
     * NullPointerException at status.type().
     */
    public OrderDbo(String organizationName, String organizationToken, String clientName, long externalId, String address, String phone, Date deriveTime, Date orderTime, String note, ORDER_STATUS_ID status) {
        this.organizationName = organizationName;
        this.organizationToken = organizationToken;
        this.clientName = clientName;
        this.externalId = externalId;
        this.address = address;
        this.phone = phone;
        this.deriveTime = deriveTime;
        this.orderTime = orderTime;
        this.note = note;
        this.status = status.type();
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationToken() {
        return organizationToken;
    }

    public String getClientName() {
        return clientName;
    }

    public long getExternalId() {
        return externalId;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public Date getDeriveTime() {
        return deriveTime;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public String getNote() {
        return note;
    }

    /**
     * Decodes the stored integer on every call. A value outside -1 to 2 written through setStatus,
     * such as 5, makes this throw IllegalArgumentException.
     */
    public ORDER_STATUS_ID getStatus() {
        return ORDER_STATUS_ID.valueOf(status);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Compares id with each pack's dishId and returns the first match, or null if none matches.
     * dishList must already be loaded, because iterating a null collection throws
     * NullPointerException.
     */
    public ProductPackDbo findProductPackByOrderId(long id) {
        ProductPackDbo result = null;
        for (ProductPackDbo dbo : dishList) {
            if (dbo.getDishId() == id) {
                result = dbo;
                break;
            }
        }
        return result;
    }

    public Collection<ProductPackDbo> getDishList() {
        return dishList;
    }

    public enum ORDER_STATUS_ID {
        CANCELED(-1, "Отменен"),
        NEW(0, "Новый"),
        APPROVED(1, "Подтвержден"),
        DONE(2, "Выполнен");

        private final int type;
        private final String caption;

        /**
         * Finds the constant by its type code rather than its position, so -1 gives CANCELED. Any
         * number other than -1, 0, 1 or 2 throws IllegalArgumentException.
         */
        public static ORDER_STATUS_ID valueOf(int id) {
            ORDER_STATUS_ID result;
            switch (id) {
                case -1:
                    result = CANCELED;
                    break;
                case 0:
                    result = NEW;
                    break;
                case 1:
                    result = APPROVED;
                    break;
                case 2:
                    result = DONE;
                    break;
                default:
                    throw new IllegalArgumentException("Order status id is invalid");
            }
            return result;
        }

        /**
         * The caption is kept beside the code so that caption() can return a label without a
         * separate lookup.
         */
        private ORDER_STATUS_ID(int type, String typeCaption) {
            this.type = type;
            this.caption = typeCaption;
        }

        public int type() {
            return this.type;
        }

        public String caption() {
            return this.caption;
        }
    }
}
