// Stand-in for Compose runtime's identity set of changed values
package collections

class ValueSet : java.util.LinkedHashSet<Any>()
