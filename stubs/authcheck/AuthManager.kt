// Stands in for AndroidX BiometricManager: asks the platform whether the authenticators can be used.
package authcheck

import android.hardware.biometrics.BiometricManager
import compat.ActivityHolder

class AuthManager(private val holder: ActivityHolder) {
    fun canAuthenticate(authenticators: Int): Int =
        holder.activity.getSystemService(BiometricManager::class.java)!!.canAuthenticate(authenticators)
}
