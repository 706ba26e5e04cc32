// Stands in for com.amplitude.experiment.evaluation.EvaluationFlag of Amplitude's experiment SDK
// (evaluation-core), which Maven Central doesn't serve; the first-commit copy of it
// (src/unbuilt/java/unnamed/EvaluationFlag.kt) stays out of the build. One flag as the flag list
// decodes it, with the members the app's code reads: its key and the keys of the flags it depends on.
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class EvaluationFlag(
    @JvmField val key: String,
    @JvmField val dependencies: Set<String>? = null,
)
