/*
 * Name and value pair stored as a row of waiter_properties, with a database-generated id.
 */
package kg.yaros.eda.common.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "waiter_properties")
public class WaiterProperties implements Serializable {
    /**
     * Null until the row is inserted; not part of the JSON.
     */
    @DatabaseField(generatedId = true)
    private Long id;
    /**
     * The name column is named explicitly; value uses ORMLite's default, the field name.
     */
    @DatabaseField(columnName = "name")
    private String name;
    @DatabaseField
    private String value;

    /**
     * No-argument constructor that ORMLite uses when it reads rows.
     */
    public WaiterProperties() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
