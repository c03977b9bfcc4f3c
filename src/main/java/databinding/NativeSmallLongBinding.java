/*
 * Binds the views of the long variant of the small native ad template so callers can fill the
 * headline, body, call to action and icon without finding them again. inflate adds the layout's
 * children straight into the template view passed as parent. It then looks up each view by id
 * inside that parent and hands them to the constructor, which keeps them in public final fields.
 * The template view itself is the binding's root, so getRoot gives back the parent given to
 * inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.garsanex.textonphoto.common.customview.NativeSmallLongTemplateView;

import app.binding.RequiredViews;
import textcap.addtextonphoto.picture.texteditor.R;

/** The views of gnt_small_long_template_view inside NativeSmallLongTemplateView: headline (primary), body, call to action (bodyView), icon. */
public final class NativeSmallLongBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatTextView body;
    public final AppCompatTextView bodyView;
    public final AppCompatImageView iconView;
    public final NativeAdView nativeAdView;
    public final AppCompatTextView primary;

    public NativeSmallLongBinding(NativeSmallLongTemplateView rootView, ConstraintLayout background, AppCompatTextView body, AppCompatTextView cta, AppCompatImageView icon, NativeAdView nativeAdView, AppCompatTextView primary) {
        this.rootView = rootView;
        this.body = body;
        this.bodyView = cta;
        this.iconView = icon;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
    }

    /**
     * Inflates the template (a merge layout: attachToParent must be true) into parent, the template view, and binds
     * its views; ad_notification_view must be there too.
     */
    public static NativeSmallLongBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.gnt_small_long_template_view, parent, attachToParent);
        // The found view is not kept; only the lookup matters here.
        RequiredViews.find(parent, R.id.ad_notification_view);
        // The cast throws ClassCastException unless parent is a NativeSmallLongTemplateView. The
        // views are looked up in parent because a merge layout adds its children there and has no
        // root of its own.
        return new NativeSmallLongBinding((NativeSmallLongTemplateView) parent,
                RequiredViews.find(parent, R.id.background), RequiredViews.find(parent, R.id.body), RequiredViews.find(parent, R.id.cta),
                RequiredViews.find(parent, R.id.icon), RequiredViews.find(parent, R.id.native_ad_view), RequiredViews.find(parent, R.id.primary));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
