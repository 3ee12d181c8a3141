// Stand-in for AndroidX Navigation's NavBackStackEntry.create
package entries

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import navigation.BackStackEntry
import navigation.NavDestination

object BackStackEntryFactory {
    fun create(context: Context, destination: NavDestination, args: Bundle?, state: Lifecycle.State, viewModel: HashMap<String, Any>) =
        BackStackEntry(context, destination, args, state, viewModel)
}
