/*
 * A zero-argument Kotlin function object that shows one ad placement for a stored activity. The
 * placement is picked by the integer kind, which is fixed at construction. invoke runs run, and
 * run makes a single static call on AdManager. Kinds 0 through 19 each map to one named placement
 * method, and any other value goes to showActivityAd. The owner and activity are passed unchanged
 * to whichever method is picked, so one class serves as twenty-one distinct callbacks.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityAction
extends Lambda
implements Function0 {
    /**
     * Picks the AdManager method that run calls. It is final and set only in the constructor, so a
     * given instance always triggers the same placement.
     */
    public final int kind;
    /**
     * Passed as the first argument to every static show method. run never calls an instance method
     * on it directly.
     */
    public final AdManager owner;
    public final AppCompatActivity activity;

    /**
     * Makes exactly one static AdManager call, chosen by kind, and passes owner and activity
     * through. For example, kind 5 calls showEditorSaveAd, and kind 19 calls showTextAddBackAd.
     */
    public final void run() {
        switch (this.kind) {
            case 19: {
                AdManager.showTextAddBackAd(this.owner, this.activity);
                break;
            }
            case 18: {
                AdManager.showStickerListOpenAd(this.owner, this.activity);
                break;
            }
            case 17: {
                AdManager.showStickerListBackAd(this.owner, this.activity);
                break;
            }
            case 16: {
                AdManager.showSavedPhotoBackAd(this.owner, this.activity);
                break;
            }
            case 15: {
                AdManager.showResultFullscreenBackAd(this.owner, this.activity);
                break;
            }
            case 14: {
                AdManager.showResultBackAd(this.owner, this.activity);
                break;
            }
            case 13: {
                AdManager.showPhotoViewerBackAd(this.owner, this.activity);
                break;
            }
            case 12: {
                AdManager.showPhotoSelectAd(this.owner, this.activity);
                break;
            }
            case 11: {
                AdManager.showPhotoChangeAd(this.owner, this.activity);
                break;
            }
            case 10: {
                AdManager.showOkWallpaperClickAd(this.owner, this.activity);
                break;
            }
            case 9: {
                AdManager.showHomeItemSelectPhotoAd(this.owner, this.activity);
                break;
            }
            case 8: {
                AdManager.showHomeItemSavedPhotoAd(this.owner, this.activity);
                break;
            }
            case 7: {
                AdManager.showFontListOpenAd(this.owner, this.activity);
                break;
            }
            case 6: {
                AdManager.showFontListBackAd(this.owner, this.activity);
                break;
            }
            case 5: {
                AdManager.showEditorSaveAd(this.owner, this.activity);
                break;
            }
            case 4: {
                AdManager.showEditorEditImageAd(this.owner, this.activity);
                break;
            }
            case 3: {
                AdManager.showEditorDecorateAd(this.owner, this.activity);
                break;
            }
            case 2: {
                AdManager.showEditorBackAd(this.owner, this.activity);
                break;
            }
            case 1: {
                AdManager.showEditorAddTextAd(this.owner, this.activity);
                break;
            }
            case 0: {
                AdManager.showAdsRemoveBackAd(this.owner, this.activity);
                break;
            }
            // Any kind outside 0 to 19 ends here, including negatives and values such as 20. An
            // unrecognised code therefore still shows the generic activity ad instead of doing
            // nothing.
            default: {
                AdManager.showActivityAd(this.owner, this.activity);
            }
        }
    }

    /**
     * This is the Function0 entry point used when the object is handed out as a callback. The
     * chosen ad method is called synchronously before Unit.INSTANCE comes back.
     */
    @Override
    public final Object invoke() {
        // Every branch runs run() and returns Unit.INSTANCE, so the result never depends on kind.
        switch (this.kind) {
            case 19: {
                this.run();
                return Unit.INSTANCE;
            }
            case 18: {
                this.run();
                return Unit.INSTANCE;
            }
            case 17: {
                this.run();
                return Unit.INSTANCE;
            }
            case 16: {
                this.run();
                return Unit.INSTANCE;
            }
            case 15: {
                this.run();
                return Unit.INSTANCE;
            }
            case 14: {
                this.run();
                return Unit.INSTANCE;
            }
            case 13: {
                this.run();
                return Unit.INSTANCE;
            }
            case 12: {
                this.run();
                return Unit.INSTANCE;
            }
            case 11: {
                this.run();
                return Unit.INSTANCE;
            }
            case 10: {
                this.run();
                return Unit.INSTANCE;
            }
            case 9: {
                this.run();
                return Unit.INSTANCE;
            }
            case 8: {
                this.run();
                return Unit.INSTANCE;
            }
            case 7: {
                this.run();
                return Unit.INSTANCE;
            }
            case 6: {
                this.run();
                return Unit.INSTANCE;
            }
            case 5: {
                this.run();
                return Unit.INSTANCE;
            }
            case 4: {
                this.run();
                return Unit.INSTANCE;
            }
            case 3: {
                this.run();
                return Unit.INSTANCE;
            }
            case 2: {
                this.run();
                return Unit.INSTANCE;
            }
            case 1: {
                this.run();
                return Unit.INSTANCE;
            }
            case 0: {
                this.run();
                return Unit.INSTANCE;
            }
            default: {
                this.run();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Lambda is given arity 0 to match Function0. kind is stored with no range check, and
     * out-of-range values are handled by the default branch in run.
     */
    public ActivityAction(AdManager adManager, AppCompatActivity appCompatActivity, int kind) {
        super(0);
        this.kind = kind;
        this.owner = adManager;
        this.activity = appCompatActivity;
    }
}
