// Stands in for Compose's graphics Path.
package graphics

open class ClipPath : android.graphics.Path()
