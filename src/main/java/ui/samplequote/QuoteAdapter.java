/*
 * One RecyclerView adapter class serves two modes, and the constructor used picks the mode. In the
 * first mode it lists sample quote strings, and a quote's copy button passes that quote to a
 * callback. In the second mode it shows a fixed row of seven share icons, and clicking one goes
 * through an EmojiClickListener. The index field records the mode, and getItemCount,
 * onBindViewHolder and onCreateViewHolder each switch on it. Every cast of items therefore has to
 * match the mode. Both modes inflate rows with the value of inflaterLazy.
 */
package ui.samplequote;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.LazyProvider;
import app.editor.EmojiClickListener;
import app.result.AppViewHolder;
import app.result.ArrayListFactory;
import app.ui.callbacks.MultiLambda;

import com.garsanex.textonphoto.ui.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import textcap.addtextonphoto.picture.texteditor.R;

public final class QuoteAdapter extends RecyclerView.Adapter {
    public final Context context;
    // 0: sample quotes, otherwise: share apps.
    public final int index;
    /**
     * In mode 0 the copy click invokes it with the quote text; in share mode it holds the
     * MultiLambda passed in.
     */
    public final Function1 listener;
    public final Lazy inflaterLazy;
    /**
     * Holds a String[] in mode 0 and otherwise a Lazy wrapping an ArrayList of drawable ids;
     * Serializable is only the type the two share.
     */
    public final Serializable items;

    public QuoteAdapter(BaseActivity baseActivity, String[] strArr, Function1 switchLambda) {
        super();
        // Mode 0 is set before anything else, and the bind and create paths rely on it to treat
        // items as a String array.
        this.index = 0;
        Intrinsics.checkNotNullParameter(baseActivity, "ctx");
        this.context = baseActivity;
        this.items = strArr;
        this.listener = switchLambda;
        this.inflaterLazy = LazyKt.lazy(new LazyProvider(23, this));
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts array entries. Share mode forces the Lazy and counts its list, which holds
        // the seven icons added in the constructor.
        switch (this.index) {
            case 0:
                return ((String[]) this.items).length;
            default:
                return ((ArrayList) ((Lazy) this.items).getValue()).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Serializable serializable = this.items;
        switch (this.index) {
            case 0:
                QuoteViewHolder quoteViewHolder = (QuoteViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(quoteViewHolder, "holder");
                QuoteAdapter quoteAdapter = quoteViewHolder.adapter;
                // Binding is skipped when there are no items; otherwise position i must be a valid
                // index into the array.
                if (getItemCount() > 0) {
                    String str = ((String[]) serializable)[i];
                    Intrinsics.checkNotNullParameter(str, "quote");
                    quoteViewHolder.quoteText.setText(str);
                    // The click lambda captures this bind's str, so a recycled holder copies the
                    // quote it was most recently bound to.
                    quoteViewHolder.copyButton.setOnClickListener(v -> quoteAdapter.listener.invoke(str));
                    return;
                }
                return;
            default:
                AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(appViewHolder, "holder");
                if (getItemCount() > 0) {
                    Object obj = ((ArrayList) ((Lazy) serializable).getValue()).get(i);
                    Intrinsics.checkNotNullExpressionValue(obj, "arrApps[position]");
                    // Each element is a drawable resource id. It becomes the row image and is
                    // passed to EmojiClickListener together with the holder's adapter and 5.
                    int intValue = ((Number) obj).intValue();
                    appViewHolder.appImage.setImageResource(intValue);
                    appViewHolder.itemView.setOnClickListener(new EmojiClickListener(appViewHolder.adapter, intValue, 5));
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = this.index;
        Lazy inflater = this.inflaterLazy;
        View inflate;
        // Mode 0 inflates item_sample_quote into a QuoteViewHolder; any other mode inflates
        // item_share_app into an AppViewHolder. Passing false for attachToRoot leaves attaching
        // the row to RecyclerView.
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                switch (i2) {
                    case 0:
                        inflate = ((LayoutInflater) inflater.getValue()).inflate(R.layout.item_sample_quote, viewGroup, false);
                        break;
                    default:
                        inflate = ((LayoutInflater) inflater.getValue()).inflate(R.layout.item_sample_quote, viewGroup, false);
                        break;
                }
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new QuoteViewHolder(this, inflate);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                switch (i2) {
                    case 0:
                        inflate = ((LayoutInflater) inflater.getValue()).inflate(R.layout.item_share_app, viewGroup, false);
                        break;
                    default:
                        inflate = ((LayoutInflater) inflater.getValue()).inflate(R.layout.item_share_app, viewGroup, false);
                        break;
                }
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new AppViewHolder(this, inflate);
        }
    }

    /**
     * Share mode: items becomes a Lazy from ArrayListFactory, and the icons are added right away
     * in display order, with the share icon first.
     */
    public QuoteAdapter(BaseActivity baseActivity, MultiLambda multiLambda) {
        super();
        this.index = 1;
        Intrinsics.checkNotNullParameter(baseActivity, "ctx");
        this.context = baseActivity;
        this.listener = multiLambda;
        this.inflaterLazy = LazyKt.lazy(new LazyProvider(25, this));
        this.items = (Serializable) LazyKt.lazy(ArrayListFactory.INSTANCE);
        // Forcing the Lazy here fills the list before any bind. Later calls to getValue return
        // this same list, so getItemCount and onBindViewHolder see the seven ids.
        ArrayList arrayList = (ArrayList) ((Lazy) this.items).getValue();
        ArrayList icons = new ArrayList();
        icons.add(Integer.valueOf(R.drawable.icon_share));
        icons.add(Integer.valueOf(R.drawable.icon_instagram));
        icons.add(Integer.valueOf(R.drawable.icon_facebook));
        icons.add(Integer.valueOf(R.drawable.icon_messenger));
        icons.add(Integer.valueOf(R.drawable.icon_twitter));
        icons.add(Integer.valueOf(R.drawable.icon_gmail));
        icons.add(Integer.valueOf(R.drawable.icon_driver));
        arrayList.addAll(icons);
    }
}
