/*
 * Choreographer frame callback that runs a block with the frame time and resumes a coroutine
 * continuation with the block's result. The two modes come only from which constructor was used,
 * and both do the same work.
 */
package app.compat;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameAwaiter implements Choreographer.FrameCallback {
    public final int mode;
    public final CancellableContinuation continuation;
    public final Function1 block;

    public FrameAwaiter(CancellableContinuation continuation, UiFrameClock marker, Function1 block) {
        this.mode = 0;
        this.continuation = continuation;
        this.block = block;
    }

    public FrameAwaiter(Function1 block, CancellableContinuation continuation) {
        this.mode = 1;
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.mode) {
            case 0:
                Object result;
                try {
                    // createFailure turns a throwing block into a failure result. The continuation
                    // then resumes with that exception instead of the exception escaping into the
                    // Choreographer.
                    result = this.block.invoke(frameTimeNanos);
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                this.continuation.resumeWith(result);
                return;
            default:
                Object frameResult;
                try {
                    frameResult = this.block.invoke(frameTimeNanos);
                } catch (Throwable t) {
                    frameResult = ResultKt.createFailure(t);
                }
                this.continuation.resumeWith(frameResult);
                return;
        }
    }
}
