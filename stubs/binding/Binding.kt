// Stand-in for AndroidX ViewBinding
package binding

import android.view.View

interface Binding {
    val root: View
}
