package app.selectphoto

import app.model.PhotoLayerModel

/**
 * Hands a loaded image list to the gallery tab: mode 1 fills the grid and builds the buckets,
 * mode 0 merges photos that are new since then (BucketUpdateHandler).
 */
class HostCallback(private val host: PhotoSelectionHost, private val mode: Int) : (List<PhotoLayerModel>) -> Unit {
    override fun invoke(photos: List<PhotoLayerModel>) {
        BucketUpdateHandler(host, mode).invoke(photos)
    }
}
