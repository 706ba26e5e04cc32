/*
 * Routes one fetch request by the kind byte to a handler, casts the item to the type that kind
 * expects, and turns it into a change applied through the FriendManager store. Kind 0 instead
 * collects interests from a friend-list update. Any other unlisted kind refreshes the store's api.
 * A mismatched item type fails at the cast with ClassCastException.
 */
package unnamed

import java.util.Locale
import java.util.Objects

class RequestHandler(
    val store: FriendManager,
    val kind: Byte
) : FetcherBase() {

    override suspend fun fetch(item: Any?): Any? {
        when (kind) {
            0 -> {
                return collectItems(item as List<GeneralInterest?>)
            }

            1 -> {
                return delayFor(item as DateParams)
            }

            2 -> {
                return setEnabled(item as ToggleParams)
            }

            3 -> {
                return sendRecord(item as NameParams)
            }

            4 -> {
                return fetchItem(item as ItemRequest)
            }

            5 -> {
                return handleResult(item as ResultInput?)
            }

            6 -> {
                return submit(item as UserStatus)
            }

            7 -> {
                return dispatch(item as DispatchParams)
            }

            else -> {
                // Kinds outside 0 to 7 expect Unit as the item and return that same Unit after the
                // refresh.
                val unit = item as Unit
                store.api.refresh()
                return unit
            }
        }
    }

    suspend fun delayFor(params: DateParams) {
        val date = params.date
        val zone: TimeZoneHolder = EventStyle.defaultZone
        // The date is resolved in the system zone, so the same date yields different epoch millis
        // on hosts set to different zones.
        val delayMillis = ZonedClock.toInstant(date, ClockProvider.systemZone()).toEpochMillis()

        store.applyChange(null, CaseDispatchFunction(delayMillis, 0))
    }

    suspend fun setEnabled(params: ToggleParams) {
        val enabled = params.enabled
        store.applyChange(null, FlaggedCallback(0, enabled))
    }

    suspend fun sendRecord(params: NameParams) {
        val generate = params.generateUsername
        // UsernameChange goes in the first argument only when generateUsername is true; otherwise
        // null is passed.
        store.applyChange(
            if (generate) UsernameChange else null,
            NameUpdate(params.firstName, params.lastName, 0)
        )
    }

    suspend fun fetchItem(request: ItemRequest) {
        val itemId = request.itemId
        store.applyChange(null, ParticipantLookup(itemId, 1))
    }

    suspend fun handleResult(result: ResultInput?) {
        val outcome: SharedDefaults4
        Objects.checkIndex(0, 3)
        // A null result, or one that is neither SuccessValue nor FailureValue, goes to
        // throwUnsupported. A success becomes NotifyResult, applied as Listener2 with 4. A failure
        // becomes ResendResult, applied as SelectorFunction(2).
        if (result == null) {
            CodecUtilsHandler.throwUnsupported()
            return
        }
        if (result is SuccessValue) {
            outcome = NotifyResult(result.value)
        } else {
            if (result !is FailureValue) {
                CodecUtilsHandler.throwUnsupported()
                return
            }
            outcome = ResendResult.instance
        }
        Objects.checkIndex(0, 4)
        if (outcome is SkipResult) {
            return
        }
        if (outcome is ResendResult) {
            store.applyChange(null, SelectorFunction(2))
            return
        }
        if (outcome !is NotifyResult) {
            CodecUtilsHandler.throwUnsupported()
            return
        }
        store.applyChange(null, Listener2(4, outcome))
    }

    suspend fun submit(status: UserStatus) {
        store.applyChange(null, Listener2(6, status))
    }

    suspend fun dispatch(params: DispatchParams) {

        val dispatchContext = Defaults3.DEFAULT_OPTIONS.context as CoroutineContextHolder

        // Runs DispatchBlock, carrying this handler and the params, in the default options'
        // context, and suspends until runInContext returns.
        CoroutineBuildersKt.runInContext(
            dispatchContext,
            DispatchBlock(
                this,
                params,
                null,
                7
            )
        )

    }

    suspend fun collectItems(items: List<GeneralInterest?>): List<GeneralInterest> {

        val iterable = store.updateFriendList(
            ListUpdate(this, items)
        )
        val interests = ArrayList<GeneralInterest>()
        // Entries whose content is not an InterestTag, or whose interest is null, are dropped, so
        // the list can be shorter than the input.
        for (entry in iterable) {
            val item = entry.content
            val tag = if (item is InterestTag) item else null
            val interest = tag?.interest
            if (interest != null) interests.add(interest)
        }
        return interests
    }

    companion object {
        @JvmStatic
        fun toKey(interest: GeneralInterest): String {
            // Locale.ROOT keeps the lowercased category the same on every default locale, which
            // keeps keys stable. The title is not lowercased, so it keeps its case.
            val s = interest.category.lowercase(Locale.ROOT)
            return LanguageQualifier.concat(s, "_", interest.title)
        }
    }
}
