package app.compat

import app.lambdas.IconContent
import runtime.Composer
import runtime.MutableStateValue
import shapes.ShapeSpec

class SwitchContent(
    val labelSize: MutableStateValue,
    val shape: ShapeSpec,
    val content: ((Composer, Int) -> Any?)?,
    changedBits: Int,
    kind: Int,
) : (Composer, Int) -> Any? {
    // Kind 10: the outlined container, its border cut out where the label sits (labelSize).
    override fun invoke(composer: Composer, changed: Int): Any? =
        content?.let { IconContent.decorate(composer, mapOf("cutout" to labelSize.value, "shape" to shape), it) }
}
