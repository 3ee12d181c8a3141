// Stand-in for the support library's SupportMenuItem.
package q1

import android.view.MenuItem

interface a_2 : MenuItem
