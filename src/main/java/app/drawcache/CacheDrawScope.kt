/*
 * Density scope for cached drawing: it holds a fixed density, the size and layout direction in
 * Params, and the command produced by the cache in drawResult.
 */
package app.drawcache

import app.cache.CachedDrawCommand
import app.unit.Density

class CacheDrawScope(private val d: Float, size: Long, dir: Int) : Density {
    class Params(private val size: Long, private val dir: Int) {
        fun currentSize() = size
        fun getLayoutDirection() = dir
    }

    val params = Params(size, dir)
    var drawResult: CachedDrawCommand? = null
    override fun density() = d
}
