// Stand-in for LiteRT's TensorBuffer (com.google.ai.edge.litert, not served by the registry):
// a model input or output held as floats.
package com.google.ai.edge.litert

class TensorBuffer internal constructor(internal var values: FloatArray) : AutoCloseable {
    fun writeFloat(data: FloatArray) {
        values = data.copyOf()
    }

    fun readFloat(): FloatArray = values.copyOf()

    override fun close() {
        values = FloatArray(0)
    }
}
