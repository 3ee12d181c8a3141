// Stand-ins for Navigation Compose's ComposeNavigator (transitions) and NavHost's dispose result
package navhost

class NavHostState {
    val completed = ArrayList<Any?>()
    fun onTransitionComplete(entry: Any?) { completed.add(entry) }
}

class NavHostDisposeResult
