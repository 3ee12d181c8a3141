/*
 * Supplies a text field's leading, trailing and placeholder colours as state values for a given
 * enabled and error status.
 */
package app.lambdas

import runtime.Composer
import runtime.StateValue

interface FieldColors {
    fun leadingIconColor(enabled: Boolean, isError: Boolean, composer: Composer): StateValue
    fun trailingIconColor(enabled: Boolean, isError: Boolean, composer: Composer): StateValue
    fun placeholderColor(enabled: Boolean, composer: Composer): StateValue
}
