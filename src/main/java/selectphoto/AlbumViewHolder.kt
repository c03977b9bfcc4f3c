/*
 * Holds the thumbnail, name and quantity views of one album row. They are looked up by id once,
 * when the holder is built, so binding never searches the layout again.
 */
package selectphoto

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import textcap.addtextonphoto.picture.texteditor.R

/** One bucket row of AlbumAdapter. */
class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imgThumb: ImageView = view.findViewById(R.id.img_thumb)
    val lblName: TextView = view.findViewById(R.id.lbl_name)
    val lblQuantity: TextView = view.findViewById(R.id.lbl_quantity)

    companion object {
        const val VIEW_TYPE = 0
    }
}
