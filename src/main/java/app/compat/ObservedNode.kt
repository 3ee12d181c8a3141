/*
 * Node holding a set of active entries and a block to run.
 */
package app.compat

class ObservedNode(val activeSet: Set<*>, val block: () -> Unit)
