package app.result;

import app.base.FragmentView;

/**
 * A marker contract that WallpaperSetter requires of its attached view.
 */
public interface WallpaperStateContract extends FragmentView {
}
