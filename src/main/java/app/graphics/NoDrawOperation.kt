/*
 * Draw callback that draws only the content and adds nothing.
 */
package app.graphics

import app.drawstyle.DrawScope

object NoDrawOperation {
    val EMPTY: (Any?) -> Any? = { (it as DrawScope).drawContent() }
}
