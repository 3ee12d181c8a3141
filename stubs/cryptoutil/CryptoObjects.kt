// Stands in for AndroidX Biometric's CryptoObjectUtils: a throwaway cipher that forces strong biometrics.
package cryptoutil

import javax.crypto.Cipher
import javax.crypto.KeyGenerator

object CryptoObjects {
    @JvmStatic
    fun create(): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        .apply { init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("AES").generateKey()) }
}
