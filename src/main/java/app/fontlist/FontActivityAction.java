/*
 * Zero-argument callback bound to a FontActivity whose kind picks either a navigation step or a
 * view lookup. Kind 0 calls onBackPressed and kind 2 calls finish, both returning Unit. Kinds 1
 * and 3 return the ad banner FrameLayout and the TabLayout, and any other kind returns the
 * ViewPager2, each found by id in the activity.
 */
package app.fontlist;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garsanex.textonphoto.ui.editor.listfont.FontActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import textcap.addtextonphoto.picture.texteditor.R;

public final class FontActivityAction extends Lambda implements Function0 {
    public final FontActivity activity;
    public final int kind;

    public FontActivityAction(FontActivity fontActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = fontActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FontActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The inner switch tests the same kind again, so in this outer case only
                // onBackPressed runs.
                switch (kind) {
                    case 0:
                        activity.onBackPressed();
                        break;
                    default:
                        activity.finish();
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                return (FrameLayout) activity.findViewById(R.id.layout_ad_banner_font_list);
            case 2:
                // Here kind is 2, so the inner switch always takes its default and finishes the
                // activity.
                switch (kind) {
                    case 0:
                        activity.onBackPressed();
                        break;
                    default:
                        activity.finish();
                        break;
                }
                return Unit.INSTANCE;
            case 3:
                return (TabLayout) activity.findViewById(R.id.tab_layout);
            default:
                return (ViewPager2) activity.findViewById(R.id.pager);
        }
    }
}
