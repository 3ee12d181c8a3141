/*
 * Two distinct empty TimedSpec objects used as fallback specs.
 */
package app.draw

import app.anim.TimedSpec

object TransitionDefaults {
    val fallbackSpec: TimedSpec = object : TimedSpec {}
    val sizeFallbackSpec: TimedSpec = object : TimedSpec {}
}
