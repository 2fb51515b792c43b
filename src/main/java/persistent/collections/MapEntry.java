/*
 * Immutable key-value pair that compares both parts with null-safe equals and hashes as the XOR of
 * the two parts' hashes, counting null as 0.
 */
package persistent.collections;

import java.io.Serializable;

final class MapEntry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }


    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MapEntry)) {
            return false;
        } else {
            MapEntry e = (MapEntry) o;
            return (this.key == null ? e.key == null : this.key.equals(e.key)) && (this.value == null ? e.value == null : this.value.equals(e.value));
        }
    }


    @Override
    public int hashCode() {
        // A key and value with equal hash codes cancel to 0.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
