/*
 * Deferred start-up task for the main screen. When enabled, it schedules a banner ad load 300 ms
 * later through the presenter, but only while the network is available and the activity is still
 * alive.
 */
package app.main;

import app.ads.ActionWrapper;
import mvp.Presenter;
import app.util.ToastUtils;

import com.garsanex.textonphoto.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainStartTask extends Lambda implements Function0 {
    public final int type;
    public final Object target;
    public final boolean flag;

    /**
     * The only constructor fixes type to 0, so invoke always takes the first branch.
     */
    public MainStartTask(MainActivity activity, boolean flag) {
        super(0);
        this.type = 0;
        this.flag = flag;
        this.target = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                boolean enabled = this.flag;
                Object value = this.target;
                if (enabled) {
                    MainActivity mainActivity = (MainActivity) value;
                    if (ToastUtils.isNetworkAvailable(mainActivity) && ToastUtils.isActivityAlive(mainActivity)) {
                        ContextPresenter presenter = mainActivity.getPresenter();
                        MainActionLambda action = new MainActionLambda(mainActivity, 7);
                        // MainActionLambda type 7 calls loadBannerAd(true) once the delay elapses.
                        Presenter.runDelayed(presenter, 300L, new ActionWrapper(24, action));
                    }
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
