package app.language2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so binding can tell which layout it holds; the item view is binding.b().
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final b2.a_2 binding;

    public LanguageViewHolder(b2.a_2 binding) {
        super(binding.b());
        this.binding = binding;
    }
}
