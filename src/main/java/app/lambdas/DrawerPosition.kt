/*
 * The two drawer positions, closed and open.
 */
package app.lambdas

enum class DrawerPosition { Closed, Open }
