package savedphoto

import app.model.PhotoLayerModel
import mvp.FragmentView

/** The saved-photos screen: gets the saved photos, newest first, each day led by a header row. */
interface SavedPhotoView : FragmentView {
    fun showSavedPhotos(photos: List<PhotoLayerModel>)
}
