/*
 * Opaque node reference with no members.
 */
package app.nodes

class NodeRef
