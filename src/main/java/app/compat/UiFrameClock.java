package app.compat;

/**
 * The UI frame clock; only its type picks FrameAwaiter's mode-0 constructor.
 */
public final class UiFrameClock {
}
