/*
 * Observes an owner's lifecycle and, when it is created, adds a second observer, DestroyObserver,
 * to the same lifecycle; neither onDestroy handler takes any action.
 */
package com.garsanex.textonphoto.common.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

private class AutoClearedValueOwnerObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) { owner.lifecycle.addObserver(DestroyObserver()) }

    class DestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {}
    }
}
