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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowTrace
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = app.getSharedPreferences("bnc_prefs", 0)
    private val host = TaskHost(app)
    private val hash = "e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855"
    private lateinit var manager: SessionManager

    @Before fun setUp() {
        manager = SessionManager.getInstance(app)
        manager.prefs = PrefHelper(app)
        manager.config.enabled = false
    }

    @Test fun debugToggleSetsSharedFlag() {
        DebugToggleTask(true).run()
        assertTrue(SessionManager.getInstance().debug)
    }

    @Test fun partnerSetterStoresOnlyHashesWhileNotDisabled() {
        PartnerSetter(host, "em", hash, 0).run()
        PartnerSetter(host, "ph", hash, 1).run()
        val partners = manager.prefs.settings.partners
        assertEquals(mapOf("em" to hash), partners["fb"])
        assertEquals(mapOf("ph" to hash), partners["snap"])
        PartnerSetter(host, "x", hash.substring(1), 0).run()
        assertEquals(mapOf("em" to hash), partners["fb"])
        assertTrue(ShadowLog.getLogsForTag("Attribution").any { it.msg.contains("SHA 256") })
        manager.config.enabled = true
        PartnerSetter(host, "y", hash, 1).run()
        assertEquals(mapOf("ph" to hash), partners["snap"])
    }

    @Test fun preinstallSetterFillsJson() {
        PreinstallSetter(host, "spring", 0).run()
        PreinstallSetter(host, "store", 1).run()
        assertEquals("spring", manager.prefs.json.get("preinstall_campaign"))
        assertEquals("store", manager.prefs.json.get("preinstall_partner"))
    }

    @Test fun timeoutUpdaterAcceptsZeroOnlyForRetryCount() {
        for (kind in 0..3) { TimeoutUpdater(0, kind).run(); TimeoutUpdater(-1, kind).run() }
        assertEquals(mapOf("bnc_retry_count" to 0), store.all)
        for (kind in 0..3) TimeoutUpdater(kind + 5, kind).run()
        val keys = listOf("bnc_connect_timeout", "bnc_timeout", "bnc_retry_count", "bnc_retry_interval")
        assertEquals(listOf(5, 6, 7, 8), keys.map { store.getInt(it, -1) })
        manager.prefs = null
        TimeoutUpdater(9, 1).run()
    }

    @Test fun taskRunnerKindZeroResetsIdentityAndCounters() {
        val prefs = manager.prefs
        prefs.setStringList(arrayListOf("a", "b"))
        prefs.putInt(7, "bnc_total_base_a")
        manager.pending["link"] = "url"
        var flushed = 0
        manager.queue.add(Runnable { flushed++ })
        TaskRunner(0).run()
        assertEquals("bnc_no_value", store.getString("bnc_identity", null))
        assertEquals(listOf(0, 0), listOf("bnc_total_base_a", "bnc_balance_base_b").map { store.getInt(it, -1) })
        assertTrue(prefs.stringList.isEmpty())
        assertTrue(manager.pending.isEmpty())
        assertEquals(1, flushed)
    }

    @Test fun taskRunnerOtherKinds() {
        val version = zzgw.zza.get()
        TaskRunner(1).run()
        assertEquals(version + 1, zzgw.zza.get())
        TaskRunner(2).run()
        assertEquals("EmptyRunnable", TaskRunner(2).toString())
        EmojiSupport.instance = EmojiSupport {}
        TaskRunner(3).run()
        assertTrue(EmojiSupport.instance.loaded)
        EmojiSupport.instance = EmojiSupport { throw IllegalStateException("no font") }
        assertThrows(IllegalStateException::class.java) { TaskRunner(3).run() }
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
        assertEquals("EmojiCompat.EmojiCompatInitializer.run", ShadowTrace.getPreviousSections().last())
        val live = ScheduledThreadPoolExecutor(1)
        val dead = ScheduledThreadPoolExecutor(1).apply { shutdown() }
        live.schedule({}, 1, TimeUnit.HOURS).cancel(false)
        ExecutorRegistry.executors[live] = true
        ExecutorRegistry.executors[dead] = true
        TaskRunner(4).run()
        assertEquals(setOf(live), ExecutorRegistry.executors.keys)
        assertTrue(live.queue.isEmpty())
        live.shutdown()
    }

    @Test fun dispatcherRepostsOnMainLooperAndSendsOnlyWhileActive() {
        val sent = ArrayList<String>()
        val holder = ChannelHolder(BinaryChannel({ name, buffer -> sent.add(name + String(buffer.array())) }, "events"))
        val sink = MainThreadDispatcher(holder)
        val main = MainThreadDispatcher(sink)
        sink.deliverMessage("inactive")
        holder.activeSink.set(sink)
        main.deliverMessage("hi")
        main.deliverStrings("E1", "bad")
        assertTrue(sent.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("events[\"hi\"]", "events[\"E1\",\"bad\",null]"), sent)
        (sink.target as AtomicBoolean).set(true)
        sink.deliverStrings("E2", "ended")
        assertEquals(2, sent.size)
    }

    @Test fun resultCallbackFillsSharedMap() {
        val got = ArrayList<Map<*, *>>()
        val callback = ResultCallback(HashMap<Any, Any?>()) { got.add(HashMap(it)) }
        callback.onResult("https://example.test/a", null)
        callback.onResult(null, ErrorInfo(-113, "offline"))
        callback.onError(Exception("boom"))
        assertEquals(mapOf("success" to true, "url" to "https://example.test/a"), got[0])
        assertEquals(mapOf("success" to false, "url" to "https://example.test/a", "errorCode" to "-113", "errorMessage" to "offline"), got[1])
        assertEquals(mapOf("success" to false, "url" to "https://example.test/a", "errorCode" to "-1", "errorMessage" to "boom"), got[2])
    }
}
