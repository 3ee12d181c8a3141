// Stands in for Flutter's AccessibilityBridge (k_2) and its AccessibilityChannel (field b).
package io.flutter.view

import android.content.ContentResolver
import io.flutter.embedding.engine.FlutterJNI

class k_2(@JvmField val f: ContentResolver, @JvmField val b: AccessibilityChannel) {
  @JvmField var u = false
  @JvmField var l = 0
}

class AccessibilityChannel(@JvmField val c: FlutterJNI)
