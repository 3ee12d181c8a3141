// Stand-in for AppCompat's MenuItem wrapper around a support menu item.
package q

import android.content.Context
import android.view.MenuItem

class r_2(val a: Context, val b: q1.a_2) : MenuItem by b
