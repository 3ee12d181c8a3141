/*
 * Holds a mutable pin count that starts at zero.
 */
package app.prefetch

class LazyItemHost {
    var pins = 0
}
