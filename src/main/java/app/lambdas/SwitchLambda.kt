/*
 * Bundles eighteen unrelated one-argument callbacks into one class, chosen by caseIndex. In every
 * case, receiver and extra are the captured values and input is the call's argument, each cast to
 * the type that case expects, so caseIndex must match what was captured. The cases cover semantics
 * setup, indicator drawing, removing waiters under a registry lock, shutdown bookkeeping, change
 * recording, binding inflation, modifier chaining, popup and layer placement, navigation options
 * and back-stack entries, moving a lifecycle observer, completing a future, and touch dispatch.
 */
package app.lambdas

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.compat.SwitchDisposeResult
import app.compat.SwitchInvoker
import binding.Binding
import collections.ValueSet
import drawing.DrawScope
import drawing.FillStyle
import drawing.StrokeStyle
import drawtools.CircleDrawing
import entries.BackStackEntryFactory
import futures.FutureCompleter
import gestures.DispatchState
import graphics.ColorValue
import graphics.LayerElement
import graphics.LayerNode
import input.TouchInterop
import modifiers.ModifierChain
import modifiers.ZIndexNode
import navhost.NavHostDisposeResult
import navhost.NavHostState
import navigation.BackStackEntry
import navigation.ControllerNavigatorState
import navigation.DestinationHierarchy
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavHostController
import navigation.NavOptionsBuilder
import navigation.NavigationOptions
import navigation.Navigator
import placement.PlaceableItem
import placement.PlacementScope
import popup.PopupDisposeResult
import popup.PopupLayout
import popup.PositionProvider
import runtime.Awaiter
import runtime.AwaiterRegistry
import runtime.ChangeRecorder
import runtime.RunState
import runtime.ShutdownState
import runtime.StateValue
import semantics.ActionKeys
import semantics.SemanticsAction
import semantics.SemanticsConfig
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import units.DpValue
import work.ListenerRegistry
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

class SwitchLambda(
    val caseIndex: Int,
    val receiver: Any?,
    val extra: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 sets the receiver string as the label and stores, under onAction, an
                // action whose invoker wraps the extra ActionTarget.
                val semanticsReceiver = input as SemanticsReceiver
                SemanticsSetters.setLabel(semanticsReceiver, receiver as String)
                val invoker = SwitchInvoker(extra as ActionTarget, 21)
                val key = ActionKeys.onAction
                val action = SemanticsAction(null, invoker)
                (semanticsReceiver as SemanticsConfig).set(key, action)
                Unit
            }
            1 -> {
                // Case 1 draws a stroked ring, then a filled disc when the extra dp value is
                // positive. Subtracting half the stroke keeps the ring's outer edge on the radius:
                // a 10px radius with a 2px stroke strokes a 9px circle spanning 8 to 10.
                val scope = input as DrawScope
                val strokeWidth = scope.toPx(IndicatorSizes.strokeWidth)
                val colorState = receiver as StateValue
                val color = (colorState.value as ColorValue).packed
                val radius = scope.toPx(IndicatorSizes.radius)
                val halfStroke = strokeWidth / 2
                CircleDrawing.drawCircle(scope, color, radius - halfStroke, 0L, StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108)
                val fillState = extra as StateValue
                // A fill value of zero or below skips the disc. The disc reuses the ring color and
                // is also shrunk by half the stroke.
                if (java.lang.Float.compare((fillState.value as DpValue).value, 0f) > 0) {
                    CircleDrawing.drawCircle(scope, (colorState.value as ColorValue).packed, scope.toPx((fillState.value as DpValue).value) - halfStroke, 0L, FillStyle, 108)
                }
                Unit
            }
            2 -> {
                // Case 2 removes the awaiter held in the shared ObjectRef from the registry's
                // list, holding the registry lock for both the read and the removal.
                val error = input as Throwable?
                val registry = receiver as AwaiterRegistry
                val lock = registry.lock
                val awaiterRef = extra as kotlin.jvm.internal.Ref.ObjectRef<Awaiter>
                synchronized(lock) {
                    val awaiters = registry.awaiters
                    val awaiter = awaiterRef.element
                    (awaiters as MutableList<Any?>).remove(awaiter as Awaiter)
                }
                Unit
            }
            3 -> {
                // Case 3 does the same for a registry of continuations, removing extra from its
                // listeners.
                val error = input as Throwable?
                val registry = receiver as ListenerRegistry
                val lock = registry.lock
                val waiter = extra as CancellableContinuation<*>
                synchronized(lock) {
                    (registry.listeners as MutableList<Any?>).remove(waiter)
                }
                Unit
            }
            4 -> {
                // Case 4 records a close cause. A non-cancellation error is attached to the
                // captured cause as a suppressed exception, and a CancellationException is
                // dropped. For example, a cause of IOException with an error of
                // CancellationException stores the IOException alone.
                var error = input as Throwable?
                val state = receiver as ShutdownState
                val lock = state.stateLock
                var cause = extra as Throwable?
                synchronized(lock) {
                    if (cause != null) {
                        if (error != null) {
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                cause.addSuppressed(error)
                            }
                        }
                    } else {
                        cause = null
                    }
                    state.closeCause = cause
                    val runState = state.runState
                    val shutDown = RunState.ShutDown
                    // The compare-and-set from null marks ShutDown only when no run state is set
                    // yet. Any existing value is kept.
                    runState.compareAndSet(null, shutDown)
                }
                Unit
            }
            5 -> {
                // Case 5 throws NullPointerException on a null input. Otherwise it records the
                // value and also adds it to the extra set when one is captured.
                val value = input!!
                (receiver as ChangeRecorder).record(value)
                val recorded = extra as ValueSet?
                recorded?.add(value)
                Unit
            }
            6 -> {
                // Case 6 uses the fragment's inflater when a fragment is captured, and otherwise
                // one built from the context.
                val context = input as Context
                val fragment = receiver as Fragment?
                val layoutInflater: LayoutInflater =
                    fragment?.layoutInflater ?: LayoutInflater.from(context)
                // The binding factory receives the inflater, a fresh FrameLayout and false. The
                // binding is then stored as a tag on its root so it can be read back from the
                // view.
                val layout = FrameLayout(context)
                val viewBinding = (extra as (Any?, Any?, Any?) -> Any?).invoke(layoutInflater, layout, false) as Binding
                val root = viewBinding.root
                root.setTag(R.id.dialog_binding_holder_id, viewBinding)
                root
            }
            7 -> {
                // Case 7 keeps the input chain first and appends the extra chain after it.
                val modifier = input as ModifierChain
                val combined = modifier.then(extra as ModifierChain)
                (receiver as androidx.compose.ui.node.a_2).X(combined)
                Unit
            }
            8 -> {
                // Case 8 installs the provider before updatePosition, so the recomputed position
                // uses the new provider.
                val popup = receiver as PopupLayout
                popup.setPositionProvider(extra as PositionProvider)
                popup.updatePosition()
                PopupDisposeResult()
            }
            9 -> {
                // Case 9 places the receiver at the origin using the zIndex stored in the extra
                // node.
                val zIndex = (extra as ZIndexNode).zIndex
                PlacementScope.placeAt(receiver as PlaceableItem, 0, 0, zIndex)
                Unit
            }
            10 -> {
                // Case 10 sets both animations to 0, and only a graph destination goes on to walk
                // its hierarchy.
                val builder = input as NavOptionsBuilder
                val options = builder.options
                options.enterAnim = 0
                options.exitAnim = 0
                val destination = receiver as NavDestination
                if (destination is NavGraph) {
                    val iterator = DestinationHierarchy.of(destination).iterator()
                    // Pops up to the start destination unless the current destination already sits in this graph
                    while (true) {
                        // If the walk ends without a match, this throws IllegalStateException when
                        // no root graph is set. Otherwise it sets popUpTo with inclusive false.
                        val controller = extra as NavHostController
                        if (!iterator.hasNext()) {
                            val graph = controller.rootGraph ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                            val startDestination = com.bumptech.glide.e_2.p(graph)
                            builder.popUpToId = startDestination.id
                            builder.inclusive = false
                            builder.popUpToSet = true
                            break
                        }
                        val next = iterator.next() as NavDestination
                        val current = controller.currentDestination()
                        // A match with the current destination's parent ends the walk without
                        // setting popUpTo. A null current destination yields a null parent, which
                        // matches nothing.
                        if (next == current?.parent) {
                            break
                        }
                    }
                }
                Unit
            }
            11 -> {
                // Case 11 returns null when the destination is not a NavDestination or when the
                // navigator returns null. It returns the same entry when the navigator returns
                // that same destination. Otherwise it builds a new entry for the returned
                // destination, with default arguments added to the old ones.
                val entry = input as BackStackEntry
                val destination = entry.destination
                if (destination as? NavDestination != null) {
                    val bundle = entry.arguments()
                    val navOptions = extra as NavigationOptions
                    val navigator = receiver as Navigator
                    val target = navigator.navigate(destination as NavDestination, bundle, navOptions, null)
                    if (target != null) {
                        if (target == destination) {
                            entry
                        } else {
                            val state = navigator.state as ControllerNavigatorState
                            val defaults = target.addInDefaultArgs(entry.arguments())
                            val controller = state.controller
                            BackStackEntryFactory.create(controller.context, target, defaults, controller.hostLifecycleState(), controller.viewModel)
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            12 -> {
                val controller = receiver as NavHostController
                val owner = extra as LifecycleOwner
                // Case 12 moves the controller's lifecycle observer off the previous owner, if
                // there is one, and onto the new owner. The same owner changes nothing.
                if (owner != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    controller.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                NavHostDisposeResult()
            }
            13 -> {
                // Case 13 only builds a dispose result capturing the two states.
                SwitchDisposeResult(9, receiver as StateValue, extra as NavHostState)
            }
            14 -> {
                // Cases 14 and 15 place the receiver at the origin with the layer block from a
                // LayerElement or a LayerNode respectively.
                PlacementScope.placeWithLayer(input as PlacementScope, receiver as PlaceableItem, 0, 0, (extra as LayerElement).layerBlock, 4)
                Unit
            }
            15 -> {
                PlacementScope.placeWithLayer(input as PlacementScope, receiver as PlaceableItem, 0, 0, (extra as LayerNode).layerBlock, 4)
                Unit
            }
            16 -> {
                // Case 16 cancels the future on cancellation, fails it on any other error, and
                // otherwise sets the Deferred's value. attemptedSetting is set in every branch,
                // but the completer's references are cleared only when the delegate accepts the
                // outcome.
                val error = input as Throwable?
                val completer = receiver as FutureCompleter
                if (error != null) {
                    if (error is CancellationException) {
                        completer.attemptedSetting = true
                        val handle = completer.future
                        if (handle != null && handle.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.attemptedSetting = true
                        val handle = completer.future
                        if (handle != null && handle.delegate.setFailure(error)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    // getCompleted is reached only when the error is null, and it throws
                    // IllegalStateException on a Deferred that is not yet complete.
                    val result = (extra as Deferred<*>).getCompleted()
                    completer.attemptedSetting = true
                    val handle = completer.future
                    if (handle != null && handle.delegate.setResult(result)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
                Unit
            }
            else -> {
                // The default case throws NullPointerException if onTouchEvent is unset. Only
                // ACTION_DOWN stores an outcome: state 2 when the handler returns true and 3 when
                // it returns false. Every other action ignores the handler's result.
                val event = input as MotionEvent
                val actionMasked = event.actionMasked
                val interop = extra as TouchInterop
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    val handler = interop.onTouchEvent!!
                    val dispatch = if (!(handler.invoke(event) as Boolean)) 3 else 2
                    (receiver as DispatchState).state = dispatch
                } else {
                    val handler = interop.onTouchEvent!!
                    handler.invoke(event)
                }
                Unit
            }
        }
    }
}
