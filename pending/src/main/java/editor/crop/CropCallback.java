package editor.crop;

import mvp.FragmentView;

/**
 * Declares nothing beyond FragmentView; it only narrows the type.
 */
public interface CropCallback extends FragmentView {
}
