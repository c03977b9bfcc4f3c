/*
 * Turns one click into one crop-ratio choice on a LayoutEditPhotoCrop. The constructor fixes the
 * target layout and an integer option, and both stay the same for the life of the listener. When a
 * Kotlin caller invokes it with the clicked view, invoke casts the argument and hands off to
 * onRatioSelected. That method looks up one option layout through a static accessor on
 * LayoutEditPhotoCrop, checks it is not null, and passes it to selectCropOption.
 */
package app.editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.widget.LinearLayout;

import com.garsanex.textonphoto.widget.LayoutEditPhotoCrop;

/**
 * Click listener that updates the crop ratio of LayoutEditPhotoCrop.
 */
public final class CropRatioClickListener extends Lambda implements Function1 {

    /**
     * 0 to 14 map in order to cropLayoutPostPinterest, 32, 12, CoverYoutube, PostTwitter,
     * HeaderTwitter, A4, A5, Original, 11, 45, StoryInstagram, 916, 169 and 54. Any other value
     * maps to cropLayout34.
     */
    public final int type;
    /**
     * The layout that is both the source of the option layouts, passed to each static accessor,
     * and the receiver of selectCropOption. It is final and set only in the constructor.
     */
    public final LayoutEditPhotoCrop photoCrop;

    /**
     * The clicked view is never read. The option depends on type alone, so one instance always
     * selects the same option.
     */
    public final void onRatioSelected(View view) {
        // Each branch assigns crop before reading it, so it is never read unset.
        LinearLayout crop;
        // The switch picks the accessor by type. For example, type 9 calls cropLayout11, type 13
        // calls cropLayout169, and type 15 falls to the default.
        switch (this.type) {
            case 0:
                crop = LayoutEditPhotoCrop.cropLayoutPostPinterest(photoCrop);
                // Kotlin's check throws NullPointerException, with the given name in its message,
                // if the accessor returned null. This keeps a null layout from ever reaching
                // selectCropOption. The string only labels the error and has no effect on which
                // option is chosen.
                Intrinsics.checkNotNullExpressionValue(crop, "llCropPostPinterest");
                // The chosen layout object itself is what gets selected, so the accessor called
                // above is the only thing that decides the outcome.
                photoCrop.selectCropOption(crop);
                break;
            case 1:
                crop = LayoutEditPhotoCrop.cropLayout32(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCrop32");
                // The other branches follow the same three steps as case 0: look up, null-check,
                // select. Only the accessor and the message string differ.
                photoCrop.selectCropOption(crop);
                break;
            case 2:
                crop = LayoutEditPhotoCrop.cropLayout12(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCrop12");
                photoCrop.selectCropOption(crop);
                break;
            case 3:
                crop = LayoutEditPhotoCrop.cropLayoutCoverYoutube(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCropCoverYoutube");
                photoCrop.selectCropOption(crop);
                break;
            case 4:
                crop = LayoutEditPhotoCrop.cropLayoutPostTwitter(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCropPostTwitter");
                photoCrop.selectCropOption(crop);
                break;
            case 5:
                crop = LayoutEditPhotoCrop.cropLayoutHeaderTwitter(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCropHeaderTwitter");
                photoCrop.selectCropOption(crop);
                break;
            case 6:
                crop = LayoutEditPhotoCrop.cropLayoutA4(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCropA4");
                photoCrop.selectCropOption(crop);
                break;
            case 7:
                crop = LayoutEditPhotoCrop.cropLayoutA5(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCropA5");
                photoCrop.selectCropOption(crop);
                break;
            case 8:
                crop = LayoutEditPhotoCrop.cropLayoutOriginal(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCropOriginal");
                photoCrop.selectCropOption(crop);
                break;
            case 9:
                crop = LayoutEditPhotoCrop.cropLayout11(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCrop11");
                photoCrop.selectCropOption(crop);
                break;
            case 10:
                crop = LayoutEditPhotoCrop.cropLayout45(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCrop45");
                photoCrop.selectCropOption(crop);
                break;
            case 11:
                crop = LayoutEditPhotoCrop.cropLayoutStoryInstagram(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCropStoryInstagram");
                photoCrop.selectCropOption(crop);
                break;
            case 12:
                crop = LayoutEditPhotoCrop.cropLayout916(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCrop916");
                photoCrop.selectCropOption(crop);
                break;
            case 13:
                crop = LayoutEditPhotoCrop.cropLayout169(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCrop169");
                photoCrop.selectCropOption(crop);
                break;
            case 14:
                crop = LayoutEditPhotoCrop.cropLayout54(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCrop54");
                photoCrop.selectCropOption(crop);
                // break stops the fall-through into the next case. Without it, one click would
                // select a second option right after the first.
                break;
            // Any type outside 0..14, including negatives, lands here.
            default:
                // For example, type 15 or -1 reaches here and selects cropLayout34.
                crop = LayoutEditPhotoCrop.cropLayout34(photoCrop);
                Intrinsics.checkNotNullExpressionValue(crop, "llCrop34");
                photoCrop.selectCropOption(crop);
                break;
        }
    }

    /**
     * obj is cast to View before use, so a non-View argument throws ClassCastException even though
     * the view is never read. Every branch makes the same call and returns the same value.
     */
    @Override
    public final Object invoke(Object obj) {

        // This switch makes no difference to the result, because every case does the same work.
        // The real choice by type happens inside onRatioSelected.
        switch (this.type) {
            case 0:
                onRatioSelected((View) obj);
                // Unit.INSTANCE is the value a Kotlin (View) -> Unit callback expects back. The
                // caller gets nothing else from the click.
                return Unit.INSTANCE;
            case 1:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 2:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 3:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 4:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 5:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 6:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 7:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 8:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 9:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 10:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 11:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 12:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 13:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            case 14:
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
            default:
                // Unknown types also go through onRatioSelected, where they end at its default
                // branch.
                onRatioSelected((View) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * i becomes type, which fixes the crop option for the life of the listener.
     */
    public CropRatioClickListener(LayoutEditPhotoCrop layoutEditPhotoCrop, int i) {
        // The argument 1 gives the Lambda base class an arity of one, matching Function1's single
        // parameter.
        super(1);
        this.type = i;
        // Both fields are final and assigned only here, so each listener stays bound to a single
        // layout and a single option. Selecting a different option needs a new listener.
        photoCrop = layoutEditPhotoCrop;
    }
}
