package editor.crop;

import mvp.FragmentView;

/**
 * The child-photo screen: it gets the path of the cropped photo once it is saved.
 */
public interface CropCallback extends FragmentView {
    void onChildPhotoCreated(String croppedFilePath);
}
