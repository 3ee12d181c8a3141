package app.compat

import navhost.NavHostState
import runtime.StateValue

class SwitchDisposeResult(kind: Int, val state: StateValue, val navState: NavHostState) {
    // Kind 9: on dispose every entry still visible gets its transition completed.
    fun dispose() {
        // state.value must be a List; entries are completed in list order.
        for (entry in state.value as List<*>) navState.onTransitionComplete(entry)
    }
}
