/*
 * Runtime-retained method annotation whose required string value must be given wherever it is
 * applied.
 */
package kg.yaros.observer.otto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface Subscribe {
    String value();
}
