/*
 * Maps one row of the address_history table through ORMLite: a street address, a house number and
 * whether the entry is a history item or a favorite. ORMLite fills instances through the
 * no-argument constructor, and the three-argument constructor sets every non-null column before an
 * insert. The database assigns the id on insert.
 */
package kg.yaros.eda.common.model.eda.old;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "address_history")
public class AddressDbo {

    /**
     * These constants repeat the columnName values used below, so queries can name the columns
     * without literal strings.
     */
    public static final String ADDRESS_NAME_FIELD_ADDRESS = "address";
    public static final String ADDRESS_NAME_FIELD_HOME_NUMBER = "home_number";
    public static final String ADDRESS_NAME_FIELD_ITEM_TYPE = "address_item_type";

    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(canBeNull = false, dataType = DataType.STRING, columnName = ADDRESS_NAME_FIELD_ADDRESS)
    private String address;

    @DatabaseField(canBeNull = false, dataType = DataType.STRING, columnName = ADDRESS_NAME_FIELD_HOME_NUMBER)
    private String homeNumber;

    /**
     * ENUM_INTEGER makes ORMLite store the constant's ordinal, so HISTORY is written as 0 and
     * FAVORITE as 1, not their type() values of 1 and 2. Reordering the constants would change
     * what existing rows mean.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.ENUM_INTEGER, columnName = ADDRESS_NAME_FIELD_ITEM_TYPE)
    private ADDRESS_ITEM_TYPE addressItemType;

    public AddressDbo() {

    }

    public AddressDbo(String address, String homeNumber, ADDRESS_ITEM_TYPE addressItemType) {
        this.address = address;
        this.homeNumber = homeNumber;
        this.addressItemType = addressItemType;
    }

    public String getAddress() {
        return address;
    }

    public String getHomeNumber() {
        return homeNumber;
    }

    public ADDRESS_ITEM_TYPE getAddressItemType() {
        return addressItemType;
    }

    public enum ADDRESS_ITEM_TYPE {
        HISTORY(1),
        FAVORITE(2);

        private final int type;

        private ADDRESS_ITEM_TYPE(int type) {
            this.type = type;
        }

        public int type() {
            return this.type;
        }
    }
}
