// Stand-in for a JCA context (provider choice) of a JWS provider.
package k7

class a_2
