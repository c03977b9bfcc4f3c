/*
 * Packs nine no-argument actions for the main screen into one Kotlin function, picked by the
 * integer given at construction. invoke looks up a view by id, computes a pixel width, or runs a
 * side effect through runAction and returns Unit. findPhotoButton and runAction switch on the same
 * type again, so they give the intended result only for the types invoke routes to them.
 * MainClickHandler uses types 3 and 4 as continuations after an ad, and MainStartTask uses type 7.
 */
package app.main;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AppUtils;

import com.garsanex.textonphoto.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import textcap.addtextonphoto.picture.texteditor.R;

public final class MainActionLambda extends Lambda implements Function0 {
    public final int type;
    public final MainActivity activity;

    /**
     * The type stays fixed for the object's life; values above 8 fall to the toolbar lookup in
     * invoke.
     */
    public MainActionLambda(MainActivity activity, int i) {
        super(0);
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                return findPhotoButton();
            case 1:
                return findPhotoButton();
            case 2:
                return (DrawerLayout) mainActivity.findViewById(R.id.drawer_layout);
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            // Two equal columns with three margins: a 1080 px screen and a 48 px margin give (1080
            // - 144) / 2 = 468, boxed as an Integer.
            case 5:
                int i5 = MainActivity.NO_FLAG;
                int screenWidth = AppUtils.getScreenWidth(mainActivity.getActivity());

                int margin = AppUtils.sumDimensions(mainActivity, R.dimen.dimen_16);
                int totalMargins = margin * 3;
                // Width of one of two items with margins on both sides and between them.
                return ((screenWidth - totalMargins) / 2);
            case 6:
                return (FrameLayout) mainActivity.findViewById(R.id.layout_native_ad_home);
            case 7:
                runAction();
                return Unit.INSTANCE;
            case 8:
                runAction();
                return Unit.INSTANCE;
            default:
                return (Toolbar) mainActivity.findViewById(R.id.toolbar_main);
        }
    }

    public final void runAction() {
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 3:
                int i2 = MainActivity.NO_FLAG;
                mainActivity.openSelectPhoto();
                return;
            case 4:
                int i3 = MainActivity.NO_FLAG;
                mainActivity.openSavedPhotos();
                return;
            case 7:
                int i4 = MainActivity.NO_FLAG;
                mainActivity.loadBannerAd(true);
                return;
            // Type 8 lands here, as does any other type passed in directly: the activity is
            // finished and the process exits, so the exception is reached only if exit returns.
            default:
                mainActivity.finish();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    /**
     * Type 0 gives the saved-photos button; every other type, in practice 1, gives the
     * select-photo button.
     */
    public final LinearLayout findPhotoButton() {
        switch (this.type) {
            case 0:
                LinearLayout button = (LinearLayout) activity.findViewById(R.id.btn_saved_photo);
                return button;
            default:
                LinearLayout selectButton = (LinearLayout) activity.findViewById(R.id.btn_select_photo);
                return selectButton;
        }
    }
}
