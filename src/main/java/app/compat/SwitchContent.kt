package app.compat

import app.lambdas.IconContent
import functions.ContentFunction
import runtime.Composer
import runtime.MutableStateValue
import shapes.ShapeSpec

class SwitchContent(
    val labelSize: MutableStateValue,
    val shape: ShapeSpec,
    val content: ContentFunction?,
    changedBits: Int,
    kind: Int,
) : ContentFunction {
    // Kind 10: the outlined container, its border cut out where the label sits (labelSize).
    override fun invoke(composer: Composer, changed: Int): Any? =
        content?.let { IconContent.decorate(composer, mapOf("cutout" to labelSize.value, "shape" to shape), it) }
}
