// Stand-in for two Compose values: one computed on request, one built from a target and a float.
package L

class C0_2(val a: () -> Any?) {
    fun c(): Any? = a()
}

class A0_2(val a: D.X_2, val b: Float)
