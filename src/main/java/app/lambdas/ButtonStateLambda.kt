/*
 * Serves two jobs chosen by caseIndex. Case 0 writes the payload string as the semantics
 * description, but only when enabled is true. Any other index styles a PayButton from enabled and
 * either wires the payload callback as its click listener or clears the listener.
 */
package app.lambdas

import com.google.android.gms.wallet.button.PayButton
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import semantics.PropertyKeys
import semantics.SemanticsConfig

class ButtonStateLambda(
    val caseIndex: Int,
    val payload: Any?,
    val enabled: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                if (enabled) {
                    val text = payload as String
                    val key = PropertyKeys.description
                    (input as SemanticsConfig).set(key, text)
                }
                Unit
            }
            else -> {
                val button = input as PayButton
                // A disabled button is drawn at half opacity (0.5) and still shown, while an
                // enabled one is fully opaque (1.0).
                button.alpha = if (enabled) 1.0f else 0.5f
                button.isEnabled = enabled
                if (enabled) {
                    button.setOnClickListener(androidx.appcompat.widget.c_2(payload as () -> Any?, 2))
                } else {
                    button.setOnClickListener(null)
                }
                Unit
            }
        }
    }
}
