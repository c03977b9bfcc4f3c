package app.editor;

import android.view.View;

import ui.samplequote.QuoteAdapter;

/**
 * A row click of the decoration, emoji and share-app lists: hands the row's drawable id to the
 * callback of its adapter. kind 1 is an EmojiAdapter row, kind 5 a QuoteAdapter row, and every
 * other kind a DecorAdapter row.
 */
public final class EmojiClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int resId;
    public final int kind;

    public EmojiClickListener(Object adapter, int resId, int kind) {
        this.adapter = adapter;
        this.resId = resId;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((EmojiAdapter) this.adapter).onEmojiClick.invoke(this.resId);
                return;
            case 5:
                ((QuoteAdapter) this.adapter).listener.invoke(this.resId);
                return;
            default:
                ((DecorAdapter) this.adapter).callback.invoke(this.resId);
        }
    }
}
