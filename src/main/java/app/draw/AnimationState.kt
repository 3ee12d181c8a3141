/*
 * Wraps an optional TimedSpec; null means no spec was given.
 */
package app.draw

import app.anim.TimedSpec

class AnimationState(val spec: TimedSpec?)
