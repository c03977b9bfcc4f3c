/*
 * The view interface that WallpaperSetter casts its view to. It adds nothing to FragmentView.
 */
package app.result;

import mvp.FragmentView;

public interface WallpaperStateContract extends FragmentView {
}
