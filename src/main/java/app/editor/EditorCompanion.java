/*
 * Opens EditorActivity for a photo layer. start puts the model under the "photo_model" extra and
 * sets REORDER_TO_FRONT, so a running editor instance is brought forward instead of a second one
 * being stacked. The int constructor only delegates to the private one.
 */
package app.editor;

import android.content.Context;
import android.content.Intent;

import app.model.PhotoLayerModel;
import com.garsanex.textonphoto.ui.editor.EditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EditorCompanion {
    public EditorCompanion(int i) {
        this();
    }

    private EditorCompanion() {
    }

    public static void start(Context context, PhotoLayerModel photoLayerModel) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(photoLayerModel, "model");
        Intent intent = new Intent(context, EditorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("photo_model", photoLayerModel);
        context.startActivity(intent);
    }
}
