/*
 * Immutable holder of one nullable value.
 */
package app.semantics

class FakeHolder(val value: Any?)
