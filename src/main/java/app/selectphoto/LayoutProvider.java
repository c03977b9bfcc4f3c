/*
 * Lazy initializer used by PhotoAdapter's photo constructor, where kind 2 supplies the inflater,
 * kind 1 the item width and kind 0 the value read by getColumnCount. Kind 2 builds a
 * LayoutInflater from the adapter's context. Kinds 0 and 1 go through computeSize, which tells
 * only kind 0 apart, so kind 1 gets the width-based size.
 */
package app.selectphoto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import textcap.addtextonphoto.picture.texteditor.R;

import app.ads.AppUtils;

public final class LayoutProvider extends Lambda implements Function0 {

    public final PhotoAdapter adapter;

    /**
     * Fixed at construction; it chooses the value that invoke produces.
     */
    public final int kind;

    public LayoutProvider(PhotoAdapter photoAdapter, int kind) {
        super(0);
        this.kind = kind;
        this.adapter = photoAdapter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return computeSize();
            case 1:
                return computeSize();
            default:
                // The cast needs the adapter's context to be an AppCompatActivity, which the photo
                // constructor always stores.
                return LayoutInflater.from((AppCompatActivity) this.adapter.context);
        }
    }

    // Kind 0: dimen_4 in pixels; otherwise a third of the screen width less six dimen_4 margins.
    public final Integer computeSize() {
        switch (kind){
            case 0:{
                AppUtils appUtils = AppUtils.INSTANCE;
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.adapter.context;
                int[] iArr = {R.dimen.dimen_4};
                appUtils.getClass();
                return Integer.valueOf(AppUtils.sumDimensions(appCompatActivity, iArr));
            }
            default:{
                AppUtils appUtils2 = AppUtils.INSTANCE;
                AppCompatActivity appCompatActivity2 = (AppCompatActivity) this.adapter.context;
                appUtils2.getClass();
                // Integer division truncates: with a screen width of 1080 px and dimen_4 at 12 px
                // this gives (1080 - 72) / 3 = 336.
                return Integer.valueOf((AppUtils.getScreenWidth(appCompatActivity2) - (AppUtils.sumDimensions((AppCompatActivity) this.adapter.context, new int[]{R.dimen.dimen_4}) * 6)) / 3);
            }
        }
    }
}
