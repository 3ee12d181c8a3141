// Stand-in for the collection library's SimpleArrayMap.
package z

/**
 * Implements Map here, unlike SimpleArrayMap, which is not a java.util.Map.
 */
class k_2<K, V> : HashMap<K, V>()
