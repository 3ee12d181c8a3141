/*
 * Wraps a single ColorFilter, which is applied when a bitmap is drawn.
 */
package app.paint

import android.graphics.ColorFilter

class FilterHolder(val filter: ColorFilter)
