/*
 * Builds a Snapshot2 for one widget size by starting async work for every image it needs and then
 * awaiting all of it. It first reads the visible slots of the ItemIndex to get media items, their
 * distinct avatars and text thumbnails. It then picks a story group from the source's kind and
 * interleaves that group's assets. Every job is started on the caller's scope before any await, so
 * they run concurrently and are only collected at the end.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class SnapshotLoader(
    private val source: SizeCompanion,
    private val variant: SizeClass,
    private val index: ItemIndex,
    private val context: HomeWidgetResources,
) {
    suspend fun load(scope: CoroutineScope): Snapshot2 {
        // Only the first slotCount(variant) items are considered. Slots past the end of items, or
        // items that are not MediaValue, are skipped. The lambda's index shadows the property,
        // which is why this.index is needed.
        val visibleIndices = (0 until source.slotCount(variant)).mapNotNull { index ->
            (this.index.items.getOrNull(index) as? MediaValue)?.let { index to it.media }
        }
        val itemDeferred = visibleIndices.map { (index, media) -> scope.async { ItemFetch(context = context, media = media, atIndex = index) } }
        val avatars = visibleIndices.mapNotNull { (_, media) -> media.avatar }
            .distinctBy { it.id }
        val avatarDeferred = avatars.map { scope.async { S3UploadCoroutine(preview = it, context = context) } }
        val thumbnailDeferred =
            (0 until source.slotCount(variant)).mapNotNull { index ->
                (this@SnapshotLoader.index.items.getOrNull(index) as? TextHolder)?.text?.let { thumbnail ->
                    scope.async { ItemFetch(context = context, media = thumbnail, atIndex = index) }
                }
            }

        val selectedGroup =
            when (source.kind) {
                is None -> index.defaultGroup
                is ChatKind -> {
                    // With no selected chats, this falls back to the first item's chatId. It
                    // yields an empty list if that item is not a MediaValue or has no chatId,
                    // which leads to a null group.
                    val selectedChats = source.selectedChats.values.ifEmpty {
                        listOfNotNull((this.index.items.firstOrNull() as? MediaValue)?.media?.chatId?.let(::ActionTarget))
                    }
                    // Chats that have no entry in groups are dropped.
                    val groupedChats = selectedChats.mapNotNull(this.index.groups::get)
                    groupedChats.takeIf { it.isNotEmpty() }
                        ?.let { chats ->
                            val maxEntries = 6
                            // Interleave the assets of all groups, one position at a time.
                            val mixedMedia = buildList<StoryAsset> {
                                var priorityIndex = 0

                                // Each round adds the asset at priorityIndex from every group.
                                // Groups with 3 and 1 assets give A0, B0, then A1, then A2, and
                                // then the loop stops.
                                while (size < maxEntries && chats.isNotEmpty()) {
                                    // Stops once every group is exhausted, so the loop cannot spin
                                    // forever.
                                    val nextMedia = chats.any { priorityIndex < it.assets.size }
                                    if (!nextMedia) {
                                        break
                                    }

                                    chats.forEach { result ->
                                        result.assets.getOrNull(priorityIndex)?.let { add(it) }
                                    }

                                    priorityIndex += 1
                                }
                            }

                            // A round can pass the cap: four groups of two assets give 8. take
                            // trims that to 6.
                            SpecGroup(chats.first().id, mixedMedia.take(maxEntries))
                        }
                }
                else -> null
            }

        val storyImageDeferred = scope.async { SharedSuspendLambda(variant = variant, source = source, context = context, media = selectedGroup) }

        val groupMediaDeferred =
            (if (variant == SizeClass.S) {
                emptyList()
            } else {
                selectedGroup?.assets.orEmpty().map { mediaSet -> scope.async { Continuation(context = context, media = mediaSet) } }
            })

        val profileImageDeferrd = scope.async { ResourceFetchLambda(source = source, context = context, imageAction = 0) }
        val avatarImageDeferred = scope.async { ResourceFetchLambda(source = source, context = context, imageAction = 1) }
        val fileDeferred = scope.async { TaskLoader(context = context) }

        // The map results are nullable pairs, so failed or empty lookups are dropped. An exception
        // from any job is rethrown here by await.
        return Snapshot2(
            itemBitmaps = itemDeferred.awaitAll().filterNotNull().toMap(),
            avatarBitmaps = avatarDeferred.awaitAll().filterNotNull().toMap(),
            thumbnailBitmaps = thumbnailDeferred.awaitAll().filterNotNull().toMap(),
            storyImage = storyImageDeferred.await(),
            storyGroupImages = groupMediaDeferred.awaitAll().filterNotNull(),
            profileImage = profileImageDeferrd.await(),
            chatImage = avatarImageDeferred.await(),
            overlayImage = fileDeferred.await(),
        )
    }
}
