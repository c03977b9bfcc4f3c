/*
 * A stateless helper that writes one key–value pair to SharedPreferences. It picks the typed put
 * method from the value's runtime class and commits with apply.
 */
package app.ads;

import android.content.SharedPreferences;

public final class PreferenceUtils {
    public static final PreferenceUtils INSTANCE;

    private PreferenceUtils() {
    }

    public static final void putPreference(SharedPreferences sharedPreferences, String key, Object value) {
        SharedPreferences.Editor editor;
        // A null value is routed to the String branch and written through putString. Each branch
        // opens its own editor and calls apply, which does not wait for the disk write.
        if (value == null ? true : value instanceof String) {
            editor = sharedPreferences.edit();
            editor.putString(key, (String)value);
            editor.apply();
        } else if (value instanceof Integer) {
            editor = sharedPreferences.edit();
            editor.putInt(key, ((Number)value).intValue());
            editor.apply();
        } else if (value instanceof Boolean) {
            editor = sharedPreferences.edit();
            editor.putBoolean(key, (Boolean)value);
            editor.apply();
        } else if (value instanceof Float) {
            editor = sharedPreferences.edit();
            editor.putFloat(key, ((Number)value).floatValue());
            editor.apply();
        } else if (value instanceof Long) {
            editor = sharedPreferences.edit();
            editor.putLong(key, ((Number)value).longValue());
            editor.apply();
        } else {
            // Any other type throws here instead of being converted. For example, 1.5 boxed as a
            // Double, or a Set, is rejected and not stored as a Float.
            throw new UnsupportedOperationException("Not yet implemented");
        }
    }

    static {
        PreferenceUtils preferenceUtils;
        INSTANCE = preferenceUtils = new PreferenceUtils();
    }
}
