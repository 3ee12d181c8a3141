/*
 * Robolectric tests for small state holders: a constant composable, an atomic registry slot, a
 * shared size state, a lifecycle switch map and FrameAwaiter. FrameAwaiter resumes a continuation
 * from a Choreographer frame callback. Most tests read the holder back directly; only the frame
 * test drives the main looper.
 */
package app.compat

import android.os.Looper
import android.view.Choreographer
import androidx.lifecycle.Lifecycle.Event.*
import java.time.Duration
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unit.PackedSize

@RunWith(RobolectricTestRunner::class)
class StateTest {
  @Test fun composableHolder() {
    val c = ComposableHolder.composable
    // Both the key and the block are pinned, and the block must be the ComposableContent singleton
    // itself rather than an equal copy.
    assertTrue(c.key == -1759434350 && c.block === ComposableContent.INSTANCE)
  }

  @Test fun stateRegistrySwaps() {
    val r = StateRegistry.currentHolder
    // Both swaps succeeding shows that the slot starts at DefaultInstance.instance. The second
    // swap puts that value back for any later reader.
    assertTrue(r.compareAndSet(DefaultInstance.instance, "x") && r.compareAndSet("x", DefaultInstance.instance))
  }

  @Test fun sharedStateHolder() {
    val h = SharedStateHolder(); val s = SharedStateHolder.defaultState; val zero = s.value
    assertEquals(listOf(false, PackedSize(0)), listOf(h.state.value, zero))
    s.value = PackedSize(0); h.state.value = true
    // The identity check expects that writing an equal PackedSize leaves the original stored
    // object in place. A new SharedStateHolder still starts false, so h.state belongs to each
    // instance while defaultState is shared.
    assertTrue(s.value === zero && h.state.value == true && SharedStateHolder().state.value == false)
  }

  @Test fun lifecycleEventSwitchMap() {
    val cases = listOf(ON_CREATE, ON_START, ON_STOP, ON_DESTROY, ON_PAUSE, ON_RESUME, ON_ANY).map { LifecycleEventSwitchMap.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[it.ordinal] }
    // The events map to 1 through 7 in the order listed here, which is not their enum order.
    assertEquals((1..7).toList(), cases)
  }

  @Test fun frameAwaiterResumesWithResultOrFailure() {
    var got: Result<Any?>? = null; var time = 0L
    fun frame(a: (CancellableContinuation<Any?>) -> FrameAwaiter) {
      CoroutineScope(Dispatchers.Unconfined).launch { got = runCatching { suspendCancellableCoroutine { Choreographer.getInstance().postFrameCallback(a(it)) } } }
      // Idling 50 ms of main-looper time lets Choreographer fire a frame. Dispatchers.Unconfined
      // starts and resumes the coroutine on the test thread, so got is set before this returns.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    val e = IllegalStateException()
    // The two constructors, with and without a UiFrameClock, go through the same success and
    // failure checks.
    for (mk in listOf<(CancellableContinuation<Any?>, (Any?) -> Any?) -> FrameAwaiter>({ c, b -> FrameAwaiter(c, UiFrameClock(), b) }, { c, b -> FrameAwaiter(b, c) })) {
      // time receives the frame time passed to the block; a positive value proves a real frame
      // fired. The continuation must resume with the block's return value, for example "r"
      // followed by that time.
      frame { mk(it) { t -> time = t as Long; "r$t" } }; assertTrue(time > 0 && got == Result.success<Any?>("r$time"))
      frame { mk(it) { throw e } }; assertSame(e, got!!.exceptionOrNull())
    }
  }
}
