/*
 * Builds one value on demand from a single untyped source object, with an integer kind choosing
 * what to build. Each of the three methods switches on kind, casts source to the type that kind
 * expects and returns a result, or returns null when it has no case for that kind. In invoke, kind
 * 0 records a file's absolute path in the set held in n0_2.k, under the lock n0_2.l. Kinds 3 to 9
 * inflate a template layout into the source view and wrap its required children in a binding. The
 * other cases pass the source or its context to another call or constructor, or return the source
 * itself. Both kind and source must be set before any call, because nothing here checks them.
 */
package app.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.w1_2;

import adcontrol.AdController;
import ads.AdManager;
import adsource.AdSource;
import app.binding.BannerNativeLottieBinding;
import app.binding.NativeMediumBinding;
import app.binding.NativeMediumCtaTopBinding;
import binding.NativeSmallBinding;
import app.binding.NativeSmallCtaTopBinding;
import binding.NativeSmallLongBinding;
import app.binding.NativeSmallPopupBinding;
import callbacks.PresenterCallback;
import content.ContentScreen;
import app.editor.ColorAdapter;
import app.editor.DecorAdapter;
import app.editor.EmojiAdapter;
import app.editor.FontListAdapter;
import app.editor.TextColorAdapter;
import imagelist.ImageListHost;
import app.model.InterstitialAdState;
import mvp.BaseView;
import mvp.Presenter;
import ui.samplequote.QuoteAdapter;
import savedphoto.SavedPhotoPresenter;
import app.selectphoto.PhotoPickerBase;
import app.unsplash.ContextScope;
import app.ui.util.ViewExtensionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garsanex.textonphoto.common.customview.BannerNativeContainerLayout;
import com.garsanex.textonphoto.common.customview.NativeMediumCtaTopTemplateView;
import com.garsanex.textonphoto.common.customview.NativeMediumTemplateView;
import com.garsanex.textonphoto.common.customview.NativeSmallCtaTopTemplateView;
import com.garsanex.textonphoto.common.customview.NativeSmallForPopupTemplateView;
import com.garsanex.textonphoto.common.customview.NativeSmallLongTemplateView;
import com.garsanex.textonphoto.common.customview.NativeSmallTemplateView;
import com.garsanex.textonphoto.data.interactor.ContentInteractor;
import com.garsanex.textonphoto.data.interactor.ImageRepository;

import java.io.File;
import java.util.Set;

import app.banner.n0_2;
import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Cases of the R8-merged LazyProvider that nothing constructs, moved here unchanged: kind 0 is Jetpack DataStore's
 * "multiple DataStores active" file check, kind 1 an androidx.lifecycle internal; kinds 2 to 10, 13, 14, 21, 24 and
 * 27 are app cases whose callers now build their values themselves and which name classes or members absent from
 * the code (the minified n6.a_2 and b2.b_2, binding.NativeSmall(Long)Binding, AdSource, mvp.BaseView,
 * PresenterCallback, ContentInteractor, ImageListHost, TextColorAdapter.context). This file stays out of the build.
 */
final class LazyProviderLibrary {
    /**
     * Selects the branch in every method, and each method answers only its own kinds. For example,
     * kind 21 gives an inflater from createInflater but null from invoke, because invoke has no
     * case 21. Kind 27 likewise works only through createInteractor.
     */
    int kind;
    /**
     * Untyped, so each branch casts it to what its kind expects, and a mismatch throws
     * ClassCastException at that cast. With a null source, kinds that call a method on it throw
     * NullPointerException, while kind 13 returns the null unchanged.
     */
    Object source;

    /**
     * Answers only kind 21, building an inflater from the adapter's context on each call. Every
     * other kind returns null, so callers must not assume a non-null inflater.
     */
    public final LayoutInflater createInflater() {
        // Source is read once into a local, and only the branch for the current kind casts it.
        Object instance = source;
        switch (this.kind) {
            case 21:
                return LayoutInflater.from(((TextColorAdapter) instance).context);
        }
        // Reached for any kind but 21, including kinds that invoke or createInteractor handle.
        return null;
    }

    /**
     * Answers only kind 27. The branch uses new, so each call returns a fresh ImageRepository
     * built from the host's context and nothing is cached between calls.
     */
    public final ImageRepository createInteractor() {
        Object instance = source;
        switch (this.kind) {
            case 27:
                return new ImageRepository(((ImageListHost) instance).context);
        }
        // Any kind other than 27 ends here with null, including kind 24, which builds a different
        // interactor in invoke.
        return null;
    }

    /**
     * Results are typed Object, so callers cast them to the type their kind produces. Some kinds
     * have side effects on each call: kind 0 registers a path, and kinds 3 to 9 inflate a layout
     * into the source view. Calling one of those twice on the same root inflates the template's
     * children into it a second time.
     */
    public final Object invoke() {
        Object instance = source;
        switch (this.kind) {
            case 0: {
                // The file is resolved on every invoke(), so each call registers its path again.
                // Calling twice on one provider for the same file therefore throws on the second
                // call.
                File file = (File) ((n0_2) instance).a.invoke();
                // The absolute path is the key, so a relative and an absolute reference to the
                // same file collide. getAbsolutePath does not resolve '..' or links, so two
                // spellings of one file through those count as different paths.
                String path = file.getAbsolutePath();

                // Only one store may be active per file path.
                synchronized (n0_2.l) {
                    // The set is reached through n0_2's static field, so every provider in the
                    // process shares it under the same lock object.
                    Set<String> activeFiles = n0_2.k;

                    // Paths are added in this method and never removed here, so the set only grows
                    // from this code path.
                    if (activeFiles.contains(path)) {
                        // The message joins the File itself, not the absolute path, so a file
                        // created as a relative name shows that relative spelling even though the
                        // set compared its absolute form.
                        throw new IllegalStateException("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                    }

                    // The add happens inside the same lock as the check, so two threads cannot
                    // both pass the check for one path.
                    activeFiles.add(path);
                }

                // Returns the File as the source's supplier gave it, not the absolute path. The
                // path stays registered whether or not the caller goes on to use the file.
                return file;
            }
            // Kind 1 adds no check of its own: the result and any exception come straight from
            // that call.
            case 1:
                return f1_2.c((w1_2) instance);
            // Only the AdManager's context is passed on, and the value of the chained b() call is
            // returned as is.
            case 2:
                return n6.a_2.a(((AdManager) instance).context).b();
            case 3: {
                // The cast comes before inflation, so a source of the wrong type throws
                // ClassCastException before anything is added to any view.
                BannerNativeContainerLayout root = (BannerNativeContainerLayout) instance;

                // Inflating with root as parent attaches the layout's children to root. The id
                // lookups below therefore search inside root.
                LayoutInflater.from(root.getContext()).inflate(R.layout.layout_banner_native, root);

                View loadingAds = b2.b_2.a(R.id.ltLoadingAds, root);

                // A layout without ltLoadingAds fails here with the resource name in the message.
                // Otherwise the binding would be built around a null view.
                if (loadingAds == null) {
                    // getResourceName gives the package:type/entry form, so the message ends in
                    // something like id/ltLoadingAds, which names the missing view.
                    String error = root.getResources().getResourceName(R.id.ltLoadingAds);
                    throw new NullPointerException("Missing required view with ID: ".concat(error));
                }

                // A view with that id that is not a LottieAnimationView throws ClassCastException
                // here, not the NullPointerException above.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) loadingAds;

                // The binding keeps only the root and the animation view; no other child of the
                // inflated layout is captured.
                return new BannerNativeLottieBinding(root, lottieAnimationView);
            }
            case 4: {
                // Checks run in a fixed order: ad_notification_view, background, body, cta, icon,
                // media_view, native_ad_view, primary. The first missing id is the one reported.
                // ad_notification_view must exist but is not passed to the binding.
                NativeMediumCtaTopTemplateView customRoot = (NativeMediumCtaTopTemplateView) instance;

                LayoutInflater.from(customRoot.getContext()).inflate(R.layout.gnt_medium_cta_top_template_view, customRoot);

                // resId always holds the id whose lookup is under way or just failed. The message
                // thrown at the end of this case is built from it, so every branch that finds a
                // view missing must leave resId pointing at that view.
                int resId = R.id.ad_notification_view;

                // The lookup result is cast before the null check. A missing view casts to null
                // and falls to the failure path, while a view of another class throws
                // ClassCastException right here.
                AppCompatTextView adNotificationView = (AppCompatTextView) b2.b_2.a(resId, customRoot);

                if (adNotificationView != null) {
                    // resId is set before the lookup, and the missing-background branch has no
                    // else. A missing background therefore reports R.id.background through this
                    // assignment.
                    resId = R.id.background;
                    View background = b2.b_2.a(resId, customRoot);

                    if (background != null) {
                        // The casts for background, body, cta, icon and primary run only after
                        // their null checks, so a missing view is reported through resId and not
                        // as a cast error.
                        ConstraintLayout constraintLayout = (ConstraintLayout) background;
                        int bodyId = R.id.body;
                        View body = b2.b_2.a(bodyId, customRoot);

                        if (body != null) {
                            AppCompatTextView bodyView = (AppCompatTextView) body;
                            int ctaId = R.id.cta;
                            View callToAction = b2.b_2.a(ctaId, customRoot);

                            if (callToAction != null) {
                                AppCompatTextView ctaView = (AppCompatTextView) callToAction;
                                // The icon id comes from the Material library's R, not the app's
                                // R. The template layout must declare that exact id or this check
                                // fails.
                                int iconId = com.google.android.material.R.id.icon;
                                View icon = b2.b_2.a(iconId, customRoot);

                                if (icon != null) {
                                    AppCompatImageView iconView = (AppCompatImageView) icon;
                                    int mediaViewId = R.id.media_view;
                                    MediaView mediaView = (MediaView) b2.b_2.a(mediaViewId, customRoot);

                                    if (mediaView != null) {
                                        // These copies only rename the checked views; they hold
                                        // the same references passed to the binding.
                                        MediaView mediaViewI = mediaView;
                                        int nativeAdViewId = R.id.native_ad_view;
                                        NativeAdView nativeAdView = (NativeAdView) b2.b_2.a(nativeAdViewId, customRoot);

                                        if (nativeAdView != null) {
                                            NativeAdView nativeAdViewI = nativeAdView;
                                            int primaryId = R.id.primary;
                                            View primary = b2.b_2.a(primaryId, customRoot);

                                            if (primary != null) {
                                                AppCompatTextView primaryView = (AppCompatTextView) primary;
                                                // Argument order must match the binding constructor.
                                                // constraintLayout is the background view, not
                                                // customRoot.
                                                return new NativeMediumCtaTopBinding(customRoot, constraintLayout, bodyView, ctaView, iconView, mediaViewI, nativeAdViewI, primaryView);
                                            }

                                            // Every id before primary was found, so primary is the
                                            // one reported.
                                            resId = primaryId;
                                        } else {
                                            resId = nativeAdViewId;
                                        }
                                    } else {
                                        resId = mediaViewId;
                                    }
                                } else {
                                    resId = iconId;
                                }
                            } else {
                                // Example: with ad_notification_view, background and body present
                                // but cta missing, resId moves from ad_notification_view to
                                // background, and then this branch sets it to the cta id, so the
                                // message ends in id/cta.
                                resId = ctaId;
                            }
                        } else {
                            resId = bodyId;
                        }
                    }
                } else {
                    // resId already holds this id from its first assignment, so this branch leaves
                    // it unchanged.
                    resId = R.id.ad_notification_view;
                }

                // Reached only when a required view is missing; resId holds the first id that
                // failed.
                String error = customRoot.getResources().getResourceName(resId);
                // Inflation ran before any lookup, so when this exception is thrown the template's
                // children stay attached to customRoot.
                throw new NullPointerException("Missing required view with ID: ".concat(error));
            }
            case 5: {
                // Same lookup order and failure reporting as kind 4, over the medium template
                // layout. It also requires media_view.
                NativeMediumTemplateView customRoot = (NativeMediumTemplateView) instance;

                // Only the layout and the binding class differ from kind 4; the same ids are
                // required, in the same order.
                LayoutInflater.from(customRoot.getContext()).inflate(R.layout.gnt_medium_template_view, customRoot);

                int resId = R.id.ad_notification_view;

                AppCompatTextView adNotificationView = (AppCompatTextView) b2.b_2.a(resId, customRoot);

                if (adNotificationView != null) {
                    resId = R.id.background;
                    View background = b2.b_2.a(resId, customRoot);

                    if (background != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) background;
                        int bodyId = R.id.body;
                        // Here body, cta, media_view and primary are cast straight from the
                        // lookup, before their null checks. A view of the wrong class therefore
                        // throws ClassCastException at the lookup itself, while a missing one
                        // still reaches the failure path.
                        AppCompatTextView bodyView = (AppCompatTextView) b2.b_2.a(bodyId, customRoot);

                        if (bodyView != null) {
                            AppCompatTextView bodyViewI = bodyView;
                            int ctaId = R.id.cta;
                            AppCompatTextView ctaView = (AppCompatTextView) b2.b_2.a(ctaId, customRoot);

                            if (ctaView != null) {
                                AppCompatTextView ctaViewI = ctaView;
                                int iconId = com.google.android.material.R.id.icon;
                                View icon = b2.b_2.a(iconId, customRoot);

                                if (icon != null) {
                                    AppCompatImageView iconView = (AppCompatImageView) icon;
                                    int mediaViewId = R.id.media_view;
                                    MediaView mediaView = (MediaView) b2.b_2.a(mediaViewId, customRoot);

                                    if (mediaView != null) {
                                        MediaView mediaViewI = mediaView;
                                        int nativeAdViewId = R.id.native_ad_view;
                                        View nativeAd = b2.b_2.a(nativeAdViewId, customRoot);

                                        if (nativeAd != null) {
                                            NativeAdView nativeAdView = (NativeAdView) nativeAd;
                                            int primaryId = R.id.primary;
                                            AppCompatTextView primaryView = (AppCompatTextView) b2.b_2.a(primaryId, customRoot);

                                            if (primaryView != null) {
                                                AppCompatTextView primaryViewI = primaryView;
                                                // Arguments take the same positions as in kind 4:
                                                // root, background, body, cta, icon, media view, ad
                                                // view, primary.
                                                return new NativeMediumBinding(customRoot, constraintLayout, bodyViewI, ctaViewI, iconView, mediaViewI, nativeAdView, primaryViewI);
                                            }

                                            resId = primaryId;
                                        } else {
                                            resId = nativeAdViewId;
                                        }
                                    } else {
                                        resId = mediaViewId;
                                    }
                                } else {
                                    resId = iconId;
                                }
                            } else {
                                resId = ctaId;
                            }
                        } else {
                            resId = bodyId;
                        }
                    }
                } else {
                    resId = R.id.ad_notification_view;
                }

                // Same message form as kind 4, naming the id left in resId by the first failed
                // lookup.
                String error = customRoot.getResources().getResourceName(resId);
                throw new NullPointerException("Missing required view with ID: ".concat(error));
            }
            case 6: {
                // Small templates have no media_view. The chain checks ad_notification_view,
                // background, body, cta, icon, native_ad_view and primary, and the binding takes
                // seven views.
                NativeSmallCtaTopTemplateView customRoot = (NativeSmallCtaTopTemplateView) instance;

                // Inflates the small call-to-action-on-top template; each lookup below searches
                // inside customRoot after this call.
                LayoutInflater.from(customRoot.getContext()).inflate(R.layout.gnt_small_cta_top_template_view, customRoot);

                int resId = R.id.ad_notification_view;

                AppCompatTextView adNotificationView = (AppCompatTextView) b2.b_2.a(resId, customRoot);

                if (adNotificationView != null) {
                    resId = R.id.background;
                    View background = b2.b_2.a(resId, customRoot);

                    if (background != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) background;
                        int bodyId = R.id.body;
                        View body = b2.b_2.a(bodyId, customRoot);

                        if (body != null) {
                            AppCompatTextView bodyView = (AppCompatTextView) body;
                            int ctaId = R.id.cta;
                            View callToAction = b2.b_2.a(ctaId, customRoot);

                            if (callToAction != null) {
                                AppCompatTextView ctaView = (AppCompatTextView) callToAction;
                                int iconId = com.google.android.material.R.id.icon;
                                View icon = b2.b_2.a(iconId, customRoot);

                                if (icon != null) {
                                    AppCompatImageView iconView = (AppCompatImageView) icon;
                                    int nativeAdViewId = R.id.native_ad_view;
                                    View nativeAd = b2.b_2.a(nativeAdViewId, customRoot);

                                    if (nativeAd != null) {
                                        NativeAdView nativeAdView = (NativeAdView) nativeAd;
                                        int primaryId = R.id.primary;
                                        View primary = b2.b_2.a(primaryId, customRoot);

                                        if (primary != null) {
                                            AppCompatTextView primaryView = (AppCompatTextView) primary;
                                            // The seven arguments run root, background, body, cta,
                                            // icon, ad view, primary, which is kind 4's order with
                                            // the media view left out.
                                            return new NativeSmallCtaTopBinding(customRoot, constraintLayout, bodyView, ctaView, iconView, nativeAdView, primaryView);
                                        }

                                        resId = primaryId;
                                    } else {
                                        resId = nativeAdViewId;
                                    }
                                } else {
                                    resId = iconId;
                                }
                            } else {
                                resId = ctaId;
                            }
                        } else {
                            resId = bodyId;
                        }
                    }
                } else {
                    resId = R.id.ad_notification_view;
                }

                String error = customRoot.getResources().getResourceName(resId);
                // As in the medium kinds, the layout stays inflated in customRoot when a required
                // view is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(error));
            }
            case 7: {
                // Same seven-view chain as kind 6, over the popup layout.
                NativeSmallForPopupTemplateView customRoot = (NativeSmallForPopupTemplateView) instance;

                // Differs from kind 6 only in the layout inflated and the binding returned.
                LayoutInflater.from(customRoot.getContext()).inflate(R.layout.gnt_small_for_popup_template_view, customRoot);

                int resId = R.id.ad_notification_view;

                AppCompatTextView adNotificationView = (AppCompatTextView) b2.b_2.a(resId, customRoot);

                if (adNotificationView != null) {
                    resId = R.id.background;
                    View background = b2.b_2.a(resId, customRoot);

                    if (background != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) background;
                        int bodyId = R.id.body;
                        View body = b2.b_2.a(bodyId, customRoot);

                        if (body != null) {
                            AppCompatTextView bodyView = (AppCompatTextView) body;
                            int ctaId = R.id.cta;
                            View callToAction = b2.b_2.a(ctaId, customRoot);

                            if (callToAction != null) {
                                AppCompatTextView ctaView = (AppCompatTextView) callToAction;
                                int iconId = com.google.android.material.R.id.icon;
                                View icon = b2.b_2.a(iconId, customRoot);

                                if (icon != null) {
                                    AppCompatImageView iconView = (AppCompatImageView) icon;
                                    int nativeAdViewId = R.id.native_ad_view;
                                    View nativeAd = b2.b_2.a(nativeAdViewId, customRoot);

                                    if (nativeAd != null) {
                                        NativeAdView nativeAdView = (NativeAdView) nativeAd;
                                        int primaryId = R.id.primary;
                                        View primary = b2.b_2.a(primaryId, customRoot);

                                        if (primary != null) {
                                            AppCompatTextView primaryView = (AppCompatTextView) primary;
                                            // Same seven-argument order as kind 6, but built into
                                            // the popup binding class.
                                            return new NativeSmallPopupBinding(customRoot, constraintLayout, bodyView, ctaView, iconView, nativeAdView, primaryView);
                                        }

                                        resId = primaryId;
                                    } else {
                                        resId = nativeAdViewId;
                                    }
                                } else {
                                    resId = iconId;
                                }
                            } else {
                                resId = ctaId;
                            }
                        } else {
                            resId = bodyId;
                        }
                    }
                } else {
                    resId = R.id.ad_notification_view;
                }

                String error = customRoot.getResources().getResourceName(resId);
                throw new NullPointerException("Missing required view with ID: ".concat(error));
            }
            case 8: {
                // Same seven-view chain as kind 6, over the long small layout.
                NativeSmallLongTemplateView customRoot = (NativeSmallLongTemplateView) instance;

                // Differs from kind 6 only in the layout inflated and the binding returned.
                LayoutInflater.from(customRoot.getContext()).inflate(R.layout.gnt_small_long_template_view, customRoot);

                int resId = R.id.ad_notification_view;

                AppCompatTextView adNotificationView = (AppCompatTextView) b2.b_2.a(resId, customRoot);

                if (adNotificationView != null) {
                    resId = R.id.background;
                    View background = b2.b_2.a(resId, customRoot);

                    if (background != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) background;
                        int bodyId = R.id.body;
                        View body = b2.b_2.a(bodyId, customRoot);

                        if (body != null) {
                            AppCompatTextView bodyView = (AppCompatTextView) body;
                            int ctaId = R.id.cta;
                            View callToAction = b2.b_2.a(ctaId, customRoot);

                            if (callToAction != null) {
                                AppCompatTextView ctaView = (AppCompatTextView) callToAction;
                                int iconId = com.google.android.material.R.id.icon;
                                View icon = b2.b_2.a(iconId, customRoot);

                                if (icon != null) {
                                    AppCompatImageView iconView = (AppCompatImageView) icon;
                                    int nativeAdViewId = R.id.native_ad_view;
                                    View nativeAd = b2.b_2.a(nativeAdViewId, customRoot);

                                    if (nativeAd != null) {
                                        NativeAdView nativeAdView = (NativeAdView) nativeAd;
                                        int primaryId = R.id.primary;
                                        View primary = b2.b_2.a(primaryId, customRoot);

                                        if (primary != null) {
                                            AppCompatTextView primaryView = (AppCompatTextView) primary;
                                            // Same seven-argument order as kind 6, built into the
                                            // long small binding.
                                            return new NativeSmallLongBinding(customRoot, constraintLayout, bodyView, ctaView, iconView, nativeAdView, primaryView);
                                        }

                                        resId = primaryId;
                                    } else {
                                        resId = nativeAdViewId;
                                    }
                                } else {
                                    resId = iconId;
                                }
                            } else {
                                resId = ctaId;
                            }
                        } else {
                            resId = bodyId;
                        }
                    }
                } else {
                    resId = R.id.ad_notification_view;
                }

                String error = customRoot.getResources().getResourceName(resId);
                throw new NullPointerException("Missing required view with ID: ".concat(error));
            }
            case 9: {
                // Same seven-view chain as kind 6, over the plain small layout.
                NativeSmallTemplateView customRoot = (NativeSmallTemplateView) instance;

                // Differs from kind 6 only in the layout inflated and the binding returned.
                LayoutInflater.from(customRoot.getContext()).inflate(R.layout.gnt_small_template_view, customRoot);

                int resId = R.id.ad_notification_view;

                AppCompatTextView adNotificationView = (AppCompatTextView) b2.b_2.a(resId, customRoot);

                if (adNotificationView != null) {
                    resId = R.id.background;
                    View background = b2.b_2.a(resId, customRoot);

                    if (background != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) background;
                        int bodyId = R.id.body;
                        View body = b2.b_2.a(bodyId, customRoot);

                        if (body != null) {
                            AppCompatTextView bodyView = (AppCompatTextView) body;
                            int ctaId = R.id.cta;
                            View callToAction = b2.b_2.a(ctaId, customRoot);

                            if (callToAction != null) {
                                AppCompatTextView ctaView = (AppCompatTextView) callToAction;
                                int iconId = com.google.android.material.R.id.icon;
                                View icon = b2.b_2.a(iconId, customRoot);

                                if (icon != null) {
                                    AppCompatImageView iconView = (AppCompatImageView) icon;
                                    int nativeAdViewId = R.id.native_ad_view;
                                    View nativeAd = b2.b_2.a(nativeAdViewId, customRoot);

                                    if (nativeAd != null) {
                                        NativeAdView nativeAdView = (NativeAdView) nativeAd;
                                        int primaryId = R.id.primary;
                                        View primary = b2.b_2.a(primaryId, customRoot);

                                        if (primary != null) {
                                            AppCompatTextView primaryView = (AppCompatTextView) primary;
                                            // Same seven-argument order as kind 6, built into the
                                            // plain small binding.
                                            return new NativeSmallBinding(customRoot, constraintLayout, bodyView, ctaView, iconView, nativeAdView, primaryView);
                                        }

                                        resId = primaryId;
                                    } else {
                                        resId = nativeAdViewId;
                                    }
                                } else {
                                    resId = iconId;
                                }
                            } else {
                                resId = ctaId;
                            }
                        } else {
                            resId = bodyId;
                        }
                    }
                } else {
                    resId = R.id.ad_notification_view;
                }

                String error = customRoot.getResources().getResourceName(resId);
                throw new NullPointerException("Missing required view with ID: ".concat(error));
            }
            // Each call builds a new AdSource from the controller's context, so two invokes give
            // two separate instances.
            case 10:
                return new AdSource(((AdController) instance).context);
            // A null source passes this cast and comes back as null; a source of any other class
            // throws ClassCastException.
            case 13:
                // Returns source itself, only cast to BaseView; nothing new is built.
                return (BaseView) instance;
            // Like kind 10, this builds a new object on each call from the presenter's context.
            case 14:
                return new PresenterCallback(((Presenter) instance).context);
            case 24:
                // Kind 24 sits between the inflater kinds and builds a ContentInteractor instead.
                return new ContentInteractor(((ContentScreen) instance).context);
        }
        // Any kind other than 0 to 10, 13, 14 and 24 returns null, for example kind 11, or kind
        // 27, which only createInteractor handles.
        return null;
    }
}
