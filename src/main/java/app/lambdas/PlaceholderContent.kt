/*
 * Composable wrapper that draws placeholder content in the colour chosen by FieldColors, with the
 * given alpha and a font size of 16.
 */
package app.lambdas

import graphics.ColorValue
import runtime.Composer

class PlaceholderContent(
    val alpha: Float,
    val colors: FieldColors,
    val enabled: Boolean,
    composerFlags: Int,
    changedBits: Int,
    val content: (Composer, Int) -> Any?,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        // The state's value must be a ColorValue, and its packed long is provided as contentColor.
        val color = (colors.placeholderColor(enabled, composer).value as ColorValue).packed
        return IconContent.decorate(composer, mapOf("contentColor" to color, "alpha" to alpha, "fontSize" to 16f), content)
    }
}
