// Stand-in for Compose foundation's clickable nodes and focus requester node.
package C

class z_2 {
    val e = HashMap<Any, Any?>()
}

class A_2(val u: () -> Any?)

class M_2 : f0.m()
