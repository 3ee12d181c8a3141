package app.draw

/**
 * The three phases of an enter and exit transition, in order.
 */
enum class TransitionState { PreEnter, Visible, PostExit }
