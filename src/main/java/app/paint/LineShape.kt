/*
 * Outline whose geometry is a single RoundRect.
 */
package app.paint

import app.geometry.RoundRect

class LineShape(val roundRect: RoundRect) : Outline()
