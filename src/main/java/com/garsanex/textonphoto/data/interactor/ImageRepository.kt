/*
 * Supplies the photo lists the app shows: Unsplash pages and search results turned into
 * PhotoLayerModel items, plain colour swatches from a resource array, and device images read from
 * MediaStore. The Unsplash calls reuse unsplashService from BaseUnsplashInteractor and return
 * Observables that map each response through this file's private mappers; the local methods run
 * synchronously and build a new list on each call.
 */
package com.garsanex.textonphoto.data.interactor

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.provider.MediaStore

import app.api.model.Photo
import app.api.model.PhotoResults
import app.model.PhotoLayerModel

import textcap.addtextonphoto.picture.texteditor.R

class ImageRepository(private val ctx: Context): BaseUnsplashInteractor(ctx) {
    /**
     * Page and page size are sent as text, e.g. page 2 with the default 30 becomes
     * page=2&per_page=30.
     */
    fun getPhotosFromUnsplash(page: Int, itemsPerPager: Int = 30) =
        unsplashService
            .getPhotos(page.toString(), itemsPerPager.toString())
            .map(::mapPhotos)

    /**
     * Results go through mapSearchPhotos, where a null mapper result becomes an empty list.
     */
    fun searchPhotosOnUnsplash(query: String, page: Int, itemsPerPager: Int = 30) =
        unsplashService
            .searchPhotos(query, page.toString(), itemsPerPager.toString())
            .map(::mapSearchPhotos)

    fun triggerDownload(id: String, ixid: String) =
        unsplashService
            .triggerDownload(id, ixid)

    /**
     * One model per colour string in R.array.arr_colors, in array order, with only background set;
     * e.g. "#FF0000" becomes 0xFFFF0000, and Color.parseColor throws IllegalArgumentException on a
     * string it cannot read.
     */
    fun initBackground(): MutableList<PhotoLayerModel> {
        val items = mutableListOf<PhotoLayerModel>()
        val listColors = ctx.resources.getStringArray(R.array.arr_colors)

        for (sColor in listColors) {
            val photo = PhotoLayerModel()
            photo.background = Color.parseColor(sColor)
            items.add(photo)
        }

        return items
    }

    fun loadImages(path: String? = null): MutableList<PhotoLayerModel> {

        val list: ArrayList<PhotoLayerModel> = ArrayList<PhotoLayerModel>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT
        )

        // With a path, only rows whose file path starts with it are kept through LIKE "$path%", so
        // /sdcard/DCIM matches /sdcard/DCIM/a.jpg; a % or _ inside the path also acts as a
        // wildcard. Without a path no filter is applied.
        val selection: String? = if (path != null) MediaStore.Images.Media.DATA + " like ?" else null
        val selectionArgs: Array<String>? = if (path != null) arrayOf( "$path%" ) else null

        val sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"

        val query: Cursor? = ctx.applicationContext.contentResolver.query(
            collection,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )

        // query can be null; use accepts that, the column lookups stay null, the loop never runs
        // and an empty list is returned. getColumnIndexOrThrow throws if a projected column is
        // missing.
        query.use { cursor ->
            val idCol = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dataCol = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val bucketCol = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val nameCol = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val dateAddedCol = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val widthId = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
            val heightId = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)

            while (cursor != null && cursor.moveToNext()) {

                val photo = PhotoLayerModel()
                photo.fileId = idCol?.let { cursor.getLong(it) }
                photo.path = dataCol?.let { cursor.getString(it) }
                photo.name = nameCol?.let { cursor.getString(it) }
                photo.bucketName = bucketCol?.let { cursor.getString(it) }
                val contentUri = photo.fileId?.let {
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        it
                    )
                }
                if (contentUri != null) photo.uri = contentUri.toString()
                // modifiedDate takes DATE_ADDED, which MediaStore stores in seconds since the
                // epoch.
                photo.modifiedDate = dateAddedCol?.let { cursor.getInt(it) }
                photo.width = widthId?.let { cursor.getInt(it) } ?: 0
                photo.height = heightId?.let { cursor.getInt(it) } ?: 0

                list += photo
            }
        }
        return list
    }

    companion object {
        /** Function1Adapter's mapping steps: the callback's API result mapped to the app's photo models. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mapPhotos(callback: (Any?) -> Any?, value: Any?) = mapPhotos(callback(value) as List<Photo>)

        /**
         * Casts what callback returns to PhotoResults, throwing ClassCastException on any other
         * type, then maps it like the private mapSearchPhotos.
         */
        @JvmStatic
        fun mapSearchPhotos(callback: (Any?) -> Any?, value: Any?) = mapSearchPhotos(callback(value) as PhotoResults)
    }
}

private fun mapPhotos(photos: List<Photo>): List<PhotoLayerModel> = PhotoListMapper.INSTANCE.invoke(photos)

private fun mapSearchPhotos(results: PhotoResults): List<PhotoLayerModel> = SearchResponseMapper.INSTANCE.invoke(results) ?: emptyList()
