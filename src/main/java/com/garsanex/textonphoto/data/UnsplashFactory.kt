/*
 * Retrofit description of the Unsplash calls the app makes; page and page size travel as strings
 * in the query, and each call returns an RxJava Observable.
 */
package com.garsanex.textonphoto.data

import app.api.model.Photo
import app.api.model.PhotoResults
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UnsplashFactory {
    @GET("photos")
    fun getPhotos(
        @Query("page") page: String,
        @Query("per_page") itemsPerPager: String
    ): Observable<List<Photo>>

    @GET("search/photos")
    fun searchPhotos(
        @Query("query") query: String,
        @Query("page") page: String,
        @Query("per_page") itemsPerPager: String
    ): Observable<PhotoResults>

    @GET("photos/{id}/download")
    fun triggerDownload(
        @Path("id") id: String,
        @Query("ixid") ixid: String
    ): Observable<Any>

    companion object {
        // Building the service is handed to UnsplashApiCreator.
        fun create(): UnsplashFactory = UnsplashApiCreator.`$$INSTANCE`.create()
    }
}
