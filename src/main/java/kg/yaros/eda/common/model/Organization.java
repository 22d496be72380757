/*
 * Serializable model with one ORMLite id column and its getter and setter; no table name is
 * declared.
 */
package kg.yaros.eda.common.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class Organization implements Serializable {
    @DatabaseField(id = true, columnName = "id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
