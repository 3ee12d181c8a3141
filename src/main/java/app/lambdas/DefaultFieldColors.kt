/*
 * Chooses a text field's icon and placeholder colours from its enabled and error flags, and
 * returns each one as remembered, updated state. Each getter picks one packed colour, and the
 * private remember helper wraps it in a ColorValue and passes it to rememberUpdatedState.
 */
package app.lambdas

import graphics.ColorValue
import runtime.Composer
import runtime.ComposerImpl
import runtime.StateFactory

class DefaultFieldColors(
    val leadingColor: Long,
    val disabledLeadingColor: Long,
    val errorLeadingColor: Long,
    val focusedTrailingColor: Long,
    val unfocusedTrailingColor: Long,
    val disabledTrailingColor: Long,
    val errorTrailingColor: Long,
    val placeholderColor: Long,
    val disabledPlaceholderColor: Long,
) : FieldColors {
    /**
     * composer must be a ComposerImpl, or the cast throws.
     */
    private fun remember(color: Long, composer: Composer) = StateFactory.rememberUpdatedState(ColorValue(color), composer as ComposerImpl)

    /**
     * Disabled wins over error: enabled false with isError true gives disabledLeadingColor.
     */
    override fun leadingIconColor(enabled: Boolean, isError: Boolean, composer: Composer) =
        remember(if (!enabled) disabledLeadingColor else if (isError) errorLeadingColor else leadingColor, composer)

    /**
     * An enabled field with no error gets unfocusedTrailingColor.
     */
    override fun trailingIconColor(enabled: Boolean, isError: Boolean, composer: Composer) =
        remember(if (!enabled) disabledTrailingColor else if (isError) errorTrailingColor else unfocusedTrailingColor, composer)

    override fun placeholderColor(enabled: Boolean, composer: Composer) =
        remember(if (enabled) placeholderColor else disabledPlaceholderColor, composer)
}
