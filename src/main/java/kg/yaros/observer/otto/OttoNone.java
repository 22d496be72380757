/*
 * Empty class that declares no fields, constructors or methods of its own.
 */
package kg.yaros.observer.otto;

public class OttoNone {
}
