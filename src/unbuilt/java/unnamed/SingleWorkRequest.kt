/*
 * A concrete request built from its Builder's id, work spec and tags; self() keeps chained builder
 * calls typed as Builder.
 */
package unnamed

import androidx.work.ListenableWorker

class SingleWorkRequest(builder: Builder) : BaseWorkRequest(builder.id, builder.workSpec, builder.tags) {
    class Builder(workerClass: Class<out ListenableWorker>) : BaseWorkRequest.Builder<Builder, SingleWorkRequest>(workerClass) {
        override fun build(): SingleWorkRequest = SingleWorkRequest(this)
        override fun self(): Builder = this
    }

    companion object
}
