/*
 * Turns clicks and feedback text on the main screen into actions, chosen by the integer type.
 * Types 0 to 2 treat the argument as a View: 0 closes the drawer, while 1 and 2 open photo
 * selection or saved photos. Before opening, 1 and 2 show a preloaded interstitial once the count
 * of successfully saved photos reaches a remote-config threshold, with MainActionLambda 3 or 4 run
 * after the ad. Any other type treats the argument as feedback text. When a view is attached and
 * the network is up, it shows loading through the presenter and writes the text with app and
 * device details as one Firestore document.
 */
package app.main;

import android.content.Context;
import android.os.Build;
import android.view.View;

import app.ads.ActivityAction;
import app.ads.AdManager;
import app.ads.DeferredAction;
import app.ads.TaskSuccessListener;
import app.ads.TimestampFormatter;
import util.AnalyticsLogger;
import mvp.Presenter;
import app.state.AppState;
import app.ui.callbacks.MultiLambda;
import app.ui.callbacks.TaskFailureListener;
import app.util.ToastUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.garsanex.textonphoto.ui.base.BaseActivity;
import com.garsanex.textonphoto.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import textcap.addtextonphoto.picture.texteditor.R;

public final class MainClickHandler extends Lambda implements Function1 {
    public final int type;
    public final MainActivity activity;

    public MainClickHandler(MainActivity activity, int i) {
        super(1);
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                handleClick((View) obj);
                return Unit.INSTANCE;
            default:
                String it = (String) obj;
                int i5 = MainActivity.NO_FLAG;
                ContextPresenter presenter = this.activity.getPresenter();
                MainView view = (MainView) presenter.view;

                // A null view means nothing is attached to the presenter, so the feedback is
                // dropped with no message.
                if (view != null) {
                    Context context = presenter.context;
                    if (ToastUtils.isNetworkAvailable(context)) {

                        // Store the feedback together with app and device details in Firestore.
                        Presenter.showLoading(presenter);
                        String osVersion = Build.VERSION.RELEASE;

                        // Seconds since the epoch, narrowed to int before formatting with the
                        // fixed pattern and the English locale.
                        Integer timeStampSecond = (int) (System.currentTimeMillis() / 1000);
                        Locale locale = Locale.ENGLISH;
                        String time = TimestampFormatter.formatTimestamp(timeStampSecond, "yyyyMMdd-HHmmss", locale);
                        String device = AnalyticsLogger.concat(Build.MANUFACTURER, "-", Build.MODEL);
                        String language = AnalyticsLogger.concat(Locale.getDefault().getDisplayLanguage(), "-", Locale.getDefault().getLanguage());

                        // The id joins version, time and device, e.g.
                        // "2.2-<yyyyMMdd-HHmmss>-<maker>-<model>"; two sends from one device in
                        // the same second share an id, and set replaces the earlier document.
                        String docId = "2.2" + "-" + time + "-" + device;
                        HashMap data = new HashMap();
                        data.put("feedback", it);
                        data.put("app_version", "2.2");
                        data.put("device", device);
                        data.put("os_version", osVersion);
                        data.put("language", language);
                        data.put("time", time);

                        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                        DocumentReference doc = firestore.collection("Feedback").document(docId);
                        Task docRef = doc.set(data);
                        // The success callback is posted to the main thread; the failure listener,
                        // added without an executor, also runs on the main thread. Both are given
                        // the presenter and the view.
                        MultiLambda callback = new MultiLambda(7, presenter, view);
                        TaskSuccessListener cb = new TaskSuccessListener(11, callback);
                        Task task = docRef;
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, cb);
                        TaskFailureListener errCb = new TaskFailureListener(14, presenter, view);
                        task.addOnFailureListener(errCb);

                    } else {
                        // The attached view is expected to be the MainActivity itself; any other
                        // view type would fail this cast.
                        Context viewContext = (MainActivity) view;
                        String noNet = viewContext.getString(R.string.no_internet);
                        ToastUtils.showToast(viewContext, noNet, false);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public final void handleClick(View view) {
        int i = this.type;
        MainActivity activity = this.activity;
        switch (i) {
            case 0:
                MainActivity.closeDrawer(activity);
                break;
            case 1:
                // Show an interstitial first once enough photos have been saved.
                if (AppState.getInstance().getPrefs().getCountSavedPhotoSuccess() >= AppState.getInstance().getRemoteConfig().getStartShowingInterHomeItemPhotoSelectFrom()) {

                    AdManager mgr = AppState.getInstance().getAdManager();
                    BaseActivity ctx = activity.getActivity();
                    // Opening the picker is wrapped as MainActionLambda type 3 so it runs from the
                    // ad flow instead of immediately.
                    MainActionLambda action = new MainActionLambda(activity, 3);


                    AdManager.showPreloadedInterWithLoadingDialog(mgr, ctx, mgr.findInterstitialHolder(mgr.keyHomeItemSelectPhoto), new DeferredAction(29, action), new ActivityAction(mgr, ctx, 9));
                } else {
                    activity.openSelectPhoto();
                }
                break;
            // Type 2 and any higher view type: the same pattern for saved photos, with its own
            // threshold, holder key and MainActionLambda type 4.
            default:
                if (AppState.getInstance().getPrefs().getCountSavedPhotoSuccess() >= AppState.getInstance().getRemoteConfig().getStartShowingInterHomeItemPhotoSavedFrom()) {

                    AdManager mgr = AppState.getInstance().getAdManager();
                    BaseActivity ctx = activity.getActivity();
                    MainActionLambda action = new MainActionLambda(activity, 4);

                    AdManager.showPreloadedInterWithLoadingDialog(mgr, ctx, mgr.findInterstitialHolder(mgr.keyHomeItemSavedPhoto), new DeferredAction(28, action), new ActivityAction(mgr, ctx, 8));
                } else {
                    activity.openSavedPhotos();
                }
                break;
        }
    }
}
