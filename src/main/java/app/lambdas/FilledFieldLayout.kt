package app.lambdas

import functions.ContentFunction
import modifiers.ModifierChain
import runtime.Composer
import shapes.ShapeSpec

object FilledFieldLayout {
    // Composes the parts in layout order: icons, label, placeholder, then the text field.
    fun layout(
        modifier: ModifierChain, textField: ContentFunction?, label: ContentFunction?, placeholder: ContentFunction?,
        leading: ContentFunction?, trailing: ContentFunction?, singleLine: Boolean, progress: Float, shape: ShapeSpec,
        composer: Composer, changed: Int,
    ) {
        for (part in listOf(leading, trailing, label, placeholder, textField)) part?.invoke(composer, 0)
    }
}
