/*
 * Shows colour models as image views in a RecyclerView and moves a single selection mark between
 * them. selectPosition clears the old mark, sets the new one and notifies only the rows that
 * changed. onBindViewHolder draws each row from its model and gives it a click listener tied to
 * that model and holder.
 */
package app.editor

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.ColorModel
import textcap.addtextonphoto.picture.texteditor.R

/**
 * The text colour list: solid colours, then gradients. While premiumLocked is set, a premium item
 * is not picked; its position goes to onPremiumClick (the unlock dialog). Clicks are handled by
 * ItemClickListener.
 */
class TextColorAdapter(
    private val context: Context,
    @JvmField val colors: ArrayList<ColorModel>,
    @JvmField val onColorSelected: (ColorModel, Int) -> Unit,
    @JvmField val onPremiumClick: ((Int) -> Any?)?
) : RecyclerView.Adapter<TextColorViewHolder>() {
    @JvmField
    var premiumLocked = true

    /** Moves the selection mark to [position]. */
    fun selectPosition(position: Int) {
        // indexOfFirst gives -1 when nothing is selected, so the unmark step is skipped.
        val old = colors.indexOfFirst { it.isSelected }
        // Re-selecting the marked row changes nothing and redraws nothing.
        if (old == position) return
        if (old >= 0) {
            colors[old].isSelected = false
            notifyItemChanged(old)
        }
        // An out-of-range position, such as -1 or colors.size, only clears the old mark and leaves
        // nothing selected.
        if (position in colors.indices) {
            colors[position].isSelected = true
            notifyItemChanged(position)
        }
    }

    override fun getItemCount() = colors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TextColorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false) as ImageView)

    override fun onBindViewHolder(holder: TextColorViewHolder, position: Int) {
        val model = colors[position]
        val colorCode = model.colorCode
        val gradient = model.gradient
        // A solid colour wins over a gradient when a model has both; a model with neither gets the
        // no-colour background.
        when {
            colorCode != null -> holder.colorView.setBackgroundColor(colorCode)
            gradient != null -> holder.colorView.background =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient)
            else -> holder.colorView.setBackgroundResource(R.drawable.bg_color_none)
        }
        // This is set on every bind, because a recycled holder would otherwise keep the previous
        // row's selected or unselected image.
        holder.colorView.setImageResource(
            if (model.isSelected) R.drawable.bg_selected_color else R.drawable.bg_unselected_color
        )
        // A new listener is made on each bind, so a click carries this row's model and holder
        // rather than those of the row the view last showed.
        holder.itemView.setOnClickListener(ItemClickListener(this, model, holder))
    }
}

class TextColorViewHolder(@JvmField val colorView: ImageView) : RecyclerView.ViewHolder(colorView) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
