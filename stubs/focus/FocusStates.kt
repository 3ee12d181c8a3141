// Stand-in for Compose foundation's collectIsFocusedAsState
package focus

import interaction.InteractionSource
import runtime.ComposerImpl
import runtime.StateFactory
import runtime.StateValue

object FocusStates {
    /**
     * Reads one flag; Compose collects the source's focus interactions instead.
     */
    fun collectFocused(source: InteractionSource, composer: ComposerImpl, changed: Int): StateValue =
        StateFactory.rememberUpdatedState(source.focused, composer)
}
