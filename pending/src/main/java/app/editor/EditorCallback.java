package app.editor;

import ui.FragmentView;

/**
 * Adds nothing to FragmentView. It serves only as a distinct type.
 */
public interface EditorCallback extends FragmentView {

}
