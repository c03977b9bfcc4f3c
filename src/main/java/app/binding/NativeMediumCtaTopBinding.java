/*
 * Binds the views of the gnt_medium_cta_top_template_view layout, merged into a
 * NativeMediumCtaTopTemplateView. inflate puts the layout's children into that view, finds each
 * required id beneath it, and feeds the results in order to the constructor. The constructor keeps
 * two text views, the icon, the media view, the ad view and the primary text. The template view is
 * what getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garsanex.textonphoto.common.customview.NativeMediumCtaTopTemplateView;

import textcap.addtextonphoto.picture.texteditor.R;

public final class NativeMediumCtaTopBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView body;
    public final AppCompatTextView bodyView;
    public final AppCompatImageView iconView;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final AppCompatTextView primary;

    /**
     * The background ConstraintLayout is taken but dropped. The R.id.cta view lands in bodyView,
     * next to the R.id.body view kept in body.
     */
    public NativeMediumCtaTopBinding(NativeMediumCtaTopTemplateView nativeMediumCtaTopTemplateView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, MediaView mediaView, NativeAdView nativeAdView, AppCompatTextView appCompatTextView3) {
        this.rootView = nativeMediumCtaTopTemplateView;
        this.body = appCompatTextView;
        this.bodyView = appCompatTextView2;
        this.iconView = appCompatImageView;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primary = appCompatTextView3;
    }

    /**
     * Inflates the template (a merge layout: attachToParent must be true) into parent, the template view, and binds
     * its views; ad_notification_view must be there too.
     */
    public static NativeMediumCtaTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.gnt_medium_cta_top_template_view, parent, attachToParent);
        RequiredViews.find(parent, R.id.ad_notification_view);
        // parent must really be a NativeMediumCtaTopTemplateView or the cast throws. Each lookup
        // feeds the constructor slot in the same position, so reordering them would bind the wrong
        // views to fields.
        return new NativeMediumCtaTopBinding((NativeMediumCtaTopTemplateView) parent,
                RequiredViews.find(parent, R.id.background), RequiredViews.find(parent, R.id.body), RequiredViews.find(parent, R.id.cta),
                RequiredViews.find(parent, R.id.icon), RequiredViews.find(parent, R.id.media_view), RequiredViews.find(parent, R.id.native_ad_view),
                RequiredViews.find(parent, R.id.primary));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
