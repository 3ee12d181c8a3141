/*
 * Carries the optional animation spec for a transition.
 */
package app.draw

import app.anim.TimedSpec

class TransitionParams(val animationSpec: TimedSpec?)
