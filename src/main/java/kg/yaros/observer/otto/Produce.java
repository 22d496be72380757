/*
 * Method annotation retained at runtime so reflection can find it; it declares no elements.
 */
package kg.yaros.observer.otto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface Produce {
}
