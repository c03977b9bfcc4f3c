package com.garsanex.textonphoto.widget

import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/** A seek bar listener of which a panel writes only the progress change, on its AppCompatSeekBar. */
abstract class OnSeekBarProgressChanged : SeekBar.OnSeekBarChangeListener {
    abstract fun onProgressChanged(seekBar: AppCompatSeekBar?, progress: Int, fromUser: Boolean)

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) =
        onProgressChanged(seekBar as AppCompatSeekBar?, progress, fromUser)

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
