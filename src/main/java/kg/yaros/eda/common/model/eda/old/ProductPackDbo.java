/*
 * Maps one order line to the order_dishes table through ORMLite: a dish id, a quantity, a status
 * and a foreign reference to the owning OrderDbo. OrderDbo's eager collection gathers its packs
 * through that foreign column, and because the column cannot be null, setOrder must be called
 * before the pack is created. The status is stored as the enum ordinal, which for
 * PRODUCT_STATUS_ID equals type(), so valueOf(int) and the stored number agree.
 */
package kg.yaros.eda.common.model.eda.old;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "order_dishes")
public class ProductPackDbo {
    /**
     * These constants equal the field names that ORMLite uses as column names, so they can name
     * the columns in query builders.
     */
    public static final String ORDER_DISHES_NAME_FIELD_DISH_ID = "dishId";
    public static final String ORDER_DISHES_NAME_FIELD_QUANTITY = "quantity";
    public static final String ORDER_DISHES_NAME_FIELD_STATUS = "status";

    @DatabaseField(generatedId = true)
    private long id;

    /**
     * foreignAutoRefresh makes ORMLite load the full OrderDbo when a pack is read, not just an
     * object carrying its id.
     */
    @DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true)
    private OrderDbo order;

    public OrderDbo getOrder() {
        return order;
    }

    public void setOrder(OrderDbo order) {
        this.order = order;
    }

    @DatabaseField(canBeNull = false, dataType = DataType.LONG)
    private long dishId;

    @DatabaseField(canBeNull = false)
    private int quantity;

    @DatabaseField(canBeNull = false, dataType = DataType.ENUM_INTEGER)
    private PRODUCT_STATUS_ID status;

    public long getDishId() {
        return dishId;
    }

    public int getQuantity() {
        return quantity;
    }

    public PRODUCT_STATUS_ID getStatus() {
        return status;
    }

    /**
     * Converts a raw code through PRODUCT_STATUS_ID.valueOf, so an unknown number such as 7 throws
     * IllegalArgumentException before the field is assigned, and the current status stays
     * unchanged.
     */
    public void setStatus(int status) {
        this.status = PRODUCT_STATUS_ID.valueOf(status);
    }
    
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStatus(PRODUCT_STATUS_ID status) {
        this.status = status;
    }

    public ProductPackDbo() {
    }

    /**
     * A new pack starts in WAIT. Its order reference is still null here and must be set before
     * insertion.
     */
    public ProductPackDbo(long dishId, int quantity) {
        this.dishId = dishId;
        this.quantity = quantity;
        this.status = PRODUCT_STATUS_ID.WAIT;
    }

    /**
     * The boxed arguments are unboxed on assignment, so a null dishId or quantity throws
     * NullPointerException.
     */
    public ProductPackDbo(Long dishId, Integer quantity, PRODUCT_STATUS_ID status) {
        this.dishId = dishId;
        this.quantity = quantity;
        this.status = status;
    }

    public enum PRODUCT_STATUS_ID {
        WAIT(0, "Ожидание"),
        CANCELED(1, "Отменен"),
        DONE(2, "Выполнен"),
        ADDED(3, "Добавлен"),
        UPDATED(4, "Обновлен");

        private final int type;
        private final String caption;

        /**
         * Finds the constant by type code. The codes here equal declaration positions, so the
         * result matches what ENUM_INTEGER storage holds; for example, 3 gives ADDED. Codes
         * outside 0 to 4 throw IllegalArgumentException.
         */
        public static PRODUCT_STATUS_ID valueOf(int id) {
            PRODUCT_STATUS_ID result;
            switch (id) {
                case 0:
                    result = WAIT;
                    break;
                case 1:
                    result = CANCELED;
                    break;
                case 2:
                    result = DONE;
                    break;
                case 3:
                    result = ADDED;
                    break;
                case 4:
                    result = UPDATED;
                    break;
                default:
                    throw new IllegalArgumentException("Product status id is invalid");
            }
            return result;
        }

        private PRODUCT_STATUS_ID(int type, String typeCaption) {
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
