/*
 * A single Runnable type that carries a kind code and one payload object, and run() picks the work
 * by kind. The work includes touch replay for a host view, auto-scroll frames, referral cache and
 * identity updates, measurement service start-up and backgrounding, wake-lock timeout, client
 * disconnect, reference cleanup, bottom-sheet settling, RPC timeout and toolbar menu rebuild. Each
 * case casts payload to the type its kind expects, so a mismatched pair fails with
 * ClassCastException. Kind 1 loops by reposting itself each animation frame, and kind 16 blocks on
 * a reference queue. Kind 28 drains a work queue and then posts a kind-27 runnable that wraps this
 * one.
 */
package app.compat;

import measurement.LaunchTracker;
import measurement.ServiceSettings;
import measurement.UploadController;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.stripe.android.view.PaymentFlowViewPager;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch that run() takes; it is fixed at construction.
     */
    public final int kind;
    /**
     * The object the chosen branch works on, and its type must match kind. Only the constructors
     * here set it, even though it is not final.
     */
    public Object payload;

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always builds a kind-6 runnable around the runner; run() then calls onInitialized on the
     * runner's service.
     */
    public DispatchRunnable(measurement.ServiceRunner eventQueue, boolean flushImmediately) {
        this.kind = 6;
        this.payload = eventQueue;
    }

    /**
     * Always builds a kind-8 runnable, whose run() carries out the service's full start-up
     * sequence.
     */
    public DispatchRunnable(measurement.MeasurementService context, ServiceSettings reason) {
        this.kind = 8;
        this.payload = context;
    }

    // Hands queued work items to the service until none are left, then posts the completion callback.
    private final void drainQueue() {
        while (true) {
            // The service and its engine are read again on each pass rather than cached outside
            // the loop.
            io.flutter.plugins.firebase.messaging.a_2 service = ((work.WorkProcessor) this.payload).service;
            jobs.JobEngine engine = service.a;
            workitems.WorkItem item;
            // Work comes from the engine first when one is set. Only when the engine is null or
            // has nothing queued does the loop take the oldest entry from service.e. That list is
            // locked so no other thread can change it between the size check and the removal.
            if (engine == null || (item = engine.dequeueWork()) == null) {
                synchronized (service.e) {
                    if (service.e.size() > 0) {
                        item = (workitems.WorkItem) service.e.remove(0);
                    } else {
                        item = null;
                    }
                }
            }
            // When both sources are empty, a kind-27 runnable wrapping this one goes to the
            // processor's handler, which then calls d() on the same service on the handler's
            // thread.
            if (item == null) {
                ((work.WorkProcessor) this.payload).handler.post(new DispatchRunnable(this, 27));
                return;
            }
            ((work.WorkProcessor) this.payload).service.c(item.getIntent());
            // The item is completed only after c has returned for its intent. If c throws,
            // complete() is skipped and the loop ends with that exception.
            item.complete();
        }
    }

    @Override
    public final void run() {
        // Kinds 6 and 8 come only from the dedicated constructors; every other kind comes from the
        // general constructors with a caller-chosen code.
        switch (this.kind) {
            case 0:
                ComposeHostView view = (ComposeHostView) this.payload;
                // Removing this runnable from the view's queue first means a copy posted earlier
                // will not replay the same event a second time.
                view.removeCallbacks(this);
                MotionEvent activeEvent = view.lastMotionEvent;
                if (activeEvent != null) {
                    boolean wasMouse = activeEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    int actionMasked = activeEvent.getActionMasked();
                    // A gesture that has ended is not replayed. For a mouse that means HOVER_EXIT
                    // or UP; for any other tool it means only UP.
                    if (wasMouse ? actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP : actionMasked != MotionEvent.ACTION_UP) {
                        // Hover enter and hover move are replayed as HOVER_MOVE, and every other
                        // action as MOVE. For example, a touch DOWN with no UP yet is resent as
                        // ACTION_MOVE at lastEventTime.
                        int newAction = actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_HOVER_MOVE;
                        view.sendSimulatedEvent(activeEvent, newAction, view.lastEventTime, false);
                    }
                }
                break;
            case 1:
                autoscroll.AutoScroller scroller = (autoscroll.AutoScroller) this.payload;
                // Nothing happens once animating is false, and clearing that flag is also how this
                // case ends its own frame loop.
                if (scroller.animating) {
                    autoscroll.ScrollRamp ramp = scroller.ramp;
                    // A pending reset restarts the ramp at the current animation time. It sets
                    // stopTime to -1, which keeps the first test below true, and sets deltaTime so
                    // the first step measures from the start.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        long startTime = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = startTime;
                        ramp.stopValue = 0.5f;
                    }
                    // Scrolling continues while the ramp has not been stopped, or is still inside
                    // rampDownDuration after stopTime, and shouldAnimate() agrees.
                    if ((ramp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) && scroller.shouldAnimate()) {
                        // A one-time ACTION_CANCEL is sent to the target at the current uptime,
                        // and the obtained event is recycled after use.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            View target = scroller.target;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            target.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // deltaTime stays 0 only if the ramp was never started, and then no delta
                        // can be measured.
                        if (ramp.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = ramp.valueAt(currentTimeMillis);
                        long elapsed = currentTimeMillis - ramp.deltaTime;
                        ramp.deltaTime = currentTimeMillis;
                        // Pixels scrolled are elapsed ms times 4r − 4r² times velocity, where r is
                        // the ramp value. The factor is 0 at r 0 and r 1 and peaks at 1 when r is
                        // 0.5. For example, 16 ms with r 0.5 and velocity 2 gives 32, and the int
                        // cast truncates toward zero.
                        scroller.listView.scrollListBy((int) (elapsed * (rampValue * 4.0f + -4.0f * rampValue * rampValue) * ramp.velocity));
                        // Reposting on the next animation frame keeps the loop going; the else
                        // branch ends it by clearing animating.
                        scroller.target.postOnAnimation(this);
                    } else {
                        scroller.animating = false;
                    }
                }
                break;
            case 2:
                J7.SessionManager instance = J7.SessionManager.getInstance(((bridge.ContextHolder) this.payload).context);
                referral.ResponseCache responseCache = instance.prefs.cache;
                // Clears every entry in the session manager's response cache, where the manager is
                // looked up from the payload's context.
                responseCache.entries.clear();
                break;
            case 3:
                content.ContentItem item = (content.ContentItem) this.payload;
                // No event is logged when the session manager singleton is missing or has no
                // context.
                if (J7.SessionManager.getInstance() != null) {
                    Context appContext = J7.SessionManager.getInstance().context;
                    if (appContext != null) {
                        clients.ContentEvent contentEvent = new clients.ContentEvent("VIEW_ITEM");
                        // The event carries exactly this one item, added to its contentItems list
                        // before log() runs.
                        content.ContentItem[] contentItems = {item};
                        Collections.addAll((ArrayList) contentEvent.contentItems, contentItems);
                        contentEvent.log(appContext);
                    }
                }
                break;
            case 4:
                J7.SessionManager manager = J7.SessionManager.getInstance();
                String identity = (String) this.payload;
                // A new identity is stored in the static userIdentity and under the "bnc_identity"
                // preference, but only when it differs from the saved value. A repeated identity
                // or a null one changes nothing.
                if (identity != null) {
                    H0.PrefHelper preferences = manager.prefs;
                    if (!identity.equals(preferences.getString("bnc_identity"))) {
                        J7.SessionManager.userIdentity = identity;
                        manager.prefs.putString("bnc_identity", identity);
                        break;
                    } else {
                        break;
                    }
                } else {
                    manager.getClass();
                    break;
                }
            case 5:
                // Any exception from execute() is printed and swallowed, so it never reaches the
                // thread that runs this runnable.
                try {
                    ((bridge.ServiceLink) ((bridge.ServiceLink) this.payload).inner).execute();
                    break;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    break;
                }
            case 6:
                ((measurement.ServiceRunner) this.payload).service.onInitialized();
                break;
            case 7:
                measurement.BackgroundEvent backgroundEvent = (measurement.BackgroundEvent) this.payload;
                wrappers.ServiceRef trackerRef = backgroundEvent.tracker;
                ((measurement.SessionTracker) trackerRef.target).checkOnWorkerThread();
                measurement.SessionTracker sessionTracker = (measurement.SessionTracker) trackerRef.target;
                sessionTracker.logger().info.message("Application going to the background");
                // Marks the app as backgrounded in two places: the persisted state and the
                // inBackground field.
                sessionTracker.state().backgrounded.setValue(true);
                sessionTracker.checkOnWorkerThread();
                sessionTracker.inBackground = true;
                measurement.MeasurementApp measurementApp = sessionTracker.app;
                // Engagement is recorded with the event's elapsedTime only when measurement is not
                // disabled. The RECORD_BEFORE_CANCEL flag decides whether that recording happens
                // before or after the delayed task is cancelled.
                if (!measurementApp.config.isDisabled()) {
                    if (measurementApp.config.isEnabled(null, measurement.Flags.RECORD_BEFORE_CANCEL)) {
                        sessionTracker.timer.recordEngagement(false, false, backgroundEvent.elapsedTime);
                        sessionTracker.timer.delayedTask.cancel();
                    } else {
                        sessionTracker.timer.delayedTask.cancel();
                        sessionTracker.timer.recordEngagement(false, false, backgroundEvent.elapsedTime);
                    }
                }
                measurement.Logger trackerLogger = sessionTracker.logger();
                Long l = backgroundEvent.timestamp;
                // The event's timestamp is logged whichever branch ran above.
                trackerLogger.verbose.messageWithArg("Application backgrounded at: timestamp_millis", l);
                break;
            case 8:
                measurement.MeasurementService service = (measurement.MeasurementService) this.payload;
                // Start-up runs on the scheduler's worker thread and builds each component in a
                // fixed order: binding, storage, config app info, prefs, upload controller,
                // session controller, event filter and runner. Each one is initialized before it
                // is stored on the service.
                service.scheduler().checkOnWorkerThread();
                measurement.ServiceBinding binding = new measurement.ServiceBinding();
                binding.target = service.bindingTarget;
                service.binding = binding;
                measurement.Storage storage = new measurement.Storage(service);
                storage.initialize();
                service.storage = storage;
                measurement.ConfigReader configReader = service.configReader();
                measurement.AppInfo appInfo = service.appInfo;
                com.google.android.gms.common.internal.I_2.i(appInfo);
                configReader.appInfo = appInfo;
                measurement.StatePrefs statePrefs = new measurement.StatePrefs(service);
                statePrefs.initialize();
                service.prefs = statePrefs;
                UploadController uploadController = new UploadController(service);
                uploadController.initialize();
                service.uploadController = uploadController;
                measurement.SessionController sessionController = new measurement.SessionController(service);
                sessionController.initialize();
                service.sessionController = sessionController;
                measurement.EventFilter eventFilter = new measurement.EventFilter(service);
                eventFilter.initialize();
                service.eventFilter = eventFilter;
                service.runner = new measurement.ServiceRunner(service);
                // A count mismatch is only logged, and initialized is still set to true
                // afterwards.
                if (service.registeredCount != service.expectedCount) {
                    measurement.Logger serviceLogger = service.logger();
                    Integer registered = service.registeredCount;
                    Integer expected = service.expectedCount;
                    serviceLogger.error.messageWithArgs("Not all upload components initialized", registered, expected);
                }
                service.initialized = true;
                service.scheduler().checkOnWorkerThread();
                storage = service.storage;
                // Storage is checked and opened only after initialized has been set.
                measurement.MeasurementService.checkStorage(storage);
                storage.open();
                // firstRunTime is written only while it is 0. The first start-up stamps it with
                // wall-clock milliseconds, and later start-ups keep that value.
                if (service.prefs.firstRunTime.get() == 0) {
                    measurement.LongPref firstRunTime = service.prefs.firstRunTime;
                    service.clock().getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                service.onInitialized();
                break;
            case 9:
                measurement.MeasurementApp appInstance = (measurement.MeasurementApp) this.payload;
                LaunchTracker launchTracker = appInstance.launchTracker;
                measurement.MeasurementApp.ensureInitialized(launchTracker);
                launchTracker.checkOnWorkerThread();
                // Only an eligibility result of 1 registers triggers. That work runs on a new
                // thread, using a kind-3 TriggerTask aimed at the registry; any other result logs
                // a warning instead.
                if (launchTracker.triggerEligibility() == 1) {
                    measurement.TriggerRegistry triggers = appInstance.triggers;
                    measurement.MeasurementApp.ensureCreated(triggers);
                    measurement.TriggerTask triggerTask = new measurement.TriggerTask(3);
                    triggerTask.target = triggers;
                    new Thread(triggerTask).start();
                    break;
                } else {
                    measurement.Logger logger = appInstance.logger;
                    measurement.MeasurementApp.ensureReady(logger);
                    logger.warning.message("registerTrigger called but app not eligible");
                    break;
                }
            case 10:
                referral.RequestTask asyncTask = (referral.RequestTask) this.payload;
                asyncTask.request.trace("onPostExecuteInner");
                break;
            case 11:
                power.TimedWakeLock wakeLock = (power.TimedWakeLock) this.payload;
                // All the checks run under the wake lock's own lock, so the held state cannot
                // change between them.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        StringBuilder append = new StringBuilder(String.valueOf(wakeLock.tag)).append(" ** IS FORCE-RELEASED ON TIMEOUT **");
                        Log.e("WakeLock", append.toString());
                        // If one release() leaves the lock still held, count is set to 1 before
                        // forceRelease() is called.
                        wakeLock.release();
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.forceRelease();
                        }
                    }
                }
                break;
            case 12:
                clients.ConnectionHandler connectionHandler = (clients.ConnectionHandler) this.payload;
                // Resets the client to state 0 with no service, logs the DISCONNECTED result, then
                // hands that same result to deliver().
                connectionHandler.client.connectionState = 0;
                connectionHandler.client.service = null;
                wrappers.ServiceRef resultLogger = connectionHandler.client.logger;
                clients.CallResult result = clients.CallResults.DISCONNECTED;
                resultLogger.submit(com.bumptech.glide.e_2.M(24, 6, result));
                connectionHandler.deliver(result);
                break;
            case 13:
                drag.DragHelper helper = (drag.DragHelper) this.payload;
                helper.setDragState(0);
                break;
            case 14:
                com.bumptech.glide.e_2.d(com.bumptech.glide.e_2.c((JSONObject) this.payload, ""));
                break;
            case 15:
                ((ThreadLocal) ((cleanup.ReferenceCleaner) this.payload).threadFlag).set(Boolean.TRUE);
                break;
            case 16:
                cleanup.ReferenceCleaner cleaner = (cleanup.ReferenceCleaner) this.payload;
                // Runs until the thread is interrupted, cleaning each reference as it is enqueued.
                while (true) {
                    try {
                        while (true) {
                            // ReferenceQueue.remove() blocks until a reference is enqueued. Each
                            // reference is then cast to TrackedReference and passed to cleanUp in
                            // the order the queue returns it.
                            cleaner.cleanUp((refs.TrackedReference) ((ReferenceQueue) cleaner.queue).remove());
                        }
                    } catch (InterruptedException e) {
                        // Sets the interrupt flag again and leaves the loop, ending the thread.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 17:
                widgets.SettleTracker tracker = (widgets.SettleTracker) this.payload;
                // posted is cleared before anything else, marking that this runnable is no longer
                // pending.
                tracker.posted = false;
                BottomSheetBehavior behavior = tracker.behavior;
                drag.DragHelper viewDragHelper = behavior.M;
                // While the drag helper is still settling, the tracker continues toward
                // targetState. Otherwise targetState is passed to D, but only when L is 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    tracker.continueSettling(tracker.targetState);
                } else if (behavior.L == 2) {
                    behavior.D(tracker.targetState);
                }
                break;
            case 18:
                androidx.appcompat.widget.z0_2 listView = (androidx.appcompat.widget.z0_2) this.payload;
                listView.p = null;
                listView.drawableStateChanged();
                break;
            case 19:
                Toolbar toolbar = (Toolbar) this.payload;
                toolbar.w();
                break;
            case 20:
                androidx.media.a_2 connection = (androidx.media.a_2) this.payload;
                // Removes the connection's binder from the f.d collection.
                connection.f.d.remove(connection.d.b.getBinder());
                break;
            case 21:
                PaymentFlowViewPager paymentFlowViewPager = (PaymentFlowViewPager) this.payload;
                // The scroll state goes back to 0 before populate() runs.
                paymentFlowViewPager.setScrollState(0);
                paymentFlowViewPager.populate();
                break;
            case 22:
                com.bumptech.glide.m requestManager = (com.bumptech.glide.m) this.payload;
                requestManager.c.d(requestManager);
                break;
            case 23:
                ((com.google.android.gms.common.api.internal.D_2) this.payload).f();
                break;
            case 24:
                com.google.android.gms.common.api.g_2 googleClient = ((com.google.android.gms.common.api.internal.D_2) ((holders.ValueHolder) this.payload).value).b;
                // The disconnect message is the client's class name followed by a fixed sign-out
                // note.
                googleClient.disconnect(googleClient.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            case 25:
                zact zactInstance = (zact) this.payload;
                zactInstance.r.h(new status.ConnectionOutcome(4));
                break;
            case 26:
                IOException exception = new IOException("TIMEOUT");
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                // trySetException returns false when the task has already finished, so "No
                // response" is logged only when this timeout is what completed it.
                boolean success = taskCompletionSource.trySetException(exception);
                if (success) {
                    Log.w("Rpc", "No response");
                    break;
                }
                break;
            case 27:
                // The payload here is the kind-28 runnable that posted this one, and that
                // runnable's own payload is the work processor.
                io.flutter.plugins.firebase.messaging.a_2 messaging = ((work.WorkProcessor) ((DispatchRunnable) this.payload).payload).service;
                messaging.d();
                break;
            case 28:
                drainQueue();
                break;
            default:
                actionbar.ToolbarBar actionBar = (actionbar.ToolbarBar) this.payload;
                actionbar.PanelCallback callback = actionBar.callback;
                Menu menu = actionBar.getMenu();
                // MenuModel is optional; for any other Menu type the stop and start dispatch calls
                // are skipped.
                menus.MenuModel menuBuilder = menu instanceof menus.MenuModel ? (menus.MenuModel) menu : null;
                if (menuBuilder != null) {
                    // Change dispatch is paused so that clearing and refilling the menu do not
                    // each send an update.
                    menuBuilder.stopDispatchingChanges();
                }
                try {
                    menu.clear();
                    // If the callback declines to create or prepare panel 0, the menu is cleared
                    // again and left empty rather than half built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingChanges();
                    }
                }
                break;
        }
    }
}
