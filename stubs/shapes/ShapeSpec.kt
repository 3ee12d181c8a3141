// Stand-in for Compose UI's Shape
package shapes

interface ShapeSpec
