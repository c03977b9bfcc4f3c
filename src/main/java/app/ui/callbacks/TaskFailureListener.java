package app.ui.callbacks;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import mvp.FragmentView;
import mvp.Presenter;

import textcap.addtextonphoto.picture.texteditor.R;

/**
 * A failed task of a screen: its loading ends and the user is told. Kind 14 is the home screen's
 * feedback upload, whose view is the home activity.
 */
public final class TaskFailureListener implements OnFailureListener {
    public final int kind;
    public final Presenter presenter;
    public final FragmentView view;

    public TaskFailureListener(int kind, Presenter presenter, FragmentView view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onFailure(Exception e) {
        presenter.hideLoading();
        Toast.makeText(presenter.context, R.string.no_internet, Toast.LENGTH_SHORT).show();
    }
}
