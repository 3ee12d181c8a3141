/*
 * Creates embedded platform views: for each requested view id it casts args to a string-keyed map
 * and builds an EmbeddedView that shares the messenger, with the standard codec given to the base
 * class.
 */
package app.platformview

import android.content.Context
import io.flutter.plugin.platform.f_2
import io.flutter.plugin.platform.g_2
import messaging.Messenger
import messaging.StandardCodec

class PlatformViewFactory(@JvmField val binaryMessenger: Messenger) : g_2(StandardCodec.INSTANCE) {
  override fun a(viewId: Int, context: Context, args: Any?): f_2 {
      val creationParams = args as Map<String, Any>
      return EmbeddedView(context, binaryMessenger, viewId, creationParams)
  }
}
