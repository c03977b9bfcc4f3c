/*
 * Holds one sample-quote row: the quote TextView, the copy TextView and the owning adapter.
 * QuoteAdapter's bind code fills in the text and invokes the adapter's listener when the copy view
 * is clicked.
 */
package ui.samplequote;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import textcap.addtextonphoto.picture.texteditor.R;

public final class QuoteViewHolder extends RecyclerView.ViewHolder {
    public final QuoteAdapter adapter;
    public final TextView copyButton;
    public static final int VIEW_TYPE = 0;
    public final TextView quoteText;

    public QuoteViewHolder(QuoteAdapter quoteAdapter, View view) {
        super(view);
        this.adapter = quoteAdapter;
        // Both lookups throw during construction if the inflated row lacks lbl_quote or lbl_copy,
        // so a layout mismatch fails when the holder is created instead of at bind time.
        View quoteView = view.findViewById(R.id.lbl_quote);
        Intrinsics.checkNotNullExpressionValue(quoteView, "itemView.findViewById(R.id.lbl_quote)");
        this.quoteText = (TextView) quoteView;
        View copyView = view.findViewById(R.id.lbl_copy);
        Intrinsics.checkNotNullExpressionValue(copyView, "itemView.findViewById(R.id.lbl_copy)");
        this.copyButton = (TextView) copyView;
    }
}
