/*
 * A Function0 whose invoke() does one of three things for SampleQuoteActivity, chosen by kind. It
 * either triggers back navigation or looks up a view: the banner ad container or the quote
 * RecyclerView. The kind is fixed at construction, and callers must cast the returned Object to
 * match it.
 */
package ui.samplequote;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.ui.editor.samplequote.SampleQuoteActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import textcap.addtextonphoto.picture.texteditor.R;

public final class SampleQuoteViewProvider extends Lambda implements Function0 {
    // Selects what invoke() does.
    public final int kind;
    public final SampleQuoteActivity activity;

    public SampleQuoteViewProvider(SampleQuoteActivity sampleQuoteActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = sampleQuoteActivity;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        SampleQuoteActivity sampleQuoteActivity = this.activity;
        // Kind 0 calls onBackPressed and returns Unit. Kind 1 returns the
        // layout_ad_banner_sample_quote FrameLayout, and any other kind returns the rcl_quote
        // RecyclerView. findViewById gives null if the view is not in the activity's layout.
        switch (i) {
            case 0:
                sampleQuoteActivity.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                return (FrameLayout) sampleQuoteActivity.findViewById(R.id.layout_ad_banner_sample_quote);
            default:
                return (RecyclerView) sampleQuoteActivity.findViewById(R.id.rcl_quote);
        }
    }
}
