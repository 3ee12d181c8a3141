// Stands in for an activity-scoped component: view models kept per activity and activity-bound providers.
package component

import androidx.fragment.app.FragmentActivity
import di.Source

class Holder(val activity: FragmentActivity) {
    fun obtain(type: Class<*>): Any? =
        activity.viewModelStore.getOrPut(type) { type.getDeclaredConstructor().newInstance() }
}

class HolderSource(private val holder: Holder, private val index: Int) : Source {
    override fun get(): Any? = when (index) {
        0 -> holder.activity
        1 -> holder.activity.application
        else -> holder.activity.supportFragmentManager
    }
}
