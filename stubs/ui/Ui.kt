// Stands in for small UI contracts: a counter, a notifier marker and a host whose controller switches a view.
package ui

import android.view.View

interface Tickable {
    fun increment()
}

interface Notifier

class SwitchHost(val anchor: View) {
    val controller = ViewSwitch()
}

class ViewSwitch {
    fun setState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
