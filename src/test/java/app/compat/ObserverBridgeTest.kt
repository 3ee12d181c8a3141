/*
 * Tests ObserverBridge, a ContentObserver whose kind number selects its reaction to a change. The
 * bridge is registered on a fixed content URI, notifyChange is fired, and the main looper is idled
 * so the Handler-posted callback runs. Kind 0 offers a signal to a channel, kind 2 refreshes a
 * WatchingView, and kind 3 drives a settings-dependent flag. Kind 1 is exercised through a cursor
 * adapter whose cursor watches the same URI.
 */
package app.compat

import android.database.*
import android.net.Uri
import android.os.*
import android.provider.Settings
import androidx.appcompat.widget.n1_2
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.view.*
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ObserverBridgeTest {
  private val ctx = RuntimeEnvironment.getApplication()
  private val r = ctx.contentResolver
  private val uri = Uri.parse("content://t/x")
  private fun fire(o: ContentObserver, self: Boolean = false) {
    // Passing the observer as the change's originator lets a test send a self-change.
    // Unregistering afterwards stops one test's observer from also receiving later notifications.
    r.registerContentObserver(uri, false, o); r.notifyChange(uri, if (self) o else null)
    shadowOf(Looper.getMainLooper()).idle(); r.unregisterContentObserver(o)
  }
  /**
   * Callbacks are posted to the main looper, which is why every firing path idles that looper.
   */
  private fun bridge(kind: Int, t: Any) = ObserverBridge(kind, Handler(Looper.getMainLooper()), t)

  @Test fun kind0OffersSignal() {
    // A CONFLATED channel keeps only the latest element, and tryReceive reads it without
    // suspending.
    val ch = Channel<Any>(Channel.CONFLATED); fire(bridge(0, ch))
    assertSame(Unit, ch.tryReceive().getOrNull())
  }

  class Rows : MatrixCursor(arrayOf("a")) { init { addRow(arrayOf("x")) }; fun selfChange() = onChange(true) }

  @Test fun kind1RequeriesOnlyLiveCursorWhenAuto() {
    // dataValid is forced to false first, so a true value afterwards can only come from change
    // handling. With notifying false, the cursor has no notification URI and only a direct
    // self-change can reach it.
    fun adapter(auto: Boolean, notifying: Boolean = true) = n1_2(Rows().apply { if (notifying) setNotificationUri(r, uri) }, auto).apply { dataValid = false }
    fun changed(a: n1_2) = a.apply { r.notifyChange(uri, null); shadowOf(Looper.getMainLooper()).idle() }.dataValid
    // With auto true, an external change sets dataValid; with auto false, it stays false.
    assertEquals(listOf(true, false), listOf(changed(adapter(true)), changed(adapter(false))))
    // Swapping in an already closed cursor keeps dataValid false even when auto is true.
    assertFalse(changed(adapter(true).apply { cursor = MatrixCursor(arrayOf("a")).apply { close() } }))
    val self = adapter(true, false); (self.cursor as Rows).selfChange(); shadowOf(Looper.getMainLooper()).idle()
    assertTrue(self.dataValid)
  }

  @Test fun kind2RefreshesWatchingView() {
    val v = widgets.WatchingView(ctx).apply { watched = { "new" } }
    fire(bridge(2, v), true); assertEquals("new", v.tag)
  }

  @Test fun kind3TogglesBit4AndSendsFlags() {
    val jni = FlutterJNI(); val k = k_2(r, AccessibilityChannel(jni)).apply { l = 1 }
    fun step(scale: Float): List<Int?> { Settings.Global.putFloat(r, "transition_animation_scale", scale); fire(bridge(3, k)); return listOf(k.l, jni.features) }
    // Starting from l = 1, transition scale 0 gives 5 for both l and the FlutterJNI features (1
    // with bit value 4 added); scale 1 brings both back to 1.
    assertEquals(listOf(5, 5), step(0f)); assertEquals(listOf(1, 1), step(1f))
    // Once u is true, scale 0 no longer adds the bit, so both values stay 1.
    k.u = true; assertEquals(listOf(1, 1), step(0f))
  }
}
