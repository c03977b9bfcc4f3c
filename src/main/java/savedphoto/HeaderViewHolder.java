/*
 * Holds the date label of a header row; PhotoAdapter.onBindViewHolder sets its text and reads the
 * date pattern through the adapter field.
 */
package savedphoto;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import textcap.addtextonphoto.picture.texteditor.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerText;

    public final PhotoAdapter adapter;

    public HeaderViewHolder(PhotoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.lbl_header);
        // Throws while the holder is built if the inflated layout has no lbl_header.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.lbl_header)");
        this.headerText = (TextView) findViewById;
    }
}
