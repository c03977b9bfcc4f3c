package selectphoto

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.editor.ItemClickListener
import app.model.ItemModel
import com.bumptech.glide.Glide
import textcap.addtextonphoto.picture.texteditor.R

/**
 * The gallery's bucket list: a thumbnail, the bucket name and its photo count per row. A tap calls
 * callback(bucket, position); position 0 is the "All" row.
 */
class AlbumAdapter(
    private val context: Context,
    private val buckets: ArrayList<ItemModel>,
    @JvmField val callback: (ItemModel, Int) -> Unit
) : RecyclerView.Adapter<AlbumViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder =
        AlbumViewHolder(LayoutInflater.from(context).inflate(R.layout.item_album, parent, false))

    override fun getItemCount(): Int = buckets.size

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val bucket = buckets[position]
        holder.lblName.text = bucket.name
        holder.lblQuantity.text = bucket.itemQuantity.toString()
        Glide.with(context).load(bucket.thumb).centerCrop().into(holder.imgThumb)
        holder.itemView.setOnClickListener(ItemClickListener(this, bucket, holder, 2))
    }
}
