/*
 * Tests lambda holders. AnchorStateUpdater and StateHolderFactory build drawer and sheet state
 * objects that carry the supplied density. ButtonStateLambda's case number chooses between writing
 * a semantics description (case 0) and configuring a PayButton (case 1).
 */
package app.lambdas

import com.google.android.gms.wallet.button.PayButton
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import semantics.*

@RunWith(RobolectricTestRunner::class)
class LambdasTest {
    // Density 2 is passed to every holder so its identity can be checked on the resulting state.
    private val density = object : units.DensityInfo { override val density = 2f }

    @Test fun holdersGetDensityFirst() {
        val holder = DrawerStateHolder(DrawerPosition.Closed)
        // With offset -300, the closed anchor sits at -300 and the open anchor at 0, and the state
        // starts at the closed offset.
        AnchorStateUpdater(holder, density, -300f).invoke()
        val s = holder.anchoredState
        assertEquals(listOf(density, mapOf(DrawerPosition.Closed to -300f, DrawerPosition.Open to 0f), -300f, 800f),
            listOf(holder.density, s.anchors, s.offset, s.velocityThreshold))
        val confirm = ButtonStateLambda(0, null, false)
        // The factory returns Any, so the cast is needed to read the sheet's fields.
        val sheet = StateHolderFactory(SheetPosition.Hidden, density, object : animation.AnimationSpec {}, confirm, true).invoke() as SheetStateHolder
        assertEquals(listOf(density, SheetPosition.Hidden, confirm, true),
            listOf(sheet.density, sheet.currentValue, sheet.confirmValueChange, sheet.skipPartiallyExpanded))
    }

    @Test fun descriptionOnlyWhenEnabled() {
        val config = SemanticsConfig()
        // With the flag false, nothing is written to the config; with true, the description lands
        // under PropertyKeys.description.
        ButtonStateLambda(0, "d", false).invoke(config)
        assertTrue(config.props.isEmpty())
        ButtonStateLambda(0, "d", true).invoke(config)
        assertEquals("d", config.props[PropertyKeys.description])
    }

    @Test fun payButtonFollowsEnabled() {
        val button = PayButton(RuntimeEnvironment.getApplication())
        var clicks = 0
        ButtonStateLambda(1, { clicks++ }, true).invoke(button)
        // Enabled, the button has alpha 1, is enabled, and its click runs the callback once.
        // Disabled with a null callback, it has alpha 0.5, is not enabled and keeps no click
        // listener.
        val on = listOf(button.alpha, button.isEnabled, button.performClick(), clicks)
        ButtonStateLambda(1, null, false).invoke(button)
        assertEquals(listOf(1f, true, true, 1, 0.5f, false, false), on + button.alpha + button.isEnabled + button.hasOnClickListeners())
    }
}
