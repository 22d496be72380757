/*
 * Decides whether a menu product matches a search string. It first tries a plain substring match
 * against the lowercased name and description, then a typo-tolerant comparison. The tolerant path
 * compares whole strings and then single space-separated words through equals. equals allows one
 * edit per four characters of the search word, measured as Levenshtein distance by lDist.
 */
package kg.yaros.eda.waiter.view.waiter.utils;

import kg.yaros.common.utils.SearchTask;
import kg.yaros.eda.common.model.WaiterMenuProduct;

public class WaiterProductFilter implements SearchTask.IFilter<WaiterMenuProduct, String> {
    /**
     * Both words must be longer than this, and left.length() / 4 edits are allowed.
     */
    private static final int CHARS_PER_MISTAKE = 4;

    private String lastText;

    @Override
    public boolean check(WaiterMenuProduct product, String text) {
        // Reference comparison: the null, trim and empty checks are skipped only when the same
        // string object as the stored trimmed text is passed again; a null, empty or
        // whitespace-only query matches nothing.
        if (lastText != text) {
            if (text == null)
                return false;

            text = text.trim();
            if (text.isEmpty())
                return false;

            lastText = text;
        }

        String productName = product.getName();
        String description = product.getDescription();

        if (productName == null)
            productName = "";
        else
            productName = productName.toLowerCase().trim();

        if (description == null)
            description = "";
        else
            description = description.toLowerCase().trim();

        // A product with neither a name nor a description never matches.
        if (productName.isEmpty() && description.isEmpty())
            return false;

        if (productName.contains(text) || description.contains(text))
            return true;

        if (equals(text, productName) || equals(text, description))
            return true;
        else if (matchByWords(text, productName))
            return true;
        else if (matchByWords(text, description))
            return true;

        return false;
    }

    private boolean matchByWords(String text, String productName) {
        // One close pair of words is enough, so "burgr" finds "cheese burger": both words are
        // longer than 4 and one edit is allowed.
        for (String partName : productName.split(" ")) {
            for (String partText : text.split(" ")) {
                if (equals(partText, partName))
                    return true;
            }
        }

        return false;
    }

    private boolean equals(String left, String right) {
        // Example: "burger" against "burgers" has both lengths above 4, allows 6 / 4 = 1 edit and
        // differs by one insertion, so it matches; "pizza" against "piza" fails because 4 is not
        // above 4.
        if (Math.min(left.length(), right.length()) > CHARS_PER_MISTAKE) {
            int maxMistakes = left.length() / CHARS_PER_MISTAKE;

            if (lDist(left, right) <= maxMistakes)
                return true;
        }

        return false;
    }

    /**
     * Levenshtein distance kept in two rows: d1 is the previous row, d2 the current one, row 0
     * holds j insertions and column 0 holds i deletions.
     */
    private int lDist(String s1, String s2) {
        int m = s1.length(), n = s2.length();
        int[] d2 = new int[n + 1], d1;

        for (int i = 0; i <= n; i++) {
            d2[i] = i;
        }

        for (int i = 1; i <= m; i++) {
            d1 = d2;
            d2 = new int[n + 1];

            for (int j = 0; j <= n; j++) {
                if (j == 0) {
                    d2[j] = i;
                } else {
                    int cost = s1.charAt(i - 1) != s2.charAt(j - 1) ? 1 : 0;

                    // Picks the cheapest of insertion from the left cell, deletion from the cell
                    // above, and substitution or match from the diagonal.
                    if (d2[j - 1] < d1[j] && d2[j - 1] < d1[j - 1] + cost) {
                        d2[j] = d2[j - 1] + 1;
                    } else if (d1[j] < d1[j - 1] + cost) {
                        d2[j] = d1[j] + 1;
                    } else {
                        d2[j] = d1[j - 1] + cost;
                    }
                }
            }
        }

        return d2[n];
    }
}
