/*
 * View attachment flag, starting true; DisposableAction variant 0 clears it.
 */
package app.compat

class AttachedView {
    var attached = true
}
