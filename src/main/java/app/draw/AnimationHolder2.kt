package app.draw

import app.runtime.StateFrame

class AnimationHolder2(val enterState: StateFrame, val exitState: StateFrame)
