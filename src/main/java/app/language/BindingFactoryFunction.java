/*
 * Builds a view binding for one of two screens by inflating its layout and finding each required
 * child by ID, with the mode fixed at construction deciding which layout. The lookups are nested
 * so the first missing view stops the chain, and its ID is reported in a NullPointerException.
 * invoke simply forwards to createBinding, which does all the mode dispatch.
 */
package app.language;

import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.garsanex.textonphoto.common.customview.BannerNativeContainerLayout;

import app.binding.BannerListBinding;
import app.binding.ProgressLayoutBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;

public final class BindingFactoryFunction extends Lambda implements Function0 {

  /**
   * 0 selects the change-language layout; every other value selects the splash layout.
   */
  public final int mode;

  public final AppCompatActivity activity;

  /**
   * Only the mode and activity are stored; inflation waits until invoke.
   */
  public BindingFactoryFunction(AppCompatActivity appCompatActivity, int i) {
    super(0);
    mode = i;
    activity = appCompatActivity;
  }

  // Mode 0 inflates the change-language screen, any other mode the splash screen.
  public final ViewBinding createBinding() {
    switch (mode) {
      case 0:
        AppCompatActivity appCompatActivity = activity;
        LayoutInflater layoutInflater = appCompatActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // Inflated with no parent and not attached, so nothing is added to the activity's window
        // here.
        View viewInflate =
            layoutInflater.inflate(R.layout.fragment_change_language, null, false);
        // i always holds the ID being checked, so the throw after the nested checks names the view
        // that was missing.
        int i = R.id.iv_left;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
        if (appCompatImageView != null) {
          i = R.id.iv_right;
          AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
          if (appCompatImageView2 != null) {
            i = R.id.layout_banner_native;
            BannerNativeContainerLayout bannerNativeContainerLayout =
                (BannerNativeContainerLayout) ViewBindings.findChildViewById(viewInflate, i);
            if (bannerNativeContainerLayout != null) {
              i = R.id.layout_toolbar_parent;
              LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, i);
              if (linearLayoutCompat != null) {
                i = R.id.rv_language;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i);
                if (recyclerView != null) {
                  i = R.id.tv_title;
                  // The title must exist but is not kept in the binding.
                  if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate, i)) != null) {
                    // The root is cast to LinearLayoutCompat, so the layout's root must be that
                    // type or a ClassCastException follows.
                    return new BannerListBinding(
                        (LinearLayoutCompat) viewInflate,
                        appCompatImageView,
                        appCompatImageView2,
                        bannerNativeContainerLayout,
                        linearLayoutCompat,
                        recyclerView);
                  }
                }
              }
            }
          }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID, for
        // example that of rv_language, into its readable resource name.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
      default:
        AppCompatActivity appCompatActivity2 = activity;
        LayoutInflater layoutInflater2 = appCompatActivity2.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater2, "layoutInflater");
        // Splash branch: the same lookup-and-throw pattern over three views.
        View viewInflate2 = layoutInflater2.inflate(R.layout.activity_splash, null, false);
        // i2 plays the role of i here, naming the failing view in the splash branch.
        int i2 = R.id.loading_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate2, i2);
        if (progressBar != null) {
          i2 = R.id.lt_textcap;
          LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(viewInflate2, i2);
          if (lottieAnimationView != null) {
            i2 = R.id.skb_splash;
            ContentLoadingProgressBar contentLoadingProgressBar =
                (ContentLoadingProgressBar) ViewBindings.findChildViewById(viewInflate2, i2);
            if (contentLoadingProgressBar != null) {
              // Here the root must be a ConstraintLayout, and all three splash views are kept.
              return new ProgressLayoutBinding(
                  (ConstraintLayout) viewInflate2, progressBar, lottieAnimationView, contentLoadingProgressBar);
            }
          }
        }
        throw new NullPointerException(
            "Missing required view with ID: "
                .concat(viewInflate2.getResources().getResourceName(i2)));
    }
  }

  @Override
  public final Object invoke() {
    // Both branches behave the same because createBinding switches on mode itself.
    switch (mode) {
      case 0:
        return createBinding();
      default:
        return createBinding();
    }
  }
}
