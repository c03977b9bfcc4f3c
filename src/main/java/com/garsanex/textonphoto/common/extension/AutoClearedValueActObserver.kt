/*
 * Nulls the wrapped AutoClearedValueAct's value once the observed lifecycle reaches onDestroy, so
 * the held object is released.
 */
package com.garsanex.textonphoto.common.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.ui.util.AutoClearedValueAct as AutoClearedValue

class AutoClearedValueActObserver(
    val autoClearedValue: AutoClearedValue<*>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        autoClearedValue.value = null
    }
}
