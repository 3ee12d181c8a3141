package app.lambdas

import geometry.SizeValue
import kotlin.jvm.functions.Function1
import modifiers.ModifierChain
import runtime.Composer
import shapes.ShapeSpec

object OutlinedFieldLayout {
    // Composes the container (the border) first, then the parts as the filled layout does; the size
    // the label reports is handed to onLabelSize so the border's cutout can follow it.
    @Suppress("UNCHECKED_CAST")
    fun layout(
        modifier: ModifierChain, textField: ((Composer, Int) -> Any?)?, placeholder: ((Composer, Int) -> Any?)?, label: ((Composer, Int) -> Any?)?,
        leading: ((Composer, Int) -> Any?)?, trailing: ((Composer, Int) -> Any?)?, singleLine: Boolean, progress: Float,
        onLabelSize: Function1<*, *>, container: (Composer, Int) -> Any?, shape: ShapeSpec, composer: Composer, changed: Int, changed1: Int,
    ) {
        // The container is composed before every part.
        container.invoke(composer, 0)
        leading?.invoke(composer, 0)
        trailing?.invoke(composer, 0)
        val size = label?.invoke(composer, 0)
        // Only a SizeValue from label reaches onLabelSize; a missing label or any other result
        // reports nothing.
        if (size is SizeValue) (onLabelSize as Function1<Any?, Any?>).invoke(size)
        placeholder?.invoke(composer, 0)
        textField?.invoke(composer, 0)
    }
}
