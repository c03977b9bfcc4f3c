package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.garsanex.textonphoto.common.customview.NativeSmallCtaTopTemplateView;

public final class NativeSmallCtaTopBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView headlineView;
    public final AppCompatTextView bodyView;
    public final AppCompatImageView iconView;
    public final NativeAdView nativeAdView;
    public final AppCompatTextView callToActionView;

    public NativeSmallCtaTopBinding(NativeSmallCtaTopTemplateView rootView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, NativeAdView nativeAdView, AppCompatTextView appCompatTextView3) {
        this.rootView = rootView;
        this.headlineView = appCompatTextView;
        this.bodyView = appCompatTextView2;
        this.iconView = appCompatImageView;
        this.nativeAdView = nativeAdView;
        this.callToActionView = appCompatTextView3;
    }

    @Override

    public final View getRoot() {
        return this.rootView;
    }
}
