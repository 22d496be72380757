/*
 * ORMLite row of the waiter_menu_categories table that is also filled from JSON; categories form a
 * tree through parentId.
 */
package kg.yaros.eda.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "waiter_menu_categories")
public class WaiterMenuCategory implements Serializable {
    @DatabaseField(id = true)
    private Long id;
    @DatabaseField
    private String name;
    /**
     * 0 marks a top-level category.
     */
    @DatabaseField(columnName = "parentId")
    private Long parentId;

    /**
     * No-argument constructor that ORMLite and Jackson use to create instances before filling
     * their fields.
     */
    public WaiterMenuCategory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The JSON key parent_id maps to this property while the database column keeps the name
     * parentId.
     */
    @JsonProperty("parent_id")
    public Long getParentId() {
        return parentId;
    }

    @JsonProperty("parent_id")
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
