/*
 * Pairs the StateFrames used for size animation on enter and exit.
 */
package app.draw

import app.runtime.StateFrame

class SizeAnimationHolder(val enterState: StateFrame, val exitState: StateFrame)
