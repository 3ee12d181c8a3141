// Stand-in for a Compose holder of a boolean state.
package R

import kotlinx.coroutines.flow.MutableStateFlow

class a_2(value: Boolean) {
    val l = MutableStateFlow<Any?>(value)
}
