package app.language2;

import android.support.v4.media.session.n_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media.p_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.g_2;
import androidx.recyclerview.widget.q0_2;

import com.google.android.material.textview.MaterialTextView;

import adapters.AdapterConfig;

import app.binding.MaterialTextLabelBinding;
import app.binding.MaterialTextViewBinding;

import app.language.EmptyLanguage;
import app.language.LanguageAdapter;
import app.language.LanguageDiffCallback;
import app.language.LanguageItem;

import java.util.concurrent.Executors;

import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Adapter whose rows come only from the differ's current list `f`. The item count and binding both
 * read it, so the shown data changes only through `differ`.
 */
public abstract class SupportedLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final g_2 differ;

    public SupportedLanguageAdapter(AdapterConfig config, LanguageDiffCallback diff) {
        c_2 builder = new c_2(diff);
        // Without a configured executor, diffing runs on a shared two-thread pool.
        if ((builder.a = config.backgroundExecutor) == null) {
            // Double-checked creation under the `c_2.b` lock, so constructing several adapters at
            // the same time still creates only one shared pool.
            synchronized (c_2.b) {
                if (c_2.c == null) {
                    c_2.c = Executors.newFixedThreadPool(2);
                }
            }
            builder.a = c_2.c;
        }
        n_2 differConfig = new n_2(null, builder.a, diff, 9, 0);
        q0_2 listener = new q0_2(this);
        this.differ = new g_2(new p_2(this), differConfig);
        this.differ.d.add(listener);
    }

    @Override
    public final int getItemCount() {
        return this.differ.f.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts assume the holder came from onCreateViewHolder and that this adapter is a
        // LanguageAdapter. Any other subclass fails here with ClassCastException.
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        Object item = this.differ.f.get(position);
        LanguageAdapter adapter = (LanguageAdapter) this;
        LanguageItem languageItem = (LanguageItem) item;
        b2.a_2 binding = viewHolder.binding;
        if (binding instanceof MaterialTextViewBinding) {
            MaterialTextView root = ((MaterialTextViewBinding) binding).root;
            root.setText(languageItem.getDisplayName());
            root.setSelected(languageItem.selected);
        } else if (binding instanceof MaterialTextLabelBinding) {
            MaterialTextView root = ((MaterialTextLabelBinding) binding).root;
            root.setText(languageItem.getDisplayName());
            root.setSelected(languageItem.selected);
        }
        // A new click listener is set on every bind. It replaces the one left from the holder's
        // previous row, so a click always reports the item shown now.
        binding.b().setOnClickListener(new com.google.android.material.snackbar.a_2(1, languageItem, adapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b2.a_2 binding;
        // Only EmptyLanguage.viewType gets item_supported_language; every other type gets the _rlt
        // layout. Both layouts' roots must be MaterialTextView, or the cast throws.
        if (viewType == EmptyLanguage.viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supported_language, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            binding = new MaterialTextViewBinding((MaterialTextView) view);
            return new LanguageViewHolder(binding);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_supported_language_rlt, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            binding = new MaterialTextLabelBinding((MaterialTextView) view);
            return new LanguageViewHolder(binding);
        }
    }
}
