/*
 * Exercises DispatchFunction, which pairs a target with a case number and, when invoked with an
 * argument, runs that case's behaviour. Every call goes through f(case, target, argument). The
 * tests are grouped by area: state lookup and colour conversion, disposal and signalling,
 * overscroll sizing, and border drawing into real bitmaps under native graphics mode. Further
 * groups cover scroll clamping, pointer and semantics, lazy-list prefetch, serial descriptors and
 * text layout. Each check builds its own target, so the only shared state is the red colour and
 * the dispose scope.
 */
package app.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.view.View
import app.anim.*
import app.cache.*
import app.color.*
import app.compat.AttachedView
import app.compat.LayoutNodeHolder
import app.compat.ObservedNode
import app.drawcache.*
import app.drawevents.*
import app.drawstyle.*
import app.errors.*
import app.focus.*
import app.geometry.*
import app.graphics.*
import app.input.*
import app.io.*
import app.layout.*
import app.nodes.*
import app.offset.*
import app.paint.*
import app.pointer.*
import app.prefetch.*
import app.reflect.*
import app.runtime.*
import app.semantics.*
import app.serial.*
import app.serialization.*
import app.serializers.*
import app.session.*
import app.text.*
import app.textfield.*
import app.unit.*
import app.values.SemanticsValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    /**
     * A new DispatchFunction is built for every call, so any state a case keeps lives in the
     * target or argument objects.
     */
    private fun f(v: Int, t: Any?, a: Any?) = DispatchFunction(t, v).invoke(a)
    /**
     * Opaque red in sRGB, used as the brush colour for every border test.
     */
    private val red = OutlineBase.color(1f, 0f, 0f, 1f, ColorSpaces.SRGB)
    private val scope = DisposableScope()

    /**
     * Compares each of the four 8-bit channels of the expected and actual ARGB values, allowing a
     * difference of 1 for conversion rounding. For example, an expected alpha of 0x80 accepts 0x7f
     * to 0x81. The actual value in hex is the failure message.
     */
    private fun argbNear(e: Long, a: Int) = assertTrue(Integer.toHexString(a), (0..3).all { Math.abs((e.toInt() shr 8 * it and 255) - (a shr 8 * it and 255)) <= 1 })

    @Test
    fun sizeColourAlphaAndSpecs() {
        assertEquals(PackedLong(7L), f(0, StateMap(mapOf("a" to StateFrame(PackedLong(7L)))), "a"))
        // A key missing from the map yields PackedLong(0) rather than an error.
        assertEquals(PackedLong(0L), f(0, StateMap(emptyMap()), "b"))
        // Case 1 turns a Vec4 into a PackedColor in the given colour space, and toArgb makes the
        // result comparable as an Int.
        val toSrgb = { v: Vec4 -> OutlineBase.toArgb((f(1, ColorSpaces.SRGB, v) as PackedColor).value) }
        argbNear(0xffff0000L, toSrgb(Vec4(0.627955f, 0.224863f, 0.125846f, 1f)))
        // Alpha 0.5 is expected as 0x80 in the result, since 0.5 × 255 = 127.5 rounds to 128.
        argbNear(0x805700ffL, toSrgb(Vec4(0.5f, 0f, -0.9f, 0.5f)))
        val layer = GraphicsLayerImpl()
        // Case 2 copies the state's alpha, 0.25, onto the graphics layer.
        f(2, LayerHolder(StateFrame(0.25f)), layer)
        assertEquals(0.25f, layer.alpha)
        val enterSpec = object : TimedSpec {}
        val exitSpec = object : TimedSpec {}
        val enter = ContentScopeImpl(TransitionState.PreEnter, TransitionState.Visible)
        val exit = ContentScopeImpl(TransitionState.Visible, TransitionState.PostExit)
        val other = ContentScopeImpl(TransitionState.PostExit, TransitionState.Visible)
        val h3 = AnimationHolder(StateFrame(TransitionParams(enterSpec)), StateFrame(TransitionParams(exitSpec)))
        // Case 3 picks the spec from the transition: PreEnter to Visible gives the enter spec,
        // Visible to PostExit gives the exit spec, and any other pair gives the fallback.
        assertSame(enterSpec, f(3, h3, enter))
        assertSame(exitSpec, f(3, h3, exit))
        assertSame(TransitionDefaults.fallbackSpec, f(3, h3, other))
        // A null spec falls back to the default even for an entering transition.
        assertSame(TransitionDefaults.fallbackSpec, f(3, AnimationHolder(StateFrame(null), StateFrame(null)), enter))
        val h4 = SizeAnimationHolder(StateFrame(AnimationState(null)), StateFrame(AnimationState(exitSpec)))
        // Case 4 returns the size fallback when the chosen AnimationState holds null, and also for
        // a transition that is neither enter nor exit.
        assertSame(TransitionDefaults.sizeFallbackSpec, f(4, h4, enter))
        assertSame(exitSpec, f(4, h4, exit))
        assertSame(TransitionDefaults.sizeFallbackSpec, f(4, h4, other))
    }

    @Test
    fun observeEffectsAndSignals() {
        val observer = SnapshotObserver()
        var runs = 0
        val callback = { _: ObservedNode -> }
        val holder = LayoutNodeHolder({ observer }, callback)
        // Case 5 does not run the block of a node whose set is empty, so runs stays 0.
        f(5, holder, ObservedNode(setOf<Any>(), { runs++ }))
        assertEquals(0, runs)
        val self = HashSet<Any>()
        val live = ObservedNode(self, { runs++ }).also { self.add(it) }
        // Once the node's set contains the node itself, the block runs once and the holder's
        // callback is stored in the observer under that node.
        f(5, holder, live)
        assertEquals(1, runs)
        assertSame(callback, observer.observed[live])
        // Cases 6, 20, 21 and 26 each return a DisposeResult, and each check inspects the target
        // after dispose(). Here disposing detaches the view.
        val view = AttachedView()
        (f(6, view, scope) as DisposeResult).dispose()
        assertFalse(view.attached)
        // Disposing the host's result is expected to bring pins down from 2 to 0.
        val host = LazyItemHost().also { it.pins = 2 }
        (f(20, host, scope) as DisposeResult).dispose()
        assertEquals(0, host.pins)
        // Disposing adds the holder's key "k" to the set passed in.
        val keys = HashSet<Any?>()
        (f(21, LazySaveableHolder(keys, "k"), scope) as DisposeResult).dispose()
        assertEquals(setOf("k"), keys)
        // Disposing clears the holder's session to null.
        val session = InputSessionHolder(Any())
        (f(26, session, scope) as DisposeResult).dispose()
        assertEquals(null, session.session)
        val channel = Channel<Any>(Channel.CONFLATED)
        f(7, channel, null)
        // Case 7 sends a value to the channel and returns it. The second call's result must be the
        // very object the CONFLATED channel now holds.
        assertSame(f(7, channel, null), channel.tryReceive().getOrNull())
        var resumed: Any? = null
        // Case 8 resumes the continuation with Unit.
        f(8, Continuation<Any?>(EmptyCoroutineContext) { resumed = it.getOrNull() }, null)
        assertSame(Unit, resumed)
        val drawn = DrawBehindHolder()
        // Case 12 draws the holder's content into the given CanvasScope exactly once.
        f(12, drawn, CanvasScope())
        assertEquals(1, drawn.draws)
        var closed = false
        // Case 23 closes the handle, which runs its close block.
        f(23, ClosingHandle { closed = true }, null)
        assertTrue(closed)
    }

    @Test
    fun overscrollResizesOnlyOnChange() {
        var redraws = 0
        val state = CanvasState(RuntimeEnvironment.getApplication(), { redraws++ })
        // Width 100 sits in the high 32 bits and height 40 in the low 32 bits.
        val size = PackedLong((100L shl 32) or 40L)
        f(9, state, size)
        assertEquals(OffsetMath.packOffset(100f, 40f), state.containerSize)
        // Top and bottom effects and their negations take the height 40 as maxHeight; left and
        // right take the width 100.
        for (e in listOf(state.topEffect, state.bottomEffect, state.topEffectNegation, state.bottomEffectNegation)) assertEquals(40, e.maxHeight)
        for (e in listOf(state.leftEffect, state.rightEffect, state.leftEffectNegation, state.rightEffectNegation)) assertEquals(100, e.maxHeight)
        // Passing the same size again does not trigger another redraw, so the count stays at the 1
        // from the first call.
        f(9, state, size)
        assertEquals(1, redraws)
    }

    /**
     * Runs case 10 for a border of the given width around a square of the given side, then draws
     * the cached command into a 21x21 bitmap. The command must also be stored as the scope's
     * drawResult and must invoke the content lambda exactly once.
     */
    private fun border(width: Float, size: Float, outline: Outline): Pair<CachedDrawCommand, Bitmap> {
        val s = CacheDrawScope(1f, OffsetMath.packOffset(size, size), 0)
        val result = f(10, ShapeState(width, Shape { _, _, _ -> outline }, ColorBrush(red)), s) as CachedDrawCommand
        assertSame(result, s.drawResult)
        val bitmap = Bitmap.createBitmap(21, 21, Bitmap.Config.ARGB_8888)
        val target = CanvasScope()
        target.drawParams.canvas = Canvas(bitmap)
        target.drawParams.size = OffsetMath.packOffset(size, size)
        var content = 0
        target.content = { content++ }
        result.onDraw!!(target)
        assertEquals(1, content)
        return result to bitmap
    }

    /**
     * A ring leaves pixel (10,1), near the top edge, red and the centre (10,10) untouched at 0.
     */
    private fun assertRing(b: Bitmap) {
        assertEquals(Color.RED, b.getPixel(10, 1))
        assertEquals(0, b.getPixel(10, 10))
    }

    @Test
    fun borderCache() {
        // A negative width, or a zero size, yields the shared empty draw operation instead of a
        // drawing.
        assertSame(NoDrawOperation.EMPTY, border(-1f, 20f, RectShape()).first.onDraw)
        assertSame(NoDrawOperation.EMPTY, border(2f, 0f, RectShape()).first.onDraw)
        assertRing(border(2f, 20f, RectShape()).second)
        // With width 30 on a 21-pixel square, even the centre pixel is expected red.
        assertEquals(Color.RED, border(30f, 21f, RectShape()).second.getPixel(10, 10))
        // Corner radius of 4 on both axes, used for the rounded-rectangle cases.
        val r = OffsetMath.packOffset(4f, 4f)
        assertRing(border(2f, 20f, LineShape(RoundRect(0f, 0f, 20f, 20f, r, r, r, r))).second)
        assertEquals(Color.RED, border(30f, 21f, LineShape(RoundRect(0f, 0f, 21f, 21f, r, r, r, r))).second.getPixel(10, 10))
        // Rounding only two corners, or none, must still produce a ring.
        assertRing(border(2f, 20f, LineShape(RoundRect(0f, 0f, 20f, 20f, r, 0L, r, 0L))).second)
        assertRing(border(2f, 20f, LineShape(RoundRect(0f, 0f, 20f, 20f, 0L, 0L, 0L, 0L))).second)
        // A circle path goes through the generic outline route. Pixel (1,1) lies about 12.7 from
        // the centre (10,10), beyond radius 10, so it must stay clear.
        val path = NativePath()
        path.androidPath.addCircle(10f, 10f, 10f, Path.Direction.CW)
        val generic = border(2f, 20f, ShapeOutline(path)).second
        assertRing(generic)
        assertEquals(0, generic.getPixel(1, 1))
    }

    @Test
    fun scrollClampsAndKeepsFraction() {
        val anchor = ScrollAnchor(IntState(5), IntState(10))
        // Case 13 adds the delta to position plus remainder: 5 + 2.4 moves the position to 7 and
        // keeps 0.4 as remainder, so all 2.4 is consumed.
        assertEquals(2.4f, f(13, anchor, 2.4f) as Float, 1e-4f)
        assertEquals(7, anchor.position.current())
        assertEquals(0.4f, anchor.remainder, 1e-4f)
        // From position 7, with the second state at 10, only 3 of the requested 10 is reported
        // consumed.
        assertEquals(3f, f(13, anchor, 10f) as Float, 1e-4f)
        // From 10, a delta of -20 stops at 0, so -10 is consumed.
        assertEquals(-10f, f(13, anchor, -20f) as Float, 1e-4f)
        assertEquals(0, anchor.position.current())
        val range = RangeState(FloatState(5f), FloatState(10f))
        // Case 27 on values 5 and 10 works the same way with floats: +2.5 reaches 7.5, +5 is
        // capped at 10 so only 2.5 is consumed, and -20 goes down to 0 for -10.
        assertEquals(2.5f, f(27, range, 2.5f))
        assertEquals(2.5f, f(27, range, 5f))
        assertEquals(-10f, f(27, range, -20f))
    }

    @Test
    fun pointerFocusClickAndSemantics() {
        var clicks = 0
        // Case 11 calls the click block only when the ClipState flag is true, so two calls give
        // one click.
        f(11, ClipState(false) { clicks++ }, PackedOffset(0L))
        f(11, ClipState(true) { clicks++ }, PackedOffset(0L))
        assertEquals(1, clicks)
        val ref = NodeRef()
        val focus = FocusState()
        // Case 14 stores the node reference as the focus state's coordinates.
        f(14, focus, ref)
        assertSame(ref, focus.coordinates)
        // Cases 15 and 16 both pass the handler the position (5,7) minus (2,3), which is (3,4),
        // and mark the event consumed.
        for (v in intArrayOf(15, 16)) {
            var delta = 0L
            val event = PointerEvent(OffsetMath.packOffset(5f, 7f), OffsetMath.packOffset(2f, 3f))
            f(v, PointerHandler { _, d -> delta = d.packedValue }, event)
            assertEquals(OffsetMath.packOffset(3f, 4f), delta)
            assertTrue(event.consumed)
        }
        // Case 17 returns the filter's verdict on the event.
        assertEquals(true, f(17, PointerFilter { it.consumed }, PointerEvent(0L, 0L).also { it.consume() }))
        val node = SemanticsNode()
        // Case 18 writes the holder's value into the node config under FakeSemantics.
        f(18, FakeHolder("v"), node)
        assertEquals("v", node.config[FakeSemantics])
        val value = SemanticsValue()
        // Case 24 stores the value object itself under the value key.
        f(24, value, node)
        assertSame(value, node.config[SemanticsProperties.valueKey])
        val list = BoundProperty { LazyList(listOf("a", "b")) }
        // Case 22 returns the item's index in the bound list, or -1 when the item is absent.
        assertEquals(1, f(22, list, "b"))
        assertEquals(-1, f(22, list, "c"))
    }

    @Test
    fun lazyListScrollPrefetches() {
        // Items 3 and 4 are visible out of 10 in total.
        val items = ListInfo(listOf(VisibleItem(3), VisibleItem(4)), 10)
        val requests = ArrayList<Int>()
        lateinit var state: DragState
        // The callback passed in resets pendingScroll to 0 whenever the state calls it.
        state = DragState(items, { state.pendingScroll = 0f }, true, 9L)
        val prefetcher = Prefetcher(View(RuntimeEnvironment.getApplication())) { i, _ -> requests += i }
        state.prefetcherHolder.current = prefetcher
        // Scrolling forward by 5 is fully consumed and schedules a prefetch of index 5, the item
        // after the last visible one.
        assertEquals(5f, f(19, state, 5f))
        val forward = state.prefetchHandle as PrefetchRequest
        assertEquals(5, forward.index)
        assertTrue(prefetcher.scheduled)
        // Scrolling back cancels the forward request and asks for index 2, the item before the
        // first visible one.
        assertEquals(-5f, f(19, state, -5f))
        assertTrue(forward.canceled)
        assertEquals(2, (state.prefetchHandle as PrefetchRequest).index)
        // Running the prefetcher delivers only the pending backward request.
        prefetcher.run()
        assertEquals(listOf(2), requests)
        state.canForward = false
        // With canForward false, a forward scroll consumes nothing.
        assertEquals(0f, f(19, state, 5f) as Float, 0f)
        // A non-zero pendingScroll must make the scroll throw IllegalStateException; fail()
        // catches the case where it returns instead.
        state.pendingScroll = 1f
        try {
            f(19, state, -5f)
            fail()
        } catch (e: IllegalStateException) {
        }
    }

    @Test
    fun descriptorAndTextLayouts() {
        val builder = SerialDescriptorBuilder("kotlinx.serialization.Polymorphic", null)
        val annotations = listOf<Annotation>(Deprecated("x"))
        // Case 25 adds a "type" element described by the String serializer and a "value" element.
        // The "value" serial name puts the class's simple name in angle brackets after the
        // builder's name. The annotations list is stored as the same object.
        f(25, PolymorphicHolder(ClassRef(String::class.java), annotations), builder)
        assertEquals(listOf("type", "value"), builder.elements.map { it.first })
        assertSame(StringSerializer.descriptor, builder.elements[0].second)
        assertEquals("kotlinx.serialization.Polymorphic<String>", builder.elements[1].second.serialName)
        assertSame(annotations, builder.annotations)
        val cache = ParaCache("hi", null, null, 1, true, 2)
        val out = ArrayList<Any?>()
        // Before the cache holds any layout, cases 28 and 29 return false and add nothing to out.
        assertEquals(false, f(28, SemanticsHolder(cache), out))
        assertEquals(false, f(29, ParagraphSemanticsHolder(cache), out))
        assertTrue(out.isEmpty())
        cache.layoutDirection = 0
        cache.density = Density { 1f }
        cache.measuredParagraph = Any()
        cache.lastConstraints = ConstraintsFactory.create(5, 100, 7, 200, 0, 0L)
        val text = TextLayoutBuilder(6, "hi", null)
        val old = TextLayout(
            TextLayoutResult(text, null, listOf<Any>(), 1, true, 2, cache.density!!, 0, null, 0L),
            TextLayoutInfo(ParagraphMetrics(text, null, listOf<Any>(), cache.density!!, null), 0L, 1, true), 0L
        )
        cache.layoutResult = old
        // Once layoutResult is set, case 28 appends the cached layout unchanged.
        assertEquals(true, f(28, SemanticsHolder(cache), out))
        assertEquals(true, f(29, ParagraphSemanticsHolder(cache), out))
        assertSame(old, out[0])
        // Case 29 appends a rebuilt TextLayout instead. Its constraints keep the second and fourth
        // arguments of lastConstraints and set the first and third to 0, and ellipsis is on.
        val rebuilt = out[1] as TextLayout
        assertEquals(ConstraintsFactory.create(0, 100, 0, 200, 0, 0L), rebuilt.input.constraints)
        assertTrue(rebuilt.info.ellipsis)
    }
}
