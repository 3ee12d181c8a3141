// Stands in for AppCompat's cascading-popup hover runnable: closes the levels after the hovered menu's, opens the item's submenu as the new last level.
package tasks

import app.biometric.MenuEntry
import app.biometric.MenuModel
import app.biometric.PopupController
import app.biometric.PopupLevel
import app.biometric.TypedHolder

class DeferredAction(private val holder: TypedHolder, private val next: PopupLevel?, private val item: MenuEntry, private val menu: MenuModel, kind: Int) : Runnable {
    override fun run() {
        val levels = (holder.value as PopupController).levels
        next?.let { levels.subList(levels.indexOf(it), levels.size).apply { forEach { level -> level.menu.close() } }.clear() }
        if (item.isEnabled && item.hasSubMenu() && menu.performItemAction(item, 0)) levels.add(PopupLevel(item.subMenu!!))
    }
}
