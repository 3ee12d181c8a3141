// Stand-in for a Compose value built from a target and a list.
package H

class K_2(val a: c0.i_2, val b: List<*>)
