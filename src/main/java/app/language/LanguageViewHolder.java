/*
 * Row holder that uses the binding's root as its item view and keeps the binding so binding code
 * can branch on its type.
 */
package app.language;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public LanguageViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
