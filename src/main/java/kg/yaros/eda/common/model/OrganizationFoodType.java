/*
 * ORMLite entity for the organization_food_types table, where each row links one Organization to
 * one FoodType, so an organization can have many food types and a food type can belong to many
 * organizations. Both links are foreign fields, so the row stores only the id of each referenced
 * object.
 */
package kg.yaros.eda.common.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "organization_food_types")
public class OrganizationFoodType {
    public static final String COLLECTION_NAME = "organization_food_types";
    public static final String FIELD_FOOD_TYPE_ID = "foodType_id";
    public static final String FIELD_ORGANIZATION_ID = "organization_id";
    /**
     * ORMLite fills this in when the row is created, so it stays null on objects built with the
     * two-argument constructor until then.
     */
    @DatabaseField(generatedId = true)
    private Long id;
    @DatabaseField(columnName = FIELD_ORGANIZATION_ID, foreign = true, foreignColumnName = "id")
    private Organization organization;
    @DatabaseField(columnName = FIELD_FOOD_TYPE_ID, foreign = true, foreignColumnName = "id")
    private FoodType foodType;

    public OrganizationFoodType() {}
    public OrganizationFoodType(Organization organization, FoodType foodType) {
        this.organization = organization;
        this.foodType = foodType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public FoodType getFoodType() {
        return foodType;
    }

    public void setFoodType(FoodType foodType) {
        this.foodType = foodType;
    }
}
