/*
 * The two text field styles, filled and outlined.
 */
package app.lambdas

enum class FieldVariant { Filled, Outlined }
