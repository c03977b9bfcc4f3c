/*
 * Produces one value tied to a LayoutEditPhotoCrop each time invoke runs, chosen by the index
 * given at construction: an Integer size, a LinearLayout for a crop option, or the
 * HorizontalScrollView. Indexes 0 and 19 go to getDimenSize, 1 through 18 go to findCropLayout,
 * and anything else goes to the scroll view. Because invoke returns Object, callers must cast to
 * Integer, LinearLayout or HorizontalScrollView according to the index they built with.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.garsanex.textonphoto.widget.LayoutEditPhotoCrop;

import app.ads.AppUtils;
import textcap.addtextonphoto.picture.texteditor.R;

public final class CropViewLookup extends Lambda implements Function0 {
    public final int index;
    public final LayoutEditPhotoCrop view;

    /**
     * Passes the view's Context and a single dimension resource to AppUtils.sumDimensions and
     * returns the Integer it gives back. Index 0 picks dimen_32, and every other index picks
     * dimen_60, which from invoke means index 19.
     */
    public final Integer getDimenSize() {
        int i = this.index;
        LayoutEditPhotoCrop layoutEditPhotoCrop = this.view;
        switch (i) {
            case 0:
                AppUtils appUtils = AppUtils.INSTANCE;
                Context context = layoutEditPhotoCrop.getContext();
                // Throws NullPointerException naming context if getContext() returned null, before
                // sumDimensions is reached.
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Only dereferences the singleton; sumDimensions is called statically.
                appUtils.getClass();
                return AppUtils.sumDimensions(context, new int[]{R.dimen.dimen_32});
            default:
                AppUtils appUtils2 = AppUtils.INSTANCE;
                Context context2 = layoutEditPhotoCrop.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                appUtils2.getClass();
                return AppUtils.sumDimensions(context2, new int[]{R.dimen.dimen_60});
        }
    }

    /**
     * Called from invoke only for 1 to 18, with one layout id per case. Index 18 reaches the
     * default story row, and so would 0, 19 or any other value if this were called directly, so
     * the default is not a guard against bad input.
     */
    public final LinearLayout findCropLayout() {
        int i = this.index;
        LayoutEditPhotoCrop layoutEditPhotoCrop = this.view;
        switch (i) {
            case 1:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_11);
            case 2:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_12);
            case 3:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_169);
            case 4:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_32);
            case 5:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_34);
            case 6:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_45);
            case 7:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_54);
            case 8:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_916);
            case 9:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_a4);
            case 10:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_a5);
            case 11:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_cover_facebook);
            case 12:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_cover_youtube);
            case 13:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_header_twitter);
            case 14:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_original);
            case 15:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_post_facebook);
            case 16:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_post_pinterest);
            case 17:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_post_twitter);
            default:
                return (LinearLayout) layoutEditPhotoCrop.findViewById(R.id.ll_crop_story_instagram);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return getDimenSize();
            case 1:
                return findCropLayout();
            case 2:
                return findCropLayout();
            case 3:
                return findCropLayout();
            case 4:
                return findCropLayout();
            case 5:
                return findCropLayout();
            case 6:
                return findCropLayout();
            case 7:
                return findCropLayout();
            case 8:
                return findCropLayout();
            case 9:
                return findCropLayout();
            case 10:
                return findCropLayout();
            case 11:
                return findCropLayout();
            case 12:
                return findCropLayout();
            case 13:
                return findCropLayout();
            case 14:
                return findCropLayout();
            case 15:
                return findCropLayout();
            case 16:
                return findCropLayout();
            case 17:
                return findCropLayout();
            case 18:
                return findCropLayout();
            // Index 19 shares getDimenSize with index 0 but hits that method's default, so it
            // yields the dimen_60 size rather than dimen_32.
            case 19:
                return getDimenSize();
            default:
                // Reached for 20 and above and for negative indexes. No other branch returns the
                // scroll view.
                return (HorizontalScrollView) this.view.findViewById(R.id.scr_child_photo_crop);
        }
    }

    /**
     * Both fields are final, so an instance always follows the same branch. Each invoke still
     * repeats the findViewById or sumDimensions call instead of caching the result.
     */
    public CropViewLookup(LayoutEditPhotoCrop layoutEditPhotoCrop, int i) {
        super(0);
        this.index = i;
        this.view = layoutEditPhotoCrop;
    }
}
