package app.lambdas

import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.node.a_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.compat.SwitchDisposeResult
import binding.Binding
import collections.ValueSet
import coroutines.DeferredValue
import drawing.DrawScope
import drawing.DrawStyle
import drawing.FillStyle
import drawing.StrokeStyle
import functions.ThreeArgFunction
import futures.FutureCompleter
import futures.ResolvableFuture
import futures.SafeFuture
import gestures.DispatchState
import graphics.ColorValue
import graphics.LayerElement
import graphics.LayerNode
import input.TouchInterop
import modifiers.ModifierChain
import modifiers.ZIndexNode
import navhost.NavHostState
import navigation.BackStackEntry
import navigation.ControllerNavigatorState
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavHostController
import navigation.NavOptionsBuilder
import navigation.NavigationOptions
import navigation.Navigator
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import placement.PlaceableItem
import placement.PlacementScope
import popup.PopupDisposeResult
import popup.PopupLayout
import popup.PositionProvider
import runtime.*
import semantics.*
import units.DpValue
import work.ListenerRegistry
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun run(case: Int, receiver: Any?, extra: Any?, input: Any? = null) = SwitchLambda(case, receiver, extra).invoke(input)
    private fun state(v: Any?) = StateFactory.mutableStateOf(v, EqualityPolicies.STRUCTURAL)

    @Test fun labelAndActionThroughInvoker() {
        val config = SemanticsConfig()
        var ran = 0
        run(0, "l", O.d1_2 { ran++ }, config)
        assertEquals("l", config.props[PropertyKeys.label])
        (config.props[ActionKeys.onAction] as SemanticsAction).action!!.invoke()
        assertEquals(1, ran)
    }

    @Test fun ringAndFillOnlyForPositiveSize() {
        val drawn = ArrayList<Triple<Float, Long, DrawStyle>>()
        val scope = object : DrawScope {
            override val density = 2f
            override val center = 77L
            override fun drawCircle(color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle) { drawn.add(Triple(radius, center, style)) }
        }
        run(1, state(ColorValue(5)), state(DpValue(3f)), scope)
        assertEquals(18f, drawn[0].first, 0f)
        assertEquals(4f, (drawn[0].third as StrokeStyle).width, 0f)
        assertEquals(Triple(4f, 77L, FillStyle), drawn[1])
        run(1, state(ColorValue(5)), state(DpValue(0f)), scope)
        assertEquals(3, drawn.size)
    }

    @Test fun removesUnderLock() {
        val awaiters = AwaiterRegistry()
        val awaiter = Awaiter().also { awaiters.awaiters.add(it) }
        run(2, awaiters, kotlin.jvm.internal.Ref.ObjectRef<Awaiter>().apply { element = awaiter })
        val listeners = ListenerRegistry()
        val waiter = coroutines.CancellableWaiter().also { listeners.listeners.add(it) }
        run(3, listeners, waiter)
        assertTrue(awaiters.awaiters.isEmpty() && listeners.listeners.isEmpty())
    }

    @Test fun shutdownKeepsRealFailureAsSuppressed() {
        val s = ShutdownState()
        val cause = Exception()
        val error = IllegalStateException()
        run(4, s, cause, error)
        assertSame(cause, s.closeCause)
        assertArrayEquals(arrayOf<Throwable>(error), cause.suppressed)
        val cause2 = Exception()
        run(4, s, cause2, CancellationException())
        assertSame(cause2, s.closeCause)
        assertEquals(0, cause2.suppressed.size)
        assertEquals(RunState.ShutDown, s.runState.get())
    }

    @Test fun recordsAndAddsToOptionalSet() {
        val recorded = ArrayList<Any>()
        val set = ValueSet()
        run(5, ChangeRecorder { recorded.add(it) }, set, "a")
        run(5, ChangeRecorder { recorded.add(it) }, null, "b")
        assertEquals(listOf("a", "b"), recorded)
        assertEquals(setOf("a"), set)
    }

    @Test fun inflatesAndTagsBinding() {
        var attach: Any? = null
        val binding = object : Binding { override val root = View(ctx) }
        val root = run(6, null, ThreeArgFunction { _, parent, a -> attach = a; assertTrue(parent is FrameLayout); binding }, ctx) as View
        assertSame(binding, root.getTag(R.id.dialog_binding_holder_id))
        assertEquals(false, attach)
    }

    @Test fun modifierPopupAndPlacement() {
        val node = a_2()
        val a = object : ModifierChain {}
        val b = object : ModifierChain {}
        run(7, node, b, a)
        assertEquals(listOf(a, b), node.modifier.elements)
        val popup = PopupLayout(Rect(1, 2, 3, 4))
        assertTrue(run(8, popup, PositionProvider { Point(it.left, it.bottom) }) is PopupDisposeResult)
        assertEquals(Point(1, 4), popup.position)
        val item = PlaceableItem()
        run(9, item, ZIndexNode(3f))
        assertEquals(3f, item.zIndex, 0f)
        val block = { _: Any -> }
        val scope = object : PlacementScope() {}
        run(14, item, LayerElement(block), scope)
        assertTrue(item.layerBlock === block && item.zIndex == 0f)
        item.layerBlock = null
        run(15, item, LayerNode(block), scope)
        assertSame(block, item.layerBlock)
    }

    private val controller = NavHostController(ctx)
    private val root = NavGraph(1, 2)
    private val graph3 = NavGraph(3, 4)
    private val graph5 = NavGraph(5, 6)
    private fun entry(d: NavDestination) = BackStackEntry(ctx, d, null, Lifecycle.State.CREATED, controller.viewModel)

    @Test fun popsToStartUnlessCurrentInGraph() {
        root.addDestination(NavDestination(2)); root.addDestination(graph3); root.addDestination(graph5)
        graph3.addDestination(NavDestination(4)); graph5.addDestination(NavDestination(6))
        controller.rootGraph = root
        for ((current, popUp) in listOf(4 to false, 6 to true)) {
            controller.backStack.add(entry((if (current == 4) graph3 else graph5).nodes[current]!!))
            val b = NavOptionsBuilder()
            run(10, graph3, controller, b)
            assertEquals(popUp, b.popUpToSet)
            assertEquals(if (popUp) 2 else -1, b.popUpToId)
            assertFalse(b.inclusive)
            assertEquals(0, b.options.enterAnim + b.options.exitAnim)
        }
    }

    @Test fun navigatesEntry() {
        val dest = NavDestination(2)
        val other = NavDestination(3).apply { defaultArgs.putInt("d", 1) }
        var answer: NavDestination? = null
        val navigator = object : Navigator(ControllerNavigatorState(controller)) {
            override fun navigate(destination: NavDestination, args: android.os.Bundle?, options: NavigationOptions, extras: Any?) = answer
        }
        val e = BackStackEntry(ctx, dest, android.os.Bundle().apply { putInt("a", 2) }, Lifecycle.State.CREATED, controller.viewModel)
        assertNull(run(11, navigator, NavigationOptions(), e))
        answer = dest
        assertSame(e, run(11, navigator, NavigationOptions(), e))
        answer = other
        val created = run(11, navigator, NavigationOptions(), e) as BackStackEntry
        assertSame(other, created.destination)
        assertEquals(listOf(1, 2), listOf(created.arguments()!!.getInt("d"), created.arguments()!!.getInt("a")))
    }

    class Owner : LifecycleOwner {
        val observers = ArrayList<LifecycleObserver>()
        override val lifecycle = object : Lifecycle() {
            override val currentState get() = State.RESUMED
            override fun addObserver(observer: LifecycleObserver) { observers.add(observer) }
            override fun removeObserver(observer: LifecycleObserver) { observers.remove(observer) }
        }
    }

    @Test fun movesObserverOnlyOnOwnerChange() {
        val first = Owner()
        val second = Owner()
        run(12, controller, first)
        run(12, controller, second)
        run(12, controller, second)
        assertTrue(first.observers.isEmpty())
        assertEquals(listOf(controller.lifecycleObserver), second.observers)
        val nav = NavHostState()
        (run(13, state(listOf("e1", "e2")), nav) as SwitchDisposeResult).dispose()
        assertEquals(listOf("e1", "e2"), nav.completed)
    }

    @Test fun completesFutureAndClearsOnlyWhenAccepted() {
        fun completer() = FutureCompleter().apply { future = SafeFuture(ResolvableFuture()); tag = "t" }
        val ok = completer()
        val result = ok.future!!.delegate
        run(16, ok, DeferredValue { 42 })
        assertEquals(42, result.get())
        assertTrue(ok.attemptedSetting && ok.future == null && ok.tag == null)
        val failed = completer()
        run(16, failed, null, IllegalStateException())
        val cancelled = completer()
        run(16, cancelled, null, CancellationException())
        assertTrue(failed.future == null && cancelled.future == null)
        val done = completer().apply { future!!.delegate.setResult(1) }
        run(16, done, DeferredValue { 2 })
        assertTrue(done.attemptedSetting && done.future != null && done.tag == "t")
    }

    @Test fun downFixesDispatchState() {
        val s = DispatchState()
        var handled = true
        var seen = 0
        val interop = TouchInterop().apply { onTouchEvent = { seen++; handled } }
        run(17, s, interop, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(2, s.state)
        handled = false
        run(17, s, interop, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 0f, 0))
        assertEquals(2, s.state)
        run(17, s, interop, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(listOf(3, 3), listOf(s.state, seen))
    }
}
