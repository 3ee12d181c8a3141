package app.lambdas

import geometry.SizeValue
import graphics.ColorValue
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.Composer
import runtime.ComposerImpl

class SwitchBodyComposableTest {
    private val composer = ComposerImpl(listOf("s0", "s1", "s2", "s3"))
    private val source = interaction.InteractionSource()
    private val calls = ArrayList<String>()
    /**
     * Each part records its name plus contentColor, or the cutout width when there is no colour.
     * Only the label returns a size, built from fontSize and 4.
     */
    private fun part(name: String) = { c: Composer, _: Int ->
        val l = (c as ComposerImpl).locals
        calls.add("$name ${l["contentColor"] ?: (l["cutout"] as SizeValue?)?.width}")
        if (name == "label") SizeValue.of(l["fontSize"] as Float, 4f) else null
    }

    private fun compose(variant: FieldVariant, text: String = "", checked: Boolean = false, progress: Float = .5f, alpha: Float = 1f, on: Boolean = true): List<String> {
        calls.clear()
        val body = SwitchBodyComposable(part("label"), part("placeholder"), text, checked, 0,
            DefaultFieldColors(1, 2, 3, 4, 5, 6, 7, 8, 9), on, source, 0, part("leading"), part("trailing"),
            variant, part("field"), true, object : shapes.ShapeSpec {}, false, part("container"))
        // The group wraps the call so a repeat with equal inputs can be skipped. The 8192 flag
        // value is passed as it stands.
        composer.startGroup(1)
        body.invoke(progress, ColorValue(10), ColorValue(20), alpha, composer, 8192)
        composer.endGroup(false)
        return calls
    }

    @Test fun filledComposesPartsThenSkips() {
        assertEquals(listOf("leading 1", "trailing 5", "label 10", "placeholder 8", "field null"), compose(FieldVariant.Filled))
        // Identical inputs a second time compose nothing.
        assertEquals(listOf<String>(), compose(FieldVariant.Filled))
        // Alpha 0 drops the placeholder.
        assertEquals(listOf("leading 1", "trailing 5", "label 10", "field null"), compose(FieldVariant.Filled, alpha = 0f))
        source.focused = true
        // Focus with text changes the trailing colour from 5 to 4 and omits the placeholder.
        assertEquals(listOf("leading 1", "trailing 4", "label 10", "field null"), compose(FieldVariant.Filled, "x", progress = 1f))
        assertEquals(listOf("leading 3", "trailing 7"), compose(FieldVariant.Filled, "x", true).take(2))
        // Disabled picks colours 2 and 6 and placeholder colour 9.
        assertEquals(listOf("leading 2", "trailing 6", "label 10", "placeholder 9"), compose(FieldVariant.Filled, checked = true, progress = 1f, on = false).take(4))
    }

    @Test fun outlinedKeepsLabelSizeForCutout() {
        assertEquals(listOf("container 0.0", "leading 1", "trailing 5", "label 10", "placeholder 8", "field null"), compose(FieldVariant.Outlined))
        // The cutout width follows progress: 0 at 0.5, 7 at 1 and 12 at 0. This needs the label's
        // size to reach the container.
        assertEquals("container 7.0", compose(FieldVariant.Outlined, progress = 1f)[0])
        assertEquals("container 12.0", compose(FieldVariant.Outlined, progress = 0f)[0])
    }
}
