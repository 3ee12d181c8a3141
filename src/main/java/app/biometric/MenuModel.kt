package app.biometric

/**
 * A popup menu level's menu: shown or closed; an item action opens the item's submenu.
 */
class MenuModel {
    var shown = false

    fun close() {
        shown = false
    }

    /**
     * flags is not consulted. Without a submenu nothing changes and false is returned.
     */
    fun performItemAction(item: MenuEntry, flags: Int): Boolean {
        val sub = item.subMenu ?: return false
        sub.shown = true
        return true
    }
}
