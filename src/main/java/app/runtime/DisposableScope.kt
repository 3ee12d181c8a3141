/*
 * Empty marker class with no members.
 */
package app.runtime

class DisposableScope
