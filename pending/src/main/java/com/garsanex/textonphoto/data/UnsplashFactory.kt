package com.garsanex.textonphoto.data

import bh.f_2
import bh.s_2
import bh.t_2

import kc.j_2

interface UnsplashFactory {
    /**
     * Paging values are strings here; ImageRepository converts its Ints before calling.
     */
    @f_2("photos")
    fun getPhotos(
        @t_2("page") page: String,
        @t_2("per_page") itemsPerPager: String
    ): j_2<*>

    @f_2("search/photos")
    fun searchPhotos(
        @t_2("query") query: String,
        @t_2("page") page: String,
        @t_2("per_page") itemsPerPager: String
    ): j_2<*>

    /**
     * id fills {id} in the path; ixid is a query parameter.
     */
    @f_2("photos/{id}/download")
    fun triggerDownload(
        @s_2("id") id: String,
        @t_2("ixid") ixid: String
    ): j_2<*>

    companion object
}
