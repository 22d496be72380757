/*
 * Empty model type with no fields or methods.
 */
package kg.yaros.eda.common.model;

public class WaiterMenuOrder {
}
