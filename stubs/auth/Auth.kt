// Stands in for AndroidX Biometric's prompt fragment, its view model, prompt info and show runnable.
package auth

import android.app.KeyguardManager
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import callbacks.AuthResultCallback
import component.Holder
import java.util.concurrent.Executor
import javax.crypto.Cipher

class PromptSettings(val allowedAuthenticators: Int)

class AuthViewModel {
    var promptInfo: PromptSettings? = null
    var cryptoObject: Cipher? = null
    var credentialText: CharSequence? = null
    var hidePrompt = false
    var delayShow = false
    var promptShowing = false
    var executor: Executor? = null
    var callback: AuthResultCallback? = null
}

class AuthFragment : Fragment() {
    val viewModel by lazy { Holder(activity!!).obtain(AuthViewModel::class.java) as AuthViewModel }
    val handler = Handler(Looper.getMainLooper())

    fun usesDeviceCredential() = viewModel.promptInfo!!.allowedAuthenticators and 32768 != 0

    /**
     * Passes no title or description and uses startActivity, so no result comes back; AndroidX
     * launches this intent for a result.
     */
    fun launchConfirmCredential() {
        activity!!.getSystemService(KeyguardManager::class.java)!!.createConfirmDeviceCredentialIntent(null, null)
            ?.let { activity!!.startActivity(it) }
    }

    fun showPrompt() {
        viewModel.promptShowing = true
    }
}

class ShowPromptRunnable(private val fragment: AuthFragment) : Runnable {
    override fun run() = fragment.showPrompt()
}
