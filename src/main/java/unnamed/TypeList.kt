/*
 * Presents a mutable item list as a single-line LineLayout whose only line's boxes are the list
 * itself.
 */
package unnamed

import com.drakeet.multitype.Type

internal class TypeList : LineLayout {
    internal val items: MutableList<Any?> = ArrayList(0)
    override fun getLineCount(): Int = 1
    override fun getLineIndex(index: Long): Int = -1
    override fun getLineStart(index: Int): Long = 0L
    /**
     * Returns the live list, not a copy, whatever index is passed.
     */
    override fun getLineBoxes(index: Long): List<Any?> = items

    /**
     * A non-Type element throws ClassCastException here; a wrong T fails only later, where the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getTypeAt(index: Int): Type<T> = items[index] as Type<T>
}
