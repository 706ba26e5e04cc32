/*
 * One class holds eight small coroutine bodies, selected by the state byte, each acting on the
 * object held in variant and the flag in owner. They run a callback, send a reset, set a boolean
 * state (after a 1200 ms call when owner is false), drive qb0.a towards 180 or 0, load recent
 * photos into a produced value, post a close event, copy selected text to the clipboard, and step
 * a long value in a loop. The constructors differ only in which of state, owner, variant and
 * resumed they set. create rebuilds an instance for the same state, and invoke calls create and
 * runs invokeSuspend at once.
 */
package unnamed

import java.util.Objects

class PhotoLoadCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 6 each have their own
     * branch, and any other value falls to the last one, which create rebuilds as 7.
     */
    val state: Byte
    /**
     * Per-state payload: the callback (0), preferences (1), bhb (2), qb0 (3), producer scope (4),
     * event channel (5), selection manager (6) or long holder (7).
     */
    var variant: Any? = null
    /**
     * A plain flag whose meaning depends on the state. For example, it picks the 180 or 0 target
     * in state 3 and decides whether anything is loaded in state 4.
     */
    val owner: Boolean
    /**
     * In states 0, 1 and 5 this is a flag supplied by the caller and tested in the body. In the
     * other states it marks that the body has already made its suspending call.
     */
    var resumed: Boolean = false

    /**
     * This is the only constructor without a state argument; it fixes state to 4. create then
     * fills variant from its value argument.
     */
    constructor(owner: Boolean, continuation: Continuation2<Any?>?) : super(2, continuation) {
        this.state = 4
        this.owner = owner
    }

    constructor(owner: Boolean, mutableState: bhb?, continuation: Continuation2<Any?>?, state: Byte) : super(2, continuation) {
        this.state = state
        this.owner = owner
        this.variant = mutableState
    }

    constructor(state: Byte, continuation: Continuation2<Any?>?, variant: Any?, owner: Boolean) : super(2, continuation) {
        this.state = state
        this.variant = variant
        this.owner = owner
    }

    constructor(resumed: Boolean, owner: Boolean, variant: Any?, continuation: Continuation2<Any?>?, state: Byte) : super(2, continuation) {
        this.state = state
        this.resumed = resumed
        this.owner = owner
        this.variant = variant
    }

    /**
     * For state 4 the new instance takes value (the producer scope) as its variant. Every other
     * state copies this instance's variant, and states 0, 1 and 5 also copy resumed so their flag
     * carries over.
     */
    override fun create(value: Any?, completion: Continuation2<Any?>?): Continuation2<Any?> {
        val state = this.state
        val owner = this.owner
        when (state.toInt()) {
            0 -> {
                val resumed = this.resumed
                val action = this.variant as Function0<*>?
                return PhotoLoadCoroutine(resumed, this.owner, action, completion, 0)
            }
            1 -> {
                val resumed = this.resumed
                val preferences = this.variant as UserPreferences?
                return PhotoLoadCoroutine(resumed, this.owner, preferences, completion, 1)
            }
            2 -> return PhotoLoadCoroutine(owner, this.variant as bhb?, completion, 2)
            3 -> return PhotoLoadCoroutine(3, completion, this.variant as qb0?, owner)
            4 -> {
                val coroutine = PhotoLoadCoroutine(owner, completion)
                coroutine.variant = value
                return coroutine
            }
            5 -> {
                val resumed = this.resumed
                val channel = this.variant as EventChannel?
                return PhotoLoadCoroutine(resumed, this.owner, channel, completion, 5)
            }
            6 -> return PhotoLoadCoroutine(6, completion, this.variant as TextSelectionManager?, owner)
            else -> return PhotoLoadCoroutine(owner, this.variant as LongStateHolder?, completion, 7)
        }
    }

    /**
     * Every branch does the same create-then-run. The only difference is the cast of obj, which is
     * the producer scope type in state 4.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (state.toInt()) {
            0 -> return (create(obj as nn3?, obj2 as Continuation2<Any?>?) as PhotoLoadCoroutine).invokeSuspend(Unit)
            1 -> return (create(obj as nn3?, obj2 as Continuation2<Any?>?) as PhotoLoadCoroutine).invokeSuspend(Unit)
            2 -> return (create(obj as nn3?, obj2 as Continuation2<Any?>?) as PhotoLoadCoroutine).invokeSuspend(Unit)
            3 -> return (create(obj as nn3?, obj2 as Continuation2<Any?>?) as PhotoLoadCoroutine).invokeSuspend(Unit)
            4 -> return (create(obj as ValueProducerScope?, obj2 as Continuation2<Any?>?) as PhotoLoadCoroutine).invokeSuspend(Unit)
            5 -> return (create(obj as nn3?, obj2 as Continuation2<Any?>?) as PhotoLoadCoroutine).invokeSuspend(Unit)
            6 -> return (create(obj as nn3?, obj2 as Continuation2<Any?>?) as PhotoLoadCoroutine).invokeSuspend(Unit)
            else -> return (create(obj as nn3?, obj2 as Continuation2<Any?>?) as PhotoLoadCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val state = this.state
        val owner = this.owner
        when (state.toInt()) {
            0 -> {
                val coroutineSingletons: Any = on3.COROUTINE_SUSPENDED
                oyl.d(obj)
                // Here resumed is the caller's flag, not a resume marker. The callback runs only
                // when resumed is false and owner is true; any other combination does nothing.
                if (!this.resumed && owner) {
                    (this.variant as Function0<*>).invoke()
                }
                return Unit
            }
            1 -> {
                val coroutineSingletons: Any = on3.COROUTINE_SUSPENDED
                oyl.d(obj)
                // The reset is sent only when resumed is true and owner is false, the opposite
                // combination from state 0.
                if (this.resumed && !owner) {
                    (this.variant as UserPreferences).send(ResetRequest.INSTANCE)
                }
                return Unit
            }
            2 -> {
                val mutableState = this.variant as bhb
                val coroutineSingletons: Any = on3.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oyl.d(obj)
                } else {
                    oyl.d(obj)
                    // With owner true the state becomes true at once and no call is made.
                    // Otherwise it becomes false only after the 1200 ms call completes, either
                    // directly or on resumption.
                    if (owner) {
                        mutableState.setValue(true)
                        return Unit
                    }
                    val factory = TimeSpan.factory
                    val duration = eyl.g(1200L, TimeUnit2.MILLISECONDS)
                    this.resumed = true
                    if (qvl.c(duration, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                mutableState.setValue(false)
                return Unit
            }
            3 -> {
                val coroutineSingletons: Any = on3.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oyl.d(obj)
                } else {
                    oyl.d(obj)
                    val animatable = this.variant as qb0?
                    val f = if (owner) 180.0f else 0.0f
                    val animationSpec = AnimationSpecFactory.timed(600, 0, uv4.a, 2)
                    this.resumed = true
                    if (qb0.a(animatable, f, animationSpec, null, null, this, 12) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return Unit
            }
            4 -> {
                val scope = this.variant as ValueProducerScope?
                val coroutineSingletons: Any = on3.COROUTINE_SUSPENDED
                val resumed = this.resumed
                var loaded: Any? = obj
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oyl.d(obj)
                } else {
                    oyl.d(obj)
                    // Without owner nothing is loaded, and the scope's value is left untouched.
                    if (!owner) {
                        return Unit
                    }
                    val types = ListConverter.of(ImageType.IMAGE)
                    // The scope is stored back into variant before suspending, so it is still
                    // reachable when the load resumes this instance.
                    this.variant = scope
                    this.resumed = true
                    loaded = ProfileInstallerHelper.loadMedia(types, 12, this)
                    if (loaded === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // loaded starts as obj, so after a resumption the load result passed into
                // invokeSuspend arrives here the same way a direct return does.
                val outcome = loaded as Outcome?
                if (outcome is Failure) {
                    val error = outcome.error
                    val logs = Logs.INSTANCE
                    StringBuilderHelper.logError("Failed to load recent photos", error, LogLevel.ERROR, "Failed to load recent photos")
                }
                Objects.checkIndex(0, 3)
                if (outcome != null) {
                    val value: Any?
                    if (outcome is Success) {
                        value = outcome.value
                    } else {
                        if (outcome !is Failure) {
                            WhenErrors.noBranch()
                            return null
                        }
                        value = null
                    }
                    val cursorResult = value as CursorResult?
                    if (cursorResult == null) {
                        return Unit
                    }
                    val list: ArrayList<PhotoEntry>
                    try {
                        // Walks positions from 0 up to, but not including, the cursor's count. An
                        // empty cursor therefore yields an empty list, which is still set on the
                        // scope.
                        val range = RangeUtils.until(0, cursorResult.cursor.count)
                        list = ArrayList()
                        val iterator = range.iterator()
                        while ((iterator as ProgressionIterator).hasNextValue) {
                            val index = (iterator as PrimitiveIntIterator).nextInt()
                            var entryOutcome: Outcome
                            // Each row is read in its own try block. An unreachable position or a
                            // row that reads as null becomes a Failure and is skipped. Example:
                            // with count 3 and row 1 reading null, the list holds rows 0 and 2.
                            try {
                                val cursor = cursorResult.cursor
                                if (!cursor.moveToPosition(index)) {
                                    throw IllegalArgumentException("Failed requirement.")
                                }
                                val entry = MediaCursors.read(cursor)
                                if (entry == null) {
                                    throw IllegalArgumentException("Required value was null.")
                                }
                                entryOutcome = Success(entry)
                            } catch (e: Throwable) {
                                entryOutcome = Failure(e)
                            }
                            Objects.checkIndex(0, 3)
                            val kind: Int
                            if (entryOutcome is Success) {
                                kind = 0
                            } else if (entryOutcome is Failure) {
                                kind = 1
                            } else {
                                kind = -2
                            }
                            val item: Any?
                            if (kind != 0) {
                                if (kind != 1) {
                                    throw InvalidBranchException(0)
                                }
                                item = null
                            } else {
                                item = (entryOutcome as Success).value
                            }
                            // Only PhotoEntry values reach the list; anything else read from a row
                            // is dropped.
                            val photo: PhotoEntry? = if (item is PhotoEntry) item else null
                            if (photo != null) {
                                list.add(photo)
                            }
                        }
                    } finally {
                        // The cursor is closed whether the loop finishes or throws, and always
                        // before the list is published.
                        cursorResult.cursor.close()
                    }
                    (scope as ValueProducerScopeImpl).setValue(list)
                    return Unit
                }
                WhenErrors.noBranch()
                return null
            }
            5 -> {
                val coroutineSingletons: Any = on3.COROUTINE_SUSPENDED
                oyl.d(obj)
                // Same flag rule as state 1: the close event is posted only when resumed is true
                // and owner is false.
                if (this.resumed && !owner) {
                    (this.variant as EventChannel).post(CloseEvent.INSTANCE)
                }
                return Unit
            }
            6 -> {
                val manager = this.variant as TextSelectionManager
                val coroutineSingletons: Any = on3.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oyl.d(obj)
                } else {
                    oyl.d(obj)
                    var copied: AnnotatedText? = null
                    // With a collapsed selection nothing is copied, so the method returns without
                    // touching the clipboard.
                    if (!SelectionRange.isCollapsed(manager.currentValue().selection)) {
                        copied = SelectionText.selected(manager.currentValue())
                        // copied was taken before this collapse, since afterwards nothing would be
                        // selected.
                        if (owner) {
                            // Collapse the selection to its end after copying.
                            val end = SelectionRange.end(manager.currentValue().selection)
                            val newValue = TextSelectionManager.withSelection(manager.currentValue().text, SelectionRanges.of(end, end))
                            manager.onValueChange.invoke(newValue)
                            manager.setHandleState(HandleState.None)
                        }
                    }
                    if (copied == null) {
                        return Unit
                    }
                    val clipboard = manager.clipboard
                    // Without a clipboard the copied text is dropped, and the method still returns
                    // Unit.
                    if (clipboard != null) {
                        val clip = ClipEntries.fromText(copied)
                        this.resumed = true
                        (clipboard as AndroidClipboard).owner.clipboardManager().setPrimaryClip(clip.clipData)
                        if (Unit === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                }
                return Unit
            }
            else -> {
                val coroutineSingletons: Any = on3.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oyl.d(obj)
                } else {
                    oyl.d(obj)
                    // With owner false the loop never starts.
                    if (!owner) {
                        return Unit
                    }
                    this.resumed = true
                    // The first call happens before the loop and each later one at the loop's end.
                    // The loop stops only when a call returns the suspended marker, which is then
                    // returned.
                    if (qvl.b(100L, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // Advance the held value by 100 ms every 100 ms until cancelled.
                do {
                    // Each pass adds 100. Example: starting from 0, after three resumptions the
                    // holder reads 300.
                    val holder = this.variant as LongStateHolder
                    holder.update(holder.current() + 100L)
                    this.resumed = true
                } while (qvl.b(100L, this) !== coroutineSingletons)
                return coroutineSingletons
            }
        }
    }
}
