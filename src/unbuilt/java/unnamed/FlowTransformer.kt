/*
 * Transforms each value received as a collector and forwards the result to a downstream collector,
 * choosing one of many behaviours by the mode byte. Depending on the mode, a value may be filtered
 * out, mapped to another shape, or decoded from JSON into a Success or Failure. Some modes unwrap
 * such an outcome into a plain value or null. Inputs are cast without checks, so a value of the
 * wrong type throws ClassCastException, except in the modes that test the type with is. The only
 * state is the two constructor fields, so calls may come in any order.
 */
package unnamed

/**
 * Modes 0 to 28 each have their own branch; any other value of mode, including negative bytes,
 * falls to the preference-snapshot branch.
 */
class FlowTransformer(
    val downstream: FlowCollector5,
    val mode: Byte
) : FlowCollector5 {
    /**
     * Emits downstream at most once per call; the filtering modes may emit nothing.
     */
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            // Forwards the PluginState unchanged only when its kind is a StickerKind; any other
            // state is dropped.
            0 ->
                if (((value) as PluginState).kind is StickerKind) {
                    (downstream.emit(value))
                }
            // Builds a two-entry map; for example, a state with three items and no avatarMeta
            // gives number_of_stickers 3 and nsfw_shadowbanned false, since only an explicit true
            // counts.
            1 -> value
                .let { it as Pair<Account2, PluginState> }
                .let {
                    mapOf(
                        "number_of_stickers" to
                                it.second.items.size,

                        "nsfw_shadowbanned" to
                                (
                                it.first.avatarMeta?.isShadowbanned == true
                                )
                    )
                }
                .let { downstream.emit(it) }
            // The map is only wrapped, keeping its keys and values as they are.
            2 ->
                ((value) as Map<StringValue, StickerModel>)
                .let(::ReadOnlyMap)
                .let {  downstream.emit(it) }


            // A null accentColor falls back to ColorDefaults.fallback; otherwise the ARGB value is
            // converted through ColorMath.fromArgb.
            3 -> (value as EventSession)
                .let { it.accentColor?.let { argb -> ColorMath.fromArgb(argb) } ?: ColorDefaults.fallback }
                .let {
                    (downstream).emit(
                        BorderColor(it)
                    )
                }
            // Keeps only items whose type is a StickerType; an empty result is still emitted.
            4 -> ((value) as List<StickerItem>)
                .filter { it.type is StickerType }
                .let {  downstream.emit(it) }

            // Behaves the same as mode 0.
            5 -> if (((value) as PluginState).kind is StickerKind) {
                (downstream).emit(value)
            }
            6 ->
                ((value) as String?).let {
                    // A null string is replaced with an empty one before decoding, and any
                    // Throwable from decoding is caught as a Failure, so bad input never escapes
                    // from emit.
                    try {
                        Success(JsonFormat.Default.decodeFromString(StickerPackDto.serializer(), it ?: ""))
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }.let { (downstream).emit(it) }


            // Unwraps an Outcome of the kind produced by modes 6, 8, 10 and 12.
            7 -> (value as Outcome)
                .let {
                    // a failed decode is passed on as null
                    when (it) {
                        is Success -> it.value
                        is Failure -> null
                    }
                }
                .let { (downstream).emit(it) }
            // Uses the same decode-and-wrap scheme as mode 6, here for FcmTokenInfo.
            8 ->
                ((value) as String?).let {
                    try {
                        Success(JsonFormat.Default.decodeFromString(FcmTokenInfo.serializer(), it ?: ""))
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }.let { (downstream).emit(it) }


            9 -> (value as Outcome)
                .let {
                    when (it) {
                        is Success -> it.value
                        is Failure -> null
                    }
                }
                .let { downstream.emit(it) }

            // Uses the same decode-and-wrap scheme for GroupRecord.
            10 -> ((value) as String?).let {
                try {
                    Success(JsonFormat.Default.decodeFromString(GroupRecord.serializer(), it ?: ""))
                } catch (e: Throwable) {
                    Failure(e)
                }
            }.let { (downstream).emit(it) }

            11 -> (value as Outcome)
                .let {
                    when (it) {
                        is Success -> it.value
                        is Failure -> null
                    }
                }
                .let { downstream.emit(it) }
            // Uses the same decode-and-wrap scheme for StickerInfo.
            12 ->
                ((value) as String?)
                    .let {
                        try {
                            Success(JsonFormat.Default.decodeFromString(StickerInfo.serializer(), it ?: ""))
                        } catch (e: Throwable) {
                            Failure(e)
                        }
                    }.let { downstream.emit(it) }

            13 -> (value as Outcome).let {
                when (it) {
                    is Success -> it.value
                    is Failure -> null
                }
            }.let { downstream.emit(it) }
            // Uses a type test instead of a cast, so values that are not a SessionEvent are
            // dropped rather than throwing.
            14 -> if (value is SessionEvent) downstream.emit(value)
            // Emits a new mutable list with the same elements.
            15 -> ((value) as List<Int>).toMutableList().let { downstream.emit(it) }

            // Maps each entity through ProfileMapper.toProfile, keeping order and size.
            16 ->
                ((value) as List<UserFullEntity>)
                    .map(ProfileMapper::toProfile)
                    .let { (downstream).emit(it) }

            // Forwards the whole pair only when its second flag is true; the first flag is
            // ignored.
            17 ->
                if (((value) as Pair<Boolean, Boolean>).second) {
                    ((downstream)).emit(
                        (value)
                    )
                }
            18 -> if (value is SessionEvent) (downstream).emit(
                value
            )
            // A null entity is passed on as a null session.
            19 ->
                ((value) as UserFullEntity?)
                    .let { user ->
                        if (user != null) {
                            val frameStyle = user.frameStyle
                            val frameHeight = user.frameHeight
                            val frameWidth = user.frameWidth
                            // the frame is only built when style, width and height are all present
                            val frame =
                                if (frameStyle != null && frameWidth != null && frameHeight != null) {
                                    // frameExtra is not required and may be passed as null.
                                    FrameSpec(frameStyle, frameWidth, frameHeight, user.frameExtra)
                                } else {
                                    null
                                }
                            // A missing syncedAt becomes 0L; every other field is copied across as
                            // it is.
                            EventSession(
                                user.id,
                                user.username,
                                user.displayName,
                                user.bio,
                                user.avatarUrl,
                                user.bannerUrl,
                                user.avatarMeta,
                                user.statusText,
                                user.themeColor,
                                user.verification,
                                user.links,
                                user.accountType,
                                user.locale,
                                user.countryCode,
                                user.createdAt,
                                user.isFollowing,
                                frame,
                                user.isPrivate,
                                user.followersCount,
                                user.extras,
                                user.referralCode,
                                user.pronouns,
                                user.updatedAt,
                                user.syncedAt ?: 0L
                            )
                        } else {
                            null
                        }
                    }
                    .let { session ->
                        (downstream)
                            .emit(
                                session
                            )
                    }
            // Removes repeats and keeps each first occurrence, so [a, b, a] becomes [a, b]; a null
            // list is emitted as null.
            20 -> ((value) as List<InBadgeItem>?)
                .let { it?.distinct() }
                .let { (downstream).emit(it) }

            21 ->
                ((value) as List<LocalAccountFriend>?)
                .let {
                    // A missing position becomes 0 and a missing style becomes DefaultStyle.
                    it?.map { f ->
                        StickerModel(f.id!!, f.name, f.position ?: 0, f.thumbnail, f.style ?: DefaultStyle)
                    }
                }
                .let { downstream.emit(it) }

            // Keys each model by its id wrapped in StringValue; when ids repeat, the later model
            // wins, and a null list is emitted as null.
            22 -> value
                .let { value as List<StickerModel>? }
                ?.associateBy { it.id.let(::StringValue) }
                .let { downstream.emit(it) }
            // Unlike mode 18, this branch casts, so a value that is not a SessionEvent throws.
            23 -> (value)
                .let { it -> (it as SessionEvent).session }
                .let {  downstream.emit(it) }
            // Emits the query as a StringValue only for a SearchQueryEvent; null, other search
            // events and a null query all emit null.
            24 -> (value)
                .let { value as SearchEvent? }
                .let { if (it is SearchQueryEvent) it else null }
                .let { it?.query?.let(::StringValue) }
                .let {  downstream.emit(it) }

            // Values that are not a SearchQueryEvent are dropped.
            25 -> (if (value is SearchQueryEvent) downstream.emit(value) else null)
            26 -> (value as SearchQueryEvent)
                .query
                .let(::StringValue)
                .let {  downstream.emit(it) }

            // Only true is forwarded; false is dropped.
            27 ->
                if (value as Boolean) {
                    (downstream)
                        .emit(
                            value
                        )
                }
            28 -> emitAllowedFlag(value)
            else ->
                value.let { it as PreferenceSnapshot }
                    .let {
                        // Maps every FlagKind entry to true only when the snapshot holds exactly
                        // true under its mapped key; a missing key or any other value gives false.
                        FlagKind.entries.associateWith { key ->
                            it[NameMapper.toKey(key.name)] == true
                        }
                    }
                    .let { downstream.emit(it) }
        }
    }

    /**
     * Emits true only when matching is enabled on the account, the state is a ChangedStateEvent,
     * and neither its matchingEnabled nor its newVersionReview flag is set. For example, an
     * enabled account with a ChangedStateEvent where newVersionReview is true emits false.
     */
    private suspend fun FlowTransformer.emitAllowedFlag(value: Any?) {
        (value as Pair<Account2, UserState>)
            .let {
                (it.first.isMatchingEnabled == true) &&
                        (it.second is ChangedStateEvent) &&
                        !((it.second as ChangedStateEvent)
                            .flags
                            .let { flag -> flag.matchingEnabled || flag.newVersionReview })
            }
            .let { downstream.emit(it) }
    }
}
