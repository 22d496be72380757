/*
 * Turns names, prices, addresses, weights and counts into display strings with fixed unit
 * suffixes. The price helpers trim a trailing ".0" from the string form of a number, while
 * formatValue uses a shared DecimalFormat.
 */
package kg.yaros.common.utils;

import android.text.Html;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TextUtils {
    
    /**
     * Allows up to two fraction digits and no trailing zeros, and the English locale makes the
     * decimal separator a dot on any device: 12.50 becomes "12.5" and 3.00 becomes "3".
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat(
            "0.##",
            DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    public static String normalizeName(String source) {
        // Dots are stripped before trimming: "..Pizza_&amp;_Co" becomes "Pizza & Co" once
        // Html.fromHtml decodes the entity, but " .x" keeps its dot.
        String normalizedString = source.replace("_", " ");
        while (normalizedString.startsWith(".")) {
            normalizedString = normalizedString.substring(1);
        }
        return Html.fromHtml(normalizedString.trim()).toString();
    }

    public static String normalizePrice(String price) {
        // "100.0" becomes "100", while "12.5" is returned unchanged.
        if (price.endsWith(".0")) {
            return price.substring(0, price.indexOf(".0"));
        } else {
            return price;
        }
    }

    public static String formatPrice(double price){
        // The cast truncates toward zero, so 99.9 becomes "99".
        return (int)price + " сом.";
    }
    public static String formatPrice(BigDecimal price){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(price == null ? "0" : price.toString()).append(" сом");
        return stringBuilder.toString();
    }

    public static String formatAddress(String address, String homeNumber){
        return address + ", дом №" + homeNumber;
    }
    
    public static String formatPortionWeight(double weight){
        return (int)weight + " г.";
    }
    
    public static String formatCount(int count){
        return String.valueOf(count) + " шт.";
    }
    
    public static String normalizePrice(double price){
        return normalizePrice(String.valueOf(price));
    }
    
    public static String normalizePriceWithCurrency(String price){
        return normalizePrice(price) + " сом";
    }
    
    public static String normalizePriceWithCurrency(double price){
        return normalizePriceWithCurrency(String.valueOf(price));
    }

    public static String formatValue(BigDecimal value){
        BigDecimal normalizedValue = new BigDecimal(value.toString());
        return decimalFormat.format(normalizedValue);
    }
}
