/*
 * A value readable through get(), its getter, or by invoking it as a function.
 */
package unnamed

interface ValueProperty<V>: ReadableValue<V>, () -> V {
    val getter: Getter<V>
    fun get(): V

    interface Getter<V> : ReadableValue.ValueReader<V>, () -> V {
    }
}
