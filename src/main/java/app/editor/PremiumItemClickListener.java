/*
 * Click handler for a font row that sends premium fonts to a reward callback and selects the rest.
 * When the font is premium and the adapter's hasRewardAd is set, rewardCallback, if present,
 * receives the row position and nothing else happens. Otherwise the font is selected if it was not
 * already, and then modelHandler receives the model and the position.
 */
package app.editor;

import android.view.View;

import app.model.FontModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumItemClickListener implements View.OnClickListener {
    public final FontListAdapter owner;
    public final FontModel model;
    public final OwnerViewHolder holder;

    public PremiumItemClickListener(FontListAdapter fontListAdapter, FontModel fontModel, OwnerViewHolder ownerViewHolder) {
        this.owner = fontListAdapter;
        this.model = fontModel;
        this.holder = ownerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FontListAdapter fontListAdapter = this.owner;
        Intrinsics.checkNotNullParameter(fontListAdapter, "this$0");
        FontModel item = this.model;
        Intrinsics.checkNotNullParameter(item, "$model");
        OwnerViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        // A premium font with hasRewardAd false takes the ordinary selection path below.
        boolean z = item.isPremium() && fontListAdapter.hasRewardAd;
        Function1 premiumClickCallback = fontListAdapter.rewardCallback;
        if (z) {
            if (premiumClickCallback != null) {
                premiumClickCallback.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
                return;
            }
            return;
        }
        // Clicking an already selected font skips selectFont but still notifies modelHandler.
        if (!item.isSelected()) {
            fontListAdapter.selectFont(viewHolder.getAdapterPosition());
        }
        fontListAdapter.modelHandler.invoke(item, Integer.valueOf(viewHolder.getAdapterPosition()));
    }
}
