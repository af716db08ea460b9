/*
 * Live view of a MapBuilder's values as a mutable collection. Size, lookup, iteration and removal
 * go straight to the backing map. Adding is refused because a value alone has no key.
 */
package unnamed

import kotlin.collections.builders.MapBuilder

internal class MapBuilderValues<V>(
    val backing: MapBuilder<*, V>
) : AbstractMutableCollection<V>() {

    override val size: Int get() = backing.size

    override fun contains(element: V): Boolean = backing.containsValue(element)

    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): Iterator<V> = backing.valuesIterator()

    /**
     * Removes the entry holding this value and reports whether one was found.
     */
    override fun remove(element: V): Boolean = backing.removeValue(element)

    override fun removeAll(elements: Collection<V>): Boolean {
        // Checking first makes a read-only builder throw even when no element would match.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
