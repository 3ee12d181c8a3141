package app.lambdas

import modifiers.ModifierChain
import runtime.Composer
import shapes.ShapeSpec

object FilledFieldLayout {
    // Composes the parts in layout order: icons, label, placeholder, then the text field.
    fun layout(
        modifier: ModifierChain, textField: ((Composer, Int) -> Any?)?, label: ((Composer, Int) -> Any?)?, placeholder: ((Composer, Int) -> Any?)?,
        leading: ((Composer, Int) -> Any?)?, trailing: ((Composer, Int) -> Any?)?, singleLine: Boolean, progress: Float, shape: ShapeSpec,
        composer: Composer, changed: Int,
    ) {
        // Null parts are skipped. Each part gets changed 0, whatever the incoming changed bits.
        for (part in listOf(leading, trailing, label, placeholder, textField)) part?.invoke(composer, 0)
    }
}
