/*
 * Resolves a child of a FreezeRecyclerView on invoke by the index fixed at construction. Index 0
 * gives the reset ImageView, and any other value gives the inner RecyclerView with id rcl.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;

import textcap.addtextonphoto.picture.texteditor.R;

public final class FreezeRecyclerViewLookup extends Lambda implements Function0 {
    public final int index;
    public final FreezeRecyclerView view;

    @Override
    public final Object invoke() {
        int index = this.index;
        FreezeRecyclerView freezeRecyclerView = this.view;
        switch (index) {
            case 0:
                return (ImageView) freezeRecyclerView.findViewById(R.id.img_reset);
            // Every nonzero index lands here. findViewById runs again on each invoke and returns
            // null if the id is absent.
            default:
                return (RecyclerView) freezeRecyclerView.findViewById(R.id.rcl);
        }
    }

    public FreezeRecyclerViewLookup(FreezeRecyclerView freezeRecyclerView, int index) {
        super(0);
        this.index = index;
        this.view = freezeRecyclerView;
    }
}
