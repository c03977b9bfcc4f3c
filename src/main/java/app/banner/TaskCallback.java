/*
 * A one-argument callback whose behaviour is picked by type, with its three Object fields cast to
 * different classes for each kind. Kinds 2, 3 and 4 take a clicked View and go through onClick.
 * Kind 5 takes a PhotoLayerModel and opens its detail screen. Any other kind is routed to
 * invoke(Throwable), which throws.
 */
package app.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PhotoLayerModel;
import app.unsplash.PhotoDetailCompanion;
import app.unsplash.UnsplashFragment;

import com.garsanex.textonphoto.ui.selectphoto.unsplash.PhotoDetailActivity;
import com.garsanex.textonphoto.widget.colorpicker.gradientseekbar.GradientSeekBar;

import app.util.ToastUtils;

import textcap.addtextonphoto.picture.texteditor.R;

public final class TaskCallback extends Lambda implements Function1 {
    /**
     * Read by invoke and onClick on every call. In onClick, any kind other than 2 and 3 falls to
     * the final branch.
     */
    public final int type;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * The View argument is never read; only the captured fields drive each branch.
     */
    public final void onClick(View v) {
        switch (type) {
            case 2: {
                // Kind 2 dismisses the dialog before passing the seek bar's ARGB colour to the
                // callback in first.
                Dialog dialog = (Dialog) second;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ((Function1) first).invoke(((GradientSeekBar) third).getArgb());
                return;
            }
            case 3: {
                // The edit text is trimmed first, and that result is what gets
                // tested and delivered.
                String text = StringsKt.trim((CharSequence) ((EditText) second).getText().toString()).toString();
                // When the text is blank, nothing happens and the dialog stays open for
                // another try.
                if (!StringsKt.isBlank(text)) {
                    ((Function1) first).invoke(text);
                    // The callback runs before the dialog is dismissed, so if the callback throws,
                    // the dialog is left showing.
                    Dialog dialog = (Dialog) third;
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                return;
            }
            // Kind 4 dismisses the dialog in first whether or not the network check passes. With
            // no network, the Function0 in third is skipped and an error toast is shown instead.
            default: {
                Dialog dialog = (Dialog) first;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Context context = (Context) second;
                if (ToastUtils.isNetworkAvailable(context)) {
                    ((Function0) third).invoke();
                } else {
                    ToastUtils.showToast(context, R.string.alert_buy_error, false);
                }
                return;
            }
        }
    }

    /**
     * The arguments go, in order, to first, second and third.
     */
    public TaskCallback(Object obj, Object obj2, Object obj3, int type) {
        super(1);
        this.type = type;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 3:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 4:
                onClick((View) obj);
                return Unit.INSTANCE;
            // Checks the network with the Context in first, but starts the activity from the
            // RecyclerView's own context.
            case 5: {
                PhotoLayerModel model = (PhotoLayerModel) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                if (ToastUtils.isNetworkAvailable((Context) first)) {
                    PhotoDetailCompanion companion = PhotoDetailActivity.Companion;
                    RecyclerView recyclerView = (RecyclerView) second;
                    Context context = recyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    companion.getClass();
                    Intent intent = new Intent(context, PhotoDetailActivity.class);
                    intent.putExtra("photo_model", model);
                    context.startActivity(intent);
                } else {
                    ((UnsplashFragment) third).onNetworkError();
                }
                return Unit.INSTANCE;
            }
            case 6:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            // Kind 1, kinds above 6 and negative kinds all land here. An argument that is not a
            // Throwable fails with ClassCastException before invoke(Throwable) is reached.
            default:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes its arguments in a different order from the other constructor: the first goes to
     * second, the callback to first, and the last to third. This suits kind 3, where second is the
     * EditText and third is the Dialog.
     */
    public TaskCallback(KeyEvent.Callback callback, Function1 onResult, KeyEvent.Callback callback2, int type) {
        super(1);
        this.type = type;
        this.second = callback;
        this.first = onResult;
        this.third = callback2;
    }

    /**
     * Ends in IllegalStateException naming the kind, whatever throwable is passed.
     */
    public final void invoke(Throwable e) {
        switch (type) {
            default:
                // Kinds 0, 6 and up were DataStore and kotlinx.coroutines channel code, and kind 1 named a helper that
                // is gone; nothing builds them (see TaskCallbackLibrary.java in pending/).
                throw new IllegalStateException("TaskCallback kind " + type);
        }
    }
}
