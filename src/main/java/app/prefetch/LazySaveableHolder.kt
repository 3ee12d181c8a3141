/*
 * Holds a key together with a mutable set of composed keys.
 */
package app.prefetch

class LazySaveableHolder(val composedKeys: MutableSet<Any?>, val key: Any?)
