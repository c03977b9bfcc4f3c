/*
 * Builds one lazily requested value from a single source object, with kind choosing the branch.
 * invoke throws IllegalStateException for kinds 0–10, 13, 14 and 24. Kinds 11–12 go to clearAds
 * and return Unit, and kinds 15–23 and 25 go to createInflater for a LayoutInflater. Kinds 26–28
 * and every other value go to createInteractor for a new ImageRepository. Each helper casts source
 * to the type its kind expects, so pairing a kind with the wrong source fails with
 * ClassCastException.
 */
package app.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.ColorAdapter;
import app.editor.DecorAdapter;
import app.editor.EmojiAdapter;
import app.editor.FontListAdapter;
import app.model.InterstitialAdState;
import ui.samplequote.QuoteAdapter;
import savedphoto.SavedPhotoPresenter;
import app.selectphoto.PhotoPickerBase;
import app.unsplash.ContextScope;
import app.ui.util.ViewExtensionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.garsanex.textonphoto.data.interactor.ImageRepository;

// Lazy value factories; kind selects which value is built from source.
public final class LazyProvider extends Lambda implements Function0 {

    /**
     * Both fields are final and set once in the constructor, so an instance always takes the same
     * branch.
     */
    public final int kind;
    /**
     * The object each branch casts and reads; its runtime type must match the kind.
     */
    public final Object source;

    /**
     * Wraps the context stored on the source adapter with LayoutInflater.from. Kinds 15, 19, 20
     * and 22 share the DecorAdapter cast, and kind 25 falls through to the default QuoteAdapter
     * branch.
     */
    public final LayoutInflater createInflater() {
        Object instance = source;

        switch (this.kind) {
            case 15:
                return LayoutInflater.from(((DecorAdapter) instance).context);
            case 16:
                return LayoutInflater.from(((ColorAdapter) instance).context);
            case 17:
                return LayoutInflater.from(((EmojiAdapter) instance).context);
            case 18:
                return LayoutInflater.from(((FontListAdapter) instance).context);
            case 19:
                return LayoutInflater.from(((DecorAdapter) instance).context);
            case 20:
                return LayoutInflater.from(((DecorAdapter) instance).context);
            case 21:
                // Kind 21 named an adapter that is gone; nothing builds it (see LazyProviderLibrary.java in pending/).
                throw new IllegalStateException("LazyProvider kind " + this.kind);
            case 22:
                return LayoutInflater.from(((DecorAdapter) instance).context);
            case 23:
                // Only kind 23 casts the QuoteAdapter context to AppCompatActivity, so it throws
                // ClassCastException unless that context is an activity; the default branch skips
                // this cast.
                return LayoutInflater.from((AppCompatActivity) ((QuoteAdapter) instance).context);
            default:
                return LayoutInflater.from(((QuoteAdapter) instance).context);
        }
    }

    /**
     * Builds a fresh ImageRepository on each call from the source's context: SavedPhotoPresenter
     * for kind 26, PhotoPickerBase for kind 28 and ContextScope for any other kind.
     */
    public final ImageRepository createInteractor() {
        Object instance = source;

        switch (this.kind) {
            case 26:
                return new ImageRepository(((SavedPhotoPresenter) instance).context);
            case 27:
                // Kind 27 named a screen that is gone; nothing builds it (see LazyProviderLibrary.java in pending/).
                throw new IllegalStateException("LazyProvider kind " + this.kind);
            case 28:
                return new ImageRepository(((PhotoPickerBase) instance).context);
            default:
                return new ImageRepository(((ContextScope) instance).context);
        }
    }

    /**
     * Side effect shared by kinds 11 and 12; invoke() returns Unit.INSTANCE after it. Kind 11 tolerates
     * a null source. Kind 12 casts to InterstitialAdState, so a null source there throws
     * NullPointerException.
     */
    public final void clearAds() {
        Object instance = source;

        switch (this.kind) {
            case 11:
                LottieAnimationView loadingAdsAnimation = (LottieAnimationView) instance;

                // Only kind 11 runs this null check; the default branch dereferences its source
                // directly.
                if (loadingAdsAnimation != null) {
                    loadingAdsAnimation.cancelAnimation();
                    ViewExtensionsKt.setGone(loadingAdsAnimation);
                }
                return;
            // Every kind other than 11 lands here, so calling clearAds with any other kind expects
            // an InterstitialAdState source.
            default:
                ((InterstitialAdState) instance).setInterstitialAd(null);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Object instance = source;

        switch (this.kind) {
            // These kinds fail at once, with the kind number in the message.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 13: case 14: case 24:
                // Kinds 0 and 1 were DataStore and lifecycle code, the others app cases naming classes that are gone;
                // nothing builds them (see LazyProviderLibrary.java in pending/).
                throw new IllegalStateException("LazyProvider kind " + this.kind);
            case 11:
                this.clearAds();
                return Unit.INSTANCE;
            case 12:
                this.clearAds();
                return Unit.INSTANCE;
            case 15:
                return this.createInflater();
            case 16:
                return this.createInflater();
            case 17:
                return this.createInflater();
            case 18:
                return this.createInflater();
            case 19:
                return this.createInflater();
            case 20:
                return this.createInflater();
            // Kind 21 still throws, because createInflater's case 21 raises IllegalStateException.
            case 21:
                return this.createInflater();
            case 22:
                return this.createInflater();
            case 23:
                return this.createInflater();
            // Kind 25 has no case of its own in createInflater, so it casts source to QuoteAdapter
            // there.
            case 25:
                return this.createInflater();
            case 26:
                return this.createInteractor();
            // Kind 27 throws IllegalStateException inside createInteractor.
            case 27:
                return this.createInteractor();
            case 28:
                return this.createInteractor();
            // Covers negative kinds and kinds above 28, all of which need a ContextScope source.
            default:
                return this.createInteractor();
        }
    }

    public LazyProvider(int kind, Object source) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.source = source;
    }
}
