/*
 * Abstract base that joins BaseSource to the KeyValueStore contract and adds no members.
 */
package unnamed;

public abstract class AbstractKeyValueStore<K, V> extends BaseSource implements KeyValueStore<K, V> {
}
