// Stand-in for kotlin's Throwable.addSuppressed called as a static
package errors

object Throwables {
    fun addSuppressed(target: Throwable, suppressed: Throwable) = target.addSuppressed(suppressed)
}
