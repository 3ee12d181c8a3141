// Stands in for Flutter's PlatformView (io.flutter.plugin.platform) and PlatformViewFactory.
package io.flutter.plugin.platform

import android.content.Context
import android.view.View
import messaging.StandardCodec

interface f_2 {
  fun getView(): View
}

abstract class g_2(codec: StandardCodec) {
  abstract fun a(viewId: Int, context: Context, args: Any?): f_2
}
