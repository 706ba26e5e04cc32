// Stand-in for LiteRT's CompiledModel (com.google.ai.edge.litert, not served by the registry).
// There is no inference engine here: the model has one input and one two-score output, and a run
// writes the scores (0, 1), so the NSFW classifier, which reads index 0 as the unsafe score,
// classifies nothing as unsafe.
package com.google.ai.edge.litert

import java.io.File

class CompiledModel private constructor(val modelPath: String, val options: Options) : AutoCloseable {

    class Options(vararg val accelerators: Accelerator)

    fun createInputBuffers(): List<TensorBuffer> = listOf(TensorBuffer(FloatArray(0)))

    fun createOutputBuffers(): List<TensorBuffer> = listOf(TensorBuffer(FloatArray(2)))

    fun run(inputs: List<TensorBuffer>, outputs: List<TensorBuffer>) {
        outputs.forEach { it.values = floatArrayOf(0f, 1f) }
    }

    override fun close() {
    }

    companion object {
        // Like the real one, a missing model file fails here.
        @JvmStatic
        fun create(modelPath: String, options: Options): CompiledModel {
            require(File(modelPath).isFile) { "Model file not found: $modelPath" }
            return CompiledModel(modelPath, options)
        }
    }
}
