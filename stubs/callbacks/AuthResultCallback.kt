// Stands in for BiometricPrompt.AuthenticationCallback: receiver of authentication results.
package callbacks

interface AuthResultCallback
