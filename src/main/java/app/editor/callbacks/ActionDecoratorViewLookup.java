/*
 * Returns one child view of a LayoutActionDecorator each time invoke runs, picked by the index
 * fixed at construction. Index 0 gives the back ImageView, 1 through 6 go to findLabel for a
 * TextView, and any other index, negatives included, gives the HorizontalScrollView. Since invoke
 * returns Object and the type differs by branch, the caller must cast to the type its index
 * yields.
 */
package app.editor.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.textonphoto.widget.LayoutActionDecorator;

import textcap.addtextonphoto.picture.texteditor.R;

public final class ActionDecoratorViewLookup extends Lambda implements Function0 {
    public final int index;
    public final LayoutActionDecorator view;

    /**
     * invoke sends only 1 to 6 here. Index 6 lands on the default typography label, and so would
     * any other value passed when this is called directly, such as 0 or 7, instead of the back
     * image or scroll view.
     */
    public final TextView findLabel() {
        int i = this.index;
        LayoutActionDecorator layoutActionDecorator = this.view;
        switch (i) {
            case 1:
                return (TextView) layoutActionDecorator.findViewById(R.id.lbl_border);
            case 2:
                return (TextView) layoutActionDecorator.findViewById(R.id.lbl_emoji);
            case 3:
                return (TextView) layoutActionDecorator.findViewById(R.id.lbl_insert_image);
            case 4:
                return (TextView) layoutActionDecorator.findViewById(R.id.lbl_line);
            case 5:
                return (TextView) layoutActionDecorator.findViewById(R.id.lbl_sticker);
            default:
                return (TextView) layoutActionDecorator.findViewById(R.id.lbl_typography);
        }
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        LayoutActionDecorator layoutActionDecorator = this.view;
        switch (i) {
            case 0:
                return (ImageView) layoutActionDecorator.findViewById(R.id.img_back_action_decorator);
            case 1:
                return findLabel();
            case 2:
                return findLabel();
            case 3:
                return findLabel();
            case 4:
                return findLabel();
            case 5:
                return findLabel();
            case 6:
                return findLabel();
            default:
                // Reached for 7 and above and for negative indexes, since only 0 to 6 have their
                // own cases.
                return (HorizontalScrollView) layoutActionDecorator.findViewById(R.id.scr_action_decorator);
        }
    }

    public ActionDecoratorViewLookup(LayoutActionDecorator layoutActionDecorator, int i) {
        super(0);
        this.index = i;
        this.view = layoutActionDecorator;
    }
}
