// Stands in for Flutter's FlutterJNI: keeps the accessibility feature flags last sent to the engine.
package io.flutter.embedding.engine

open class FlutterJNI {
  @JvmField var features: Int? = null

  /**
   * Only stores the flags; FlutterJNI passes them to the native engine.
   */
  fun setAccessibilityFeatures(flags: Int) {
    features = flags
  }
}
