package android.app.wallpaper;

/**
 * Empty test-tree stand-in for an SDK 36 class: Robolectric 4.18.1's WallpaperManager shadow names it
 * in its fields and methods, and on SDK 35 it would fail with NoClassDefFoundError without it.
 */
public final class WallpaperDescription {
}
