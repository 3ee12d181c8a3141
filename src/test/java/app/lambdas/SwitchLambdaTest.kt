/*
 * Tests SwitchLambda, which holds a case number, a receiver and an extra value and, on
 * invoke(input), runs the behaviour that case selects. The cases cover semantics, circle drawing,
 * removal from registries, shutdown, view inflation, modifiers and popups, placement, navigation,
 * lifecycle observers, futures and touch dispatch. A shared NavHostController and app context
 * serve the navigation and lifecycle tests. The state helper wraps values in mutable states with
 * structural equality.
 */
package app.lambdas

import android.graphics.*
import android.os.Bundle
import android.view.*
import android.widget.FrameLayout
import androidx.lifecycle.*
import app.compat.SwitchDisposeResult
import drawing.*
import futures.*
import graphics.*
import navigation.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import placement.*
import popup.*
import runtime.*
import semantics.*
import java.util.concurrent.CancellationException
import kotlinx.coroutines.*

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val nav = NavHostController(ctx)
    // A fresh SwitchLambda is built for every call, so the receiver and extra objects carry all
    // state.
    private fun run(case: Int, receiver: Any?, extra: Any?, input: Any? = null) = SwitchLambda(case, receiver, extra).invoke(input)
    private fun state(v: Any?) = StateFactory.mutableStateOf(v, EqualityPolicies.STRUCTURAL)
    // Back-stack entries start CREATED and share the controller's view model.
    private fun entry(d: NavDestination, args: Bundle? = null) = BackStackEntry(ctx, d, args, Lifecycle.State.CREATED, nav.viewModel)

    @Test fun labelAndActionThroughInvoker() {
        val c = SemanticsConfig()
        var ran = 0
        // Case 0 writes the receiver "l" as the label and stores an action; invoking that action
        // must run the block that increments ran.
        run(0, "l", O.d1_2 { ran++ }, c)
        (c.props[ActionKeys.onAction] as SemanticsAction).action!!()
        assertEquals(listOf("l", 1), listOf(c.props[PropertyKeys.label], ran))
    }

    @Test fun ringAndFillOnlyForPositiveSize() {
        val drawn = ArrayList<Any>()
        val scope = object : DrawScope {
            override val density = 2f
            override val center = 7L
            override fun drawCircle(color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle) {
                drawn.addAll(listOf(radius, center, (style as? StrokeStyle)?.width ?: style))
            }
        }
        // For 3 dp, two circles centred on 7 are drawn: radius 18 stroked at width 4, then radius
        // 4 filled. For 0 dp, only the stroked circle is drawn.
        for (dp in listOf(3f, 0f)) run(1, state(ColorValue(5)), state(units.DpValue(dp)), scope)
        assertEquals(listOf(18f, 7L, 4f, 4f, 7L, FillStyle, 18f, 7L, 4f), drawn)
    }

    @Test fun removesUnderLockAndRecords() {
        val awaiters = AwaiterRegistry()
        // Case 2 removes the ref's awaiter from its registry, and case 3 removes the continuation
        // from the listener list. Both must end empty, so recorded starts empty.
        run(2, awaiters, kotlin.jvm.internal.Ref.ObjectRef<Awaiter>().apply { element = Awaiter(); awaiters.awaiters.add(element) })
        val listeners = work.ListenerRegistry()
        // The continuation is resumed after the removal so that runBlocking can return.
        runBlocking { suspendCancellableCoroutine<Unit> { listeners.listeners.add(it); run(3, listeners, it); it.resumeWith(Result.success(Unit)) } }
        val recorded = ArrayList<Any>(awaiters.awaiters + listeners.listeners)
        val set = collections.ValueSet()
        // Case 5 records the input and, when the extra is a set, also adds it there. With a null
        // extra only the recording happens, giving a, b and then the set's a.
        run(5, ChangeRecorder { recorded.add(it) }, set, "a")
        run(5, ChangeRecorder { recorded.add(it) }, null, "b")
        assertEquals(listOf("a", "b", "a"), recorded + set)
    }

    @Test fun shutdownKeepsRealFailureAsSuppressed() {
        val s = ShutdownState()
        val cause = Exception()
        val error = IllegalStateException()
        // A real failure is attached to the cause as suppressed and the cause becomes closeCause.
        // A later CancellationException adds nothing, and the run state ends as ShutDown.
        run(4, s, cause, error)
        run(4, s, cause, CancellationException())
        assertEquals(listOf(error, cause, RunState.ShutDown), cause.suppressed.toList() + s.closeCause + s.runState.get())
    }

    @Test fun inflatesWithFragmentsInflaterAndTagsBinding() {
        val act = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).get()
        val f = androidx.fragment.app.Fragment()
        act.supportFragmentManager.run { androidx.fragment.app.a_2(this).run { c(0, f, "f", 1); e(true) }; z(true) }
        // Without a fragment, the inflater must come from the app context; with one, it must come
        // from the hosting activity. The parent must be a FrameLayout with attach false, otherwise
        // the factory returns null. The returned binding is stored as a tag on the root view.
        for ((frag, c) in listOf(null to ctx, f to act)) {
            val b = object : binding.Binding { override val root = View(ctx) }
            val root = run(6, frag, { i: Any?, p: Any?, a: Any? -> if ((i as LayoutInflater).context === c && p is FrameLayout && a == false) b else null }, ctx) as View
            assertSame(b, root.getTag(R.id.dialog_binding_holder_id))
        }
    }

    @Test fun modifierPopupAndPlacement() {
        val node = androidx.compose.ui.node.a_2()
        val a = object : modifiers.ModifierChain {}
        // Case 7 appends both modifiers to the node's chain.
        run(7, node, a, a)
        val popup = PopupLayout(Rect(1, 2, 3, 4))
        // Case 8 positions the popup through the provider, giving (1, 4) from left and bottom, and
        // returns a PopupDisposeResult.
        val r = run(8, popup, PositionProvider { Point(it.left, it.bottom) })
        val items = List(3) { PlaceableItem() }
        val block = { _: Any -> }
        // Case 9 copies the ZIndexNode's value 3 onto the item. Cases 14 and 15 set only the layer
        // block, leaving zIndex at 0.
        run(9, items[0], modifiers.ZIndexNode(3f))
        run(14, items[1], LayerElement(block), object : PlacementScope() {})
        run(15, items[2], LayerNode(block), object : PlacementScope() {})
        assertEquals(listOf(a, a, Point(1, 4), true, 3f, 0f, null, block, block), node.modifier.elements + popup.position +
            (r is PopupDisposeResult) + items.map { it.zIndex }.take(2) + items.map { it.layerBlock })
    }

    @Test fun popsToStartUnlessCurrentInGraph() {
        val (root, g3, g5) = listOf(NavGraph(1, 2), NavGraph(3, 4), NavGraph(5, 6))
        for (d in listOf(NavDestination(2), g3, g5)) root.addDestination(d)
        g3.addDestination(NavDestination(4)); g5.addDestination(NavDestination(6))
        nav.rootGraph = root
        // When the current entry is already inside g3, no pop-up target is set (-1). From inside
        // g5, it pops up to id 2, not inclusively. Enter and exit animations stay 0 in both cases.
        for ((g, popUp) in listOf(g3 to -1, g5 to 2)) {
            nav.backStack.add(entry(g.nodes[g.startId]!!))
            val b = NavOptionsBuilder()
            run(10, g3, nav, b)
            assertEquals(listOf(popUp, popUp > 0, false, 0), listOf(b.popUpToId, b.popUpToSet, b.inclusive, b.options.enterAnim + b.options.exitAnim))
        }
    }

    @Test fun navigatesEntry() {
        val dest = NavDestination(2)
        val other = NavDestination(3).apply { defaultArgs.putInt("d", 1) }
        var answer: NavDestination? = null
        val navigator = object : Navigator(ControllerNavigatorState(nav)) {
            override fun navigate(destination: NavDestination, args: Bundle?, options: NavigationOptions, extras: Any?) = answer
        }
        val e = entry(dest, Bundle().apply { putInt("a", 2) })
        // Case 11 yields null when navigate returns null, and the entry itself when navigate
        // returns its destination. For another destination it yields a new entry whose arguments
        // merge the default d=1 with the entry's a=2, so their sum is 3.
        val results = listOf(null, dest, other).map { answer = it; run(11, navigator, NavigationOptions(), e) }
        val created = results[2] as BackStackEntry
        assertEquals(listOf(null, e, other, 3), results.take(2) + created.destination + created.arguments()!!.run { getInt("d") + getInt("a") })
    }

    class Owner : LifecycleOwner {
        val observers = ArrayList<LifecycleObserver>()
        override val lifecycle = object : Lifecycle() {
            override val currentState get() = State.RESUMED
            override fun addObserver(observer: LifecycleObserver) { observers.add(observer) }
            override fun removeObserver(observer: LifecycleObserver) { observers.remove(observer) }
        }
    }

    @Test fun movesObserverOnlyOnOwnerChangeAndDisposes() {
        val owners = listOf(Owner(), Owner())
        // Owners are passed as first, second, then second again. The observer must end up only on
        // the second owner: moved off the first and not added twice.
        for (o in owners + owners[1]) run(12, nav, o)
        // Disposing case 13's result completes the host with the state's entries, here ["e"].
        val host = navhost.NavHostState()
        (run(13, state(listOf("e")), host) as SwitchDisposeResult).dispose()
        assertEquals(listOf(nav.lifecycleObserver, "e"), owners.flatMap { it.observers } + host.completed)
    }

    @Test fun completesFutureAndClearsOnlyWhenAccepted() {
        val outcomes = listOf(null, IllegalStateException(), CancellationException(), null)
        val cs = outcomes.map { FutureCompleter().apply { future = SafeFuture(ResolvableFuture()); tag = "t" } }
        val fs = cs.map { it.future!!.delegate }
        // Future 3 is already resolved with 1, so the later completion with 42 is not accepted and
        // its tag "t" is kept.
        fs[3].setResult(1)
        // A null outcome completes with the deferred's 42, an IllegalStateException fails the
        // future, and a CancellationException cancels it. The tag is cleared only where completion
        // was accepted, yet every completer records an attempt.
        for (i in 0..3) run(16, cs[i], CompletableDeferred(42), outcomes[i])
        assertEquals(listOf(42, 1, null, null, null, "t", true, true), listOf(fs[0].get(), fs[3].get()) + cs.map { it.tag } + fs[2].isCancelled + fs[1].isCompletedExceptionally)
        assertTrue(cs.all { it.attemptedSetting })
    }

    @Test fun downFixesDispatchState() {
        val s = gestures.DispatchState()
        var handled = true
        var seen = 0
        val interop = input.TouchInterop().apply { onTouchEvent = { seen++; handled } }
        // Actions 0, 2, 0 are DOWN, MOVE, DOWN. A handled DOWN sets state 2, MOVE keeps 2, and the
        // unhandled second DOWN sets 3. The interop sees all 3 events.
        val states = listOf(0, 2, 0).map { run(17, s, interop, MotionEvent.obtain(0, 0, it, 0f, 0f, 0)); handled = false; s.state }
        assertEquals(listOf(2, 2, 3, 3), states + seen)
    }
}
