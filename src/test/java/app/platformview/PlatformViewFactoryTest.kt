/*
 * Expects the view from a(7, context, map) to carry id 7 and that very map as its tag, and a
 * String passed instead of the map to throw ClassCastException.
 */
package app.platformview

import messaging.Messenger
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlatformViewFactoryTest {
  @Test fun buildsViewFromMapOnly() {
    val f = PlatformViewFactory(object : Messenger {}); val ctx = RuntimeEnvironment.getApplication(); val m = mapOf("k" to 1)
    val v = f.a(7, ctx, m).getView()
    assertTrue(v.id == 7 && v.tag === m)
    assertThrows(ClassCastException::class.java) { f.a(8, ctx, "x") }
  }
}
