// Stand-ins for AndroidX Navigation: destinations, graph, controller, navigator, options and back-stack entry
package navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class NavDestination(val id: Int) {
    var parent: NavGraph? = null
    val defaultArgs = Bundle()
    fun addInDefaultArgs(args: Bundle?): Bundle? {
        if (args == null && defaultArgs.isEmpty) return null
        return Bundle(defaultArgs).apply { if (args != null) putAll(args) }
    }
}

class NavGraph(id: Int, val startId: Int) : NavDestination(id) {
    val nodes = HashMap<Int, NavDestination>()
    fun addDestination(node: NavDestination) { node.parent = this; nodes[node.id] = node }
}

object DestinationHierarchy {
    fun of(destination: NavDestination) = generateSequence(destination) { it.parent }
}

class NavHostController(val context: Context) {
    var rootGraph: NavGraph? = null
    val backStack = ArrayList<BackStackEntry>()
    fun currentDestination() = backStack.lastOrNull()?.destination
    var lifecycleOwner: LifecycleOwner? = null
    private var hostState = Lifecycle.State.INITIALIZED
    fun hostLifecycleState() = hostState
    /**
     * Only records the host state; NavController's observer also moves every back-stack entry's
     * lifecycle.
     */
    val lifecycleObserver: LifecycleObserver = LifecycleEventObserver { _, event -> hostState = event.targetState }
    val viewModel = HashMap<String, Any>()
}

open class NavigatorState
class ControllerNavigatorState(val controller: NavHostController) : NavigatorState()

class AnimOptions {
    var enterAnim = -1
    var exitAnim = -1
}

class NavOptionsBuilder {
    val options = AnimOptions()
    var popUpToId = -1
    var inclusive = false
    var popUpToSet = false
}

class NavigationOptions

class BackStackEntry(val context: Context, val destination: NavDestination, private val args: Bundle?,
                     val hostLifecycleState: Lifecycle.State, val viewModelStores: HashMap<String, Any>) {
    fun arguments() = args?.let { Bundle(it) }
}

abstract class Navigator(val state: NavigatorState) {
    abstract fun navigate(destination: NavDestination, args: Bundle?, options: NavigationOptions, extras: Any?): NavDestination?
}
