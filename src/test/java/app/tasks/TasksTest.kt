/*
 * Runs attribution tasks and related runnables under Robolectric against the SessionManager
 * singleton and the "bnc_prefs" SharedPreferences, which PrefHelper also writes, so reading store
 * shows what the tasks saved. Because the manager is static, the property m resets its prefs,
 * config.enabled and debug on each new test instance, before any test body runs.
 */
package app.tasks

import H0.PrefHelper
import J7.ErrorInfo
import J7.SessionManager
import S1.EmojiSupport
import T8.ExecutorRegistry
import a8.BinaryChannel
import android.os.Looper
import com.google.android.gms.internal.measurement.zzgw
import e4.ChannelHolder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.util.concurrent.*
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = app.getSharedPreferences("bnc_prefs", 0)
    private val host = TaskHost(app)
    /**
     * This is 64 hex characters, the form Settings.isValidHash accepts; hash.substring(1) has 63
     * and fails it.
     */
    private val hash = "5e".repeat(32)
    /**
     * getInstance(app) fills prefs only when it is null, so a new PrefHelper is assigned here
     * explicitly.
     */
    private val m = SessionManager.getInstance(app).apply { prefs = PrefHelper(app); config.enabled = false; debug = false }

    @Test fun debugToggle() {
        DebugToggleTask(true).run()
        assertTrue(SessionManager.getInstance().debug)
    }

    @Test fun partnerSetter() {
        PartnerSetter(host, "em", hash, 0).run()
        PartnerSetter(host, "ph", hash, 1).run()
        // The 63-character hash is left out of partners, and a message mentioning SHA 256 is
        // logged under the Attribution tag.
        PartnerSetter(host, "x", hash.substring(1), 0).run()
        val partners = m.prefs.settings.partners
        // Kind 0 files its hash under "fb" and kind 1 under "snap".
        val want = mapOf("fb" to mapOf("em" to hash), "snap" to mapOf("ph" to hash))
        assertEquals(want, partners)
        assertTrue(ShadowLog.getLogsForTag("Attribution")[0].msg.contains("SHA 256"))
        m.config.enabled = true
        // With config.enabled true, neither kind adds "y"; partners is the live map, so the
        // repeated assertion sees any change.
        for (kind in 0..1) PartnerSetter(host, "y", hash, kind).run()
        assertEquals(want, partners)
    }

    @Test fun preinstallSetter() {
        PreinstallSetter(host, "spring", 0).run()
        PreinstallSetter(host, "store", 1).run()
        // Kind 0 sets the campaign and kind 1 the partner; the expected text relies on JSONObject
        // keeping insertion order.
        assertEquals("{\"preinstall_campaign\":\"spring\",\"preinstall_partner\":\"store\"}", m.prefs.json.toString())
    }

    @Test fun timeoutUpdater() {
        for (kind in 0..3) { TimeoutUpdater(0, kind).run(); TimeoutUpdater(-1, kind).run() }
        // Only zero for the retry count is kept; since -1 runs after it, storing -1 there would
        // have replaced it.
        assertEquals(mapOf("bnc_retry_count" to 0), store.all)
        for (kind in 0..3) TimeoutUpdater(kind + 5, kind).run()
        // Kinds 0 to 3 write connect_timeout, timeout, retry_count and retry_interval, so the
        // values 5 to 8 land in that order.
        assertEquals(listOf(5, 6, 7, 8), listOf("connect_timeout", "timeout", "retry_count", "retry_interval").map { store.getInt("bnc_$it", 0) })
        m.prefs = null
        // With no PrefHelper, the update must return without throwing.
        TimeoutUpdater(9, 1).run()
    }

    @Test fun taskRunnerKind0() {
        m.prefs.setStringList(arrayListOf("a", "b"))
        m.prefs.putInt(7, "bnc_total_base_a")
        m.pending["link"] = "url"
        m.queue.add(Runnable { m.debug = true })
        TaskRunner(0).run()
        // This is read with a null default, so the literal "bnc_no_value" must have been written.
        assertEquals("bnc_no_value", store.getString("bnc_identity", null))
        // A default of 1 shows that the counters for each bucket in the list a,b were written as
        // 0, not merely missing.
        assertEquals(listOf(0, 0), listOf("total_base_a", "balance_base_b").map { store.getInt("bnc_$it", 1) })
        // debug being true shows that the queued Runnable ran before the queue was emptied.
        assertTrue(m.prefs.stringList.isEmpty() && m.pending.isEmpty() && m.queue.isEmpty() && m.debug)
    }

    @Test fun taskRunnerKinds1To4() {
        val version = zzgw.zza.get()
        TaskRunner(1).run()
        TaskRunner(2).run()
        // Kinds 1 and 2 together raise the zzgw counter by exactly one, and kind 2 reports itself
        // as EmptyRunnable.
        assertTrue(zzgw.zza.get() == version + 1 && TaskRunner(2).toString() == "EmptyRunnable")
        EmojiSupport.instance = null
        // With no EmojiSupport instance, kind 3 must return without error.
        TaskRunner(3).run()
        var loads = 0
        EmojiSupport.instance = EmojiSupport { if (++loads > 1) throw IllegalStateException() }
        TaskRunner(3).run()
        // The loader throws on its second call, and kind 3 lets that exception out.
        assertThrows(IllegalStateException::class.java) { TaskRunner(3).run() }
        // The trace section is closed even though the run threw.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty() && ShadowTrace.getPreviousSections().last() == "EmojiCompat.EmojiCompatInitializer.run")
        val live = ScheduledThreadPoolExecutor(1)
        // Without a remove-on-cancel policy, the cancelled task stays in the executor's queue
        // until it is purged.
        live.schedule({}, 1, TimeUnit.HOURS).cancel(false)
        ExecutorRegistry.executors[live] = 1
        ExecutorRegistry.executors[ScheduledThreadPoolExecutor(1).apply { shutdown() }] = 2
        TaskRunner(4).run()
        // Kind 4 drops the shut-down executor from the registry and purges the cancelled task from
        // the live one.
        assertEquals(setOf(live), ExecutorRegistry.executors.keys)
        assertTrue(live.queue.isEmpty())
        live.shutdown()
    }

    @Test fun mainThreadDispatcher() {
        val sent = ArrayList<String>()
        val holder = ChannelHolder(BinaryChannel({ name, buffer -> sent.add(name + String(buffer.array())) }, "ch"))
        val sink = MainThreadDispatcher(holder)
        val main = MainThreadDispatcher(sink)
        sink.deliverMessage("inactive")
        holder.activeSink.set(sink)
        main.deliverMessage("hi")
        main.deliverStrings("E1", "bad")
        // Deliveries through main are posted to the main looper, so nothing is sent before it
        // idles.
        assertTrue(sent.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        (sink.target as AtomicBoolean).set(true)
        sink.deliverMessage("ended")
        // The messenger records the name plus the JSON text. "hi" becomes the success envelope
        // ["hi"], and E1 with "bad" becomes an error envelope whose null details print as null.
        // "inactive", sent before activeSink was set, and "ended", sent after the flag turned
        // true, never arrive.
        assertEquals(listOf("ch[\"hi\"]", "ch[\"E1\",\"bad\",null]"), sent)
    }

    @Test fun resultCallback() {
        val got = ArrayList<String>()
        val callback = ResultCallback(LinkedHashMap<Any, Any?>()) { got.add(it.toString()) }
        callback.onResult("u", null)
        callback.onResult(null, ErrorInfo(-113, "offline"))
        callback.onError(Exception("boom"))
        // LinkedHashMap keeps its keys in insertion order. url=u persists after the null url, and
        // onError yields code -1 with the exception's message.
        assertEquals(listOf("{success=true, url=u}", "{success=false, url=u, errorCode=-113, errorMessage=offline}",
            "{success=false, url=u, errorCode=-1, errorMessage=boom}"), got)
    }
}
