// Stand-in for a DataStore value built from a serializer.
package O6

class o_2(val a: N1.h_2)
