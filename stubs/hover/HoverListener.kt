// Stands in for AppCompat's MenuItemHoverListener.
package hover

import app.biometric.MenuEntry
import app.biometric.MenuModel

interface HoverListener {
    fun removeCallbacks(token: MenuModel, item: MenuEntry)
    fun postRemoval(menu: MenuModel, item: MenuEntry)
}
