/*
 * Composes one pass of a field body from four per-call values: progress, two colors and a
 * placeholder alpha. It first folds those values into the composer's dirty mask. Unless it may
 * skip, it builds the optional label, placeholder, icon and container content, a remembered
 * semantics block and the icon colors from colorsProvider. It then hands everything to the filled
 * or the outlined layout, chosen by variant. Remembered values are read inside keyed groups, so
 * every startGroup needs its endGroup, in the same order on every pass.
 */
package app.lambdas

import animation.SizeCallback
import app.compat.SwitchContent
import composing.GroupHelpers
import focus.FocusStates
import geometry.SizeValue
import graphics.ColorValue
import interaction.InteractionSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import modifiers.EmptyModifier
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.MutableStateValue
import runtime.Sentinel
import runtime.StateFactory
import semantics.SemanticsModifier
import shapes.ShapeSpec

class SwitchBodyComposable(
    val leadingIcon:    ((Composer, Int) -> Any?)?,
    val trailingIcon:   ((Composer, Int) -> Any?)?,
    val label:          String,
    val checked:        Boolean,
    val changedBits:    Int,
    val colorsProvider: FieldColors,
    val enabled:        Boolean,
    val interactionSource: InteractionSource,
    val composerFlags:  Int,
    val checkedIcon:    ((Composer, Int) -> Any?)?,
    val uncheckedIcon:  ((Composer, Int) -> Any?)?,
    val variant:        FieldVariant,
    val thumbContent:   ((Composer, Int) -> Any?)?,
    val thumbVisible:   Boolean,
    val shape:          ShapeSpec,
    val indicatorEnabled: Boolean,
    val stateContent:   ((Composer, Int) -> Any?)?,
) : Lambda<Any>(6), Function6<Any, Any, Any, Any, Any, Any, Any> {

    override fun invoke(
        progressValue: Any,
        primaryColorValue: Any,
        secondaryColorValue: Any,
        alphaValue: Any,
        composerValue: Any,
        changedValue: Any,
    ): Any {
        // The six arguments arrive untyped: the four per-call values first, then the composer,
        // then the caller's changed bits.
        val progress = (progressValue as Number).toFloat()
        val primaryColor = primaryColorValue as ColorValue
        val secondaryColor = secondaryColorValue as ColorValue
        val placeholderAlpha = (alphaValue as Number).toFloat()
        val composer = composerValue as Composer
        val composerImpl = composer as ComposerImpl
        var dirty = (changedValue as Number).toInt()
        // Fold the changed state of each argument into the dirty mask
        if ((dirty and 14) == 0) {
            // Each argument owns a 3-bit slot, and a zero slot means its state is unknown, so the
            // composer is asked. For progress (slot mask 14), a changed float records 4 and an
            // unchanged one records 2. The two colors are compared by their packed longs.
            dirty = dirty or if (composerImpl.changedFloat(progress)) 4 else 2
        }
        if ((dirty and 112) == 0) {
            dirty = dirty or if (composerImpl.changedLong(primaryColor.packed)) 32 else 16
        }
        if ((dirty and 896) == 0) {
            dirty = dirty or if (composerImpl.changedLong(secondaryColor.packed)) 256 else 128
        }
        if ((dirty and 7168) == 0) {
            dirty = dirty or if (composerImpl.changedFloat(placeholderAlpha)) 2048 else 1024
        }
        // The mask 46811 keeps bit 0 plus the lowest and highest bit of five 3-bit slots. The
        // result equals 9362 (2+16+128+1024+8192) only when every slot carries its low "unchanged"
        // bit without its high bit, and bit 0 is clear. Only then may the composer skip the body.
        if ((46811 and dirty) != 9362 || !composerImpl.skipping()) {
            // Label content exists only when leadingIcon is set, and it captures progress, both
            // packed colors and the folded dirty mask.
            val labelLambda =
                if (leadingIcon == null) null
                else com.bumptech.glide.c_2.l(
                    composer, 362863774,
                    LabelContent(progress, secondaryColor.packed, leadingIcon, dirty, indicatorEnabled, primaryColor.packed),
                )
            // A placeholder is built only when trailingIcon is set, label is empty and
            // placeholderAlpha is above zero. For example, an alpha of 0.0 leaves it null even
            // with an empty label.
            val placeholderLambda =
                if (((trailingIcon != null) && (label.length == 0)) && (placeholderAlpha > 0.0f)) {
                    com.bumptech.glide.c_2.l(
                        composer,
                        1120552650,
                        PlaceholderContent(
                            placeholderAlpha, colorsProvider, enabled,
                            composerFlags, changedBits, trailingIcon,
                        ),
                    )
                } else null
            val description =
                com.bumptech.glide.c_2.D(composer, 3)
            composerImpl.startGroup(511388516)
            // The non-short-circuit or makes both changed() calls run on every pass, so the second
            // call is not skipped when the first reports a change.
            val semanticsChanged = composerImpl.changed(checked) or composerImpl.changed(description)
            // The block is rebuilt when checked or description changes, or on first use while the
            // slot still holds the empty sentinel. It is ButtonStateLambda case 0, which writes
            // description only while checked is true.
            var semanticsBlock: Any? = composerImpl.rememberedValue()
            val empty = ComposerConstants.empty
            if (semanticsChanged || semanticsBlock === empty) {
                semanticsBlock = ButtonStateLambda(0, description, checked)
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            composerImpl.endGroup(false)
            val semanticsModifier = SemanticsModifier.semantics(
                EmptyModifier.instance, false,
                semanticsBlock as Function1<*, *>,
            )

            // Each colorsProvider branch opens its own group key. A DefaultFieldColors provider
            // and any other provider therefore never share the same group.
            val leadingColor =
                if (colorsProvider is DefaultFieldColors) {
                    composerImpl.startGroup(-1083197701)
                    composerImpl.startGroup(1279189910)
                    val colorState = colorsProvider.leadingIconColor(enabled, checked, composerImpl)
                    composerImpl.endGroup(false)
                    val color = (colorState.value as ColorValue).packed
                    composerImpl.endGroup(false)
                    color
                } else {
                    composerImpl.startGroup(-1083197605)
                    val color =
                        (colorsProvider.leadingIconColor(enabled, checked, composer).value as ColorValue).packed
                    composerImpl.endGroup(false)
                    color
                }
            // The checked icon is tinted with leadingColor and passed 0. The unchecked icon below
            // is tinted with trailingColor and passed 1.
            val leadingLambda =
                if (checkedIcon == null) null
                else com.bumptech.glide.c_2.l(
                    composer, 1505327088,
                    IconContent(checkedIcon, leadingColor, 0),
                )

            val trailingColor: Long
            if (colorsProvider is DefaultFieldColors) {
                composerImpl.startGroup(-1083197259)
                val defaultColors =
                    colorsProvider as DefaultFieldColors
                composerImpl.startGroup(79259602)
                // The mask expression reduces to (changedBits shr 3) and 14. After the final shr 6
                // and 14, only the 896 term leaves any bits, so bits 4–6 of changedBits land in
                // bits 1–3.
                val focusedState =
                    FocusStates.collectFocused(
                        interactionSource, composerImpl,
                        ((((changedBits shl 3) and 112) or (((changedBits shl 3) and 896) or ((composerFlags shr 27) and 14))) shr 6) and 14,
                    )
                // Priority runs disabled, then checked, then focused. An enabled, unchecked,
                // focused field gets focusedTrailingColor, while a checked one gets
                // errorTrailingColor whatever its focus.
                val color = if (!enabled)
                    defaultColors.disabledTrailingColor
                else if (checked)
                    defaultColors.errorTrailingColor
                else if (focusedState.value as Boolean)
                    defaultColors.focusedTrailingColor
                else defaultColors.unfocusedTrailingColor
                val colorState =
                    StateFactory.rememberUpdatedState(ColorValue(color), composerImpl)
                composerImpl.endGroup(false)
                trailingColor = (colorState.value as ColorValue).packed
                composerImpl.endGroup(false)
            } else {
                composerImpl.startGroup(-1083197162)
                trailingColor =
                    (colorsProvider.trailingIconColor(enabled, checked, composer).value as ColorValue).packed
                composerImpl.endGroup(false)
            }
            val trailingLambda =
                if (uncheckedIcon == null) null
                else com.bumptech.glide.c_2.l(
                    composer, -1894727196,
                    IconContent(uncheckedIcon, trailingColor, 1),
                )

            // Ordinal 0 uses the filled layout and ordinal 1 the outlined layout with a remembered
            // label size. Any other ordinal opens and closes an empty group and lays out nothing.
            when (variant.ordinal) {
                0 -> {
                    composerImpl.startGroup(-1083196826)
                    // The last argument packs changed bits for the layout. The progress slot in
                    // dirty (bits 1–3) moves by 21 into bits 22–24 (mask 29360128), beside bits
                    // taken from composerFlags and changedBits.
                    FilledFieldLayout.layout(
                        semanticsModifier, thumbContent, labelLambda,
                        placeholderLambda, leadingLambda, trailingLambda,
                        thumbVisible, progress, shape, composer,
                        (composerFlags shr 6 and 3670016) or
                                (composerFlags shr 3 and 112) or
                                (dirty shl 21 and 29360128) or
                                (changedBits shl 18 and 234881024),
                    )
                    composerImpl.endGroup(false)
                }
                1 -> {
                    // The label size state is created only when the remembered slot is still
                    // empty, starting at SizeValue.zero. Later passes reuse the same state object.
                    var sizeHolder: Any? = GroupHelpers.startAndRemember(composerImpl, -1083196270, -492369756)
                    if (sizeHolder === empty) {
                        val zero = SizeValue.zero
                        sizeHolder = StateFactory.mutableStateOf(SizeValue(zero), Sentinel.structuralPolicy)
                        composerImpl.updateRememberedValue(sizeHolder)
                    }
                    composerImpl.endGroup(false)
                    val labelSize = sizeHolder as MutableStateValue
                    val containerLambda = com.bumptech.glide.c_2.l(
                        composer, 139886979,
                        SwitchContent(labelSize, shape, stateContent, changedBits, 10),
                    )
                    composerImpl.startGroup(511388516)
                    val sizeChanged = composerImpl.changed(progress) or composerImpl.changed(labelSize)
                    var sizeCallback: Any? = composerImpl.rememberedValue()
                    // The size callback is recreated when progress or labelSize changes; otherwise
                    // the remembered instance is reused.
                    if (sizeChanged || sizeCallback === empty) {
                        sizeCallback = SizeCallback(progress, labelSize, 1)
                        composerImpl.updateRememberedValue(sizeCallback)
                    }
                    composerImpl.endGroup(false)
                    val onLabelSize = sizeCallback as Function1<*, *>
                    // The second changed word moves changedBits bits 7–9 into bits 1–3.
                    OutlinedFieldLayout.layout(
                        semanticsModifier, thumbContent, placeholderLambda,
                        labelLambda, leadingLambda, trailingLambda,
                        thumbVisible, progress, onLabelSize, containerLambda,
                        shape, composer,
                        (composerFlags shr 3 and 112) or
                                805306368 or
                                (composerFlags shr 6 and 3670016) or
                                (dirty shl 21 and 29360128),
                        (changedBits shr 6) and 14,
                    )
                    composerImpl.endGroup(false)
                }
                else -> {
                    composerImpl.startGroup(-1083194783)
                    composerImpl.endGroup(false)
                }
            }
        } else {
            // Nothing relevant changed and skipping is allowed, so the whole group is skipped and
            // the content from the previous pass stays.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
