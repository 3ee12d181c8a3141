// Stand-in for a Compose UI type, used only as a value.
package c0

open class i_2
