/*
 * Reads one measurement from an outline text view at the moment it is invoked. Code 0 gives its
 * height, code 1 its text size as a Float, and any other code its width as an Integer. Height and
 * width are 0 until the view has been laid out.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.garsanex.textonphoto.widget.OutlineTextView;

public final class OutlineTextSizeProvider extends Lambda implements Function0 {
    public final int mode;
    public final OutlineTextView target;

    public OutlineTextSizeProvider(com.garsanex.textonphoto.widget.OutlineTextView textView, int callbackCode) {
        super(0);
        this.mode = callbackCode;
        this.target = textView;
    }

    /**
     * Called only for the height and width cases; any code other than 0 gives the width.
     */
    public final Integer measureSize() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.target.getHeight());
            default:
                return Integer.valueOf(this.target.getWidth());
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return measureSize();
            case 1:
                return Float.valueOf(this.target.getTextSize());
            default:
                return measureSize();
        }
    }
}
