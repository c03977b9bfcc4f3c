/*
 * Walks the holder's backing array in index order, yielding each non-null slot and finishing after
 * the last, so null slots are never returned.
 */
package app.util.arraymap

import kotlin.collections.AbstractIterator

class ArrayMapIterator(private val arrayMap: ArrayMapHolder) : AbstractIterator<Any>() {
    private var index = -1

    override fun computeNext() {
        index++
        val array = arrayMap.array
        // Skip empty slots
        while (index < array.size && array[index] == null) {
            index++
        }
        if (index >= array.size) done()
        else setNext(array[index]!!)
    }
}
