package app.lambdas

import functions.ContentFunction
import geometry.SizeValue
import graphics.ColorValue
import interaction.InteractionSource
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.ComposerImpl
import shapes.ShapeSpec

class SwitchBodyComposableTest {
    private val composer = ComposerImpl(listOf("s0", "s1", "s2", "s3"))
    private val source = InteractionSource()
    private val calls = ArrayList<String>()
    private fun part(name: String) = ContentFunction { c, _ ->
        val l = (c as ComposerImpl).locals
        calls.add("$name ${l["contentColor"]} ${l["cutout"]?.let { (it as SizeValue).width }}")
        if (name == "label") SizeValue.of(10f, 4f) else null
    }

    private fun compose(variant: FieldVariant, text: String = "", checked: Boolean = false, progress: Float = 0.5f, alpha: Float = 1f) {
        val body = SwitchBodyComposable(part("label"), part("placeholder"), text, checked, 0,
            DefaultFieldColors(1, 2, 3, 4, 5, 6, 7, 8, 9), true, source, 0, part("leading"), part("trailing"),
            variant, part("field"), true, object : ShapeSpec {}, false, part("container"))
        composer.startGroup(1)
        body.invoke(progress, ColorValue(10), ColorValue(20), alpha, composer, 8192)
        composer.endGroup(false)
    }

    @Test fun filledComposesPartsThenSkips() {
        compose(FieldVariant.Filled)
        assertEquals(listOf("leading 1 null", "trailing 5 null", "label 10 null", "placeholder 8 null", "field null null"), calls)
        compose(FieldVariant.Filled)
        assertEquals(5, calls.size)
        calls.clear()
        compose(FieldVariant.Filled, alpha = 0f)
        assertEquals(listOf("leading 1 null", "trailing 5 null", "label 10 null", "field null null"), calls)
    }

    @Test fun placeholderNeedsEmptyTextAndColoursFollowState() {
        source.focused = true
        compose(FieldVariant.Filled, text = "x")
        assertEquals(listOf("leading 1 null", "trailing 4 null", "label 10 null", "field null null"), calls)
        calls.clear()
        compose(FieldVariant.Filled, text = "x", checked = true, progress = 1f)
        assertEquals(listOf("leading 3 null", "trailing 7 null", "label 10 null", "field null null"), calls)
    }

    @Test fun outlinedKeepsLabelSizeForCutout() {
        compose(FieldVariant.Outlined)
        assertEquals("container null 0.0", calls[0])
        assertEquals(6, calls.size)
        calls.clear()
        compose(FieldVariant.Outlined, progress = 1f)
        assertEquals("container null 5.0", calls[0])
        calls.clear()
        compose(FieldVariant.Outlined, progress = 0f)
        assertEquals("container null 10.0", calls[0])
    }
}
