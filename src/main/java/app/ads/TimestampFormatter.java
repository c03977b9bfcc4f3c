/*
 * Formats a time given in seconds as text, using a SimpleDateFormat pattern and locale. A null
 * time formats the current moment instead.
 */
package app.ads;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampFormatter {

    public static final TimestampFormatter INSTANCE = new TimestampFormatter();

    public static String formatTimestamp(Integer num, String str, Locale locale) {
        Intrinsics.checkNotNullParameter(str, "outputFormat");
        Intrinsics.checkNotNullParameter(locale, "locale");
        
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // calls. An invalid pattern makes this constructor throw IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, locale);
        Date date = new Date();
        
        // The value is taken as seconds since the epoch.
        if (num != null) {
            try {
                if ((Object) num instanceof String) {
                    date = new Date(Long.parseLong((String) (Object) num) * 1000);
                } else if ((Object) num instanceof Long) {
                    date = new Date(((Number) num).longValue() * 1000);
                } else if ((Object) num instanceof Double) {
                    date = new Date((long) ((Number) num).doubleValue() * 1000);
                } else if ((Object) num instanceof Float) {
                    date = new Date((long) ((Number) num).floatValue() * 1000);
                } else {
                    // Widening to long before multiplying by 1000 keeps the product from
                    // overflowing int: 1,700,000,000 seconds becomes 1,700,000,000,000
                    // milliseconds, which does not fit in an int.
                    date = new Date((long) ((Number) num).intValue() * 1000);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(date)");
        return format;
    }

    /**
     * Uses Locale.getDefault(), so locale-dependent parts such as month names follow the device
     * setting.
     */
    public static String formatTimestampDefaultLocale(TimestampFormatter timestampFormatter, Integer num, String str) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        return formatTimestamp(num, str, locale);
    }

    private TimestampFormatter() {}
}
