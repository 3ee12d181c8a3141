package app.platformview

import android.content.Context
import android.view.View
import io.flutter.plugin.platform.f_2
import messaging.Messenger

// The native view for one platform-view id: a plain View carrying the id and its creation params.
class EmbeddedView(context: Context, messenger: Messenger, viewId: Int, params: Map<String, Any>) : f_2 {
  /**
   * The id is set to viewId and the tag to params, so both can be read back from the view.
   */
  private val view = View(context).also { it.id = viewId; it.tag = params }

  /**
   * Returns the same View instance on every call.
   */
  override fun getView(): View = view
}
