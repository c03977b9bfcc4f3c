/*
 * Marker view type for the wallpaper presenter, adding nothing to FragmentView.
 */
package app.photodetail;

import mvp.FragmentView;

public interface WallpaperView
extends FragmentView {
}
