/*
 * Adds nothing to FragmentView; it only gives the editor its own view type.
 */
package app.editor;

import mvp.FragmentView;

public interface EditorCallback extends FragmentView {

}
