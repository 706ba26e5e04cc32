/*
 * Holds a single VectorGraphic as a read-only property.
 */
package unnamed

class VectorHolder(val vector: VectorGraphic)
