package app.lambdas

import animation.AnimationSpec
import com.google.android.gms.wallet.button.PayButton
import functions.NoArgFunction
import org.junit.Assert.*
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
        val s = holder.anchoredState
        assertSame(density, holder.density)
        assertEquals(listOf(mapOf(DrawerPosition.Closed to -300f, DrawerPosition.Open to 0f), -300f, 800f), listOf(s.anchors, s.offset, s.velocityThreshold))
    }

    @Test fun sheetHolderGetsDensity() {
        val confirm = ButtonStateLambda(0, null, false)
        val holder = StateHolderFactory(SheetPosition.Hidden, density, object : AnimationSpec {}, confirm, true).invoke() as SheetStateHolder
        assertEquals(listOf(density, SheetPosition.Hidden, confirm, true),
            listOf(holder.density, holder.currentValue, holder.confirmValueChange, holder.skipPartiallyExpanded))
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
        val on = listOf(button.alpha, button.isEnabled, button.performClick(), clicks)
        ButtonStateLambda(1, null, false).invoke(button)
        assertEquals(listOf(1f, true, true, 1, 0.5f, false, false), on + button.alpha + button.isEnabled + button.hasOnClickListeners())
    }
}
