package app.emojilist;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garsanex.textonphoto.ui.savedphoto.SavedPhotoActivity;

import app.editor.EmojiAdapter;

import savedphoto.PhotoAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 reads the emoji list and any other kind reads the saved-photo adapter. owner must match
 * that kind, or the cast fails.
 */
public final class PhotoAdapterSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final Object owner;

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            case 0:
                // The list value must be an ArrayList, and a position outside it throws
                // IndexOutOfBoundsException.
                Integer item = (Integer) ((ArrayList) ((EmojiAdapter) this.owner).emojiList.getValue()).get(position);
                // A zero entry spans the whole row.
                return (item != null && item == 0) ? 4 : 1;
            default:
                PhotoAdapter photoAdapter = ((SavedPhotoActivity) this.owner).photoAdapter;
                // When the adapter is not yet set, Intrinsics.h runs first and no span is returned.
                if (photoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoAdapter");
                    throw null;
                } else {
                    // View type 1 spans the whole row.
                    return photoAdapter.getItemViewType(position) == 1 ? 3 : 1;
                }

        }

    }

    public PhotoAdapterSpanLookup(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
