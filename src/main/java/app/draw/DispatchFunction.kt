/*
 * Implements one single-argument callback that switches on the integer variant fixed at
 * construction, then casts the stored receiver and the incoming argument to the types that branch
 * expects. The branches cover picking transition specs, converting colours, setting layer alpha,
 * resizing edge effects, building cached border draws, applying scroll and drag deltas, handling
 * pointer events, looking up lazy-list keys and prefetching, writing semantics, building serial
 * descriptors and collecting text layouts. The branches share no state; each call reads and
 * changes only its receiver and argument. Side-effect-only branches return Unit, and a receiver or
 * argument of the wrong type for its variant fails at the cast with a ClassCastException.
 */
package app.draw

import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.anim.ContentScopeImpl
import app.anim.LayerHolder
import app.anim.TimedSpec
import app.anim.Vec4
import app.cache.CachedDrawCommand
import app.collections.RoundRectChecks
import app.color.ColorSpace
import app.color.ColorSpaces
import app.compat.AttachedView
import app.compat.DisposableAction
import app.compat.LayoutNodeHolder
import app.compat.NodeAction
import app.compat.ObservedNode
import app.corners.CornerMath
import app.descriptors.DescriptorFactory
import app.drawcache.CacheDrawScope
import app.drawevents.DrawBehindHolder
import app.drawing.DrawHelpers
import app.drawstyle.CanvasScope
import app.drawstyle.DrawScope
import app.drawstyle.DrawStyle
import app.drawstyle.StrokeStyle
import app.drawstyle.StrokeStyleDefaults
import app.errors.NoBranchException
import app.focus.FocusState
import app.focus.PointerFilter
import app.geometry.BoundsRect
import app.geometry.PackedOffset
import app.geometry.RoundRect
import app.geometry.SizeEquality
import app.graphics.CachedBorderDraw
import app.graphics.CanvasState
import app.graphics.ClipState
import app.graphics.NoDrawOperation
import app.graphics.PaintCache
import app.graphics.RectDrawOperation
import app.graphics.RoundedBorderDraw
import app.graphics.ScrollAnchor
import app.graphics.ShapeState
import app.input.DragState
import app.input.LazyList
import app.io.ClosingHandle
import app.layout.PointerHandler
import app.layout.RangeState
import app.math.MathUtils
import app.nodes.NodeRef
import app.offset.OffsetMath
import app.paint.BitmapImage
import app.paint.ColorBrush
import app.paint.ColorFilterFactory
import app.paint.FilterHolder
import app.paint.GraphicsLayerImpl
import app.paint.GraphicsLayerScope
import app.paint.ImageConfig
import app.paint.LineShape
import app.paint.NativePath
import app.paint.OutlineBase
import app.paint.PackedColor
import app.paint.RectShape
import app.paint.ShapeOutline
import app.pointer.PointerChanges
import app.pointer.PointerEvent
import app.prefetch.EmptyPrefetchHandle
import app.prefetch.LazyItemHost
import app.prefetch.LazySaveableHolder
import app.prefetch.PrefetchHandle
import app.prefetch.PrefetchRequest
import app.prefetch.Prefetcher
import app.reflect.BoundProperty
import app.runtime.DisposableScope
import app.runtime.StateFrame
import app.semantics.FakeHolder
import app.semantics.FakeSemantics
import app.semantics.SemanticsNode
import app.semantics.SemanticsProperties
import app.serial.NoOpBuilder
import app.serial.SerialDescriptor
import app.serial.SerialDescriptorBuilder
import app.serial.SerialKind
import app.serialization.PolymorphicHolder
import app.serializers.StringSerializer
import app.session.InputSessionHolder
import app.text.ParagraphMetrics
import app.text.TextLayout
import app.text.TextLayoutBuilder
import app.text.TextLayoutInfo
import app.text.TextLayoutResult
import app.textfield.ParagraphSemanticsHolder
import app.textfield.SemanticsHolder
import app.textstyle.OverflowChecks
import app.transform.DrawTransform
import app.unit.ConstraintsFactory
import app.unit.FloatEquality
import app.unit.PackedLong
import app.values.SemanticsValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.SendChannel

/**
 * Single-argument callback whose behaviour is selected by [variant]; [receiver] is the object
 * the selected callback works on.
 */
class DispatchFunction(@JvmField val receiver: Any?, @JvmField val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Unchecked casts are needed because the receiver arrives as Any? and is used as a generic
     * channel, continuation, list or lambda in several branches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The three transition states are read once so variants 3 and 4 can test pairs of them;
        // the other branches ignore them.
        val postExit = TransitionState.PostExit
        val visible = TransitionState.Visible
        val preEnter = TransitionState.PreEnter
        // Shared by the last two branches, which report success by testing this against null after
        // trying to fill it.
        var textLayout: TextLayout? = null
        // Stays 0 when variant 19 refuses a drag, so that branch then reports nothing consumed.
        var consumedScroll = 0.0f
        // Returned by every branch that only performs side effects.
        val done = Unit
        val target = receiver
        when (this.variant) {
            0 -> {
                // Looks up the state frame the receiver recorded for arg; a missing key gives
                // packed size 0L instead of null, so the caller always receives a PackedLong.
                val frame = (target as StateMap).targetSizes.get(arg) as StateFrame?
                val size = if (frame != null) (frame.getValue() as PackedLong).packedValue else 0L
                return PackedLong(size)
            }
            1 -> {
                val vector = arg as Vec4
                // Channels are clamped before the colour is built: r and a to [0, 1], g and b to
                // [-0.5, 0.5]. For example (1.2, 0.7, -0.9, 0.5) becomes (1.0, 0.5, -0.5, 0.5).
                // The OKLAB colour is then converted into the receiver's colour space.
                val color = PackedColor.convert(
                    OutlineBase.color(
                        vector.r.coerceIn(0.0f, 1.0f), vector.g.coerceIn(-0.5f, 0.5f),
                        vector.b.coerceIn(-0.5f, 0.5f), vector.a.coerceIn(0.0f, 1.0f), ColorSpaces.OKLAB
                    ),
                    target as ColorSpace
                )
                return PackedColor(color)
            }
            2 -> {
                val layerScope = arg as GraphicsLayerScope
                // The animated value is read on every run of the layer block, so alpha follows the
                // animation; reading it as a Number accepts any numeric state type.
                val alpha = ((target as LayerHolder).animatedValue.getValue() as Number).toFloat()
                (layerScope as GraphicsLayerImpl).alpha = alpha
                return done
            }
            3 -> {
                val scope = arg as ContentScopeImpl
                // A PreEnter to Visible transition takes its spec from the enter parameters.
                val entering = scope.isTransition(preEnter, visible)
                val holder = target as AnimationHolder
                val spec: TimedSpec?
                if (entering) {
                    val value = holder.enterState.getValue() as TransitionParams?
                    if (value != null) {
                        spec = value.animationSpec
                    } else {
                        spec = null
                    }
                } else if (!scope.isTransition(visible, postExit)) {
                    spec = TransitionDefaults.fallbackSpec
                } else {
                    // A Visible to PostExit transition takes its spec from the exit parameters.
                    val value = holder.exitState.getValue() as TransitionParams?
                    if (value != null) {
                        spec = value.animationSpec
                    } else {
                        spec = null
                    }
                }
                // A missing parameter object or a null spec both fall back to
                // TransitionDefaults.fallbackSpec.
                return spec ?: TransitionDefaults.fallbackSpec
            }
            4 -> {
                val scope = arg as ContentScopeImpl
                // Same choice of enter, exit or neither as variant 3, but for size animation. A
                // non-null spec is returned as soon as it is found, and every other case ends on
                // sizeFallbackSpec.
                val entering = scope.isTransition(preEnter, visible)
                val holder = target as SizeAnimationHolder
                var spec: TimedSpec?
                if (entering) {
                    val value = holder.enterState.getValue() as AnimationState?
                    if (value != null) {
                        spec = value.spec
                        if (spec != null) {
                            return spec
                        }
                    }
                    spec = TransitionDefaults.sizeFallbackSpec
                } else if (scope.isTransition(visible, postExit)) {
                    val value = holder.exitState.getValue() as AnimationState?
                    if (value != null) {
                        spec = value.spec
                        if (spec != null) {
                            return spec
                        }
                    }
                    spec = TransitionDefaults.sizeFallbackSpec
                } else {
                    spec = TransitionDefaults.sizeFallbackSpec
                }
                return spec
            }
            5 -> {
                val observedNode = arg as ObservedNode
                val layoutNodeHolder = target as LayoutNodeHolder
                // A node is re-observed only while its own active set still holds it; once it is
                // removed, no new reads are registered for it.
                if (observedNode.activeSet.contains(observedNode)) {
                    val snapshotObserver = layoutNodeHolder.owner.getSnapshotObserver()
                    val nodeAction = NodeAction(1, observedNode, layoutNodeHolder)
                    // Runs nodeAction under the owner's snapshot observer, so the reads it makes
                    // are tied to observedNode and the holder's commit callback runs when they
                    // change.
                    snapshotObserver.observeReads(observedNode, layoutNodeHolder.onCommitCallback, nodeAction)
                }
                return done
            }
            6 -> {
                arg as DisposableScope
                // The scope is only type-checked. Variants 6, 20, 21 and 26 each wrap their
                // receiver in a DisposableAction with a different tag.
                return DisposableAction(target as AttachedView, 0)
            }
            7 -> {
                (target as SendChannel<Any>).trySend(done)
                return done
            }
            8 -> {
                val cause = arg as Throwable?
                (target as Continuation<Unit>).resume(done)
                return done
            }
            9 -> {
                val size = (arg as PackedLong).packedValue
                val floatSize = MathUtils.toSize(size)
                val canvasState = target as CanvasState
                // The previous container size is compared before it is overwritten, so the edge
                // effects are resized and the canvas invalidated only when the size really
                // changes.
                val sameSize = SizeEquality.isEqual(floatSize, canvasState.containerSize)
                canvasState.containerSize = MathUtils.toSize(size)
                if (!sameSize) {
                    // The packed long holds width in its high 32 bits and height in its low 32.
                    // For example 0x00000064000000C8 gives width 100 and height 200.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    canvasState.topEffect.setSize(width, height)
                    canvasState.bottomEffect.setSize(width, height)
                    // Left and right effects receive (height, width), the reverse of the order
                    // used for the top and bottom effects, and their negations follow the same
                    // pattern.
                    canvasState.leftEffect.setSize(height, width)
                    canvasState.rightEffect.setSize(height, width)
                    canvasState.topEffectNegation.setSize(width, height)
                    canvasState.bottomEffectNegation.setSize(width, height)
                    canvasState.leftEffectNegation.setSize(height, width)
                    canvasState.rightEffectNegation.setSize(height, width)
                }
                if (!sameSize) {
                    canvasState.invalidate()
                    canvasState.refresh()
                }
                return done
            }
            10 -> {
                val scope = arg as CacheDrawScope
                val shapeState = target as ShapeState
                // borderWidth is multiplied by scope.density() below, so it is stored before
                // density scaling.
                val borderWidth = shapeState.borderWidth
                val result: CachedDrawCommand
                // A negative scaled width, or a size whose smaller side is not positive, falls
                // through to the empty draw at the end of this branch.
                if (scope.density() * borderWidth >= 0.0f && SizeEquality.minDimension(scope.params.currentSize()) > 0.0f) {
                    val strokeWidth: Float
                    // A width equal to 0 is drawn as a 1-pixel hairline; any other width is scaled
                    // and rounded up to whole pixels, so 1.3 at density 2.0 gives ceil(2.6) = 3.
                    if (FloatEquality.isEqual(shapeState.borderWidth, 0.0f)) {
                        strokeWidth = 1.0f
                    } else {
                        val width = shapeState.borderWidth
                        strokeWidth = ceil(scope.density() * width)
                    }
                    val minDimension = SizeEquality.minDimension(scope.params.currentSize())
                    // The stroke may not exceed half the smaller side, rounded up. For a 10x40
                    // size with stroke 8, inset = min(8, ceil(5)) = 5 and halfInset = 2.5.
                    val inset = Math.min(strokeWidth, ceil(minDimension / 2f))
                    val halfInset = inset / 2f
                    // Strokes are centred on their path, so a half-inset offset and a size shrunk
                    // by one full inset keep the stroke inside the bounds.
                    val topLeft = OffsetMath.packOffset(halfInset, halfInset)
                    val borderSize = android.support.v4.media.session.g_2.b(
                        SizeEquality.width(scope.params.currentSize()) - inset,
                        SizeEquality.height(scope.params.currentSize()) - inset
                    )
                    val fullWidth = inset * 2f
                    // The stroke covers the whole shape, so the shape is filled instead of outlined.
                    val fillArea: Boolean
                    // Filling happens only when ceil(min / 2) rounds up. A 9-pixel side allows
                    // inset ceil(4.5) = 5, so fullWidth 10 > 9 fills; a 10-pixel side gives 10,
                    // which is not greater, so it is outlined.
                    if (fullWidth > SizeEquality.minDimension(scope.params.currentSize())) {
                        fillArea = true
                    } else {
                        fillArea = false
                    }
                    // The outline is created for the current size and layout direction, and its
                    // runtime type selects one of three drawing strategies below.
                    val outline = shapeState.shape.createOutline(scope.params.currentSize(), scope.params.getLayoutDirection(), scope)
                    if (outline is ShapeOutline) {
                        val brush = shapeState.brush
                        if (fillArea) {
                            // In fill mode a generic outline needs no bitmap; the outline and
                            // brush are wrapped as the draw callback.
                            val action = OutlineAction(12, outline, brush)
                            result = CachedDrawCommand(16, false)
                            result.onDraw = action
                            scope.drawResult = result
                        } else {
                            val colorFilter: FilterHolder?
                            val configId: Int
                            // A solid colour brush is turned into a colour filter for the cached
                            // bitmap draw, built by the factory on Android Q and later and as a
                            // PorterDuffColorFilter from the ARGB value before that. configId is
                            // later passed to createBitmap and compared with the cached image's
                            // config.
                            if (brush is ColorBrush) {
                                val color = brush.color
                                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ColorFilterFactory.INSTANCE.create(color, 5)
                                else PorterDuffColorFilter(OutlineBase.toArgb(color), OutlineBase.toPorterDuffMode(5))
                                colorFilter = FilterHolder(filter)
                                configId = 1
                            } else {
                                colorFilter = null
                                configId = 0
                            }
                            val nativePath = outline.path
                            val bounds = nativePath.bounds
                            // Exact bounds of the outline path are written into the path's own
                            // bounds rectangle, then copied into pathBounds.
                            nativePath.androidPath.computeBounds(bounds, true)
                            val left = bounds.left
                            val top = bounds.top
                            val pathBounds = BoundsRect(left, top, bounds.right, bounds.bottom)
                            // The paint cache is created lazily and kept on the shape state, so
                            // later draws reuse its path, bitmap, canvas and draw scope.
                            if (shapeState.cache == null) {
                                shapeState.cache = PaintCache()
                            }
                            val cache = shapeState.cache!!
                            var cachedPath = cache.path
                            if (cachedPath == null) {
                                cachedPath = OutlineBase.newPath()
                                cache.path = cachedPath
                            }
                            val maskPath = cachedPath as NativePath
                            // The cached path is reused, so it is cleared before the mask is
                            // rebuilt.
                            maskPath.reset()
                            val rectLeft = pathBounds.left
                            // Each edge is checked for NaN before it is added to the path, failing
                            // fast with that edge's name.
                            if (rectLeft.isNaN()) {
                                throw IllegalStateException("Rect.left is NaN")
                            }
                            val rectTop = pathBounds.top
                            if (rectTop.isNaN()) {
                                throw IllegalStateException("Rect.top is NaN")
                            }
                            val rectRight = pathBounds.right
                            if (rectRight.isNaN()) {
                                throw IllegalStateException("Rect.right is NaN")
                            }
                            val rectBottom = pathBounds.bottom
                            if (rectBottom.isNaN()) {
                                throw IllegalStateException("Rect.bottom is NaN")
                            }
                            val rect = maskPath.bounds
                            rect.set(rectLeft, rectTop, rectRight, rectBottom)
                            val direction = Path.Direction.CCW
                            // The mask starts as the outline's bounding rectangle and is then
                            // combined with the outline path through op mode 0; it is drawn as the
                            // second pass below.
                            maskPath.androidPath.addRect(rect, direction)
                            val outlinePath = outline.path
                            maskPath.op(maskPath, outlinePath, 0)
                            val imageRef = Ref.ObjectRef<Any?>()
                            // Bitmap dimensions are the bounds rounded up to whole pixels, so
                            // bounds 10.2 by 20.0 give an 11x20 image.
                            val imageSize = MathUtils.packSize(ceil(pathBounds.width()).toInt(), ceil(pathBounds.height()).toInt())
                            val cacheHolder = shapeState.cache!!
                            var image = cacheHolder.image
                            var canvas = cacheHolder.canvas
                            val currentConfig: ImageConfig?
                            if (image != null) {
                                val config = (image as BitmapImage).config()
                                currentConfig = ImageConfig(config)
                            } else {
                                currentConfig = null
                            }
                            // The cached bitmap can be reused when its config is the default one or matches the needed one.
                            val configMatches: Boolean
                            // No cached image means no match. A cached config equal to 0 counts as
                            // a match whatever configId is, and any other cached config must equal
                            // configId.
                            if (if (currentConfig == null) true else !ImageConfig.isEqual(currentConfig.value, 0)) {
                                val imageConfig: ImageConfig?
                                if (image != null) {
                                    val config = (image as BitmapImage).config()
                                    imageConfig = ImageConfig(config)
                                } else {
                                    imageConfig = null
                                }
                                if (!(imageConfig is ImageConfig && configId == imageConfig.value)) {
                                    configMatches = false
                                } else {
                                    configMatches = true
                                }
                            } else {
                                configMatches = true
                            }
                            var reusable = false
                            // The cached bitmap is reused only when it exists with its canvas, is
                            // at least the current size on both axes and its config matches.
                            // Otherwise a new imageSize bitmap and canvas replace it in the cache.
                            if (image != null && canvas != null) {
                                val width = SizeEquality.width(scope.params.currentSize())
                                val bitmap = (image as BitmapImage).bitmap
                                if (!(width > bitmap.width) && !(SizeEquality.height(scope.params.currentSize()) > bitmap.height) && configMatches) {
                                    reusable = true
                                }
                            }
                            if (!reusable) {
                                val newImage = OutlineBase.createBitmap((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), configId, 24)
                                image = newImage
                                cacheHolder.image = image
                                canvas = OutlineBase.createCanvas(newImage)
                                cacheHolder.canvas = canvas
                            }
                            var drawScope = cacheHolder.drawScope
                            if (drawScope == null) {
                                drawScope = CanvasScope()
                                cacheHolder.drawScope = drawScope
                            }
                            val size = MathUtils.toSize(imageSize)
                            val layoutDirection = scope.params.getLayoutDirection()
                            // The cached draw scope's density, direction, canvas and size are
                            // saved and pointed at the bitmap canvas. They are restored after
                            // drawing, so later users of the scope see their old values.
                            val params = drawScope.drawParams
                            val previousDensity = params.density
                            val previousLayoutDirection = params.layoutDirection
                            val previousCanvas = params.canvas
                            val previousSize = params.size
                            params.density = scope
                            params.updateLayoutDirection(layoutDirection)
                            params.canvas = canvas
                            params.size = size
                            canvas!!.save()
                            // Covers the whole bitmap area with PackedColor.DEFAULT before
                            // anything else is drawn, so a reused bitmap keeps no earlier content.
                            DrawHelpers.drawRect(drawScope, PackedColor.DEFAULT, 0L, size, 0.0f, null, 58, 0)
                            // Translating by the negative bounds origin moves the path's top-left
                            // to the bitmap's origin; bounds starting at (4, 6) are drawn shifted
                            // by (-4, -6).
                            val dx = -left
                            val dy = -top
                            val drawContext = drawScope.drawContext
                            (drawContext.transform as DrawTransform).translate(dx, dy)
                            // Strokes the outline with width fullWidth, twice the inset, centred
                            // on the path.
                            DrawHelpers.drawPath(drawScope, outlinePath, brush, 0.0f, StrokeStyle(fullWidth, 0.0f, 0, 0, 30), 52)
                            val contextWidth = SizeEquality.width(drawContext.size())
                            // Each axis grows by one pixel around the centre: a 100-wide context
                            // scales by 101 / 100 = 1.01.
                            val scaleX = (contextWidth + 1f) / SizeEquality.width(drawContext.size())
                            val scaleY = (SizeEquality.height(drawContext.size()) + 1f) / SizeEquality.height(drawContext.size())
                            val pivot = drawScope.center()
                            val savedSize = drawContext.size()
                            drawContext.canvas().save()
                            (drawContext.transform as DrawTransform).scale(scaleX, scaleY, pivot)
                            // The mask path is drawn with the brush under that scale, then the
                            // canvas is restored and the size reset so the scale does not leak
                            // into later draws.
                            DrawHelpers.drawPath(drawScope, cachedPath, brush, 0.0f, null, 28, 0)
                            drawContext.canvas().restore()
                            drawContext.resize(savedSize)
                            (drawContext.transform as DrawTransform).translate(-dx, -dy)
                            canvas.restore()
                            params.density = previousDensity
                            params.updateLayoutDirection(previousLayoutDirection)
                            params.canvas = previousCanvas
                            params.size = previousSize
                            (image as BitmapImage).bitmap.prepareToDraw()
                            // The chosen image is passed through an ObjectRef, so the draw command
                            // reads the bitmap picked here.
                            imageRef.element = image
                            val cachedDraw = CachedBorderDraw(pathBounds, imageRef, imageSize, colorFilter)
                            result = CachedDrawCommand(16, false)
                            result.onDraw = cachedDraw
                            scope.drawResult = result
                        }
                    } else if (outline is LineShape) {
                        val brush = shapeState.brush
                        // A rounded rect accepted by RoundRectChecks.isSimple is drawn in one
                        // pass, using the top-left radius and a stroke of width inset. Any other
                        // rounded rect is drawn through a path.
                        val simple = RoundRectChecks.isSimple(outline.roundRect)
                        val roundRect = outline.roundRect
                        if (simple) {
                            val stroke = StrokeStyle(inset, 0.0f, 0, 0, 30)
                            val roundedDraw = RoundedBorderDraw(fillArea, brush, roundRect.topLeftRadius, halfInset, inset, topLeft, borderSize, stroke)
                            result = CachedDrawCommand(16, false)
                            result.onDraw = roundedDraw
                            scope.drawResult = result
                        } else {
                            if (shapeState.cache == null) {
                                shapeState.cache = PaintCache()
                            }
                            val cache = shapeState.cache!!
                            var cachedPath = cache.path
                            if (cachedPath == null) {
                                cachedPath = OutlineBase.newPath()
                                cache.path = cachedPath
                            }
                            val maskPath = cachedPath as NativePath
                            maskPath.reset()
                            maskPath.addRoundRect(roundRect)
                            // When outlining, an inner rounded rect is combined with the outer one
                            // through op mode 0. It runs from (inset, inset) to (width - inset,
                            // height - inset), with each corner shrunk by inset; a 50x30 rect with
                            // inset 4 gives 4..46 by 4..26.
                            if (!fillArea) {
                                val innerPath = OutlineBase.newPath()
                                val innerRight = roundRect.width() - inset
                                val innerBottom = roundRect.height() - inset
                                val topLeftRadius = CornerMath.shrink(roundRect.topLeftRadius, inset)
                                val topRightRadius = CornerMath.shrink(roundRect.topRightRadius, inset)
                                val bottomLeftRadius = CornerMath.shrink(roundRect.bottomLeftRadius, inset)
                                val bottomRightRadius = CornerMath.shrink(roundRect.bottomRightRadius, inset)
                                innerPath.addRoundRect(RoundRect(inset, inset, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
                                maskPath.op(maskPath, innerPath, 0)
                            }
                            val action = OutlineAction(13, maskPath, brush)
                            result = CachedDrawCommand(16, false)
                            result.onDraw = action
                            scope.drawResult = result
                        }
                    } else {
                        // Any outline other than the three handled kinds throws NoBranchException.
                        if (outline !is RectShape) {
                            throw NoBranchException(9)
                        }
                        val brush = shapeState.brush
                        // Filling covers the full size from the origin. Outlining strokes the
                        // shrunk size at the half-inset offset, so 100x60 with inset 4 strokes a
                        // 96x56 rect at (2, 2).
                        val offset = if (fillArea) PackedOffset.ZERO else topLeft
                        val drawSize = if (fillArea) scope.params.currentSize() else borderSize
                        val style: DrawStyle = if (fillArea) StrokeStyleDefaults.FILL else StrokeStyle(inset, 0.0f, 0, 0, 30)
                        val rectDraw = RectDrawOperation(brush, offset, drawSize, style)
                        result = CachedDrawCommand(16, false)
                        result.onDraw = rectDraw
                        scope.drawResult = result
                    }
                } else {
                    // Nothing is drawn when the scaled width is negative or the size has an empty
                    // side.
                    val empty = NoDrawOperation.EMPTY
                    result = CachedDrawCommand(16, false)
                    result.onDraw = empty
                    scope.drawResult = result
                }
                // Every path also sets scope.drawResult, so the cache scope and the caller hold
                // the same command.
                return result
            }
            11 -> {
                val position = (arg as PackedOffset).packedValue
                val clipState = target as ClipState
                // The click is forwarded only while the clip state is enabled; the pointer
                // position is not used.
                if (clipState.enabled) {
                    clipState.onClick.invoke()
                }
                return done
            }
            12 -> {
                arg as DrawScope
                (target as DrawBehindHolder).emit(done)
                return done
            }
            13 -> {
                val delta = (arg as Number).toFloat()
                val anchor = target as ScrollAnchor
                // Adds the delta plus the fraction left over from the last call, clamps to [0,
                // max], moves by whole pixels and keeps the new fraction. coerceIn throws if the
                // maximum is negative.
                val newPosition = anchor.position.current() + delta + anchor.remainder
                val clamped = newPosition.coerceIn(0.0f, anchor.maxPosition.current().toFloat())
                val unclamped = if (newPosition == clamped) 1 else 0
                val positionState = anchor.position
                // Example: position 10, remainder 0.3, delta 2.4 gives 12.7, consumed 2.7, a move
                // of 3 to 13 and remainder -0.3. Position 95 with max 100 and delta 10 clamps to
                // 100 and consumes 5.
                val consumed = clamped - positionState.current()
                val wholePixels = consumed.roundToInt()
                positionState.update(positionState.current() + wholePixels)
                anchor.remainder = consumed - wholePixels
                // The full delta is reported when clamping changed nothing, and only the consumed
                // amount when it did; in the examples that is 2.4 and 5.
                return if (unclamped == 0) consumed else delta
            }
            14 -> {
                val coordinates = arg as NodeRef?
                (target as FocusState).coordinates = coordinates
                return done
            }
            15 -> {
                val event = arg as PointerEvent
                // The event's position change is handed to the handler together with the event,
                // which is then consumed. Variant 16 does exactly the same.
                val position = PointerChanges.positionChange(event, false)
                val offset = PackedOffset(position)
                (target as PointerHandler).invoke(event, offset)
                event.consume()
                return done
            }
            16 -> {
                val event = arg as PointerEvent
                val position = PointerChanges.positionChange(event, false)
                val offset = PackedOffset(position)
                (target as PointerHandler).invoke(event, offset)
                event.consume()
                return done
            }
            17 -> {
                val event = arg as PointerEvent
                // Returns the filter's predicate result for the event, cast to a nullable Boolean.
                return ((target as PointerFilter).predicate as (Any?) -> Any?).invoke(event) as Boolean?
            }
            18 -> {
                val node = arg as SemanticsNode
                FakeSemantics.applyValue(node, (target as FakeHolder).value)
                return done
            }
            19 -> {
                // The delta is negated on entry and the consumed amount is negated again on
                // return, so the caller's sign is the opposite of pendingScroll's.
                var scrollDelta = -(arg as Number).toFloat()
                val dragState = target as DragState
                // A delta is accepted only if the list can move that way: negative needs
                // canScrollForward and positive needs canScrollBackward. Otherwise 0 is consumed.
                if ((!(scrollDelta < 0.0f) || dragState.canScrollForward()) && (!(scrollDelta > 0.0f) || dragState.canScrollBackward())) {
                    // pendingScroll must be at most half a pixel in magnitude on entry, meaning
                    // the previous drag was fully applied; otherwise the drag fails.
                    if (!(abs(dragState.pendingScroll) <= 0.5f)) {
                        val message = "entered drag with non-zero pending scroll: " + dragState.pendingScroll
                        throw IllegalStateException(message)
                    }
                    dragState.pendingScroll += scrollDelta
                    // Only a pending amount above half a pixel calls remeasurement.k(); smaller
                    // amounts stay pending for the next drag.
                    if (abs(dragState.pendingScroll) > 0.5f) {
                        val pending = dragState.pendingScroll
                        val remeasurement = dragState.remeasurement
                        if (remeasurement != null) {
                            remeasurement.k()
                        }
                        val prefetchEnabled = dragState.prefetchEnabled
                        if (prefetchEnabled) {
                            // consumedDelta is how much remeasurement removed from pendingScroll.
                            // If it is negative, the item after the last visible one is
                            // prefetched, otherwise the item before the first; with items 5..9
                            // visible, forward prefetches 10.
                            val consumedDelta = pending - dragState.pendingScroll
                            if (prefetchEnabled) {
                                val layoutInfo = dragState.layoutInfo()
                                if (!(layoutInfo.visibleItems() as Collection<*>).isEmpty()) {
                                    val forward: Boolean
                                    if (consumedDelta < 0.0f) {
                                        forward = true
                                    } else {
                                        forward = false
                                    }
                                    val index: Int
                                    if (forward) {
                                        index = layoutInfo.visibleItems().last().index + 1
                                    } else {
                                        index = layoutInfo.visibleItems().first().index - 1
                                    }
                                    // Prefetch is skipped for the index already requested and for
                                    // indices outside [0, itemCount).
                                    if (index != dragState.prefetchIndex && index >= 0 && index < layoutInfo.itemCount()) {
                                        // A change of direction cancels the outstanding prefetch
                                        // handle before a new one is stored.
                                        if (dragState.prefetchForward != forward) {
                                            val previousHandle = dragState.prefetchHandle
                                            if (previousHandle != null) {
                                                previousHandle.cancel()
                                            }
                                        }
                                        dragState.prefetchForward = forward
                                        dragState.prefetchIndex = index
                                        val constraints = dragState.constraints
                                        val prefetcher = dragState.prefetcherHolder.current as Prefetcher?
                                        val handle: PrefetchHandle
                                        // The request is queued on the prefetcher, which posts
                                        // itself to its view only when not already scheduled.
                                        // Without a prefetcher an empty handle is stored instead.
                                        if (prefetcher != null) {
                                            handle = PrefetchRequest(index, constraints)
                                            prefetcher.requests.add(handle)
                                            if (!prefetcher.scheduled) {
                                                prefetcher.scheduled = true
                                                prefetcher.view.post(prefetcher)
                                            }
                                        } else {
                                            handle = EmptyPrefetchHandle.INSTANCE
                                        }
                                        dragState.prefetchHandle = handle
                                    }
                                }
                            }
                        }
                    }
                    // A pending amount above half a pixel was not consumed, so it is taken off the
                    // reported delta and cleared. With arg 10 and -3 still pending, scrollDelta
                    // becomes -7 and 7 is returned.
                    if (!(abs(dragState.pendingScroll) <= 0.5f)) {
                        scrollDelta -= dragState.pendingScroll
                        dragState.pendingScroll = 0.0f
                    }
                    consumedScroll = scrollDelta
                }
                return -consumedScroll
            }
            20 -> {
                arg as DisposableScope
                // The scope is only type-checked; the lazy item host is wrapped in a
                // DisposableAction with its own tag.
                return DisposableAction(target as LazyItemHost, 1)
            }
            21 -> {
                arg as DisposableScope
                // The scope is only type-checked; the saveable holder is wrapped in a
                // DisposableAction with its own tag.
                return DisposableAction(target as LazySaveableHolder, 2)
            }
            22 -> {
                // Scans the bound list for the first index whose key equals arg and returns it.
                // The scan returns -1 when no key matches, including when the list is empty.
                val list = (target as BoundProperty).get() as LazyList
                val count = list.itemCount()
                var index = 0
                while (true) {
                    if (index < count) {
                        if (!list.keyAt(index).equals(arg)) {
                            index++
                            continue
                        }
                    } else {
                        index = -1
                    }
                    return index
                }
            }
            23 -> {
                val cause = arg as Throwable?
                (target as ClosingHandle).release()
                return done
            }
            24 -> {
                val node = arg as SemanticsNode
                val value = target as SemanticsValue
                // Writes the receiver as this node's value through the property delegate at index
                // 18 of FakeSemantics.properties.
                SemanticsProperties.valueKey.setValue(node, FakeSemantics.properties[18], value)
                return done
            }
            25 -> {
                val builder = arg as SerialDescriptorBuilder
                // Declares two elements: a string "type" and an open polymorphic "value" named
                // after the base class. A base class with simple name Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>". The holder's annotations are then
                // copied onto the builder.
                SerialDescriptorBuilder.element(builder, "type", StringSerializer.descriptor)
                val polymorphicHolder = target as PolymorphicHolder
                SerialDescriptorBuilder.element(
                    builder, "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + polymorphicHolder.baseClass.simpleName() + ">", SerialKind.OPEN,
                        emptyArray<SerialDescriptor>(), NoOpBuilder.INSTANCE
                    )
                )
                val annotations = polymorphicHolder.annotations
                builder.annotations = annotations
                return done
            }
            26 -> {
                arg as DisposableScope
                // The scope is only type-checked; the input session holder is wrapped in a
                // DisposableAction with its own tag.
                return DisposableAction(target as InputSessionHolder, 3)
            }
            27 -> {
                var delta = (arg as Number).toFloat()
                val rangeState = target as RangeState
                val offset = rangeState.offset
                val newOffset = offset.current() + delta
                val maxOffset = rangeState.maxOffset
                // Clamps the delta so the offset stays within [0, maxOffset] and returns the
                // amount applied. With offset 80 and max 100, delta 30 applies 20 and delta -90
                // applies -80.
                if (newOffset > maxOffset.current()) {
                    delta = maxOffset.current() - offset.current()
                } else if (newOffset < 0.0f) {
                    delta = -offset.current()
                }
                offset.update(offset.current() + delta)
                return delta
            }
            28 -> {
                val list = arg as MutableList<Any?>
                val layoutResult = (target as SemanticsHolder).textLayoutState().layoutResult
                // Adds the current layout result, if any, and returns whether one was added.
                if (layoutResult != null) {
                    list.add(layoutResult)
                    textLayout = layoutResult
                }
                return textLayout != null
            }
            else -> {
                val list = arg as MutableList<Any?>
                val cache = (target as ParagraphSemanticsHolder).textLayoutState()
                val layoutDirection = cache.layoutDirection
                // A fresh layout is built only when layout direction, density, measured paragraph
                // and previous result are all present; otherwise nothing is added and false is
                // returned.
                if (layoutDirection != null) {
                    val density = cache.density
                    if (density != null) {
                        val text = TextLayoutBuilder(6, cache.text, null)
                        if (cache.measuredParagraph != null && cache.layoutResult != null) {
                            // New constraints are derived from the last constraints the cached
                            // state used.
                            val constraints = ConstraintsFactory.create(0, 0, 0, 0, 10, cache.lastConstraints)
                            val placeholders = emptyList<Nothing>()
                            // Pairs a layout input built from the cached text, style and fonts
                            // with paragraph metrics measured under the same constraints. No
                            // placeholders are used, and the cached size is reused.
                            textLayout = TextLayout(
                                TextLayoutResult(text, cache.style, placeholders, cache.maxLines, cache.softWrap, cache.overflow, density, layoutDirection, cache.fontResolver, constraints),
                                TextLayoutInfo(ParagraphMetrics(text, cache.style, placeholders, density, cache.fontResolver), constraints, cache.maxLines, OverflowChecks.isEqual(cache.overflow, 2)),
                                cache.size
                            )
                        }
                    }
                }
                // The list is changed only when a layout was built.
                if (textLayout != null) {
                    list.add(textLayout)
                }
                return textLayout != null
            }
        }
    }
}
