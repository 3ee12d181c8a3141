/*
 * Empty value type that SemanticsProperties keys store.
 */
package app.values

class SemanticsValue
