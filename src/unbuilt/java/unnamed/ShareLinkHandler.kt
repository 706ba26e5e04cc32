/*
 * Routes share-link UI events to injected callbacks or to ShareLinks, and turns recap items with
 * local segmented images into uploaded ones. ShareLinkHandler.handle matches the event type and
 * either calls one callback or builds an extras map before calling ShareLinks.share.
 * RecapItemProcessor prepares the local image and starts its upload in the given scope. It
 * requests a segmentation only when none exists and uploads a mask that is still local. It then
 * returns a copy of the item that points at the remote URLs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ShareLinkHandler(
    private val onContactAdded: (Any) -> Unit,
    private val onContactRemoved: (Any) -> Unit,
    private val onInviteSent: (Any) -> Unit,
    private val onShareLink: (Any) -> Unit,
    private val onError: (Any) -> Unit,
    private val onOpenLink: (Any) -> Unit,
    private val onShareProfile: (Any) -> Unit,
    private val onSelect: (Any) -> Unit,
    private val onOpenById: (Long) -> Unit,
    private val onDismiss: () -> Unit
) {
    suspend fun handle(event: ShareLinkEvent) {
        // Each listed branch calls exactly one handler, and any event type not listed ends in
        // ItemKey.unreachable().
        when (event) {
            is ContactAddedEvent -> onContactAdded(event.contact)
            is ChangeNameEvent -> onInviteSent(event.name)
            is OpenRecapEvent -> EventDispatch.forward(event.params, onShareLink)
            is PublishEvent -> onOpenLink(event.item)
            is ShareProfile -> onShareProfile(event.params)
            is SelectEvent -> onSelect(event.value)
            is ShareInviteEvent -> {
                val target = event.target
                val params = event.params
                val invitation = "contact_invitation_id" to event.invitationId
                // In this branch ownership is sent as the boolean false, while the own-link branch
                // below sends the string "own".
                val ownership = "ownership" to false
                var source = event.source
                // A source given by the caller wins; otherwise ShareYourLinkTarget maps to
                // "share_your_link" and every other target to "invite_from_other_apps".
                if (source == null) {
                    source = if (target == ShareYourLinkTarget) {
                        "share_your_link"
                    } else {
                        "invite_from_other_apps"
                    }
                }
                val extras = mapOf(invitation, ownership, "source" to source)
                ShareLinks.share(params, target, extras = extras)
            }
            is ShareOwnLinkEvent -> {
                val params = event.params
                val target = event.target
                // A BANNER placement reports "p2p_empty_invite", and any other placement reports
                // "p2p_empty_content".
                val extras = mapOf(
                    "ownership" to "own",
                    "source" to if (event.placement == InvitePlacement.BANNER) "p2p_empty_invite" else "p2p_empty_content"
                )
                ShareLinks.share(params, target, extras = extras)
            }
            is ShowNoticeEvent -> Notifier.show(AppStrings.shareNotice, duration = Durations.notice)
            is OpenByIdEvent -> onOpenById(event.id)
            is SplitDay -> onDismiss()
            else -> ItemKey.unreachable()
        }
    }
}

class RecapItemProcessor(
    private val item: RecapItem,
    private val mediaService: RecapMediaService,
    private val segmentationService: SegmentationService
) {
    /**
     * Only content that is a SegmentedImage with a local path is processed; any other item comes
     * back unchanged.
     */
    suspend fun process(scope: CoroutineScope): RecapItem {
        val content = item.content
        if (content !is SegmentedImage || !RecapMediaService.isLocal(content.imagePath)) {
            return item
        }
        val imagePath = (item.content as SegmentedImage).imagePath
        // A failed preparation is rethrown, so no upload starts for that item.
        val prepared = when (val outcome = mediaService.preparer.prepare(PrepareImageRequest(imagePath, null))) {
            is Success -> outcome.value as PreparedImage
            is Failure -> throw outcome.error
        }
        // The upload starts here and runs alongside the segmentation request below; its URL is
        // awaited only once segmentation is settled.
        val upload = scope.async(block = RecapUploadStep(mediaService, item, prepared, null, 17))
        var segmentation = (item.content as SegmentedImage).segmentation
        // An existing segmentation is kept as it is, and only a missing one is requested, keyed by
        // the item id and the recap's group id.
        if (segmentation == null) {
            val key = item.key
            val target = SegmentTarget(key.itemId, key.recap.groupId)
            val mapped: Outcome = when (val outcome = segmentationService.segment(target, prepared.path)) {
                is Success -> try {
                    val result = outcome.value as SegmentationResult
                    val bounds = result.bounds
                    Success(Segmentation(result.url, result.label, bounds.left, bounds.top, bounds.right, bounds.bottom))
                } catch (e: Throwable) {
                    Failure(e)
                }
                is Failure -> Failure(outcome.error)
            }
            // A failed segmentation leaves the item without one
            segmentation = when (mapped) {
                is Success -> mapped.value
                is Failure -> null
            } as Segmentation?
        }
        val image = item.content as SegmentedImage
        val imageUrl = upload.await() as String
        if (segmentation != null) {
            // A URL counts as local when it does not start with "http", compared case-sensitively.
            val maskUrl = segmentation.url
            // A mask that is not yet remote gets uploaded next to the recap's other items
            if (maskUrl != null && !maskUrl.startsWith("http", false)) {
                val storage = mediaService.storage
                val key = item.key
                val groupId = key.recap.groupId
                // For groupId 7, recapId 3, itemId 5 and a mask "/tmp/m.png", the key is
                // "group_recap/7/3/item_5_segmented.png". If the mask has no dot, the whole URL
                // becomes the extension.
                val extension = maskUrl.substringAfterLast('.')
                val recapId = key.recap.id
                val itemId = key.itemId
                val uploaded = storage.upload(
                    "group_recap/" + groupId + "/" + recapId + "/item_" + itemId + "_segmented." + extension,
                    maskUrl
                )
                segmentation = segmentation.copy(url = uploaded)
            }
        }
        // Width and height come from the original content, and the local path is replaced by the
        // uploaded image URL.
        return item.copy(content = SegmentedImage(imageUrl, image.width, image.height, segmentation))
    }
}
