/*
 * Outline subclass that adds no state of its own.
 */
package app.paint

class RectShape : Outline()
