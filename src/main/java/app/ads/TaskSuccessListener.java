package app.ads;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result to the callback; kind 11 is the feedback upload of the home screen. */
public final class TaskSuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1 callback;

    public TaskSuccessListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
