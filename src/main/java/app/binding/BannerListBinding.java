/*
 * Holds direct references to the views of a banner list layout: an outer linear layout, two image
 * views, a native banner container, an inner linear layout and a recycler view. The constructor
 * only stores what the caller has already found, so nothing here inflates or looks views up.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsanex.textonphoto.common.customview.BannerNativeContainerLayout;

public final class BannerListBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView actionView;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final LinearLayoutCompat contentLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional: the first LinearLayoutCompat becomes the root and the second
     * becomes contentLayout, so swapping them would make getRoot return the inner layout.
     */
    public BannerListBinding(LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, BannerNativeContainerLayout bannerNativeContainerLayout, LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView) {
        this.rootView = linearLayoutCompat;
        this.iconView = appCompatImageView;
        this.actionView = appCompatImageView2;
        this.layoutBannerNative = bannerNativeContainerLayout;
        this.contentLayout = linearLayoutCompat2;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
