// Stands in for javax.inject.Provider: gives a value on request.
package di

interface Source {
    fun get(): Any?
}
