/*
 * Mutable holder for an input session, which may be null.
 */
package app.session

class InputSessionHolder(var session: Any?)
