/*
 * Routes one-argument calls to many unrelated receivers through a single function-reference class,
 * with the opcode byte choosing the branch. Each instance carries a bound receiver from
 * ReflectedFunctionReference and a fixed opcode. invoke casts both the receiver and the argument
 * to the types its branch expects, so a mismatch fails with a ClassCastException. The branches
 * cover muxer track setup behind a latch, lookups and entry searches, state updates done by
 * compare-and-swap retry loops, table updates under a lock, surface lifecycle handling, and a
 * layered key-to-command resolver for a text field.
 */
package unnamed

import android.media.MediaFormat
import android.view.KeyCharacterMap
import com.amplitude.android.sessionreplay.SessionReplayInternal

/**
 * opcode is fixed at construction and is the only thing that decides which branch invoke runs. The
 * receiver passed to the superclass is the object each branch casts and acts on.
 */
public class OpcodeDispatchFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String?, signature: String, flags: Int, public val opcode: Byte) : ReflectedFunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Every branch either returns a value computed from the receiver or returns Unit after a side
     * effect. Opcodes with no branch of their own fall through to the final lookup.
     */
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0x00.toByte() -> {
                // MediaMuxer rejects new tracks once it has started, which is why the count-down
                // and wait sit between addTrack and start.
                val format = p1 as MediaFormat
                val writer = receiver as TrackWriter
                val muxer = writer.muxer
                val trackIndex = muxer.addTrack(format)
                // Wait until every track has been added before starting the muxer
                val latch = writer.trackLatch
                // countDown comes before await so this caller's own track counts toward the total.
                // Without it, a caller would wait on itself and the latch could not reach zero.
                latch.countDown()
                latch.await()
                muxer.start()
                // This is the index addTrack returned, which is the handle MediaMuxer uses when
                // samples are written for this track.
                return trackIndex
            }
            0x01.toByte() -> {
                val format = p1 as MediaFormat
                val transcoder = receiver as MediaTranscoder
                val muxer = transcoder.muxer
                // Follows the same protocol as opcode 0x00, except that addTrack goes to the
                // wrapped mediaMuxer while start is called on the wrapper itself.
                val trackIndex = muxer.mediaMuxer.addTrack(format)
                val latch = transcoder.trackLatch
                latch.countDown()
                latch.await()
                muxer.start()
                return trackIndex
            }
            0x02.toByte() -> {
                val event = p1 as ValueEvent
                val holder = receiver as ValueCallbackHolder
                (holder.callback as Function1<Any?, Any?>).invoke(ListHelpers.listOf(event))
                return Unit
            }
            0x03.toByte() -> {
                val holder = receiver as ConfigSpecHolder
                val spec = holder.spec
                // Whatever indexOf returns is read as a Number and narrowed to Int.
                val index = (spec.indexer.indexOf(p1) as Number).toInt()
                val names = holder.names
                // With oneBased set, the index is shifted down by one, so index 3 reads names[2].
                // getOrNull gives null for any position outside the list, for example -1 when
                // index 0 meets oneBased, and that null selects the fallback text built from the
                // index and spec.typeName.
                val name = names.getOrNull(index - (if (spec.oneBased) 1 else 0)) as String?
                return name ?: TextOutlines.concat(
                    NumberText.between(index, "The value ", " of "), spec.typeName,
                    " does not have a corresponding string representation"
                )
            }
            0x04.toByte() -> {
                // The argument is passed through as is, even when it is null, and the handler's
                // result is returned unchanged.
                return (receiver as ContinuationHandler).handle(p1 as ContinuationFrame?)
            }
            0x05.toByte() -> {
                // A raw table read with no cast, so any stored type comes back, including null for
                // a missing key.
                return (receiver as ValueStore).table.get(p1)
            }
            0x06.toByte() -> {
                // The Filter's verdict is returned as the function result.
                return (receiver as Filter).test(p1)
            }
            0x07.toByte() -> {
                // Ignores both receiver and argument and answers true for any input.
                return true
            }
            0x08.toByte() -> {
                // A null or unmatched code yields null. The null check sits inside the predicate,
                // so every entry simply fails to match. Each entry's code is converted with toInt
                // before comparing, so code 5 finds the first entry whose code converts to 5.
                val code = p1 as Int?
                return CodeEntry.all.firstOrNull { code != null && it.code.toInt() == code }
            }
            0x09.toByte() -> {
                (receiver as TextHandler).setQuery(p1 as String)
                return Unit
            }
            0x0a.toByte() -> {
                (receiver as TextHandler).submitQuery(p1 as String)
                return Unit
            }
            0x0b.toByte() -> {
                (receiver as TextHandler).selectCountry(p1 as PhoneCountry)
                return Unit
            }
            0x0c.toByte() -> {
                // Same lookup as opcode 0x16 and the default branch. The result must be an Int or
                // null, or the cast throws.
                return (receiver as ValueStore).lookup(p1) as Int?
            }
            0x0d.toByte() -> {
                // Same search as opcode 0x08, run over RegionEntry.all, with null for a null or
                // unknown code.
                val code = p1 as Int?
                return RegionEntry.all.firstOrNull { code != null && it.code.toInt() == code }
            }
            0x0e.toByte() -> {
                // Any Number is accepted and widened to Long, so an Int id of 7 becomes 7L.
                val id = (p1 as Number).toLong()
                val tracker = receiver as EventTracker
                // Locking on the tracker itself serialises this branch with opcodes 0x0f and 0x10,
                // which lock the same object. Updates for the three table names therefore never
                // interleave on one tracker.
                synchronized(tracker) {
                    tracker.applyToTable(id, "events")
                }
                return Unit
            }
            0x0f.toByte() -> {
                val id = (p1 as Number).toLong()
                val tracker = receiver as EventTracker
                synchronized(tracker) {
                    tracker.applyToTable(id, "identifys")
                }
                return Unit
            }
            0x10.toByte() -> {
                val id = (p1 as Number).toLong()
                val tracker = receiver as EventTracker
                synchronized(tracker) {
                    // The interceptor table only exists from database version 4 on
                    if (tracker.databaseVersion >= 4) {
                        tracker.applyToTable(id, "identify_interceptor")
                    }
                }
                return Unit
            }
            0x11.toByte() -> {
                val event = p1 as SurfaceEvent
                val controller = receiver as SurfaceController
                // Only three event kinds are handled. The surface is stored on availability, while
                // the render target is built on the size change.
                if (event is SurfaceAvailable) {
                    val surface = event.surface
                    // An invalid surface is stored as null, so a later size change builds no
                    // render target.
                    controller.surface = if (surface.isValid) surface else null
                } else if (event is SurfaceSizeChanged) {
                    val surface = controller.surface
                    if (surface != null) {
                        // This needs a surface stored by an earlier SurfaceAvailable. A size
                        // change that arrives first is dropped.
                        controller.renderTarget = RenderTarget(RenderTargetType.SCREEN, surface, PixelSize(event.width, event.height))
                    }
                } else {
                    // Any event that is none of the three goes to BranchErrors.noMatch() and
                    // yields null instead of Unit.
                    if (event != SurfaceDestroyed) {
                        BranchErrors.noMatch()
                        return null
                    }
                    // Destruction clears only the render target. The stored surface field is left
                    // as it was.
                    controller.renderTarget = null
                }
                return Unit
            }
            0x12.toByte() -> {
                val color = p1 as ColorValue
                val uiState = (receiver as ChatInputViewModel).uiState
                // Compare-and-swap retry loop. Each pass rereads the current state and copies it
                // with the new color, so a concurrent change to another field is kept rather than
                // overwritten. The loop ends only once a swap succeeds.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSwap(value, (value as ChatInputState).copy(color = color))) break
                }
                return Unit
            }
            0x13.toByte() -> {
                val country = p1 as PhoneCountry
                val model = receiver as CountryPickerModel
                val state = model.state
                // Picking the country that is already selected does nothing, which keeps the typed
                // number and the search. This check reads the state once, outside the loop.
                if ((state.value as CountryPickerState).phoneInput.country != country) {
                    while (true) {
                        val value = state.value
                        val current = value as CountryPickerState
                        // Switching country empties the typed number and clears the search in the
                        // same atomic swap.
                        if (state.compareAndSwap(value, current.copy(phoneInput = PhoneInput(country, ""), search = current.search.cleared()))) break
                    }
                }
                return Unit
            }
            0x14.toByte() -> {
                val text = p1 as String
                val model = receiver as CountryPickerModel
                // Only digits are accepted as phone number input
                if (text.all { Character.isDigit(it) }) {
                    // Character.isDigit also accepts non-ASCII digits, and all is true for an
                    // empty string, so empty input clears the number while keeping the country.
                    // Input with any other character, such as "12a", leaves the state untouched.
                    val state = model.state
                    while (true) {
                        val value = state.value
                        val current = value as CountryPickerState
                        // The country comes from the same snapshot being swapped, so it survives
                        // each retry unchanged.
                        val country = current.phoneInput.country
                        if (state.compareAndSwap(value, current.copy(phoneInput = PhoneInput(country, text)))) break
                    }
                }
                return Unit
            }
            0x15.toByte() -> {
                (receiver as QueryTarget).updateQuery(p1 as String)
                return Unit
            }
            0x16.toByte() -> {
                return (receiver as ValueStore).lookup(p1) as Int?
            }
            0x17.toByte() -> {
                // COROUTINE_SUSPENDED is passed back as is so the caller suspends. Any completed
                // result is replaced by Unit.
                val result = (receiver as BatchUpdater).applyMutation(p1 as ContinuationFrame?)
                return if (result !== CoroutineState.COROUTINE_SUSPENDED) Unit else result
            }
            0x18.toByte() -> {
                (receiver as SessionReplayInternal).storeEventsForSessionInBackgroundQueue(p1 as MutableList<MutableMap<String?, Any?>>)
                return Unit
            }
            0x19.toByte() -> {
                // The pointer position is taken in its packed form and handed on without
                // unpacking.
                val position = (p1 as PointerPosition).packed
                val timer = receiver as ScopedTimer
                // When no TimerHandler is present in the current locals, nothing is launched and
                // the call only returns Unit.
                val handler = NodeLocals.read(timer, HandlerLocals.current) as TimerHandler?
                if (handler != null) {
                    val callback = TimerCallback(timer, position)
                    // The job captures the timer, the position, the handler and the callback, and
                    // it runs in the timer's own coroutine scope.
                    CoroutineLauncher.launch(timer.coroutineScope, null, null, TimerJob(timer, position, handler, callback, null), 3)
                }
                return Unit
            }
            0x1a.toByte() -> {
                (receiver as CallbackHolder).registry.register(p1 as Function1<*, *>?)
                return Unit
            }
            0x1b.toByte() -> {
                // The key is resolved in stages. A printable key-down becomes a one-character text
                // commit. Otherwise, for events KeyEventTypes reports as type 2, the key goes
                // through four command tables in turn, and the first non-null match wins. The
                // Boolean returned tells the caller whether the key was consumed.
                val event = (p1 as KeyInput).nativeEvent
                val handler = receiver as KeyInputHandler
                val columnTracker = handler.columnTracker
                val editable = handler.editable
                // Action 0 is KeyEvent.ACTION_DOWN. Keys with no character report unicodeChar 0,
                // which isISOControl rejects, so such keys skip the commit and go to the command
                // path.
                val commit: CommitTextCommand?
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val deadKeys = handler.deadKeys
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and 0x80000000.toInt()) != 0) {
                        // Combining accent: remember it and combine it with the next key
                        deadKeys.pendingDeadChar = unicodeChar and 0x7fffffff
                        // A dead key commits nothing now. Its masked value waits in deadKeys and
                        // is combined with the next key.
                        codePoint = null
                    } else {
                        val pending = deadKeys.pendingDeadChar
                        if (pending != null) {
                            deadKeys.pendingDeadChar = null
                            // getDeadChar returns 0 when the accent and the key do not combine. In
                            // that case the plain key is committed, and the accent is lost because
                            // it was already cleared.
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit = if (codePoint != null) {
                        // appendCodePoint writes a surrogate pair for code points above the Basic
                        // Multilingual Plane, so the committed text can be two chars long.
                        CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }
                val handled: Boolean
                if (commit != null) {
                    // A character key on a non-editable field returns false without trying any
                    // command table.
                    if (editable) {
                        handler.applyCommands(ListHelpers.listOf(commit))
                        // Typing clears the column remembered in columnTracker, which the command
                        // path later hands to TextEditor.
                        columnTracker.column = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (KeyEventTypes.typeOf(event) == 2) {
                    val modifiers = KeyModifiers.of(event)
                    // First table, consulted only for modifier values 9 and 1. Each key code is
                    // shifted into the upper 32 bits so it can be compared against the packed long
                    // constants.
                    var command: KeyCommand? = if (modifiers == 9) {
                        val key = event.keyCode.toLong() shl 32
                        when {
                            KeyCodes.matches(key, 90194313216L) -> KeyCommand.SELECT_LINE_LEFT
                            KeyCodes.matches(key, 94489280512L) -> KeyCommand.SELECT_LINE_RIGHT
                            KeyCodes.matches(key, 81604378624L) -> KeyCommand.SELECT_HOME
                            KeyCodes.matches(key, 85899345920L) -> KeyCommand.SELECT_END
                            else -> null
                        }
                    } else if (modifiers == 1) {
                        val key = event.keyCode.toLong() shl 32
                        when {
                            KeyCodes.matches(key, 90194313216L) -> KeyCommand.LINE_LEFT
                            KeyCodes.matches(key, 94489280512L) -> KeyCommand.LINE_RIGHT
                            KeyCodes.matches(key, 81604378624L) -> KeyCommand.HOME
                            KeyCodes.matches(key, 85899345920L) -> KeyCommand.END
                            KeyCodes.matches(key, 287762808832L) -> KeyCommand.DELETE_FROM_LINE_START
                            else -> null
                        }
                    } else {
                        null
                    }
                    if (command == null) {
                        val mapping = KeyMappings.platformDefault
                        val modifiers1 = KeyModifiers.of(event)
                        val key = event.keyCode.toLong() shl 32
                        // Second table, covering delete and new-line keys, whose accepted modifier
                        // sets differ per command. A match here shadows any entry for the same key
                        // and modifiers in the later tables.
                        command = if (KeyCodes.matches(key, 287762808832L)) {
                            if (modifiers1 == 0 || modifiers1 == 8 || modifiers1 == 12) {
                                KeyCommand.DELETE_PREV_CHAR
                            } else if (modifiers1 == 2 || modifiers1 == 10) {
                                KeyCommand.DELETE_PREV_WORD
                            } else {
                                null
                            }
                        } else if ((KeyCodes.matches(key, 283467841536L) || KeyCodes.matches(key, 687194767360L))
                            && (modifiers1 == 0 || modifiers1 == 8 || modifiers1 == 2 || modifiers1 == 10)) {
                            KeyCommand.NEW_LINE
                        } else {
                            null
                        }
                        if (command == null) {
                            val modifiers2 = KeyModifiers.of(event)
                            // Third table, keyed by modifier value. Most rows accept either of two
                            // packed constants for the same command. With modifiers 8, key
                            // 523986010112L resolves to SELECT_LINE_START here, so the identical
                            // entry in the last table is never reached.
                            command = when (modifiers2) {
                                10 -> {
                                    val key1 = event.keyCode.toLong() shl 32
                                    when {
                                        KeyCodes.matches(key1, 90194313216L) || KeyCodes.matches(key1, -4294967308884901888L) -> KeyCommand.SELECT_LEFT_WORD
                                        KeyCodes.matches(key1, 94489280512L) || KeyCodes.matches(key1, -4294967313179869184L) -> KeyCommand.SELECT_RIGHT_WORD
                                        KeyCodes.matches(key1, 81604378624L) || KeyCodes.matches(key1, -4294967300294967296L) -> KeyCommand.SELECT_PREV_PARAGRAPH
                                        KeyCodes.matches(key1, 85899345920L) || KeyCodes.matches(key1, -4294967304589934592L) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                                        else -> null
                                    }
                                }
                                2 -> {
                                    val key1 = event.keyCode.toLong() shl 32
                                    when {
                                        KeyCodes.matches(key1, 90194313216L) || KeyCodes.matches(key1, -4294967308884901888L) -> KeyCommand.LEFT_WORD
                                        KeyCodes.matches(key1, 94489280512L) || KeyCodes.matches(key1, -4294967313179869184L) -> KeyCommand.RIGHT_WORD
                                        KeyCodes.matches(key1, 81604378624L) || KeyCodes.matches(key1, -4294967300294967296L) -> KeyCommand.PREV_PARAGRAPH
                                        KeyCodes.matches(key1, 85899345920L) || KeyCodes.matches(key1, -4294967304589934592L) -> KeyCommand.NEXT_PARAGRAPH
                                        KeyCodes.matches(key1, 154618822656L) -> KeyCommand.DELETE_PREV_CHAR
                                        KeyCodes.matches(key1, 481036337152L) -> KeyCommand.DELETE_NEXT_WORD
                                        KeyCodes.matches(key1, 313532612608L) -> KeyCommand.DESELECT
                                        else -> null
                                    }
                                }
                                8 -> {
                                    val key1 = event.keyCode.toLong() shl 32
                                    when {
                                        KeyCodes.matches(key1, 523986010112L) || KeyCodes.matches(key1, -4294967317474836480L) -> KeyCommand.SELECT_LINE_START
                                        KeyCodes.matches(key1, 528280977408L) || KeyCodes.matches(key1, -4294967321769803776L) -> KeyCommand.SELECT_LINE_END
                                        else -> null
                                    }
                                }
                                1 -> if (KeyCodes.matches(event.keyCode.toLong() shl 32, 481036337152L)) KeyCommand.DELETE_TO_LINE_END else null
                                else -> null
                            }
                            if (command == null) {
                                val fallback = mapping.fallback
                                val modifiers3 = KeyModifiers.of(event)
                                // Last table. If it also yields null, command stays null and the
                                // key is reported as unhandled.
                                command = when (modifiers3) {
                                    10 -> {
                                        if (KeyCodes.matches(event.keyCode.toLong() shl 32, 231928233984L)) {
                                            KeyCommand.REDO
                                        } else {
                                            null
                                        }
                                    }
                                    2 -> {
                                        val key1 = event.keyCode.toLong() shl 32
                                        when {
                                            KeyCodes.matches(key1, 133143986176L) || KeyCodes.matches(key1, 532575944704L)
                                                || KeyCodes.matches(key1, -4294967334654705664L) -> KeyCommand.COPY
                                            KeyCodes.matches(key1, 214748364800L) -> KeyCommand.PASTE
                                            KeyCodes.matches(key1, 223338299392L) -> KeyCommand.CUT
                                            KeyCodes.matches(key1, 124554051584L) -> KeyCommand.SELECT_ALL
                                            KeyCodes.matches(key1, 227633266688L) -> KeyCommand.REDO
                                            KeyCodes.matches(key1, 231928233984L) -> KeyCommand.UNDO
                                            else -> null
                                        }
                                    }
                                    8 -> {
                                        val key1 = event.keyCode.toLong() shl 32
                                        when {
                                            KeyCodes.matches(key1, 90194313216L) || KeyCodes.matches(key1, -4294967308884901888L) -> KeyCommand.SELECT_LEFT_CHAR
                                            KeyCodes.matches(key1, 94489280512L) || KeyCodes.matches(key1, -4294967313179869184L) -> KeyCommand.SELECT_RIGHT_CHAR
                                            KeyCodes.matches(key1, 81604378624L) || KeyCodes.matches(key1, -4294967300294967296L) -> KeyCommand.SELECT_UP
                                            KeyCodes.matches(key1, 85899345920L) || KeyCodes.matches(key1, -4294967304589934592L) -> KeyCommand.SELECT_DOWN
                                            KeyCodes.matches(key1, 395136991232L) || KeyCodes.matches(key1, -4294967326064771072L) -> KeyCommand.SELECT_PAGE_UP
                                            KeyCodes.matches(key1, 399431958528L) || KeyCodes.matches(key1, -4294967330359738368L) -> KeyCommand.SELECT_PAGE_DOWN
                                            KeyCodes.matches(key1, 523986010112L) || KeyCodes.matches(key1, -4294967317474836480L) -> KeyCommand.SELECT_LINE_START
                                            KeyCodes.matches(key1, 528280977408L) || KeyCodes.matches(key1, -4294967321769803776L) -> KeyCommand.SELECT_LINE_END
                                            KeyCodes.matches(key1, 532575944704L) || KeyCodes.matches(key1, -4294967334654705664L) -> KeyCommand.PASTE
                                            else -> null
                                        }
                                    }
                                    0 -> {
                                        val key1 = event.keyCode.toLong() shl 32
                                        when {
                                            KeyCodes.matches(key1, 90194313216L) || KeyCodes.matches(key1, -4294967308884901888L) -> KeyCommand.LEFT_CHAR
                                            KeyCodes.matches(key1, 94489280512L) || KeyCodes.matches(key1, -4294967313179869184L) -> KeyCommand.RIGHT_CHAR
                                            KeyCodes.matches(key1, 81604378624L) || KeyCodes.matches(key1, -4294967300294967296L) -> KeyCommand.UP
                                            KeyCodes.matches(key1, 85899345920L) || KeyCodes.matches(key1, -4294967304589934592L) -> KeyCommand.DOWN
                                            KeyCodes.matches(key1, 98784247808L) -> KeyCommand.CENTER
                                            KeyCodes.matches(key1, 395136991232L) || KeyCodes.matches(key1, -4294967326064771072L) -> KeyCommand.PAGE_UP
                                            KeyCodes.matches(key1, 399431958528L) || KeyCodes.matches(key1, -4294967330359738368L) -> KeyCommand.PAGE_DOWN
                                            KeyCodes.matches(key1, 523986010112L) || KeyCodes.matches(key1, -4294967317474836480L) -> KeyCommand.LINE_START
                                            KeyCodes.matches(key1, 528280977408L) || KeyCodes.matches(key1, -4294967321769803776L) -> KeyCommand.LINE_END
                                            KeyCodes.matches(key1, 283467841536L) || KeyCodes.matches(key1, 687194767360L) -> KeyCommand.NEW_LINE
                                            KeyCodes.matches(key1, 287762808832L) -> KeyCommand.DELETE_PREV_CHAR
                                            KeyCodes.matches(key1, 481036337152L) -> KeyCommand.DELETE_NEXT_CHAR
                                            KeyCodes.matches(key1, 1198295875584L) -> KeyCommand.PASTE
                                            KeyCodes.matches(key1, 1189705940992L) -> KeyCommand.CUT
                                            KeyCodes.matches(key1, 1194000908288L) -> KeyCommand.COPY
                                            KeyCodes.matches(key1, 261993005056L) -> KeyCommand.TAB
                                            else -> null
                                        }
                                    }
                                    else -> null
                                }
                            }
                        }
                    }
                    // Commands marked editsText run only on an editable field. Commands that do
                    // not edit text run either way.
                    if (command != null && (!command.editsText || editable)) {
                        // result starts true and is handed to the action, and handled is read back
                        // from it after the action runs.
                        val result = BooleanHolder(0)
                        result.value = true
                        val action = CommandAction(command, handler, result, 19.toByte())
                        val value = handler.textValue
                        // The editor works on a TextEditor built from the current value, offset
                        // mapping, layout result and the shared columnTracker. The handler's own
                        // value changes only through onValueChange.
                        val editor = TextEditor(value, handler.offsetMapping, handler.layoutState.layoutResult(), columnTracker)
                        action.invoke(editor)
                        // onValueChange fires only when the selection or the text actually
                        // differs, so a command that moves nothing sends no update.
                        if (!SelectionRanges.same(editor.selection, value.selection) || editor.text != value.text) {
                            handler.onValueChange.invoke(value.copy(text = editor.text, selection = editor.selection))
                        }
                        // keyConsumed is set for every command that ran, even when the value did
                        // not change.
                        handler.inputState.keyConsumed = true
                        handled = result.value
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            0x1c.toByte() -> {
                // This is the only lookup branch whose argument is cast to MutableSettings and
                // whose result is read as a String.
                return (receiver as ValueStore).lookup(p1 as MutableSettings) as String?
            }
            else -> {
                // Every opcode without a branch above, including any byte outside 0x00 to 0x1c,
                // ends here with an Int-or-null lookup.
                return (receiver as ValueStore).lookup(p1) as Int?
            }
        }
    }
}
