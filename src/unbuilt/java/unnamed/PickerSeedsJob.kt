/*
 * Runs one of several background jobs against an FcmRepository, chosen by the stage value fixed at
 * construction. Stages 0 to 8 each run a single step: most rewrite one settings store with a
 * transform, stage 3 emits a stage event with a null argument, and stage 4 collects contacts. Any
 * other stage waits one second, clears three feeds and relaunches their loaders.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class PickerSeedsJob(
    private val owner: FcmRepository,
    private val stage: Byte, // selects which of the merged jobs runs
) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        when(stage) {
            0.toByte() -> {
                owner.userSettings.store.update(StoreTransform(2, null, 20))
            }
            1.toByte() -> {
                owner.appSettings.store.update(SettingsTransform(2, null, 6))
            }
            2.toByte() -> {
                owner.accountSettings.store.update(AccountTransform(2, null, 3))
            }
            3.toByte() -> {
                (owner.stageEvents.emitter as StageEmitter).emitStage(StageEvent(null))
            }
            4.toByte() -> {
                owner.contactSync.collectContacts()
            }
            5.toByte() -> {
                val h = owner.mediaSettings
                h.store.update(StoreTransform(2, null, 16))
            }
            6.toByte() -> {
                owner.feedSettings.store.update(StoreTransform(2, null, 15))
            }
            7.toByte() -> {
                val j = owner.requestSettings

                j.store.update(StoreTransform(2, null, 17))
            }
            8.toByte() -> {
                owner.cacheSettings.store.update(StoreTransform(2, null, 2))
            }
            else -> {
                // Any stage outside 0 to 8, negative values included, lands here after a
                // one-second suspension.
                delay(1.toDuration(DurationUnit.SECONDS))

                // Empty each feed, then let its loader fetch it again
                val itemFeed = owner.itemFeed
                // Each list is cleared before its loader is launched, so observers see an empty
                // feed until the loader fills it again. launch returns at once, so invoke finishes
                // without waiting for the three loads.
                itemFeed.items.update { emptyList() }
                val itemLoader = itemFeed.loader
                itemLoader.scope.launch(block = FeedLoadTask(itemLoader, null, 12))

                val suggestionFeed = owner.suggestionFeed
                suggestionFeed.items.update { emptyList() }
                val suggestionLoader = suggestionFeed.loader
                suggestionLoader.scope.launch(block = SuggestionLoadTask(suggestionLoader, null, 1))

                val recentFeed = owner.recentFeed
                recentFeed.items.update { emptyList() }
                val recentLoader = recentFeed.loader
                recentLoader.scope.launch(block = RecentLoadTask(recentLoader, null, 1))
            }
        }
    }
}
