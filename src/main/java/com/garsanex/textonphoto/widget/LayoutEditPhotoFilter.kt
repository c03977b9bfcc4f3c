/*
 * Shows the photo filter choices in a horizontal list and keeps each item's isSelected flag in
 * step with the filterEffect stored on the editor model. On every call, setupFilterList moves the
 * flag to the item whose effect matches the model. It builds the adapter and reset button only on
 * the first call. clearFilterEffect sets the model's filter to null and removes the flag. The
 * adapter, these methods and outside callers all share the effect list, so its order fixes the
 * indexes used throughout.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.EffectModel
import app.model.LayerModel
import app.model.PhotoLayerModel
import app.selectphoto.PhotoAdapter
import app.fontlist.EditorModelHandler
import com.garsanex.textonphoto.widget.cropper.CropImageView
import textcap.addtextonphoto.picture.texteditor.R

class LayoutEditPhotoFilter(context: Context, attrs: AttributeSet) :
    BaseLayoutAction(context, attrs) {

    // region - properties
    @JvmField
    var filterAdapter: PhotoAdapter? = null
    //endregion


    //region - get view
    private val rclFilter by lazy { findViewById<FreezeRecyclerView>(R.id.rcl_filter) }
    //endregion

    private val arrFilterEffects by lazy { arrayListOf<EffectModel>() }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun filterListOf(layout: LayoutEditPhotoFilter): FreezeRecyclerView = layout.rclFilter

        /**
         * Returns the list itself, which starts empty; nothing in this class adds to it, so
         * callers fill it through here before the row can show any item.
         */
        @JvmStatic
        fun arrFilterEffectsOf(layout: LayoutEditPhotoFilter): ArrayList<EffectModel> = layout.arrFilterEffects
    }

    override val layoutId: Int
        get() = R.layout.layout_edit_photo_filter

    fun scrollToCurrentEffect(){
        val fs = sourceEditorModel?.filterEffect
        // When no item's effect matches the stored filter, the index is -1 and the scroll position
        // is left as it is.
        val index = arrFilterEffects.indexOfFirst { it.effect.contentEquals(fs) }
        if (index >= 0) rclFilter.recyclerView.scrollToPosition(index)
    }

    fun selectFirstEffect(){
        sourceEditorModel?.let {
            // Only the model changes here; no isSelected flag is set and the adapter isn't
            // notified, so the row marks catch up on the next setupFilterList call.
            it.filterEffect = if(arrFilterEffects.isEmpty()) null else arrFilterEffects[DEFAULT_INDEX].effect
        }
    }

    fun clearFilterEffect(){
        sourceEditorModel?.let {
            it.filterEffect = null

            rclFilter.updateResetIcon(true, true)

            // Only the first flagged item is cleared, which keeps the list right as long as at
            // most one item is flagged, as setupFilterList leaves it.
            val index = arrFilterEffects.indexOfFirst { effect -> effect.isSelected }
            if(index >= 0){
                arrFilterEffects[index].isSelected = false
                filterAdapter?.notifyItemChanged(index)
            }
        }
    }

    fun setupFilterList(sourceImageView: CropImageView, editorModel: LayerModel?, photoLayerModel: PhotoLayerModel?) {
        // The view and the model are taken only when still null, so later calls keep the first
        // ones even when given others.
        if(this.sourceImageView == null) this.sourceImageView = sourceImageView
        if(sourceEditorModel == null) sourceEditorModel = editorModel
        if (filterAdapter == null) {
            val onSelectFilter: (Int) -> Unit = { index ->
                sourceEditorModel?.filterEffect = arrFilterEffects[index].effect
            }
            filterAdapter = PhotoAdapter(context, arrFilterEffects, photoLayerModel, EditorModelHandler(3, this))
            rclFilter.setSize(R.dimen.dimen_56)
            rclFilter.setResetListener { clearFilterEffect() }
            val recyclerView = rclFilter.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = filterAdapter
        }

        // Example: with item 2 flagged and the model's filter found at item 5, item 2 is
        // unflagged, item 5 flagged and both rows redrawn. If no effect matches, the index is -1
        // and only the old flag is cleared. Equal indexes change nothing.
        val cacheIndex = arrFilterEffects.indexOfFirst { it.isSelected }
        val fs = sourceEditorModel?.filterEffect
        val index = arrFilterEffects.indexOfFirst { it.effect.contentEquals(fs) }

        if(cacheIndex != index){
            if(cacheIndex >= 0){
                arrFilterEffects[cacheIndex].isSelected = false
                filterAdapter?.notifyItemChanged(cacheIndex)
            }

            if(index >= 0){
                arrFilterEffects[index].isSelected = true
                filterAdapter?.notifyItemChanged(index)
            }
        }
    }

    /** EditorActivity's name: the filter taken off the photo. */
    fun resetFilter() = clearFilterEffect()
}
