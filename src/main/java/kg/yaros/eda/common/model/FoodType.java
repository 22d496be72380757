/*
 * Model holding only an ORMLite id column, with no accessors.
 */
package kg.yaros.eda.common.model;

import com.j256.ormlite.field.DatabaseField;

public class FoodType {
    @DatabaseField(id = true, columnName = "id")
    private Long id;
}
