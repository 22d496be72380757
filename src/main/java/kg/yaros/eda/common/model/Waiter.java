/*
 * Empty serializable model type with no fields or methods.
 */
package kg.yaros.eda.common.model;

import java.io.Serializable;

public class Waiter implements Serializable {
}
