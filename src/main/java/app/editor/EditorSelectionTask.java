/*
 * Deferred selection step that, by mode, shows an ad before an editor action, reports a chosen
 * font, or unlocks the text colour list after its reward ad. Modes 0 and 2 call the activity's
 * interstitial or rewarded path with index. Modes 1 and 3 do the same after rebuilding the ad
 * manager's interstitial, open-ad and reward holders from the current ad config. Modes 4 and 5
 * pass index to onFontSelected. Any other mode records the colour reward in preferences, lifts the
 * must-watch flag on LayoutTextColor and applies the colour at index.
 */
package app.editor;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppUtils;
import app.ads.PreferenceUtils;
import com.garsanex.textonphoto.common.MyApplication;
import com.garsanex.textonphoto.ui.base.BaseActivity;
import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.widget.LayoutTextColor;

import app.model.ColorModel;
import kotlin.Unit;
import app.state.AppState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditorSelectionTask extends Lambda implements Function0 {
    public final int mode;
    public final EditorActivity activity;
    public final Integer index;

    public EditorSelectionTask(EditorActivity editorActivity, Integer num, int i) {
        super(0);
        this.mode = i;
        this.activity = editorActivity;
        this.index = num;
    }

    public final void applySelection() {
        switch (this.mode) {
            case 0:
                this.activity.showInterstitialThenAction(this.index, true);
                return;
            case 1:
                // The three holder sets are initialised from a config fetched fresh from AppState
                // for each call, and all of them are set up before showInterstitialThenAction
                // runs.
                AdManager adManager = AppState.get().getAdManager();
                adManager.initInterstitialHolders(AppState.getInstance().getAdConfig());
                adManager.initOpenAdHolders(AppState.getInstance().getAdConfig());
                adManager.initRewardHolders(AppState.getInstance().getAdConfig());
                this.activity.showInterstitialThenAction(this.index, true);
                return;
            case 2:
                this.activity.showRewardedThenAction(this.index, true);
                return;
            case 3:
                // Same rebuild-then-show order as mode 1, ending on the rewarded path instead of
                // the interstitial.
                AdManager adManager2 = AppState.get().getAdManager();
                adManager2.initInterstitialHolders(AppState.getInstance().getAdConfig());
                adManager2.initOpenAdHolders(AppState.getInstance().getAdConfig());
                adManager2.initRewardHolders(AppState.getInstance().getAdConfig());
                this.activity.showRewardedThenAction(this.index, true);
                return;
            // Modes 4 and 5 behave identically.
            case 4:
                this.activity.onFontSelected(this.index);
                return;
            case 5:
                this.activity.onFontSelected(this.index);
                return;
            default:
                this.activity.getClass();
                AppUtils appUtils = AppUtils.INSTANCE;
                BaseActivity baseActivity = this.activity.getActivity();
                appUtils.getClass();
                // The preference write needs a host activity and is skipped when getActivity
                // returns null; the colour list below is unlocked either way.
                if (baseActivity != null) {
                    PreferenceUtils preferenceUtils = PreferenceUtils.INSTANCE;
                    MyApplication.appState.getClass();
                    SharedPreferences preferences = AppState.getInstance().getPreferences();
                    Boolean value = Boolean.TRUE;
                    preferenceUtils.getClass();
                    PreferenceUtils.putPreference(preferences, "did_view_reward_ad_text_color", value);
                }
                LayoutTextColor layoutTextColor = this.activity.getLayoutTextColor();
                // Clearing the flag and then refreshing the whole adapter makes every colour item
                // rebind with the new flag; a null adapter only skips the refresh.
                layoutTextColor.setMustWatchAdFlag(false);
                RecyclerView.Adapter colorAdapter = layoutTextColor.adapter;
                if (colorAdapter != null) {
                    colorAdapter.notifyDataSetChanged();
                }
                Integer num = this.index;
                // A null or negative index unlocks the list without changing the selection. For
                // index 3, the gradient of the fourth ColorModel is applied first, and then item 3
                // is marked selected.
                if (num != null) {
                    int intValue = num.intValue();
                    if (intValue >= 0) {
                        layoutTextColor.applyTextGradient(((ColorModel) layoutTextColor.getArrTextColors().get(intValue)).getGradient());
                        layoutTextColor.setSelectedItem(intValue);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // Function0
    public final Object invoke() {
        // Each branch calls applySelection and returns Unit.
        switch (this.mode) {
            case 0:
                applySelection();
                return Unit.INSTANCE;
            case 1:
                applySelection();
                return Unit.INSTANCE;
            case 2:
                applySelection();
                return Unit.INSTANCE;
            case 3:
                applySelection();
                return Unit.INSTANCE;
            case 4:
                applySelection();
                return Unit.INSTANCE;
            case 5:
                applySelection();
                return Unit.INSTANCE;
            default:
                applySelection();
                return Unit.INSTANCE;
        }
    }
}
