// Stand-in for LiteRT's Accelerator (com.google.ai.edge.litert, not served by the registry):
// the hardware a compiled model is asked to run on.
package com.google.ai.edge.litert

enum class Accelerator { NONE, CPU, GPU, NPU }
