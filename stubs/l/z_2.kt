// Stand-in for AppCompat's delegate, holding its context.
package l

import android.content.Context

class z_2(val o: Context)
