/*
 * Describes one font entry with a display name, an identifier and premium and selected flags. The
 * name and id can be set directly, or derived from a content Uri through AppUtils.
 */
package app.model;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.ads.AppUtils;


import java.io.File;

public final class FontModel extends BorderItems {

    private boolean isPremium;

    private boolean isSelected;
    private String name = "";
    /**
     * This starts as Integer 0 and is replaced by whatever either setFontId overload supplies, so
     * readers must handle more than one runtime type.
     */
    private Object fontId = 0;

    public final void setFontId(Object fontId) {
        this.fontId = fontId;
    }

    public final void setFontName(Context ctx, Uri uri) {
        String displayName = AppUtils.getDisplayName(ctx, uri);
        // A null display name leaves the current name untouched, including the empty default.
        if (displayName != null) {
            // drop the file extension
            int dot = displayName.lastIndexOf(".");
            // The cut falls at the last dot, so "Sans.Bold.ttf" gives "Sans.Bold", a name without
            // a dot is kept whole, and ".ttf" gives an empty string.
            String substring = dot >= 0 ? displayName.substring(0, dot) : displayName;
            this.name = substring;
        }
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setFontId(Context ctx, Uri uri) {
        ContentResolver contentResolver = ctx.getContentResolver();
        File cacheDir = ctx.getCacheDir();
        // The id becomes whatever AppUtils.copyToTempFile returns for this Uri and the app cache
        // directory, and it replaces any earlier id.
        this.fontId = AppUtils.copyToTempFile(contentResolver, uri, cacheDir);
    }

    public final Object getFontId() {
        return this.fontId;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
