/*
 * A view interface with no members of its own, extending FragmentView.
 */
package app.result;

import mvp.FragmentView;

public interface ContextContract extends FragmentView {
}
