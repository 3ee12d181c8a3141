// Stand-in for an obfuscated click listener class of AppCompat (kind 2 runs the function)
package androidx.appcompat.widget

import android.view.View

class c_2(val function: () -> Any?, kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) { function.invoke() }
}
