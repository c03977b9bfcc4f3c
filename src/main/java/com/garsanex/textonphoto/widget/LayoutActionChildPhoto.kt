/*
 * Action bar for a child photo layer with back, crop, blur and border buttons. setListeners wires
 * each button to a caller-supplied callback. The crop button is shown and wired only when the app
 * setting enables it; otherwise it keeps its layout visibility and has no listener. The blur
 * button is routed to the onClickOpacity callback.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.setClickListener
import app.ui.util.setVisible
import com.garsanex.textonphoto.common.MyApplication
import textcap.addtextonphoto.picture.texteditor.R

class LayoutActionChildPhoto @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val btnBackAction by lazy { findViewById<ImageView>(R.id.btnBackAction) }
    val btnCrop by lazy { findViewById<TextView>(R.id.btnCrop) }
    val btnBlur by lazy { findViewById<TextView>(R.id.btnBlur) }
    val btnBorder by lazy { findViewById<TextView>(R.id.btnBorder) }

    init {
        inflate(getContext(), R.layout.layout_action_child_photo, this)
    }

    fun setListeners(
        onClickBack: (View) -> Unit,
        onClickCrop: (View) -> Unit,
        onClickOpacity: (View) -> Unit,
        onClickBorder: (View) -> Unit
    ) {
        btnBackAction.setClickListener(300L) { onClickBack(it) }

        // The setting is read once, when setListeners is called; changing it later has no effect
        // until setListeners runs again.
        MyApplication.appState.appSettings.isShowingCropFeatureChildPhoto.apply {
            if (this) {
                btnCrop.setVisible()
                btnCrop.setClickListener(300L) { onClickCrop(it) }
            }
        }

        // The blur button triggers the callback named onClickOpacity.
        btnBlur.setClickListener(300L) { onClickOpacity(it) }
        btnBorder.setClickListener(300L) { onClickBorder(it) }
    }

}
