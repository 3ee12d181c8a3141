/*
 * Menu item with an enabled flag; hasSubMenu is true exactly when subMenu is non-null.
 */
package app.biometric

class MenuEntry(val isEnabled: Boolean, val subMenu: MenuModel?) {
    fun hasSubMenu() = subMenu != null
}
