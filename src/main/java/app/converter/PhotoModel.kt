@file:JvmName("PhotoModelKt")

package app.converter

import android.net.Uri
import app.api.model.Photo
import app.model.PhotoLayerModel

/**
 * Unsplash API photos to layer models: ids, the two image sizes, the author, and the ixid that the
 * download report (photos/{id}/download?ixid=) needs, taken from links.download_location.
 */
fun convertToModels(photos: List<Photo>): List<PhotoLayerModel> = photos.map { photo ->
    PhotoLayerModel().apply {
        imageId = photo.id
        regularUrl = photo.urlResponse?.regular
        smallUrl = photo.urlResponse?.small
        userName = photo.userResponse?.userName
        userFullName = photo.userResponse?.name
        ixId = photo.linkResponse?.downloadLocation?.let { Uri.parse(it).getQueryParameter("ixid") }
    }
}
