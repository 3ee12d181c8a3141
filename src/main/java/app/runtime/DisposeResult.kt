/*
 * Interface for objects that release something through dispose().
 */
package app.runtime

interface DisposeResult {
    fun dispose()
}
