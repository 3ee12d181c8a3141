/*
 * Pairs the StateFrames used for an element's enter and exit.
 */
package app.draw

import app.runtime.StateFrame

class AnimationHolder(val enterState: StateFrame, val exitState: StateFrame)
