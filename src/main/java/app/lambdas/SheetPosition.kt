/*
 * The three sheet positions: hidden, expanded and partially expanded.
 */
package app.lambdas

enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }
