/*
 * Shares one fetch job per topic among any number of owners and cancels a still-running fetch only
 * when its last owner lets go. subscribe reuses or starts the job for a topic and records the
 * owner. unsubscribe drops the owner and forgets the entry once no owners remain. syncTopics,
 * setTopics, clearOwner and unsubscribeAll make these calls while holding the mutex, since
 * subscribe and unsubscribe take no lock themselves. topicsByOwner records which topics setTopics
 * gave each owner, so later calls know what to release.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class PeerTopicSubscriptions(private val host: PrefetchImageLoader) {

    /**
     * SupervisorJob keeps one failed fetch from cancelling the other fetches in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val mutex = Mutex()
    private val jobsByKey = mutableMapOf<IdWrapper, SubscriptionEntry>()

    /**
     * One logical owner can reference two or more topics.
     */
    private val topicsByOwner = mutableMapOf<Any, Set<IdWrapper>>()

    fun subscribe(owner: Any, topic: String): Deferred<List<Any?>?> {
        val peerId = IdWrapper(topic)
        // A finished job stays cached here while it has owners, so later subscribers get its
        // result without a new fetch.
        val entry = jobsByKey.getOrPut(peerId) {
            val job = scope.async { host.fetch(topic) }
            SubscriptionEntry(job = job)
        }
        entry.owners += owner

        return entry.job
    }

    /** Simple fetch loop with join+timeout. */
    suspend fun syncTopics(topics: ArrayList<IdWrapper>, timeout: Long): Map<IdWrapper, List<Any?>> {
        // A fresh object gives this call its own ownership, apart from every other owner.
        val owner = Any()
        val jobs = LinkedHashMap<IdWrapper, Deferred<List<Any?>?>>()

        // Ensure jobs exist & are owned by this sync.
        mutex.withLock {
            topics.forEach { peerId ->
                jobs[peerId] = subscribe(owner, peerId.value)
            }
        }

        return try {
            // Wait for all jobs to complete, with an overall timeout.
            withTimeoutOrNull(timeout) {
                // join waits without rethrowing a fetch failure; on timeout, any unfinished jobs
                // keep running.
                jobs.values.forEach { it.join() }
            }

            // Collect successful results.
            val results = jobs.filter { (_, job) ->
                job.isCompleted && !job.isCancelled
            }.mapNotNull { (peerId, job) ->
                val value = job.await() // job is already completed
                // Topics whose fetch returned null are left out of the map.
                value?.let { peerId to it }
            }.toMap()

            results
        } finally {
            // Release this sync's ownership of the jobs, even when cancelled.
            withContext(NonCancellable) {
                mutex.withLock {
                    jobs.keys.forEach { peerId -> unsubscribe(owner, peerId.value) }
                }
            }
        }
    }

    suspend fun unsubscribeAll() {
        mutex.withLock {
            // Jobs are cancelled no matter how many owners still hold them.
            jobsByKey.values.forEach { it.job.cancel() }
            jobsByKey.clear()
            topicsByOwner.clear()
        }
    }

    fun unsubscribe(owner: Any, topic: String) {
        val peerId = IdWrapper(topic)
        val entry = jobsByKey[peerId] ?: return
        val job = entry.job

        entry.owners.remove(owner)
        // A completed job needs no cancel, and removing the entry makes the next subscribe start a
        // new fetch.
        if (entry.owners.isEmpty()) {
            if (!job.isCompleted) {
                job.cancel()
            }
            jobsByKey.remove(peerId)
        }
    }

    /**
     * Replaces the set of topics held by the given owner.
     */
    suspend fun setTopics(owner: Any, topics: List<IdWrapper>) {
        val next = topics.toSet()
        mutex.withLock {
            val previous = topicsByOwner[owner].orEmpty()
            // Topics kept across the change are never released, so their jobs survive; previous
            // {A,B} and next {B,C} release only A.
            val toRemove = previous - next

            toRemove.forEach { peerId -> unsubscribe(owner, peerId.value) }

            topicsByOwner[owner] = next

            next.forEach { peerId -> subscribe(owner, peerId.value) }
        }
    }

    suspend fun clearOwner(owner: Any) {
        mutex.withLock {
            // An unknown owner yields an empty set, making this a no-op.
            val previous = topicsByOwner.remove(owner).orEmpty()
            previous.forEach { peerId -> unsubscribe(owner, peerId.value) }
        }
    }

}
