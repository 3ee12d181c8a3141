/*
 * Puts several unrelated roles into one class. Each constructor records an integer kind and an
 * untyped value, and each method casts value to the type its role needs, so a method only works
 * after the matching constructor. Kind 9 wraps a ContentInfo, kind 7 carries a SigningRequest for
 * a FIDO service, kind 4 counts with an AtomicLong, and kind 3 keeps a FragmentManager for
 * authenticate. The remaining roles depend on the caller passing the right value through the
 * general constructor: window-layout registration through a ClassLoader, provider building from a
 * Holder, popup callback scheduling, and switch state.
 */
package app.biometric

import android.app.Activity
import android.content.ClipData
import android.hardware.biometrics.BiometricManager.Authenticators
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import androidx.appcompat.widget.D1_2
import androidx.appcompat.widget.M0_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2
import app.lambdas.R
import assembly.CombinedSource
import auth.AuthFragment
import auth.AuthViewModel
import auth.PromptSettings
import auth.ShowPromptRunnable
import authcheck.AuthManager
import cache.Memoize
import callbacks.AuthResultCallback
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.TaskCompletionSource
import compat.ActivityHolder
import component.Holder
import component.HolderSource
import cryptoutil.CryptoObjects
import di.Source
import fidoapi.FidoClient
import fidoapi.ResultCallback
import fidodata.SigningRequest
import hover.HoverListener
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import tasks.DeferredAction
import ui.Notifier
import ui.SwitchHost
import ui.Tickable
import windowcallback.LayoutInfoCallback
import windowlayout.ConsumerHandler
import windowlayout.ListenerRegistration

/**
 * Holds a single value whose meaning depends on [kind].
 */
class TypedHolder : M0_2, Tickable, Notifier, com.google.android.gms.common.api.internal.t, HoverListener {
    /**
     * Fixed at construction; within this class only toString reads it.
     */
    @JvmField
    val kind: Int
    /**
     * Role-specific payload; a value of the wrong type, or null, makes the first cast in a method
     * fail.
     */
    @JvmField
    var value: Any? = null

    /**
     * Sets kind only, so value stays null until assigned and every casting method fails until
     * then.
     */
    constructor(kind: Int) {
        this.kind = kind
    }


    override fun a(): ClipData? {
        return (value as ContentInfo).clip
    }

    /**
     * Casts the client and its service to the FIDO internal types, then forwards value as the
     * SigningRequest along with a callback built on completionSource.
     */
    override fun accept(client: Any?, taskCompletionSource: Any?) {
        val fidoClient = client as zzp
        val completionSource = taskCompletionSource as TaskCompletionSource<*>
        val resultCallback = ResultCallback(completionSource)
        (fidoClient.service as zzs).zzc(resultCallback, value as SigningRequest)
    }

    /**
     * client is not stored; only the request is kept, under kind 7.
     */
    constructor(client: FidoClient, signRequest: SigningRequest) {
        kind = 7
        value = signRequest
    }

    /**
     * Counter role: kind 4 with a fresh AtomicLong that starts at zero.
     */
    constructor() {
        kind = 4
        value = AtomicLong()
    }

    /**
     * The atomic add loses no count under concurrent calls; three calls leave 3.
     */
    override fun increment() {
        (value as AtomicLong).getAndAdd(1)
    }

    /**
     * General constructor; the caller must pair value with the type the intended methods cast to.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }


    /**
     * Needs value to be a FragmentManager, as set by the kind 3 constructor. It logs and returns
     * in three cases: no manager, O() is true, or the fragment has no activity. Otherwise it
     * stores promptInfo on the view model and then does one of three things: launches credential
     * confirmation, posts the prompt for later, or shows it at once.
     */
    fun authenticate(promptInfo: PromptSettings?) {
        // Throws IllegalArgumentException on null, before any other check runs.
        require(promptInfo != null) { "PromptInfo cannot be null." }
        val fragmentManager = value as FragmentManager?
        if (fragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            return
        }

        if (fragmentManager.O()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
            return
        }

        // Find or create the BiometricFragment instance.
        // Lookup by tag reuses one fragment across calls instead of adding a second.
        var biometricFragment = fragmentManager.D("androidx.biometric.BiometricFragment") as AuthFragment?
        if (biometricFragment == null) {
            // Added under the same tag the lookup above uses, so a later call finds this instance;
            // the transaction calls run before the fragment's activity is read.
            biometricFragment = AuthFragment()
            val fragmentTransaction = a_2(fragmentManager)
            fragmentTransaction.c(0, biometricFragment, "androidx.biometric.BiometricFragment", 1)
            fragmentTransaction.e(true)
            fragmentManager.z(true)
            fragmentManager.F()
        }

        // Non-null here, because the fragment was either found or just created.
        val activity = biometricFragment!!.activity
        if (activity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
            return
        }
        val viewModel = biometricFragment.viewModel
        viewModel.promptInfo = promptInfo
        var allowedAuthenticators = promptInfo.allowedAuthenticators
        // Zero means unset; the local value feeds only the crypto check below.
        if (allowedAuthenticators == 0) {
            // Default value of allowedAuthenticators.
            allowedAuthenticators = Authenticators.BIOMETRIC_WEAK
        }
        // A crypto object is created only below API 30 and only when the value is exactly
        // BIOMETRIC_STRONG, so a combined flag value clears it. Clearing it on every other path
        // keeps an object from an earlier call from surviving.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && allowedAuthenticators == Authenticators.BIOMETRIC_STRONG) {
            viewModel.cryptoObject = CryptoObjects.create()
        } else {
            viewModel.cryptoObject = null
        }
        if (biometricFragment.usesDeviceCredential()) {
            biometricFragment.viewModel.credentialText = biometricFragment.getString(R.string.confirm_device_credential_password)
        } else {
            biometricFragment.viewModel.credentialText = null
        }
        // Credential confirmation replaces the prompt only when the fragment uses device
        // credential and canAuthenticate(BIOMETRIC_WEAK) returns non-zero; hidePrompt is set
        // before launching.
        if (biometricFragment.usesDeviceCredential() && ActivityHolder(activity).let { AuthManager(it).canAuthenticate(Authenticators.BIOMETRIC_WEAK) } != 0) {
            biometricFragment.viewModel.hidePrompt = true
            biometricFragment.launchConfirmCredential()
        } else if (biometricFragment.viewModel.delayShow) {
            val handler = biometricFragment.handler
            // With delayShow set, the prompt is shown 600 ms later rather than immediately.
            handler.postDelayed(ShowPromptRunnable(biometricFragment), 600L)
        } else {
            biometricFragment.showPrompt()
        }
    }

    /**
     * Removes only callbacks and messages posted with token; postRemoval posts its action with the
     * menu as that token.
     */
    override fun removeCallbacks(token: MenuModel, item: MenuEntry) {
        val handler = (value as PopupController).handler
        handler.removeCallbacksAndMessages(token)
    }

    override fun e(): ContentInfo {
        return value as ContentInfo
    }

    override fun f(): Int {
        return (value as ContentInfo).source
    }

    /**
     * Needs value to be a Holder and throws IllegalStateException when it is null. The fields a
     * and b are memoized HolderSources with indices 0 and 2, while c is an unmemoized HolderSource
     * with index 1. The fields d to g are memoized CombinedSources built over a, b and c with
     * indices 2, 3, 0 and 1.
     */
    fun buildProviders(): D1_2 {
        val component = value as Holder? ?: throw IllegalStateException(Holder::class.java.canonicalName + " must be set")
        val instance = D1_2()
        instance.a = Memoize.of(HolderSource(component, 0))
        val provider = Memoize.of(HolderSource(component, 2))
        instance.b = provider
        val provider2 = HolderSource(component, 1)
        instance.c = provider2
        // provider and provider2 are the same objects stored in b and c, so all four combined
        // sources share one a, b and c.
        instance.d = Memoize.of(CombinedSource(instance.a as Source, provider, provider2, 2))
        instance.e = Memoize.of(CombinedSource(instance.a as Source, instance.b as Source, instance.c as HolderSource, 3))
        instance.f = Memoize.of(CombinedSource(instance.a as Source, instance.b as Source, instance.c as HolderSource, 0))
        instance.g = Memoize.of(CombinedSource(instance.a as Source, instance.b as Source, instance.c as HolderSource, 1))
        return instance
    }

    override fun h(): Int {
        return (value as ContentInfo).flags
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 9 gets a custom string, which embeds the ContentInfo's own toString.
            9 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    constructor(contentInfo: ContentInfo) {
        kind = 9
        value = contentInfo
    }

    /**
     * Both null checks throw IllegalArgumentException before anything is stored. The support
     * FragmentManager becomes value for authenticate, and the executor and the nullable callback
     * go onto the view model obtained through Holder.
     */
    constructor(activity: FragmentActivity?, executor: Executor?, callback: AuthResultCallback?) {
        kind = 3
        requireNotNull(activity) { "FragmentActivity must not be null." }
        requireNotNull(executor) { "Executor must not be null." }
        val supportFragmentManager = activity.supportFragmentManager
        val viewModel = Holder(activity).obtain(AuthViewModel::class.java) as AuthViewModel
        value = supportFragmentManager
        viewModel.executor = executor
        viewModel.callback = callback
    }

    // window layout

    val consumerClass: Class<*>
        get() {
            // value must be a ClassLoader, and each read of this property calls loadClass again.
            return (value as ClassLoader).loadClass("java.util.function.Consumer")
        }

    /**
     * Creates a proxy implementing Consumer from value's loader that routes calls to
     * ConsumerHandler, and registers it through reflection with
     * addWindowLayoutInfoListener(activity, proxy). It returns the remove method, the provider and
     * that same proxy, so exactly this instance can be unregistered later. Reflection errors
     * propagate to the caller.
     */
    @Throws(Throwable::class)
    fun registerWindowLayoutListener(provider: Any, windowLayoutInfoListener: kotlin.jvm.internal.ClassReference, activity: Activity, compat: LayoutInfoCallback): ListenerRegistration {
        val loader = value as ClassLoader
        val wrappedListener = ConsumerHandler(windowLayoutInfoListener, compat)
        val consumerClass = consumerClass
        val consumerObj: Any = Proxy.newProxyInstance(
            loader,
            arrayOf<Class<*>?>(consumerClass),
            wrappedListener
        )

        val providerClass = provider.javaClass
        val classes = arrayOf<Class<*>?>(Activity::class.java, consumerClass)
        val addFun = providerClass.getMethod("addWindowLayoutInfoListener", *classes)
        addFun.invoke(provider, activity, consumerObj)
        val removeListenerMethod = provider
            .javaClass
            .getMethod("removeWindowLayoutInfoListener", consumerClass)
        return ListenerRegistration(removeListenerMethod, provider, consumerObj)
    }

    fun setEnabledState(enabled: Boolean) {
        // Expects a SwitchHost in value and passes its anchor, together with the flag, to its
        // controller.
        val host = value as SwitchHost
        val controller = host.controller
        controller.setState(host.anchor, enabled)
    }

    /**
     * First clears every pending callback on the handler, then looks for the level whose menu is
     * this menu by identity and returns if none matches.
     */
    override fun postRemoval(menu: MenuModel, item: MenuEntry) {
        val controller = value as PopupController
        controller.handler.removeCallbacksAndMessages(null)
        val list = controller.levels
        var i = 0
        val size = list.size
        // Linear search; i ends as the matching index, or -1 when nothing matches.
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (menu === (list[i] as PopupLevel).menu) {
                break
            }
            i++
        }
        if (i == -1) {
            return
        }

        val next = i + 1
        // With levels [A, B], menu A yields B as the next level and menu B yields null.
        val nextLevel: PopupLevel? = if (next < list.size) list[next] as PopupLevel else null
        // The action is posted with menu as its token, so removeCallbacks for that menu can cancel
        // it before it runs.
        val action = DeferredAction(this, nextLevel, item, menu, 8)
        // Uses the uptime clock that postAtTime expects, so the 200 ms delay is not affected by
        // wall-clock changes.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        controller.handler.postAtTime(action, menu, uptimeMillis)
    }
}
