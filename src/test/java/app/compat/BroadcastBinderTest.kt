/*
 * Robolectric tests for BroadcastBinder through a concrete subclass whose constructors choose
 * separate behaviours: a reused range array, receiver registration, choosing a loader by Uri type,
 * menu item wrapping, and an algorithm set.
 */
package app.compat

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class BroadcastBinderTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The abstract hooks return empty or null values, so only base class behaviour is exercised.
     */
    class Binder : BroadcastBinder {
        constructor() : super()
        constructor(c: Context) : super(c)
        constructor(algs: Set<*>?) : super(algs)
        constructor(c: Context, type: Class<*>) : super(c, type)
        constructor(d: l.z_2) : super(d)
        override fun createIntentFilter() = IntentFilter()
        override fun onDetachInternal() {}
        override fun getTargetCount() = 0
        override fun resolveOffsets(index: Int) = null
        override fun resolveRange(index: Int) = null
    }

    class SupportItem : RoboMenuItem(), q1.a_2

    /**
     * A negative or empty range gives null. A valid range returns one array, and later calls
     * overwrite and return that same array. getText throws until context is assigned.
     */
    @Test fun textRange() {
        val b = Binder()
        assertNull(b.setRange(-1, 2)); assertNull(b.setRange(2, 2))
        val first = b.setRange(1, 3)!!
        assertSame(first, b.setRange(4, 6)); assertArrayEquals(intArrayOf(4, 6), first)
        assertThrows(UninitializedPropertyAccessException::class.java) { b.getText() }
        b.context = "abc"; assertEquals("abc", b.getText())
    }

    /**
     * A plain Binder registers nothing. PowerSaveBinder registers only once however often it is
     * called, fires its callback once per power-save broadcast, and unregistering twice leaves no
     * receivers.
     */
    @Test fun receiver() {
        Binder(l.z_2(app)).registerReceiver(); assertTrue(shadowOf(app).registeredReceivers.isEmpty())
        var changes = 0
        val b = PowerSaveBinder(l.z_2(app)) { changes++ }
        b.registerReceiver(); b.registerReceiver()
        assertEquals(1, shadowOf(app).registeredReceivers.size)
        app.sendBroadcast(Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, changes)
        b.unregisterReceiver(); b.unregisterReceiver()
        assertTrue(shadowOf(app).registeredReceivers.isEmpty())
    }

    /**
     * A file Uri must reach the File loader and give the file name, while a content Uri reaches
     * the Uri loader unchanged.
     */
    @Test fun loaderFactory() {
        val factory = X2.w_2()
        factory.a.add(Triple(File::class.java, String::class.java, X2.r_2<File, String> { X2.q_2 { "file ${it.name}" } }))
        factory.a.add(Triple(Uri::class.java, String::class.java, X2.r_2<Uri, String> { X2.q_2 { "uri $it" } }))
        val loader = Binder(app, String::class.java).e(factory)
        assertEquals("file b.jpg", loader.a(Uri.fromFile(File("/a/b.jpg"))))
        assertEquals("uri content://m/1", loader.a(Uri.parse("content://m/1")))
    }

    /**
     * Plain items come back as they are; support-type items get one wrapper, which repeated calls
     * reuse.
     */
    @Test fun wrapMenuItem() {
        val b = Binder(app)
        val plain = RoboMenuItem(); assertSame(plain, b.wrapMenuItem(plain))
        val item = SupportItem(); val wrapper = b.wrapMenuItem(item)
        assertTrue(wrapper is q.r_2); assertSame(wrapper, b.wrapMenuItem(item))
    }

    /**
     * A null set is rejected, and the stored set cannot be modified.
     */
    @Test fun algSet() {
        assertThrows(IllegalArgumentException::class.java) { Binder(null as Set<*>?) }
        @Suppress("UNCHECKED_CAST") val algs = Binder(setOf("RS256")).context as MutableSet<Any?>
        assertThrows(UnsupportedOperationException::class.java) { algs.add("HS256") }
    }
}
