/*
 * Menu item stored in waiter_menu_products and read from JSON with explicit snake_case keys; it
 * has only getters, so its values come from Jackson or ORMLite rather than from setters.
 */
package kg.yaros.eda.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.math.BigDecimal;

@DatabaseTable(tableName = "waiter_menu_products")
public class WaiterMenuProduct implements Serializable {
    @JsonProperty("id")
    @DatabaseField(id = true)
    private Long id;
    /**
     * Refers to a WaiterMenuCategory id; the JSON key category_id is stored in the categoryId
     * column.
     */
    @JsonProperty("category_id")
    @DatabaseField(columnName = "categoryId")
    private Long categoryId;
    @JsonProperty("name")
    @DatabaseField
    private String name;
    @JsonProperty("description")
    @DatabaseField
    private String description;
    @JsonProperty("price")
    @DatabaseField
    private BigDecimal price;
    /**
     * 1 stopped, 0 normal.
     */
    @JsonProperty("stop")
    @DatabaseField
    private int stop;
    /**
     * The nested image object is kept as one serialized blob column rather than its own table,
     * which is why Image implements Serializable.
     */
    @JsonProperty("image")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Image imageObj;

    public Long getId() {
        return id;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getStop() {
        return stop;
    }

    public Image getImageObj() {
        return imageObj;
    }

    /**
     * Small and big image URLs; the fixed serialVersionUID lets blobs written earlier be read back
     * after compatible class changes.
     */
    public static class Image implements Serializable {
        private static final long serialVersionUID = 1L;

        @JsonProperty("small_img")
        private String smallImg;
        @JsonProperty("big_img")
        private String bigImg;

        public String getSmallImg() {
            return smallImg;
        }

        public String getBigImg() {
            return bigImg;
        }
    }
}
