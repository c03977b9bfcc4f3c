package savedphoto;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;

/**
 * PhotoAdapter's lazy values, by kind: 0 the header date pattern, 1 the thumbnail corner radius
 * (dimen_4), 2 the width of one of the three grid cells, any other kind the LayoutInflater.
 */
public final class AdapterLazy extends Lambda implements Function0 {
    public final PhotoAdapter adapter;
    public final int kind;

    public AdapterLazy(PhotoAdapter adapter, int kind) {
        super(0);
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity activity = this.adapter.activity;
        switch (this.kind) {
            case 0:
                return "dd/MM/yyyy";
            case 1:
                return AppUtils.sumDimensions(activity, R.dimen.dimen_4);
            case 2:
                // Three columns: the screen width less six dimen_4 margins, split evenly.
                return (AppUtils.getScreenWidth(activity) - AppUtils.sumDimensions(activity, R.dimen.dimen_4) * 6) / 3;
            default:
                return LayoutInflater.from(activity);
        }
    }
}
