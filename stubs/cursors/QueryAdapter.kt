// Stands in for android.widget.CursorAdapter: rows come from the cursor while its data is valid.
package cursors

import android.database.Cursor
import android.widget.BaseAdapter

abstract class QueryAdapter(@JvmField var cursor: Cursor?, @JvmField var autoRequery: Boolean) : BaseAdapter() {
  @JvmField var dataValid = cursor != null

  override fun getCount() = if (dataValid) cursor!!.count else 0

  override fun getItem(position: Int): Any? = if (dataValid && cursor!!.moveToPosition(position)) cursor else null

  /**
   * Returns the position, unlike CursorAdapter, which returns the row's _id value.
   */
  override fun getItemId(position: Int) = position.toLong()
}
