/*
 * Presenter for the photo editor that plays show and hide animations on editor views, fetches
 * remote config through a lazily built interactor, and saves the edited image. Saving shows the
 * loading view, then runs SaveImageTask after lastAnimTime milliseconds. When a save fails with a
 * "#BM-NULL" message, SaveErrorHandler raises lastAnimTime by 1000 and calls saveImage again.
 * Starting from 0, attempts therefore wait 0, 1000 and 2000 ms before it gives up. fetchConfig2
 * and saveImage do nothing while no view is attached.
 */
package app.editor;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.util.PrefsHelper;

import app.ads.ActionWrapper;
import mvp.Presenter;
import app.ui.util.ViewExtensionsKt;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.garsanex.textonphoto.data.interactor.RemoteConfigInteractor;
import data.BorderData;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.core.text.TextUtilsCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class EditorHelper extends Presenter {
    public final Context context;
    public final Lazy interactor$delegate;
    public final Lazy inflater$delegate = LazyKt.lazy(new EditorLazyProvider(this, 1));
    /** The billing interactor that removes the ads, and the preference helper it is offered with. */
    public final Lazy adInteractorLazy = LazyKt.lazy(new EditorLazyProvider(this, 2));
    public final PrefsHelper prefsHelper = PrefsHelper.INSTANCE;
    public final float visibleScale = 1.0f;
    public final long defaultDuration = 500;
    /**
     * Delay in ms before a save runs. It grows by 1000 on each "#BM-NULL" retry and is never
     * lowered in this class, so later saves keep the raised delay.
     */
    public long lastAnimTime;

    public EditorHelper(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.context = context;
        this.interactor$delegate = LazyKt.lazy(new EditorLazyProvider(this, 0));
    }

    /**
     * A set bit in i selects a default: bit 4 makes the show animation SlideInUp, bit 8 makes the
     * hide animation SlideOutDown, and bit 16 gives the 500 ms defaultDuration.
     */
    public static void animateFavorite(EditorHelper editorHelper, View view, float f2, Techniques techniques, Techniques techniques2, long duration, int i) {
        Techniques techniques3 = (i & 4) != 0 ? Techniques.SlideInUp : techniques;
        Techniques techniques4 = (i & 8) != 0 ? Techniques.SlideOutDown : techniques2;
        if ((i & 16) != 0) {
            duration = editorHelper.defaultDuration;
        }
        // With f2 at 1 the view slides in only if fully transparent; with f2 at 0 it slides out
        // only if fully opaque. Repeat calls in the same state play nothing, and any other f2 is
        // ignored.
        if (f2 == editorHelper.visibleScale) {
            if (view.getAlpha() == 0.0f) {
                AnimationStateListener animationStateListener = new AnimationStateListener(editorHelper);
                Intrinsics.checkNotNullParameter(techniques3, "anim");
                YoYo.with(techniques3).duration(duration).withListener(animationStateListener).playOn(view);
            }
        } else if (f2 == 0.0f && view.getAlpha() == editorHelper.visibleScale) {
            ViewExtensionsKt.playAnimation(view, techniques4, duration, 4);
        }
    }

    /**
     * True when the default locale lays text out right to left; 1 is the RTL layout direction
     * constant.
     */
    public static boolean isRtl() {
        Locale locale = Locale.getDefault();
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 1;
    }

    public final void fetchConfig2(AppCompatActivity appCompatActivity, Function0 function0) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        EditorCallback editorView = (EditorCallback) this.view;
        if (editorView != null) {
            ((RemoteConfigInteractor) this.interactor$delegate.getValue()).fetchConfig(appCompatActivity, function0);
        }
    }

    public final void saveImage(BorderData borderData, int i, int i2) {
        EditorCallback editorView = (EditorCallback) this.view;
        if (editorView != null) {
            Presenter.showLoading(this);
            // The task gets the view, size and border data it needs to build its error handler,
            // which may call saveImage again with a longer delay.
            runDelayed(this.lastAnimTime, new SaveImageTask(this, i, i2, borderData, editorView));
        }
    }

    /**
     * j is the delay in ms; the function is wrapped in an ActionWrapper before being posted
     * through the Presenter.
     */
    public final void runDelayed(long j, Function0 function0) {
        Presenter.postDelayed(this, j, new ActionWrapper(21, function0));
    }
}
