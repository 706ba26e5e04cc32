/*
 * Wraps a downstream collector and, for each value it receives, applies one of many fixed
 * transformations chosen by the byte selector given at construction, then forwards the result.
 * Each branch casts the incoming value to the type it expects, so a value of another type fails
 * with ClassCastException instead of being forwarded. Most branches emit exactly one value per
 * input, but some act as filters and emit nothing for certain inputs. Between emits the collector
 * keeps no state other than its two constructor properties.
 */
package unnamed

import java.util.Objects

/**
 * Transforms each upstream value according to [caseIndex] and passes the result on to [downstream].
 */
class FlowCollector8(val downstream: FlowCollector6<Any?>, val caseIndex: Byte) : FlowCollector6<Any?> {

    /**
     * The middle argument is discarded, so this behaves exactly like the primary constructor.
     */
    constructor(downstream: FlowCollector6<Any?>, unused: Any?, caseIndex: Byte) : this(downstream, caseIndex)

    override suspend fun emit(value: Any?) {
        // The byte is widened to Int, so negative selectors and any above 28 take the final else
        // branch.
        when (caseIndex.toInt()) {

            0 -> {
                // The flag is true only when school holds a School instance, so a null school
                // gives false.
                downstream.emit(mapOf("has_school" to ((value as MeetingInfo).school is School)))
            }

            1 -> {
                val map = value as Map<*, *>
                downstream.emit(ReadOnlyMap(map))
            }

            2 -> {
                (value as Number).toLong()
                // The number is converted to Long only for the cast check; the same
                // TickSignal.value is emitted whatever number arrives.
                downstream.emit(TickSignal.value)
            }

            3 -> {
                // Counts below three give true, for example 2 gives true and 3 gives false.
                downstream.emit((value as Number).toInt() < 3)
            }

            4 -> {
                val result = value as Result<*>?
                Objects.checkIndex(0, 3)
                if (result == null) {
                    Unreachable.noBranchMatched()
                    return
                }
                // A Success is unwrapped to its value, while a Failure is emitted as null and its
                // exception is not passed on.
                val out: Any? = when (result) {
                    is Success -> result.value
                    is Failure -> null
                    else -> {
                        Unreachable.noBranchMatched()
                        return
                    }
                }
                downstream.emit(out)
            }

            5 -> {
                val state = value as UrlCollector.UiState
                // Cases 5 and 6 perform the same projection of the recorder from the UI state.
                downstream.emit(state.audioRecorder)
            }

            6 -> {
                val state = value as UrlCollector.UiState
                downstream.emit(state.audioRecorder)
            }

            7 -> {
                val entryPoint = (value as UrlCollector.UiState).entryPoint
                // Nothing is emitted when the entry point is not an AttachmentWrapper or carries
                // no group id.
                val convo = entryPoint as? AttachmentWrapper
                val gid = convo?.group?.groupId
                if (gid != null) {
                    downstream.emit(AvatarState(id = gid))
                }
            }

            8 -> {
                val items = ArrayList<MaskPath>()
                for (it in (value as UrlCollector.UiState).selectedMedia) {
                    // Media without an id are dropped, and the list is emitted even when it ends
                    // up empty.
                    val mid = ChatReducer.mediaId(it)
                    if (mid != null) {
                        items.add(MaskPath(path = mid))
                    }
                }
                downstream.emit(items)
            }

            9 -> {
                downstream.emit(SetWarningEffect(state = value as FriendLockState))
            }

            10 -> {
                downstream.emit((value as UrlCollector.UiState).entryPoint)
            }

            11 -> {
                downstream.emit(AddItemsEffect(items = value as ChatItem))
            }

            12 -> {
                downstream.emit(SetRetryEffect(active = value as Boolean))
            }

            13 -> {
                downstream.emit(SetTitleEffect(title = value as MediaItem2))
            }

            14 -> {
                val items = value as Set<MediaItem2>
                downstream.emit(SetItemsEffect(items = items))
            }

            15 -> {
                // Any nonzero flags value gives true, for example 4 gives true and 0 gives false.
                downstream.emit((value as AppConfigHolder).config().flags != 0)
            }

            16 -> {
                val items = ArrayList<Shape3>()
                // Emits true when no entry survives the filter: hidden entries and unsupported,
                // saved or room channels are skipped, and direct channels count only with at least
                // one reply. For example, a single direct channel with zero replies leaves the
                // list empty, so true is emitted.
                val iterator = (value as Shape2).data.iterator()
                while (iterator.hasNext()) {
                    val it = iterator.next()
                    if (it.isHidden) continue
                    val group = it.group
                    val isHiddenType = when (group.type) {
                        ChannelType.UNSUPPORTED -> true
                        ChannelType.SAVED -> true
                        ChannelType.ROOM -> true
                        ChannelType.DIRECT -> false
                        else -> false
                    }
                    if (isHiddenType) continue
                    if (group.type == ChannelType.DIRECT) {
                        if (group.replies.count() <= 0) {
                            continue
                        }
                    }
                    items.add(it)
                }
                downstream.emit(items.isEmpty())
            }

            17 -> {
                downstream.emit(SetLoadingEffect(loading = value as Boolean))
            }

            18 -> {
                val items = ArrayList<MultiItemAssoc>()
                for (it in (value as UrlCollector.UiState).selectedMedia) {
                    val mi = it.item as? MultiItemAssoc
                    // Only items that have a range but a zero duration are collected.
                    if (mi != null && mi.rangeMs != null && mi.durationMs == 0L) {
                        items.add(mi)
                    }
                }
                downstream.emit(items)
            }

            19 -> {
                downstream.emit(SetFlagEffect(state = value as Boolean))
            }

            20 -> {
                downstream.emit(FriendListUpdate(list = value as FriendListBase))
            }

            21 -> {
                downstream.emit((value as PluginState).items)
            }

            22 -> {
                // The any call stops at the first match. Ordinal 1 matches whenever its collection
                // is non-empty, and ordinal 2 matches only when its contentData is not NoneValue.
                val any = (value as Shape2).data.any {
                    val group = it.group
                    // Only the channel types at ordinals 1 and 2 are considered
                    val skip = when (group.type.ordinal) {
                        1 -> false
                        2 -> group.contentData !is NoneValue
                        else -> true
                    }
                    if (skip) false
                    else group.collection.size > 0
                }
                downstream.emit(any)
            }

            23 -> {
                // Every state except CLOSED yields true.
                downstream.emit((value as SessionState) != SessionState.CLOSED)
            }

            24 -> {
                val raw = (value as PreferenceReader).get2(key = SessionStateKey.key) as String?
                val state: Any?
                if (raw == null) {
                    state = SessionState.ACTIVE
                } else {
                    // valueOf throws when the stored name matches no constant, and that exception
                    // is caught here as a Failure.
                    val result: Result<*> = try {
                        Success(value = SessionState.valueOf(raw))
                    } catch (e: Throwable) {
                        Failure(exception = e)
                    }
                    Objects.checkIndex(0, 3)
                    // An unknown stored name falls back to ACTIVE
                    state = when (result) {
                        is Success -> result.value
                        is Failure -> SessionState.ACTIVE
                        else -> {
                            Unreachable.noBranchMatched()
                            return
                        }
                    }
                }
                downstream.emit(state)
            }

            25 -> {
                // Events that are not query events, or that carry a null query, produce no
                // emission.
                val query = ((value as SearchEvent) as? SearchQueryEvent)?.query
                if (query != null) {
                    downstream.emit(StringValue(value = query))
                }
            }

            26 -> {
                // Matching events are passed through unchanged, and all other events are dropped.
                if ((value as FlowEvent) is DefaultEventProvider) {
                    downstream.emit(value)
                }
            }

            27 -> {
                downstream.emit((value as GatheringEvent).state)
            }

            28 -> {
                value as FlowEvent
                // Any FlowEvent becomes a bare Unit signal, while a value that is not a FlowEvent
                // fails on the cast.
                downstream.emit(Unit)
            }

            else -> {

                val cast = value as FlowEvent
                // ValueEvent instances are forwarded as they are, and every other FlowEvent is
                // emitted as null, so downstream must accept null items.
                val valueEvent = when {
                    cast is ValueEvent<*> -> cast
                    else                  -> null
                }

                downstream.emit(valueEvent)

            }

        }
    }
}
