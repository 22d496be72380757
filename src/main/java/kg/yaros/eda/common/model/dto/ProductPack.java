/*
 * Empty type with no fields or methods.
 */
package kg.yaros.eda.common.model.dto;

public class ProductPack {
}
