// Stands in for Compose's DrawScope lambda type.
package drawing

interface DrawBlock
