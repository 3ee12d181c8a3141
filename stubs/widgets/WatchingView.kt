// Stands in for a view that shows what its source gives and re-reads it on change.
package widgets

import android.content.Context
import android.view.View

open class WatchingView(context: Context) : View(context) {
  @JvmField var watched: (() -> Any?)? = null

  fun refresh() {
    tag = watched?.invoke()
  }
}
