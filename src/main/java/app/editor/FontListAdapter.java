/*
 * Feeds a RecyclerView with font rows and import rows, choosing each row's layout from its font id
 * and the fullLayout flag. The constructor decides once whether premium fonts show a lock, using
 * ad-removal state, a stored reward flag, new-user status, the network and the remote reward ad
 * id; binding then reads that decision for each row. Selection lives in the FontModel objects of
 * the shared list, so selectFont moves it and repaints both affected rows. Fonts that fail to load
 * are added to a comma-joined list saved under the error_fonts preference.
 */
package app.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ads.PreferenceUtils;
import app.state.AppState;
import app.fontlist.EditorModelHandler;
import app.model.FontModel;
import app.ui.util.ViewExtensionsKt;
import app.util.ToastUtils;

import androidx.core.content.res.ResourcesCompat;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import textcap.addtextonphoto.picture.texteditor.R;

public final class FontListAdapter extends RecyclerView.Adapter {

    public final Lazy inflater;

    public final Context context;

    /**
     * View type for import rows, meaning rows whose font id equals 0; the constructor sets it to
     * 1, while ordinary font rows use 0.
     */
    public final int importViewType;

    /**
     * The caller's list object itself is kept, so selection flags changed here are visible to
     * whoever else holds it.
     */
    public final ArrayList<FontModel> fonts;

    /**
     * Chooses item_font_full over item_font for ordinary rows; import rows ignore it.
     */
    public final boolean fullLayout;

    public final EditorModelHandler modelHandler;

    /**
     * Click handler for import rows, called with the holder's adapter position; may be null, which
     * the bind code checks.
     */
    public final Function1 callback;

    public final Function1 rewardCallback;

    /**
     * True when premium rows must draw the lock icon; the constructor decides it once.
     */
    public boolean hasRewardAd = false;

    // Cleared by the font list once its reward ad was watched.
    public boolean showImport = true;

    public FontListAdapter(
            Context context,
            ArrayList<FontModel> arrFonts,
            boolean fullLayout,
            EditorModelHandler editorModelHandler,
            Function2 itemRemoveListener,
            Function1 itemClickListener,
            Function1 rewardCallback
    ) {
        this.context = context;
        this.fonts = arrFonts;
        this.fullLayout = fullLayout;
        this.modelHandler = editorModelHandler;
        this.callback = itemClickListener;
        this.rewardCallback = rewardCallback;
        this.importViewType = 1;
        this.inflater = LazyKt.lazy(() -> LayoutInflater.from(context));

        // lockPremium holds only when ads were not removed, the stored reward flag is not true and
        // AppUtils reports a new user.
        boolean lockPremium;
        if (!AppState.get().getDidRemoveAds()) {
            SharedPreferences preferences = AppState.get().getPreferences();
            // Stored flag read through the generic preference lookup, resolved for Boolean
            KClass kClass = Reflection.getOrCreateKotlinClass(Boolean.class);
            // With Boolean requested, the boolean branch supplies the value, so an absent key
            // reads as false.
            Boolean didViewRewardAd;
            if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
                didViewRewardAd = (Boolean) (Object) preferences.getString("did_view_reward_ad_font", null);
            } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(int.class))) {
                didViewRewardAd = (Boolean) (Object) Integer.valueOf(preferences.getInt("did_view_reward_ad_font", -1));
            } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
                didViewRewardAd = preferences.getBoolean("did_view_reward_ad_font", false);
            } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(float.class))) {
                didViewRewardAd = (Boolean) (Object) Float.valueOf(preferences.getFloat("did_view_reward_ad_font", -1.0F));
            } else {
                if (!Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(long.class))) {
                    throw new UnsupportedOperationException("Not yet implemented");
                }
                didViewRewardAd = (Boolean) (Object) Long.valueOf(preferences.getLong("did_view_reward_ad_font", -1L));
            }
            // Example: ads not removed, flag false and a new user gives true; a true flag or an
            // old user gives false.
            lockPremium = (didViewRewardAd != null ? !didViewRewardAd.booleanValue() : true) && AppUtils.isNewUser(context);
        } else {
            lockPremium = false;
        }

        // Premium fonts stay locked when a reward ad can be shown, or while offline
        boolean hasReward = true;
        // Outcomes: unlocked gives false; locked, online and with a non-blank reward ad id gives
        // true; locked and online with a blank id gives false; locked and offline gives true.
        if (lockPremium) {
            if (ToastUtils.isNetworkAvailable(context)) {
                String adIdRewardFont = AppState.get().getRemoteConfig().getAdIdRewardFont();
                if (adIdRewardFont != null && !StringsKt.isBlank(adIdRewardFont)) {
                    this.hasRewardAd = true;
                    // Returning here skips the final assignment, leaving hasRewardAd true.
                    return;
                }
            }
            // Reached when offline or when the ad id is null or blank; only the online case clears
            // the lock.
            if (ToastUtils.isNetworkAvailable(context)) {
                hasReward = false;
            }
        } else {
            hasReward = false;
        }

        this.hasRewardAd = hasReward;
    }

    public FontListAdapter(
            Context context,
            ArrayList<FontModel> arrFonts,
            boolean fullLayout,
            EditorModelHandler editorModelHandler,
            Function2 itemRemoveListener,
            Function1 itemClickListener,
            int mask
    ) {
        // Bit 4 of mask forces the compact layout, bit 32 drops the click listener, and the reward
        // callback is always null.
        this(
                context,
                arrFonts,
                (mask & 4) == 0 && fullLayout,
                editorModelHandler,
                itemRemoveListener,
                (mask & 32) != 0 ? null : itemClickListener,
                null
        );
    }

    public final void selectFont(int i) {
        // Fetched before any flags change; an out-of-range i throws here and leaves the selection
        // as it was.
        Object item = this.fonts.get(i);
        FontModel font = (FontModel) item;
        Iterator iterator = this.fonts.iterator();
        // Finds the first selected row, or -1 when none is selected, so only one previous
        // selection is cleared.
        int selectedIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                selectedIndex = -1;
                break;
            }
            boolean isSelected = ((FontModel) iterator.next()).isSelected();
            if (isSelected) {
                break;
            } else {
                selectedIndex++;
            }
        }
        if (selectedIndex >= 0) {
            ((FontModel) this.fonts.get(selectedIndex)).setSelected(false);
            notifyItemChanged(selectedIndex);
        }
        // If i was already selected, it is cleared and then set again, and that row is notified
        // twice.
        font.setSelected(true);
        notifyItemChanged(i);
    }

    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The font id is compared with a boxed 0, so an id of 0 marks an import row.
        return Intrinsics.areEqual(((FontModel) this.fonts.get(position)).getFontId(), 0) ? this.importViewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OwnerViewHolder ownerViewHolder = (OwnerViewHolder) viewHolder;
        if (getItemCount() > 0) {
            Object item = this.fonts.get(i);
            FontModel fontModel = (FontModel) item;
            int itemViewType = getItemViewType(i);
            // Reads state through the holder's owning adapter, not through this.
            FontListAdapter fontListAdapter = ownerViewHolder.owner;
            Context context = fontListAdapter.context;
            if (itemViewType == 0) {
                View labelView = ownerViewHolder.itemView.findViewById(R.id.lbl_font);
                TextView textView = (TextView) labelView;
                View deleteView = ownerViewHolder.itemView.findViewById(R.id.img_delete);
                ImageView deleteImage = (ImageView) deleteView;
                View lockView = ownerViewHolder.itemView.findViewById(R.id.img_lock);
                ImageView lockImage = (ImageView) lockView;
                textView.setText(fontModel.getName());
                try {
                    Typeface typeface;
                    // Ids containing the marker are treated as file paths; all other ids must
                    // parse as font resource ids, or the catch below runs.
                    if (StringsKt.contains(fontModel.getFontId().toString(), "suffix", false)) {
                        typeface = Typeface.createFromFile(new File(fontModel.getFontId().toString()));
                    } else {
                        typeface = ResourcesCompat.getFont(context, Integer.parseInt(fontModel.getFontId().toString()));
                    }
                    textView.setTypeface(typeface);
                } catch (Exception e) {
                    String name = fontModel.getName();
                    if (context != null) {
                        ArrayList errorFonts = AppUtils.getErrorFonts(context);
                        errorFonts.add(name);
                        // Rebuilds the whole list with a comma after each entry, e.g. stored A
                        // plus new B is saved as "A,B,".
                        StringBuilder sb = new StringBuilder();
                        Iterator it = errorFonts.iterator();
                        while (it.hasNext()) {
                            sb.append((String) it.next()).append(",");
                        }
                        SharedPreferences preferences = AppState.get().getPreferences();
                        String string = sb.toString();
                        PreferenceUtils.putPreference(preferences, "error_fonts", string);
                    }
                    e.printStackTrace();
                }
                // The lock shows only for premium fonts while hasRewardAd is true.
                boolean showLock = (fontModel.isPremium() && fontListAdapter.hasRewardAd) ? true : false;
                if (showLock) {
                    ViewExtensionsKt.setVisible(lockImage);
                } else {
                    ViewExtensionsKt.setGone(lockImage);
                }
                // 8 is View.GONE, so font rows never show the delete icon.
                deleteImage.setVisibility(8);
                // Both branches set the background, so a recycled view never keeps the highlight
                // of another font.
                if (fontModel.isSelected()) {
                    textView.setBackgroundResource(R.drawable.btn_selected_font);
                } else {
                    textView.setBackgroundResource(R.drawable.btn_editor);
                }
                ownerViewHolder.itemView.setOnClickListener(new PremiumItemClickListener(fontListAdapter, fontModel, ownerViewHolder));
                return;
            }
            // Import rows report getAdapterPosition at click time, so the position stays current
            // after list changes.
            ownerViewHolder.itemView.setOnClickListener(v -> { if (fontListAdapter.callback != null) fontListAdapter.callback.invoke(ownerViewHolder.getAdapterPosition()); });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == this.importViewType) {
            View importView = ((LayoutInflater) this.inflater.getValue()).inflate(R.layout.item_import_font, viewGroup, false);
            return new OwnerViewHolder(this, importView);
        }
        // Import rows are handled above, so fullLayout only chooses between the two font layouts.
        if (this.fullLayout) {
            View fullView = ((LayoutInflater) this.inflater.getValue()).inflate(R.layout.item_font_full, viewGroup, false);
            return new OwnerViewHolder(this, fullView);
        }
        View fontView = ((LayoutInflater) this.inflater.getValue()).inflate(R.layout.item_font, viewGroup, false);
        return new OwnerViewHolder(this, fontView);
    }
}
