/*
 * release closes the wrapped Closeable and passes on any exception it throws.
 */
package app.io

import java.io.Closeable

class ClosingHandle(private val c: Closeable) {
    fun release() = c.close()
}
