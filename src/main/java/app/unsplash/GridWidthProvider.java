/*
 * Supplies sizes and an inflater for the photo grid adapter, chosen by kind. Kind 0 gives the
 * spacing value of dimen_4, kind 1 gives the width of one of three columns, and any other kind
 * gives a LayoutInflater for the adapter's context. The adapter's context must be an
 * AppCompatActivity, since every branch casts it to one.
 */
package app.unsplash;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;

public final class GridWidthProvider extends Lambda implements Function0 {
    public final int kind;
    public final app.selectphoto.PhotoAdapter adapter;

    public GridWidthProvider(app.selectphoto.PhotoAdapter photoAdapter, int kind) {
        super(0);
        this.kind = kind;
        this.adapter = photoAdapter;
    }

    public final Integer computeItemWidth() {
        app.selectphoto.PhotoAdapter photoAdapter = this.adapter;
        switch (this.kind) {
            case 0:
                AppUtils appUtils = AppUtils.INSTANCE;
                AppCompatActivity appCompatActivity = (AppCompatActivity) photoAdapter.context;
                int[] dimens = {R.dimen.dimen_4};
                appUtils.getClass();
                return Integer.valueOf(AppUtils.sumDimensions(appCompatActivity, dimens));
            default:
                AppUtils utils = AppUtils.INSTANCE;
                AppCompatActivity activity = (AppCompatActivity) photoAdapter.context;
                // Six spacing values are subtracted from the screen width before dividing by
                // three. Example: a screen width of 1080 and a spacing of 8 give (1080 - 48) / 3 =
                // 344. Integer division drops any remainder, so a width of 1081 also gives 344.
                utils.getClass();
                // Three columns: screen width minus the spacing, split evenly
                return Integer.valueOf((AppUtils.getScreenWidth(activity) - (AppUtils.sumDimensions((AppCompatActivity) photoAdapter.context, new int[]{R.dimen.dimen_4}) * 6)) / 3);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return computeItemWidth();
            case 1:
                return computeItemWidth();
            default:
                return LayoutInflater.from((AppCompatActivity) this.adapter.context);
        }
    }
}
