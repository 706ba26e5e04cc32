/*
 * Picks the state provider for an image request. A view-holder target shares a per-view registry
 * entry. Under that entry's lock, the current holder is reused once on the main thread. Otherwise
 * any pending job is cancelled and the entry gets a new holder. Other targets get a fresh
 * ProviderHolder.
 */
package unnamed

import android.os.Looper

object RequestTargetFactory {
    fun obtainRequest(request: ImageRequest, factory: TargetFactory<out Target>): UiStateProvider {
        val target: Any = request.target
        if (target is ViewHolder) {
            val holder = BitmapHolderRegistry.holderFor((target as ViewHolder).view)
            synchronized(holder) {
                val bitmapHolder: StateProviderHolder? = holder.currentHolder
                // The current holder is reused only once, and only on the main thread
                return if (bitmapHolder != null && Looper.myLooper() == Looper.getMainLooper() && holder.canReuse) {
                    // Clearing the flag makes a later request for this view build a new holder.
                    holder.canReuse = false
                    bitmapHolder.provider = factory
                    bitmapHolder
                } else {
                    val job: Job? = holder.pendingJob
                    if (job != null) {
                        (job as CancellableJob).cancel(null)
                    }
                    // The cancelled job is dropped so it cannot be cancelled again.
                    holder.pendingJob = null
                    StateProviderHolder(holder.view, factory).also {
                        holder.currentHolder = it
                    }
                }
            }
        } else return ProviderHolder(factory)
    }
}
