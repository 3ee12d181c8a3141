/*
 * A visible list item identified by its index.
 */
package app.input

class VisibleItem(val index: Int)
