/*
 * Marker view type for the photo picker; adds nothing to FragmentView.
 */
package app.selectphoto;

import mvp.FragmentView;

public interface PhotoSelectionHost extends FragmentView {
}
