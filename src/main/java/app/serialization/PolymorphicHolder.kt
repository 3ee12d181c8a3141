/*
 * Pairs a base class reference with its annotation list.
 */
package app.serialization

class PolymorphicHolder(val baseClass: ClassRef, val annotations: List<Annotation>)
