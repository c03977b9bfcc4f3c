package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garsanex.textonphoto.common.customview.NativeMediumCtaTopTemplateView;

public final class NativeMediumCtaTopBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView headlineView;
    public final AppCompatTextView bodyView;
    public final AppCompatImageView iconView;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final AppCompatTextView callToActionView;

    public NativeMediumCtaTopBinding(NativeMediumCtaTopTemplateView nativeMediumCtaTopTemplateView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, MediaView mediaView, NativeAdView nativeAdView, AppCompatTextView appCompatTextView3) {
        this.rootView = nativeMediumCtaTopTemplateView;
        this.headlineView = appCompatTextView;
        this.bodyView = appCompatTextView2;
        this.iconView = appCompatImageView;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.callToActionView = appCompatTextView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
