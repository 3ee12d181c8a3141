/*
 * Robolectric tests that drive TypedHolder through several constructors, each choosing a separate
 * behaviour: content info wrapping and counting, a signing call, biometric prompt setup, provider
 * building, window layout listeners, enabled state, and delayed menu removal. A set-up
 * FragmentActivity, an inline executor and manual main-looper idling let the tests check prompt
 * and menu timing step by step.
 */
package app.biometric

import android.app.Activity
import android.content.ClipData
import android.hardware.biometrics.BiometricManager
import android.os.*
import android.view.ContentInfo
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.lambdas.R
import auth.*
import com.google.android.gms.internal.fido.*
import com.google.android.gms.tasks.TaskCompletionSource
import component.Holder
import fidoapi.*
import fidodata.SigningRequest
import java.time.Duration
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import java.util.function.Consumer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import ui.SwitchHost
import windowcallback.LayoutInfoCallback

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    /**
     * setup() runs the activity through to resumed and visible before any test uses it.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Runs each task at once on the caller's thread, so the tests stay single-threaded.
     */
    private val executor = Executor { it.run() }
    /**
     * Advances the paused main looper by ms milliseconds and runs only the messages due by then.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The shadow lets a test choose what the system biometric manager reports.
     */
    private fun canAuthenticate(b: Boolean) =
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(b)
    private fun frag() = activity.supportFragmentManager.D("androidx.biometric.BiometricFragment")
    /**
     * The tests read prompt state from this view model after each authenticate call.
     */
    private fun vm() = Holder(activity).obtain(AuthViewModel::class.java) as AuthViewModel

    /**
     * Wrapping a ContentInfo must return the exact clip and info objects, the source 2 and flags 1
     * from the builder, and a ContentInfoCompat-style toString. The no-argument form counts
     * increments in an AtomicLong. The signing form must pass the very same request to the client
     * and complete the task, so a later trySetResult returns false.
     */
    @Test fun contentInfoCounterAndFido() {
        val clip = ClipData.newPlainText("l", "t")
        val info = ContentInfo.Builder(clip, 2).setFlags(1).build()
        val holder = TypedHolder(info)
        assertSame(clip, holder.a())
        assertSame(info, holder.e())
        assertEquals(2, holder.f()); assertEquals(1, holder.h())
        assertEquals("ContentInfoCompat{$info}", holder.toString())
        val counter = TypedHolder()
        counter.increment(); counter.increment()
        assertEquals(2L, (counter.value as AtomicLong).get())
        val request = SigningRequest()
        var sent: SigningRequest? = null
        val task = TaskCompletionSource<Any?>()
        // The zzs object records the request it receives and answers "signed" at once.
        TypedHolder(FidoClient(), request).accept(zzp(object : zzs {
            override fun zzc(callback: ResultCallback, request: SigningRequest) { sent = request; callback.onResult("signed") }
        }), task)
        assertSame(request, sent)
        assertFalse(task.trySetResult("again"))
    }

    /**
     * A null settings argument throws IllegalArgumentException, and a holder built from (null, 3)
     * returns normally for real settings. After the activity state is saved, the call must back
     * off without throwing: no fragment is added, and promptShowing stays false.
     */
    @Test fun authenticateRefusesOrOnlyLogs() {
        assertThrows(IllegalArgumentException::class.java) { TypedHolder(null, 3).authenticate(null) }
        TypedHolder(null, 3).authenticate(PromptSettings(0))
        // Saving state first matters, because fragment transactions committed after state is saved
        // throw.
        controller.saveInstanceState(Bundle())
        TypedHolder(activity, executor, null).authenticate(PromptSettings(0))
        assertNull(frag())
        assertFalse(vm().promptShowing)
    }

    /**
     * The first call adds the prompt fragment and stores the executor, and later calls must reuse
     * that fragment. With canAuthenticate true, settings 32768 or 255 set the device credential
     * password text and keep hidePrompt false. With canAuthenticate false, 32768 alone sets
     * hidePrompt. Settings 15 clear the text.
     */
    @Test fun authenticateReusesFragmentAndSetsCredentialText() {
        val holder = TypedHolder(activity, executor, null)
        holder.authenticate(PromptSettings(0))
        val fragment = frag() as AuthFragment
        assertSame(executor, vm().executor)
        assertTrue(vm().promptShowing)
        canAuthenticate(true)
        holder.authenticate(PromptSettings(32768 or 255))
        assertSame(fragment, frag())
        assertEquals(activity.getString(R.string.confirm_device_credential_password), vm().credentialText)
        assertFalse(vm().hidePrompt)
        canAuthenticate(false)
        holder.authenticate(PromptSettings(32768))
        assertTrue(vm().hidePrompt)
        holder.authenticate(PromptSettings(15))
        assertNull(vm().credentialText)
    }

    /**
     * With delayShow set, showing the prompt waits 600 ms: at 599 ms nothing shows, and one more
     * millisecond shows it.
     */
    @Test fun authenticateDelaysShow600ms() {
        vm().delayShow = true
        TypedHolder(activity, executor, null).authenticate(PromptSettings(15))
        idle(599)
        assertFalse(vm().promptShowing)
        idle(1)
        assertTrue(vm().promptShowing)
    }

    /**
     * A holder built from a null source throws IllegalStateException. Otherwise, each of the last
     * four providers yields a list of a tag followed by the exact objects the first three
     * providers return, so those three are shared. The tags come out as 2, 3, 0, 1.
     */
    @Test fun buildProvidersShareABC() {
        assertThrows(IllegalStateException::class.java) { TypedHolder(null, 0).buildProviders() }
        val p = TypedHolder(Holder(activity), 0).buildProviders()
        assertEquals(listOf(2, 3, 0, 1), listOf(p.d, p.e, p.f, p.g).map {
            val made = it!!.get() as List<*>
            assertSame(p.a!!.get(), made[1]); assertSame(p.b!!.get(), made[2]); assertSame(p.c!!.get(), made[3])
            made[0]
        })
    }

    /**
     * Keeps listeners in a list so the test can inspect registration and removal.
     */
    class Provider {
        val listeners = ArrayList<Consumer<Any>>()
        fun addWindowLayoutInfoListener(activity: Activity, c: Consumer<Any>) { listeners.add(c) }
        fun removeWindowLayoutInfoListener(c: Consumer<Any>) { listeners.remove(c) }
    }

    /**
     * The registration must forward each layout value to the callback and remove its listener on
     * dispose. The SwitchHost form must disable the wrapped view.
     */
    @Test fun windowLayoutListenerAndEnabledState() {
        val provider = Provider()
        val got = ArrayList<Any?>()
        val callback = object : LayoutInfoCallback { override fun accept(info: Any?) { got.add(info) } }
        val reg = TypedHolder(javaClass.classLoader, 0)
            .registerWindowLayoutListener(provider, kotlin.jvm.internal.ClassReference(String::class.java), activity, callback)
        // single() also fails unless exactly one listener was added.
        provider.listeners.single().accept("layout")
        assertEquals(listOf("layout"), got)
        reg.dispose()
        assertTrue(provider.listeners.isEmpty())
        val view = View(activity)
        TypedHolder(SwitchHost(view), 0).setEnabledState(false)
        assertFalse(view.isEnabled)
    }

    /**
     * Three shown menus are stacked as popup levels. Posting for a menu that is not stacked posts
     * nothing. Posting for top at 199 ms has changed nothing; at 200 ms the levels above top are
     * hidden and removed, and subA is pushed and shown. Posting from subA then stacks subB.
     * removeCallbacks cancels a pending post, so 300 ms later the stack is unchanged.
     */
    @Test fun hoverPostsRemovalAndCancels() {
        val (top, mid, last) = List(3) { MenuModel().apply { shown = true } }
        val subA = MenuModel(); val subB = MenuModel()
        val popup = PopupController(Handler(Looper.getMainLooper()))
        listOf(top, mid, last).forEach { popup.levels.add(PopupLevel(it)) }
        val holder = TypedHolder(popup, 0)
        fun menus() = popup.levels.map { it.menu }
        holder.postRemoval(MenuModel(), MenuEntry(true, subA))
        // With a null object, hasMessages matches any message whose what is 0.
        assertFalse(popup.handler.hasMessages(0, null))
        holder.postRemoval(top, MenuEntry(true, subA))
        idle(199)
        assertTrue(mid.shown && last.shown && !subA.shown)
        idle(1)
        assertEquals(listOf(top, subA), menus())
        assertEquals(listOf(true, false, false, true), listOf(top, mid, last, subA).map { it.shown })
        holder.postRemoval(subA, MenuEntry(true, subB))
        idle(200)
        assertEquals(listOf(top, subA, subB), menus()); assertTrue(subA.shown && subB.shown)
        holder.postRemoval(top, MenuEntry(true, subA))
        holder.removeCallbacks(top, MenuEntry(true, subA))
        idle(300)
        assertEquals(listOf(top, subA, subB), menus()); assertTrue(subB.shown)
    }
}
