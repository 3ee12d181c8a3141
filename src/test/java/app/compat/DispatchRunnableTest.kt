/*
 * Robolectric tests for DispatchRunnable, which takes a target and an int kind and does a
 * different job for each kind when run. Each test builds the object that its kind works on, runs
 * it once or twice through go, and checks the effects through state, shadows or exact log lines. A
 * few tests use the other constructors instead.
 */
package app.compat

import android.content.Intent
import android.os.*
import android.view.*
import android.widget.ListView
import measurement.*
import com.google.android.gms.common.api.internal.*
import com.google.android.gms.common.api.g_2
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
  private val ctx = RuntimeEnvironment.getApplication()
  /**
   * Builds and runs the runnable at once on the test thread.
   */
  private fun go(p: Any?, k: Int) = DispatchRunnable(p, k).run()
  /**
   * ShadowLog captures log calls, so the tests can assert exact message text for each tag.
   */
  private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
  private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

  class Svc : io.flutter.plugins.firebase.messaging.a_2() {
    val log = mutableListOf<String>()
    override fun c(intent: Intent) { log += "c:" + intent.action }
  }

  /**
   * Kind 28 must take work from the job engine first and then from the service's own list,
   * handling each intent before completing it. The service stops itself only after the looper
   * idles, because the stop is posted.
   */
  @Test fun drainQueue() {
    val svc = Robolectric.setupService(Svc::class.java)
    fun item(a: String) = object : workitems.WorkItem {
      override fun getIntent() = Intent(a)
      override fun complete() { svc.log += "done:$a" }
    }
    val engine = ArrayDeque(listOf(item("A")))
    svc.a = jobs.JobEngine { engine.removeFirstOrNull() }
    svc.e += item("B")
    go(work.WorkProcessor(svc, Handler(Looper.getMainLooper())), 28)
    assertEquals(listOf("c:A", "done:A", "c:B", "done:B"), svc.log)
    assertFalse(shadowOf(svc).isStoppedBySelf)
    idle(0)
    assertTrue(shadowOf(svc).isStoppedBySelf)
  }

  /**
   * The stored event is replayed with a changed action: 0 and 9 come back as 2 and 7, and 1
   * produces no event.
   */
  @Test fun kind0() {
    val v = ComposeHostView(ctx)
    val got = mutableListOf<Int>()
    v.setOnTouchListener { _, e -> got += e.action; true }
    v.setOnHoverListener { _, e -> got += e.action; true }
    for (a in intArrayOf(0, 9, 1)) { v.lastMotionEvent = MotionEvent.obtain(0, 5, a, 1f, 1f, 0); go(v, 0) }
    assertEquals(listOf(2, 7), got)
  }

  /**
   * Without the reset flags the run throws. With them, two runs 250 ms apart scroll 375 in total,
   * post twice, and send one action 3 event. A velocity of 0 then stops the animation.
   */
  @Test fun kind1() {
    var scrolled = 0; var posts = 0; var cancels = 0
    val lv = object : ListView(ctx) {
      override fun onTouchEvent(e: MotionEvent): Boolean { if (e.action == 3) cancels++; return true }
      override fun canScrollList(d: Int) = true
      override fun scrollListBy(y: Int) { scrolled += y }
      override fun postOnAnimation(r: Runnable) { posts++ }
    }
    val s = autoscroll.AutoScroller(lv).apply { animating = true; ramp.velocity = 2f }
    assertThrows(RuntimeException::class.java) { go(s, 1) }
    s.needsReset = true; s.needsCancel = true
    go(s, 1); idle(250); go(s, 1)
    assertEquals(375, scrolled)
    assertEquals(2, posts); assertEquals(1, cancels)
    s.ramp.velocity = 0f; go(s, 1)
    assertFalse(s.animating)
  }

  /**
   * Kind 2 must empty the preference cache of the session manager.
   */
  @Test fun kind2() {
    val c = J7.SessionManager.getInstance(ctx).prefs.cache
    c.entries["k"] = 1
    go(bridge.ContextHolder().apply { context = ctx }, 2)
    assertTrue(c.entries.isEmpty())
  }

  /**
   * getInstance runs first so the manager exists; kind 3 then logs one VIEW_ITEM line under the
   * package name.
   */
  @Test fun kind3() {
    J7.SessionManager.getInstance(ctx)
    go(content.ContentItem(), 3)
    assertEquals(listOf("VIEW_ITEM items=1"), logs(ctx.packageName))
  }

  /**
   * The first "ann" sets userIdentity, and a repeat with the same name leaves it null. A null name
   * leaves the stored "ann" until TaskRunner(0) replaces it with the no-value marker.
   */
  @Test fun kind4() {
    val prefs = J7.SessionManager.getInstance(ctx).prefs
    go("ann", 4)
    assertEquals("ann", J7.SessionManager.userIdentity)
    J7.SessionManager.userIdentity = null
    go("ann", 4)
    assertNull(J7.SessionManager.userIdentity)
    go(null, 4)
    assertEquals("ann", prefs.getString("bnc_identity"))
    app.tasks.TaskRunner(0).run()
    assertEquals("bnc_no_value", prefs.getString("bnc_identity"))
  }

  /**
   * Kind 5 runs the task held two links deep; an exception thrown by that task must not escape
   * run.
   */
  @Test fun kind5() {
    var ran = false
    fun link(t: Runnable) = bridge.ServiceLink().apply { inner = bridge.ServiceLink().apply { task = t } }
    go(link { ran = true }, 5)
    go(link { error("x") }, 5)
    assertTrue(ran)
  }

  /**
   * Starts a MeasurementService through the ServiceSettings constructor.
   */
  private fun started() = MeasurementService(ctx).also { DispatchRunnable(it, ServiceSettings()).run() }

  /**
   * The boolean constructor restarts a service marked as stopped.
   */
  @Test fun kind6() {
    val s = started(); s.started = false
    DispatchRunnable(ServiceRunner(s), true).run()
    assertTrue(s.started)
  }

  /**
   * Startup must initialise the service, open storage, start it, register 5 components and record
   * a first-run time. A second service expecting 1 component keeps the stored time 7 and logs one
   * warning.
   */
  @Test fun kind8() {
    val s = started()
    assertTrue(s.initialized && s.storage.open && s.started)
    assertEquals(5, s.registeredCount)
    assertTrue(s.prefs.firstRunTime.get() > 0)
    s.prefs.firstRunTime.set(7)
    val s2 = MeasurementService(ctx).apply { expectedCount = 1 }
    DispatchRunnable(s2, ServiceSettings()).run()
    assertEquals(7, s2.prefs.firstRunTime.get())
    assertEquals(listOf("Not all upload components initialized, 5, 6"), logs("FA"))
  }

  /**
   * For both flag settings, kind 7 marks the tracker backgrounded, stores app_backgrounded, and
   * engages the timer with the elapsed time 40. A delayed task stays pending only when
   * RECORD_BEFORE_CANCEL is off, and timestamp 9 appears in the log.
   */
  @Test fun kind7() {
    for (flag in listOf(true, false)) {
      val s = MeasurementService(ctx).apply { prefs = StatePrefs(this) }
      val app = MeasurementApp().apply { if (flag) config.enabled += Flags.RECORD_BEFORE_CANCEL }
      val t = SessionTracker(s, app)
      go(BackgroundEvent().apply { tracker = wrappers.ServiceRef().apply { target = t }; elapsedTime = 40; timestamp = 9 }, 7)
      assertTrue(t.inBackground && s.prefs.store.getBoolean("app_backgrounded", false))
      assertEquals(40, t.timer.engaged)
      assertEquals(!flag, t.timer.delayedTask.pending)
    }
    assertTrue(logs("FA").contains("Application backgrounded at: timestamp_millis, 9"))
  }

  /**
   * Without the attribution permission kind 9 only logs. Once the permission is granted it
   * registers a trigger, which the test awaits on a latch for up to 5 seconds.
   */
  @Test fun kind9() {
    val app = MeasurementApp().apply { launchTracker = LaunchTracker(ctx); triggers = TriggerRegistry(); logger = Logger() }
    go(app, 9)
    assertEquals(listOf("registerTrigger called but app not eligible"), logs("FA"))
    shadowOf(ctx).grantPermissions("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    go(app, 9)
    assertTrue(app.triggers.registered.await(5, SECONDS))
  }

  /**
   * Kind 10 runs only the post-execute step.
   */
  @Test fun kind10() {
    val t = referral.RequestTask(); go(t, 10)
    assertEquals(listOf("onPostExecuteInner"), t.request.steps)
  }

  /**
   * Two runs on a lock counted 3 leave it released and log the forced release once.
   */
  @Test fun kind11() {
    val w = power.TimedWakeLock("w").apply { count = 3 }
    go(w, 11); go(w, 11)
    assertFalse(w.isHeld)
    assertEquals(listOf("w ** IS FORCE-RELEASED ON TIMEOUT **"), logs("WakeLock"))
  }

  /**
   * Kind 12 resets the client to state 0 with no service, reports DISCONNECTED once, and logs one
   * line.
   */
  @Test fun kind12() {
    val got = mutableListOf<clients.CallResult>()
    val h = clients.ConnectionHandler().apply { listener = java.util.function.Consumer { got += it } }
    h.client.apply { connectionState = 2; service = Any(); logger = wrappers.ServiceRef() }
    go(h, 12)
    assertTrue(h.client.connectionState == 0 && h.client.service == null)
    assertEquals(listOf(clients.CallResults.DISCONNECTED), got)
    assertEquals(listOf("reason=24 type=6 code=-1"), logs("ServiceRef"))
  }

  /**
   * Kind 13 moves the helper from state 1 to 0.
   */
  @Test fun kind13() {
    val d = drag.DragHelper(ctx).apply { state = 1 }; go(d, 13); assertEquals(0, d.state)
  }

  /**
   * The JSON object is logged flattened, one line per leaf value, with nested keys joined by dots.
   */
  @Test fun kind14() {
    go(JSONObject("{\"a\":1,\"b\":{\"c\":\"x\"}}"), 14)
    assertEquals(listOf("a=1", "b.c=x"), logs("e_2"))
  }

  /**
   * Kind 15 sets the cleaner's threadFlag.
   */
  @Test fun kind15() {
    val c = cleanup.ReferenceCleaner(); go(c, 15); assertEquals(true, c.threadFlag.get())
  }

  /**
   * Kind 16 runs on its own thread: both enqueued references must run their cleanup, and an
   * interrupt must end the thread.
   */
  @Test fun kind16() {
    val c = cleanup.ReferenceCleaner()
    val done = CountDownLatch(2)
    val t = Thread(DispatchRunnable(c, 16)).apply { isDaemon = true }
    t.start()
    repeat(2) { refs.TrackedReference(Any(), c.queue) { done.countDown() }.enqueue() }
    assertTrue(done.await(5, SECONDS))
    t.interrupt(); t.join(5000)
    assertFalse(t.isAlive)
  }

  /**
   * While the scroll is still moving, kind 17 keeps posted set and leaves L at 2. After the 1000
   * ms scroll has finished, the next run settles state to 0 and sets L to targetState 3.
   */
  @Test fun kind17() {
    val d = drag.DragHelper(ctx).apply { state = 2; scroller.startScroll(0, 0, 0, 100, 1000) }
    val b = com.google.android.material.bottomsheet.BottomSheetBehavior<View>().apply { M = d; L = 2 }
    val t = widgets.SettleTracker(b, View(ctx)).apply { targetState = 3; posted = true }
    go(t, 17)
    assertTrue(t.posted); assertEquals(2, b.L)
    idle(2000); go(t, 17)
    assertEquals(0, d.state); assertEquals(3, b.L)
  }

  /**
   * Kind 18 pushes the view's pressed state into its background drawable and leaves p null.
   */
  @Test fun kind18() {
    val v = androidx.appcompat.widget.z0_2(ctx).apply { background = android.graphics.drawable.StateListDrawable(); p = Any(); isPressed = true }
    assertFalse(v.background.state.contains(android.R.attr.state_pressed))
    go(v, 18)
    assertNull(v.p); assertTrue(v.background.state.contains(android.R.attr.state_pressed))
  }

  /**
   * With a menu item present, kind 19 leaves an overflow menu show pending.
   */
  @Test fun kind19() {
    val tb = androidx.appcompat.widget.Toolbar(ctx)
    tb.menu.add("x")
    go(tb, 19)
    assertTrue(tb.isOverflowMenuShowPending)
  }

  /**
   * Kind 20 must leave the host's d map empty.
   */
  @Test fun kind20() {
    val h = androidx.media.a_2.Host()
    val m = Messenger(Handler(Looper.getMainLooper()))
    h.d[m.binder] = androidx.media.a_2(h, m)
    go(h.d.values.first(), 20)
    assertTrue(h.d.isEmpty())
  }

  /**
   * Kind 21 resets the scroll state to 0 and keeps only the current page, index 1, as the sole
   * child.
   */
  @Test fun kind21() {
    val p = com.stripe.android.view.PaymentFlowViewPager(ctx).apply { pages += View(ctx); pages += View(ctx); currentItem = 1; scrollState = 1 }
    go(p, 21)
    assertEquals(0, p.scrollState); assertEquals(1, p.childCount); assertSame(p.pages[1], p.getChildAt(0))
  }

  /**
   * Kind 22 adds the object itself as the only listener.
   */
  @Test fun kind22() {
    val r = com.bumptech.glide.m(com.bumptech.glide.m.Lifecycle()); go(r, 22)
    assertEquals(setOf(r), r.c.listeners)
  }

  /**
   * Kind 23 marks the client connected and runs its queued Runnable.
   */
  @Test fun kind23() {
    var ran = false
    val c = D_2().apply { queue += Runnable { ran = true } }
    go(c, 23)
    assertTrue(c.connected && ran)
  }

  /**
   * Kind 24 passes a signed-out reason to the handler.
   */
  @Test fun kind24() {
    var why = ""
    val c = D_2().apply { b = g_2 { why = it } }
    go(holders.ValueHolder().apply { value = c }, 24)
    assertTrue(why.endsWith(" disconnecting because it was signed out."))
  }

  /**
   * Kind 25 hands the callback a result with code 4.
   */
  @Test fun kind25() {
    var code = 0
    go(zact().apply { r = zact.Callback { code = it.code } }, 25)
    assertEquals(4, code)
  }

  /**
   * Two runs of kind 26 leave the task completed and log "No response" only once.
   */
  @Test fun kind26() {
    val t = com.google.android.gms.tasks.TaskCompletionSource<String>()
    go(t, 26); go(t, 26)
    assertFalse(t.trySetResult("late"))
    assertEquals(listOf("No response"), logs("Rpc"))
  }

  /**
   * Kind 29 rebuilds the toolbar menu: the old item goes, and the callback adds "a", which stays
   * only when onPreparePanel returns true.
   */
  @Test fun kindDefault() {
    for (prepare in listOf(true, false)) {
      val menu = menus.MenuModel(ctx)
      val cb = object : actionbar.PanelCallback {
        override fun onCreatePanelMenu(f: Int, m: Menu) = m.add("a") != null
        override fun onPreparePanel(f: Int, v: View?, m: Menu) = prepare
      }
      menu.add("old")
      go(actionbar.ToolbarBar(cb, menu), 29)
      assertEquals(if (prepare) listOf("a") else listOf(), (0 until menu.size()).map { menu.getItem(it).title })
    }
  }
}
