/*
 * Marker interface for animation specs; it declares no members.
 */
package app.anim

interface TimedSpec
