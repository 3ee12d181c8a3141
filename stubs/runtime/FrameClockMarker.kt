// Stands in for Compose's frame-clock key object.
package runtime

object FrameClockMarker
