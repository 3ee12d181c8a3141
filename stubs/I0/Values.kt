// Stand-in for two Compose UI values: a holder and the value built from its content.
package I0

class s_2(val d: Any?)

class f_2(val a: Any?)
