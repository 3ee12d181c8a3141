/*
 * Outline that carries a NativePath, the type OutlineBase.newPath creates.
 */
package app.paint

class ShapeOutline(val path: NativePath) : Outline()
