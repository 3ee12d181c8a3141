// Stands in for AppCompat's cascading-popup hover runnable: closes the next level, opens the item's submenu.
package tasks

import app.biometric.MenuEntry
import app.biometric.MenuModel
import app.biometric.PopupLevel

class DeferredAction(holder: Any?, private val next: PopupLevel?, private val item: MenuEntry, private val menu: MenuModel, kind: Int) : Runnable {
    override fun run() {
        next?.menu?.close()
        if (item.isEnabled && item.hasSubMenu()) menu.performItemAction(item, 0)
    }
}
