/*
 * Abstract base type that Shape.createOutline returns and that RectShape and ShapeOutline extend.
 */
package app.paint

abstract class Outline
