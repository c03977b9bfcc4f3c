/*
 * Click handler bound to a text color layout. When the stored type is 0 it calls the layout's
 * static scrollToStart helper; any other type calls scrollToLastColored, passing the same layout.
 */
package app.editor.callbacks;

import android.view.View;

import com.garsanex.textonphoto.widget.LayoutTextColor;

public final class TextColorClickListener implements View.OnClickListener {
    /**
     * Set from the constructor's clickType argument; only the value 0 is told apart from the rest.
     */
    public final int containerId;
    public final LayoutTextColor colorLayout;

    public TextColorClickListener(LayoutTextColor colorLayout, int clickType) {
        this.containerId = clickType;
        this.colorLayout = colorLayout;
    }

    @Override
    public final void onClick(View v) {
        switch (this.containerId) {
            case 0:
                com.garsanex.textonphoto.widget.LayoutTextColor.scrollToStart(this.colorLayout);
                return;
            default:
                LayoutTextColor.scrollToLastColored(this.colorLayout);
                return;
        }
    }
}
