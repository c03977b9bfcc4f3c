/*
 * Marker view contract: it adds nothing to FragmentView, so any FragmentView implementer can be
 * typed as it.
 */
package app.unsplash;

import mvp.FragmentView;

public interface NetworkCallback extends FragmentView {
}
