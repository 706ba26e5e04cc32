/*
 * Holds suspend handlers that react to failed observations of config, groups, matched users and
 * profiles by logging, emitting a fallback event to the given owner, or both. There is no shared
 * state, so each handler runs on its own and needs no call order. observeProfile fetches one
 * payload from its owner and converts every part of it into a ProfileData.
 */
package unnamed

class ObserveSuspendLambda {

    /**
     * Runs block with the owner's scope and returns only when block finishes; anything block
     * throws reaches the caller.
     */
    suspend fun runWithScope(
        owner: ScopeOwner,
        block: suspend (OwnerScope) -> Unit
    ) {
        block(owner.scope)
    }

    suspend fun observeConfigFailure(
        cause: Throwable,
        chat: ChatActionHandler
    ) {
        // A missing group is not shown as an error and yields NoErrorEvent; any other throwable
        // becomes ErrorEvent(GenericFailure). The cause is logged in both cases before the event
        // is emitted.
        val result = if (cause is GroupNotFoundException) {
            NoErrorEvent
        } else {
            ErrorEvent(GenericFailure)
        }
        Logger4.error(cause)
        chat.emitAction(result)
    }

    suspend fun observeGroupFailed(
        cause: Throwable,
        owner: EffectContext
    ) {
        // Logging comes before the emit, so the failure is recorded even if emitting throws.
        StringBuilderHelper.logFailure(
            logMessage = "ChatSplitDayPresenter observe group failed",
            throwable = cause,
            level = LogLevel2.ERROR,
            analyticsMessage = "ChatSplitDayPresenter observe group failed"
        )

        // The reset action carries the original cause, so receivers can inspect it.
        owner.events.emit(ResetAction3(cause))
    }

    suspend fun observeSplitGroupFailed(
        cause: Throwable,
        owner: ScheduleViewModel
    ) {
        StringBuilderHelper.logFailure(
            logMessage = "ChatSplitPresenter observe group failed",
            throwable = cause,
            level = LogLevel2.ERROR,
            analyticsMessage = "ChatSplitPresenter observe group failed"
        )

        // Follows the same log-then-emit order as observeGroupFailed, but sends an ErrorUpdate to
        // the owner's updates.
        owner.updates.emit(ErrorUpdate(cause))
    }

    suspend fun observeRepositoryFailed(
        cause: Throwable,
        owner: DataCollector
    ) {
        // Only GroupNotFoundException is handled; any other throwable returns here with no logging
        // and no emit.
        if (cause !is GroupNotFoundException) return
        owner.collect(DismissEffect)
    }

    suspend fun observeHolderFailed(
        cause: Throwable,
        owner: GroupRepositoryHolder
    ) {
        // Follows the same rule as observeRepositoryFailed: only a missing group clears the
        // groups, and other causes are dropped silently.
        if (cause !is GroupNotFoundException) return
        owner.collect(ClearGroups)
    }

    suspend fun observeMatchedUsersFailed(
        cause: Throwable,
        owner: ChatViewModel
    ) {
        // This logs at warn level and emits UsersLoaded(ImageContent) as a fallback instead of an
        // error event.
        Logger4.warn("failed to observe matched users", cause)
        owner.events.emit(UsersLoaded(ImageContent))
    }

    suspend fun observeProfileFailed(
        cause: Throwable,
        owner: ProfileContentViewModel
    ) {
        // This logs at warn level, then sends ProfileFailure through the owner's action channel.
        Logger4.warn("Observe profile failed", cause)
        owner.emitAction(ProfileFailure)
    }

    /**
     * The owner is called once for the payload, and every field is derived from that single
     * result. Optional top-level parts stay null when absent.
     */
    suspend fun observeProfile(owner: MediaSessionHelper): ProfileData {
        val payload = owner.fetchCurrentUserId()

        val userData = ContentUtils.toMetadata(payload)

        // A null accentColor gives a null backgroundColor; the same holds for backgroundUrl below.
        val backgroundColor = payload.accentColor?.let { TypedHelper.toHexColor(it) }
        val backgroundImageUrl = payload.backgroundUrl?.let { ContentUtils.normalizeUrl(it) }

        val status = payload.status?.let {
            // An empty fontId gives a null fontFamily; for example "" becomes null and "abc" stays
            // "abc".
            val fontFamily = it.fontId.takeIf(String::isNotEmpty)
            TextSpec(
                text = it.text,
                color = TypedHelper.toHexColor(it.fontColor),
                size = it.fontSize,
                fontFamily = fontFamily,
                backgroundColor = TypedHelper.toHexColor(it.backgroundColor),
                alignment = it.alignment.name.lowercase()
            )
        }

        // Entries whose position, size or content can't be mapped are skipped
        val interests = payload.interests.orEmpty().mapNotNull { interest ->
            val pos = TypedHelper.toOffset(interest.position) ?: return@mapNotNull null
            val size = TypedHelper.toOffset(interest.size) ?: return@mapNotNull null

            // Every branch first builds a base item tagged with its kind, then copies in the field
            // that kind needs.
            when (val spec = interest.spec) {
                is InterestSpec -> {
                    TypedHelper.createProfileItem(interest, pos, size, InterestKind.INTEREST).copy(
                        interest = TypedHelper.toInterest(spec.interest)
                    )
                }

                is ImageSpec -> {
                    val content = TypedHelper.createProfileItem(interest, pos, size, InterestKind.IMAGE)
                    // The entry is dropped if URL normalisation yields null or either dimension is
                    // not positive. For example, width 0 and height 300 discards the whole
                    // interest.
                    val image = ContentUtils.normalizeUrl(spec.url)
                        ?.takeIf { spec.width > 0 && spec.height > 0 }
                        ?.let { ImageSize(it, spec.width, spec.height) }
                        ?: return@mapNotNull null
                    // A missing mask leaves mask null without dropping the entry.
                    val mask = spec.mask?.let { TypedHelper.toMask(it) }
                    content.copy(
                        image = image,
                        mask = mask
                    )
                }

                is StickerSpec -> {
                    val content = TypedHelper.createProfileItem(interest, pos, size, InterestKind.STICKER)
                    // A sticker that can't be converted drops the entry.
                    val sticker = TypedHelper.toMediaItem(spec.sticker) ?: return@mapNotNull null
                    content.copy(sticker = sticker)
                }

                is MusicSpec -> {
                    val content = TypedHelper.createProfileItem(interest, pos, size, InterestKind.MUSIC)
                    // A music entry is never dropped here. The numeric track id becomes a string,
                    // and a missing cover stays null.
                    val track = spec.track
                    // An empty album name becomes a null album.
                    content.copy(
                        music = MusicItem(
                            id = track.id.toString(),
                            title = track.name,
                            artist = track.artist.name,
                            album = track.album.name.ifEmpty { null },
                            cover = track.album.coverUrl?.let { ContentUtils.normalizeUrl(it) },
                            url = ContentUtils.normalizeUrl(track.url)
                        )
                    )
                }

                is TextSpecItem -> {
                    val content = TypedHelper.createProfileItem(interest, pos, size, InterestKind.TEXT)
                    // This maps text the same way as status: ifEmpty gives the same null-for-empty
                    // fontFamily as takeIf.
                    content.copy(
                        text = TextSpec(
                            text = spec.text,
                            color = TypedHelper.toHexColor(spec.fontColor),
                            size = spec.fontSize,
                            fontFamily = spec.fontId.ifEmpty { null },
                            backgroundColor = TypedHelper.toHexColor(spec.backgroundColor),
                            alignment = spec.alignment.name.lowercase()
                        )
                    )
                }

                is ListSpec -> {
                    val content = TypedHelper.createProfileItem(interest, pos, size, InterestKind.LIST)
                    // The list items are passed through unchanged; only the styling is converted.
                    content.copy(
                        list = ListItem(
                            title = spec.title,
                            items = spec.items,
                            color = TypedHelper.toHexColor(spec.fontColor),
                            size = spec.fontSize,
                            fontFamily = spec.fontId.ifEmpty { null },
                            backgroundColor = TypedHelper.toHexColor(spec.backgroundColor),
                            alignment = spec.alignment.name.lowercase()
                        )
                    )
                }
            }
        }

        // Items keep the payload's order, minus dropped entries, and form an empty list when
        // interests is null.
        return ProfileData(
            userData = userData,
            backgroundColor = backgroundColor,
            backgroundImageUrl = backgroundImageUrl,
            status = status,
            items = interests
        )
    }
}
