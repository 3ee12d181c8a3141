// Stand-in for a holder of the view a text input service works on.
package e4

class k_2(var b: Any?)
