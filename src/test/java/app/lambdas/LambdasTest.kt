package app.lambdas

import animation.AnimationSpec
import com.google.android.gms.wallet.button.PayButton
import functions.NoArgFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import semantics.PropertyKeys
import semantics.SemanticsConfig
import units.DensityInfo

@RunWith(RobolectricTestRunner::class)
class LambdasTest {
    private val density = object : DensityInfo { override val density = 2f }

    @Test fun anchorsUseDensitySetBefore() {
        val holder = DrawerStateHolder(DrawerPosition.Closed)
        AnchorStateUpdater(holder, density, -300f).invoke()
        assertSame(density, holder.density)
        assertEquals(mapOf(DrawerPosition.Closed to -300f, DrawerPosition.Open to 0f), holder.anchoredState.anchors)
        assertEquals(-300f, holder.anchoredState.offset, 0f)
        assertEquals(800f, holder.anchoredState.velocityThreshold, 0f)
    }

    @Test fun sheetHolderGetsDensity() {
        val confirm = ButtonStateLambda(0, null, false)
        val holder = StateHolderFactory(SheetPosition.Hidden, density, object : AnimationSpec {}, confirm, true).invoke() as SheetStateHolder
        assertSame(density, holder.density)
        assertEquals(SheetPosition.Hidden, holder.currentValue)
        assertSame(confirm, holder.confirmValueChange)
        assertTrue(holder.skipPartiallyExpanded)
    }

    @Test fun descriptionOnlyWhenEnabled() {
        val config = SemanticsConfig()
        ButtonStateLambda(0, "d", false).invoke(config)
        assertTrue(config.props.isEmpty())
        ButtonStateLambda(0, "d", true).invoke(config)
        assertEquals("d", config.props[PropertyKeys.description])
    }

    @Test fun payButtonFollowsEnabled() {
        val button = PayButton(RuntimeEnvironment.getApplication())
        var clicks = 0
        ButtonStateLambda(1, object : NoArgFunction { override fun invoke() = clicks++ }, true).invoke(button)
        assertEquals(1f, button.alpha, 0f)
        assertTrue(button.isEnabled)
        button.performClick()
        assertEquals(1, clicks)
        ButtonStateLambda(1, null, false).invoke(button)
        assertEquals(0.5f, button.alpha, 0f)
        assertFalse(button.isEnabled)
        assertFalse(button.hasOnClickListeners())
    }
}
