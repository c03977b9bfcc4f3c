/*
 * Observes an owner's lifecycle and, only when that lifecycle is destroyed, adds a DestroyObserver
 * to it; onCreate and both onDestroy handlers take no action.
 */
package com.garsanex.textonphoto.common.extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

private class FragmentViewBindingDelegateOwnerObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) { owner.lifecycle.addObserver(DestroyObserver()) }

    class DestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {}
    }
}
