/*
 * Null-tolerant string helpers in which null and a zero-length string both count as having no
 * value.
 */
package kg.yaros.common.utils;

public class StringUtils {

    public static boolean hasValue(String value) {
        return value != null && value.length() > 0;
    }

    public static boolean isNullOrEmpty(String value) {
        return !hasValue(value);
    }

    public static String notEmptyOrDefault(String value, String defaultValue) {
        return hasValue(value) ? value : defaultValue;
    }

    /**
     * Unlike notEmptyOrDefault, only null is replaced here; an empty string is returned as it is.
     */
    public static String notNullOrEmpty(String value) {
        return value == null ? "" : value;
    }
}
