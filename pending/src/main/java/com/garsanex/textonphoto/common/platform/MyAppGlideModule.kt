package com.garsanex.textonphoto.common.platform

import android.content.Context

import com.bumptech.glide.f_2
import com.bumptech.glide.k_2

import h3.b_2

import k3.m_2

import l3.h_2
import l3.i_2

import q3.v_2

import u3.l_2

import w3.a_2

import y3.g_2

class MyAppGlideModule : a_2() {

    override fun b(context: Context, builder: k_2) {
        builder.l = 3

        val requestOptions: y3.a_2 = g_2()
        // Both option keys are set to PREFER_RGB_565, which uses two bytes per pixel instead of
        // four.
        val decodeTypeRequestOptions = requestOptions
            .t(v_2.f, b_2.PREFER_RGB_565)
            .t(l_2.a, b_2.PREFER_RGB_565)
            .f()

        builder.m = f_2(decodeTypeRequestOptions)
        // Sizes are in bytes: 20 * 1024 * 1024 = 20,971,520.
        builder.f = i_2(20 * 1024 * 1024)
        builder.d = m_2(30 * 1024 * 1024)
        builder.i = h_2(100 * 1024 * 1024, context)
    }
}
