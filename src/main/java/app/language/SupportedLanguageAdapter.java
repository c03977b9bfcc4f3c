/*
 * Language list adapter backed by an AsyncListDiffer, whose current list supplies both the item
 * count and the rows. onCreateViewHolder picks one of two row layouts by view type.
 * onBindViewHolder fills a row with the item's display name and selected state and wires a tap to
 * select. select rewrites the selection flags, redraws every row and reports the choice. The
 * adapter must be a LanguageAdapter holding LanguageItem entries, or the casts fail.
 */
package app.language;

import androidx.recyclerview.widget.AsyncListDiffer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.callback.AdapterCallback;

import app.binding.MaterialTextLabelBinding;
import app.binding.MaterialTextViewBinding;


import java.util.concurrent.Executors;

import textcap.addtextonphoto.picture.texteditor.R;

public abstract class SupportedLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built with the diff callback; counting, binding and selection all read its current list.
     */
    public final AsyncListDiffer<Object> differ;
    /** Told which language was tapped. */
    public final AdapterCallback callback;

    public SupportedLanguageAdapter(AdapterCallback config, LanguageDiffCallback diff) {
        this.callback = config;
        this.differ = new AsyncListDiffer<>(this, diff);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        Object item = this.differ.getCurrentList().get(position);
        // This cast requires the concrete adapter to be a LanguageAdapter; the click listener
        // below calls select through it.
        LanguageAdapter adapter = (LanguageAdapter) this;
        LanguageItem languageItem = (LanguageItem) item;
        ViewBinding binding = viewHolder.binding;
        if (binding instanceof MaterialTextViewBinding) {
            MaterialTextView root = ((MaterialTextViewBinding) binding).textView;
            root.setText(languageItem.getDisplayName());
            root.setSelected(languageItem.selected);
        } else if (binding instanceof MaterialTextLabelBinding) {
            MaterialTextView root = ((MaterialTextLabelBinding) binding).textView;
            root.setText(languageItem.getDisplayName());
            root.setSelected(languageItem.selected);
        }
        // The listener captures this row's item, and each bind replaces the previous listener.
        binding.getRoot().setOnClickListener(view -> adapter.select(languageItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBinding binding;
        // A view type equal to EmptyLanguage.viewType gets the plain layout and text-view binding;
        // any other gets the rlt layout and label binding.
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

    /** The tapped language becomes the only selected one, and the callback is told. */
    public final void select(LanguageItem languageItem) {
        // Selection is by identity: with [EN selected, FR], tapping FR sets EN to false and FR to
        // true.
        for (Object item : differ.getCurrentList()) {
            ((LanguageItem) item).selected = item == languageItem;
        }
        // The flags change inside items the differ already holds, so no diff runs and a full
        // redraw is needed to show the new state.
        notifyDataSetChanged();
        callback.onItemClick(languageItem);
    }
}
