/*
 * A zero-argument function whose kind picks what it does for the add-text activity. Kinds 0 and 1
 * look up the cancel and OK labels, 3 the ad banner container, 5 the toolbar, and any unlisted
 * kind the text field. Kinds 2 and 4 end the activity through submit(), where only kind 2 can hand
 * the trimmed text back as a result first. The activity is held for the object's life and used for
 * every lookup.
 */
package app.addtext;

import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import kotlin.text.StringsKt;

import com.garsanex.textonphoto.ui.editor.addtext.AddTextActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import textcap.addtextonphoto.picture.texteditor.R;

public final class AddTextLabelProvider extends Lambda implements Function0 {

    public final int kind;
    public final AddTextActivity activity;

    public AddTextLabelProvider(AddTextActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Only kind 0 maps to the cancel label; every other kind, including 1 as invoke uses it, gets
     * the OK label.
     */
    public final TextView getLabel() {
        int current = this.kind;
        AppCompatActivity host = this.activity;
        switch (current) {
            case 0:
                return (TextView) host.findViewById(R.id.lbl_cancel);
            default:
                return (TextView) host.findViewById(R.id.lbl_ok);
        }
    }

    public final void submit() {
        int current = this.kind;
        AddTextActivity host = this.activity;
        switch (current) {
            case 2:
                {
                    // The edited text is handed back only when it is non-blank and changed.
                    String newText = StringsKt.trim(host.getTextInput().getText().toString()).toString();
                    // Example: input "  hi " against an original "hi" trims to "hi", which
                    // matches, so no result is set and the caller sees the default cancelled
                    // result.
                    if (!StringsKt.isBlank(newText) && !Intrinsics.areEqual(newText, host.text)) {
                        Intent intent = new Intent();
                        String tag = host.tag;
                        // The tag extra is added only when the activity has a tag; the text extra
                        // is added whenever a result is set.
                        if (tag != null) {
                            intent.putExtra("tag", tag);
                        }
                        intent.putExtra("text", newText);
                        // -1 is Activity.RESULT_OK.
                        host.setResult(-1, intent);
                    }
                    host.finish();
                    return;
                }
            default:
                host.finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        int current = this.kind;
        AppCompatActivity host = this.activity;
        switch (current) {
            case 0:
                return getLabel();
            case 1:
                return getLabel();
            case 2:
                submit();
                return Unit.INSTANCE;
            case 3:
                return (FrameLayout) host.findViewById(R.id.layout_ad_banner_add_text);
            case 4:
                submit();
                return Unit.INSTANCE;
            case 5:
                return (Toolbar) host.findViewById(R.id.toolbar_add_text);
            default:
                return (EditText) host.findViewById(R.id.txt_add_text);
        }
    }
}
