// Stands in for AndroidX Biometric's context wrapper around the client activity.
package compat

import androidx.fragment.app.FragmentActivity

class ActivityHolder(val activity: FragmentActivity)
