/*
 * Collects Bundle entries through chained put calls; build returns the same Bundle the builder
 * writes into, so any later put still changes it.
 */
package kg.yaros.common.utils;

import android.os.Bundle;

public class BundleBuilder {
    private final Bundle bundle = new Bundle();

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
