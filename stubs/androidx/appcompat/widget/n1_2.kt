// Stands in for AppCompat's SuggestionsAdapter: one text row per cursor row.
package androidx.appcompat.widget

import android.database.Cursor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cursors.QueryAdapter

class n1_2(cursor: Cursor?, autoRequery: Boolean) : QueryAdapter(cursor, autoRequery) {
  init {
    // Its change observer is registered on the cursor as it is built.
    cursor?.registerContentObserver(app.compat.ObserverBridge(this))
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
    (convertView as? TextView ?: TextView(parent.context)).also { it.text = (getItem(position) as Cursor).getString(0) }
}
