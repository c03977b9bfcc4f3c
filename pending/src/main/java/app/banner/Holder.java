/*
 * Holds one shared g_2, built with argument 0, in a static final field.
 */
package app.banner;

import app.banner.g_2;

public final class Holder {
   public static final g_2 instance = new g_2(0);
}
