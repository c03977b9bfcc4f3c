package app.result;

import app.base.FragmentView;

/**
 * A marker view contract that adds nothing to FragmentView.
 */
public interface ContextContract extends FragmentView {
}
