// Stand-in for a multi-case lambda; case 25 adds the polymorphic descriptor's elements.
package A

class u_2(val a: Any?, val b: Int) : (MutableList<String>) -> Unit {
    override fun invoke(elements: MutableList<String>) {
        when (b) {
            25 -> {
                elements.add("type")
                elements.add("value")
            }
        }
    }
}
