package app.biometric

import android.os.Handler

/**
 * A cascading popup: the handler for hover actions and its open levels, outermost first.
 */
class PopupController(val handler: Handler) {
    /**
     * The list itself does not enforce the outermost-first order.
     */
    val levels = ArrayList<PopupLevel>()
}
