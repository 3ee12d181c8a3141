// Stand-in for a holder of the view an input connection is made for.
package N0

import android.view.View

class C_2(val a: View)
