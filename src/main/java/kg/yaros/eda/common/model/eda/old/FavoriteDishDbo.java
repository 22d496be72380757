/*
 * Maps a row of favorite_dish through ORMLite, recording a dish by its dish id, its category id
 * and its organization name. Fields are set only by the constructor or by ORMLite, and the
 * generated id has no getter.
 */
package kg.yaros.eda.common.model.eda.old;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "favorite_dish")
public class FavoriteDishDbo {
    /**
     * Each constant equals a Java field name, which ORMLite also uses as the column name when no
     * columnName is given, so they name the real columns in queries.
     */
    public static final String ORDER_DISHES_NAME_FIELD_ORGANIZATION_NAME = "organizationName";
    public static final String ORDER_DISHES_NAME_FIELD_CATEGORY_ID = "categoryId";
    public static final String ORDER_DISHES_NAME_FIELD_DISH_ID = "dishId";

    @DatabaseField(canBeNull = false, generatedId = true)
    private int id;

    @DatabaseField(canBeNull = false, dataType = DataType.LONG)
    private long dishId;

    @DatabaseField(canBeNull = false, dataType = DataType.LONG)
    private long categoryId;

    @DatabaseField(canBeNull = false)
    private String organizationName;

    public FavoriteDishDbo() {

    }

    public FavoriteDishDbo(long dishId, long categoryId, String organizationName) {
        this.dishId = dishId;
        this.categoryId = categoryId;
        this.organizationName = organizationName;
    }

    public long getDishId() {
        return dishId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public long getCategoryId() {
        return categoryId;
    }
}
