// Stand-in for a multi-case broadcast receiver; case 2 tells the binder that the watched state changed.
package I6

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class B_2(val a: app.compat.BroadcastBinder, val b: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (b) {
            2 -> a.onDetachInternal()
        }
    }
}
