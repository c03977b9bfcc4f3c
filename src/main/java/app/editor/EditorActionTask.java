/*
 * Deferred editor step, run through invoke, that either clears the loading state and opens a
 * rewarded ad or schedules a later selection step, depending on mode. Modes 0 and 2 hide the
 * presenter's loading indicator and, when flag is set, show the rewarded font ad for index. Mode 3
 * and every unlisted mode do the same with the rewarded colour ad. Modes 1 and 4 hide nothing;
 * when flag is set they post an EditorSelectionTask through the presenter's runDelayed after 1000
 * ms. The presenter is fetched from the activity on each run rather than stored.
 */
package app.editor;

import com.garsanex.textonphoto.ui.editor.EditorActivity;

import kotlin.Unit;
import mvp.Presenter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditorActionTask extends Lambda implements Function0 {
    public final int mode;
    public final EditorActivity activity;
    public final Integer index;
    public final boolean flag;

    /**
     * Both constructors store the same four values and differ only in parameter order, so callers
     * may pass the flag first or second.
     */
    public EditorActionTask(EditorActivity editorActivity, boolean z, Integer num, int i) {
        super(0);
        this.mode = i;
        this.activity = editorActivity;
        this.flag = z;
        this.index = num;
    }

    public EditorActionTask(boolean z, EditorActivity editorActivity, Integer num, int i) {
        super(0);
        this.mode = i;
        this.flag = z;
        this.activity = editorActivity;
        this.index = num;
    }

    public final void runEditorAction() {
        switch (this.mode) {
            case 0:
                Presenter presenter = EditorActivity.getPresenter(this.activity);
                // Loading is hidden only while the presenter still holds a view; a null view skips
                // that step, but the ad below still opens when flag is set.
                if (((EditorCallback) presenter.view) != null) {
                    presenter.hideLoading();
                }
                if (this.flag) {
                    EditorActivity.showRewardedFontAd(this.activity, this.index);
                    return;
                }
                return;
            case 1:
                if (this.flag) {
                    // Mode 1 waits 1000 ms, then runs EditorSelectionTask in mode 0, which calls
                    // showInterstitialThenAction with index.
                    EditorActivity.getPresenter(this.activity).runDelayed(1000L, new EditorSelectionTask(this.activity, this.index, 0));
                    return;
                }
                return;
            case 2:
                Presenter presenter2 = EditorActivity.getPresenter(this.activity);
                if (((EditorCallback) presenter2.view) != null) {
                    presenter2.hideLoading();
                }
                if (this.flag) {
                    EditorActivity.showRewardedFontAd(this.activity, this.index);
                    return;
                }
                return;
            case 3:
                Presenter presenter3 = EditorActivity.getPresenter(this.activity);
                if (((EditorCallback) presenter3.view) != null) {
                    presenter3.hideLoading();
                }
                if (this.flag) {
                    EditorActivity.showRewardedColorAd(this.activity, this.index);
                    return;
                }
                return;
            case 4:
                if (this.flag) {
                    // Mode 4 mirrors mode 1 but hands off to EditorSelectionTask mode 2, which
                    // takes the rewarded path through showRewardedThenAction.
                    EditorActivity.getPresenter(this.activity).runDelayed(1000L, new EditorSelectionTask(this.activity, this.index, 2));
                    return;
                }
                return;
            // Reached for mode 5 and any value not listed, so an out-of-range mode behaves exactly
            // like mode 3.
            default:
                Presenter presenter4 = EditorActivity.getPresenter(this.activity);
                if (((EditorCallback) presenter4.view) != null) {
                    presenter4.hideLoading();
                }
                if (this.flag) {
                    EditorActivity.showRewardedColorAd(this.activity, this.index);
                    return;
                }
                return;
        }
    }

    @Override // Function0
    public final Object invoke() {
        // Every branch runs the same method and returns Unit; all behaviour that depends on mode
        // lives in runEditorAction.
        switch (this.mode) {
            case 0:
                runEditorAction();
                return Unit.INSTANCE;
            case 1:
                runEditorAction();
                return Unit.INSTANCE;
            case 2:
                runEditorAction();
                return Unit.INSTANCE;
            case 3:
                runEditorAction();
                return Unit.INSTANCE;
            case 4:
                runEditorAction();
                return Unit.INSTANCE;
            default:
                runEditorAction();
                return Unit.INSTANCE;
        }
    }
}
