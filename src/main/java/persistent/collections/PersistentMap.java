/*
 * Immutable hash map from String keys. Entries are grouped by key.hashCode() into buckets stored
 * in an IntTreeMap, each bucket a PersistentList of MapEntry whose keys share that hash. get finds
 * the bucket and scans it with equals. put rebuilds the bucket with the key's old entry removed
 * and the new entry in front, stores it under the same hash and carries the entry count forward in
 * size.
 */
package persistent.collections;

public final class PersistentMap<K, V> {
    @SuppressWarnings("unchecked")
    private static final PersistentMap<Object, Object> EMPTY =
            new PersistentMap<>(IntTreeMap.empty(), 0);

    /**
     * Hash code to the list of entries with that hash; a bucket stored by put holds at least the
     * entry just added.
     */
    private final IntTreeMap<PersistentList<MapEntry<K, V>>> buckets;

    /**
     * Total number of entries across all buckets.
     */
    private final int size;

    private PersistentMap(IntTreeMap<PersistentList<MapEntry<K, V>>> buckets, int size) {
        this.buckets = buckets;
        this.size = size;
    }

    public static <K, V> PersistentMap<K, V> empty() {
        @SuppressWarnings("unchecked") PersistentMap<K, V> result = (PersistentMap<K, V>) EMPTY;
        if (result == null) {
            String format = String.format("@NotNull method %s.%s must not return null",
                    "kotlin/reflect/jvm/internal/pcollections/HashPMap", "empty");
            throw new IllegalStateException(format);
        }
        return result;
    }

    public final Object get(String key) {
        int hashCode = key.hashCode();
        PersistentList<MapEntry<K, V>> list = buckets.get(hashCode);
        // A hash with no bucket is treated as an empty bucket.
        if (list == null) {
            list = PersistentList.empty();
        }

        PersistentList<MapEntry<K, V>> l = list;
        // Returns the value of the first entry whose key equals key, or null when none does, which
        // looks the same as a stored null value.
        while (l != null && l.size() > 0) {
            MapEntry<K, V> head = l.head;
            if (head.key.equals(key)) {
                return head.value;
            }
            l = l.tail;
        }

        return null;
    }

    public final PersistentMap put(String key, Object value) {
        int hashCode = key.hashCode();
        IntTreeMap<PersistentList<MapEntry<K, V>>> buckets = this.buckets;
        PersistentList<MapEntry<K, V>> list = buckets.get(hashCode);
        if (list == null) {
            list = PersistentList.empty();
        }

        // Kept so size can be adjusted by how much the bucket grows.
        int oldBucketSize = list.size();

        int i = 0;
        PersistentList<MapEntry<K, V>> l = list;
        // Finds the key's position in the bucket, leaving i at -1 when the key is absent.
        for (; ; ) {
            if (!(l != null && l.size() > 0)) {
                i = -1;
                break;
            }
            MapEntry<K, V> head = l.head;
            if (head.key.equals(key)) {
                break;
            }
            i++;
            l = l.tail;
        }

        if (i != -1) {
            list = list.removeAt(i);
        }

        // The new entry always goes to the front of the bucket.
        PersistentList<MapEntry<K, V>> newBucket = list.prepend(new MapEntry(key, value));
        // Size changes by the bucket's growth: replacing a key in a 2-entry bucket gives 2 - 2 +
        // 2, no change, while adding a new key gives 2 - 2 + 3, one more.
        return new PersistentMap(buckets.put(key.hashCode(), newBucket),
                size - oldBucketSize + newBucket.size());
    }

}
