/*
 * Implements one function of one argument whose behaviour is chosen by an opcode byte fixed at
 * construction, over three captured values held in the fields first, second and third. invoke
 * switches on the opcode, casts the captured values and the argument to the types that branch
 * expects, and either changes state, configures a builder or returns a new object. The branches
 * cover text-field callbacks (context menu, key commands, pointer selection, undo and redo),
 * lazy-list item builders, layer and particle drawing, registry, channel and timer bookkeeping,
 * image-state mapping, and Ktor request setup. Most branches return Unit. The opcode and the role
 * of each field must agree, or the casts throw ClassCastException when invoke runs.
 */
package unnamed

import android.content.Context
import android.content.MutableContextWrapper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod

/**
 * invoke is the only entry point. The three fields are never reassigned after construction, so one
 * instance can be invoked many times; anything that changes between calls lives in the state
 * holders the fields point to.
 */
class DispatchingLambda2 : (Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branches, and any other value
     * falls into the final DELETE request branch.
     */
    @JvmField
    val _opcode: Byte

    /**
     * Meaning depends on the opcode. For example, it is the registry key in branch 9, the entry
     * moved to the end of the host's list in branch 6, and the pressed-state holder in branch 25.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    constructor(timer: ElapsedTimer, request: TimerRequest, options: TimerOptions, listener: TimerListener) {
        // Fixes opcode 12, the timer branch, which reads first, second and third back as the
        // timer, the request and the listener stored here.
        _opcode = 12
        this.first = timer
        this.second = request
        this.third = listener
    }

    /**
     * The parameters arrive in the order first, third, second. Typing second as MutableValueState
     * fits branches such as 0 and 1, which cast second to that type.
     */
    constructor(first: Any?, third: Any?, second: MutableValueState, kind: Byte) {
        _opcode = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * General form: the fields are stored in parameter order and kind picks the branch, so callers
     * must pass values in the order the chosen branch casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        _opcode = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes opcode 25, the drag branch: second is the pressed-state holder that blocks movement,
     * and first and third are the X and Y offsets.
     */
    constructor(second: MutableValueState, first: FloatState, third: FloatState) {
        _opcode = 25
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Opcode 20. Appends to the builder's list a divider, then up to five items (cut, copy, paste,
     * select all, autofill), each added only when its condition holds, then the same divider
     * again. The click lambdas are created whether or not their item is added, so an item that is
     * skipped still costs its allocations.
     */
    private fun buildContextMenu(arg: Any?): Any? {
        val manager = first as TextSelectionManager
        val scope = second as LaunchScope
        val context = third as Context
        val builder = arg as ContextMenuBuilder
        val items = builder.items
        val divider = MenuSeparator.DIVIDER
        items.add(divider)

        // Cut needs a non-empty selection, an editable field and a clipboard. If any of these
        // fails, the item is left out rather than shown disabled.
        val canCut = !SelectionRange.isCollapsed(manager.currentValue().selection) &&
            manager.isEditable() && manager.clipboard != null
        // Variant 1 of SelectionCommandLambda is wrapped with the captured scope in a
        // ScopedLaunchLambda. Copy and paste build the same chain with variants 2 and 3.
        val cutCommand = SelectionCommandLambda(manager, null, 1)
        val cutLaunch = ScopedLaunchLambda(scope, cutCommand, 3)
        val cutResources = context.resources
        val cutClick = MenuClickLambda(cutLaunch, null, 25)
        if (canCut) {
            val label = cutResources.getString(android.R.string.cut)
            items.add(MenuItem(MenuItemKeys.CUT, label, android.R.attr.actionModeCutDrawable, cutClick))
        }

        // Unlike cut, copy does not test isEditable, so a read-only field with a non-empty
        // selection still gets the Copy item.
        val canCopy = !SelectionRange.isCollapsed(manager.currentValue().selection) && manager.clipboard != null
        val copyCommand = SelectionCommandLambda(manager, null, 2)
        val copyLaunch = ScopedLaunchLambda(scope, copyCommand, 3)
        val copyResources = context.resources
        val copyClick = MenuClickLambda(copyLaunch, null, 25)
        if (canCopy) {
            val label = copyResources.getString(android.R.string.copy)
            items.add(MenuItem(MenuItemKeys.COPY, label, android.R.attr.actionModeCopyDrawable, copyClick))
        }

        // Paste ignores the selection. It reads canPasteState each time the menu is built, and the
        // cast throws if that state is not an ObservableState holding a Boolean.
        val canPaste = manager.isEditable() &&
            ((manager.canPasteState as ObservableState).value as Boolean) &&
            manager.clipboard != null
        val pasteCommand = SelectionCommandLambda(manager, null, 3)
        val pasteLaunch = ScopedLaunchLambda(scope, pasteCommand, 3)
        val pasteResources = context.resources
        val pasteClick = MenuClickLambda(pasteLaunch, null, 25)
        if (canPaste) {
            val label = pasteResources.getString(android.R.string.paste)
            items.add(MenuItem(MenuItemKeys.PASTE, label, android.R.attr.actionModePasteDrawable, pasteClick))
        }

        // Select all is offered only while the selection does not already cover the whole text.
        val canSelectAll = SelectionRange.length(manager.currentValue().selection) !=
            manager.currentValue().text.plainText.length
        // Select all is the only item whose MenuClickLambda gets a second lambda (variant 0) next
        // to its action (variant 1). The other items pass null there.
        val selectAllDismiss = SelectionManagerLambda(manager, 0)
        val selectAllAction = SelectionManagerLambda(manager, 1)
        val selectAllResources = context.resources
        val selectAllClick = MenuClickLambda(selectAllAction, selectAllDismiss, 25)
        if (canSelectAll) {
            val label = selectAllResources.getString(android.R.string.selectAll)
            items.add(
                MenuItem(MenuItemKeys.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick)
            )
        }

        // Autofill is offered only in an editable field with a collapsed selection, which is the
        // opposite selection test from cut and copy. It passes 0 where the other items pass a
        // drawable attribute.
        val canAutofill = manager.isEditable() && SelectionRange.isCollapsed(manager.currentValue().selection)
        val autofillAction = SelectionManagerLambda(manager, 2)
        val autofillResources = context.resources
        val autofillClick = MenuClickLambda(autofillAction, null, 25)
        if (canAutofill) {
            val label = autofillResources.getString(android.R.string.autofill)
            items.add(MenuItem(MenuItemKeys.AUTOFILL, label, 0, autofillClick))
        }
        // Adding the same divider object again closes the group, so the items sit between two
        // separators.
        items.add(divider)
        return Unit
    }

    /**
     * Opcode 26. Sets the method to POST, supplies the URL through variant 0 of ServiceUrlLambda
     * built from the API and endpoint, and sets the body, which may be null.
     */
    private fun configureBodyPost(arg: Any?): Any? {
        val body = first as ApiRequestBody?
        val api = second as ServiceApi
        val endpoint = third as EndpointConfig
        val builder = arg as HttpRequestBuilder
        builder.method = HttpMethod.parse("POST")
        builder.url(ServiceUrlLambda(api, endpoint, 0))
        builder.setBody(body)
        return Unit
    }

    /**
     * Opcode 27. Same shape as configureBodyPost, but the body is an ApiActionBody and the URL
     * comes from ServiceUrlLambda variant 2.
     */
    private fun configureActionPost(arg: Any?): Any? {
        val body = first as ApiActionBody?
        val api = second as ServiceApi
        val endpoint = third as EndpointConfig
        val builder = arg as HttpRequestBuilder
        builder.method = HttpMethod.parse("POST")
        builder.url(ServiceUrlLambda(api, endpoint, 2))
        builder.setBody(body)
        return Unit
    }

    /**
     * Opcode 28. Sets up a DELETE with no body. The id string is captured together with the API
     * and endpoint in the URL lambda, so the request path can depend on it.
     */
    private fun configureResourceDelete(arg: Any?): Any? {
        val api = first as ResourceApi
        val endpoint = second as EndpointConfig
        val id = third as String
        val builder = arg as HttpRequestBuilder
        builder.method = HttpMethod.parse("DELETE")
        builder.url(CapturedArgsLambda(api, endpoint, id, 28))
        return Unit
    }

    /**
     * Each branch casts the fields and the argument to the types it needs. A value of the wrong
     * type throws ClassCastException here rather than when the instance was built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The result is whatever the chosen branch yields: Unit for side-effect branches, or a new
        // object in branches 4, 6, 9, 17, 21, 23 and 24.
        return when (_opcode.toInt()) {
            // Tap callback. The argument is ignored, and the callback and tap info are read from
            // their states at call time, so the latest values are used. If the callback state
            // holds null, nothing happens.
            0 -> {
                val subject = first as TapSubject
                val callbackState: ReadableState = second as MutableValueState
                val infoState: ReadableState = third as MutableValueState
                val callback = callbackState.value as Function2<Any?, Any?, Any?>?
                callback?.invoke(infoState.value as TapInfo, subject)
                Unit
            }
            // Editor value change. The new value is always written to the state. onTextChange
            // fires only when the plain text differs from the expected string captured at
            // construction. Example: expected "ab" and a new value with text "ab" but a moved
            // cursor updates the state without calling onTextChange.
            1 -> {
                val expected = first as String
                val onTextChange = third as Function1<Any?, Any?>
                val valueState = second as MutableValueState
                val value = arg as EditorValue
                valueState.value = value
                val text = value.text
                if (text.plainText != expected) {
                    onTextChange.invoke(text.plainText)
                }
                Unit
            }
            // Registers one lazy item per entry. The count is taken from the list's size when
            // invoke runs, and both the key lambda and the item content capture the same list, so
            // they must stay in step with that count.
            2 -> {
                val entries = first as ArrayList<*>
                val option = second as ChoiceOption
                val onSelect = third as Function1<Any?, Any?>
                val builder = arg as LazyItemsBuilder
                val size = entries.size
                val keys = ListKeyLambda(entries, 2)
                val content = ListItemLambda(entries, option, onSelect, 8)
                builder.items(size, null, keys, ComposableLambdaHolder(802480018, true, content))
                Unit
            }
            // Option picked: the selected and confirmed states are set before the event is
            // dispatched, so the event's handlers already see the new option. The event carries
            // the screen's key and the option's value.
            3 -> {
                val screen = first as ChoiceScreen
                val selectedState = second as MutableValueState
                val confirmedState = third as MutableValueState
                val option = arg as ChoiceOption
                selectedState.value = option
                confirmedState.value = true
                EventDispatcher.dispatch(OptionSelectedEvent(ScreenKeys.keyOf(screen), option.value))
                Unit
            }
            4 -> {
                // Decodes the data right away, without catching errors, so a decoding failure
                // propagates out of invoke. It returns a SuspendStepLambda that carries the
                // decoded value with the decoder, the spec and the scope.
                val decoder = first as ValueDecoder
                val spec = second as EntrySpec
                val scope = third as DecodeScope
                val data = arg as EncodedData
                val decoded = decoder.decode(spec.serializer, data)
                SuspendStepLambda(scope, decoded, decoder, spec, null, 14)
            }
            // Unlike branch 4, decoding here runs inside runCatching, so any Throwable, including
            // cast failures inside the block, becomes null. A null result skips onDecoded
            // entirely.
            5 -> {
                val decoder = first as ValueDecoder
                val onDecoded = second as Function1<Any?, Any?>
                val spec = third as ValueSpec
                val data = arg as EncodedData
                val decoded = runCatching {
                    (decoder.strategy as DecodingStrategy).decode(
                        (spec.serializer as TypedSerializer) as DecodingSerializer,
                        data
                    )
                }.getOrNull()
                if (decoded != null) {
                    onDecoded.invoke(decoded)
                }
                Unit
            }
            // Makes second the most recent attached entry, points the host's context wrapper at
            // the captured context, publishes second as the active entry, and returns a
            // HostDisposeLambda for the host and that entry.
            6 -> {
                val host = first as ViewHost
                val context = third as Context
                val entries = host.attachedEntries as ArrayList<Any?>
                // Move the entry to the end so it becomes the most recent one.
                entries.remove(second)
                entries.add(second)
                (host.contextWrapper as MutableContextWrapper).setBaseContext(context)
                val active = host.activeEntry as MutableFlowState
                active.update(null, second)
                HostDisposeLambda(host, second, 12)
            }
            // position packs X as float bits in the high 32 bits and Y in the low 32 bits. Each
            // axis adds a fade-scaled shift (140 for X, 180 for Y) to its base, maps it, and
            // scales it by density. Example: fade 0.5 and baseX 10 give mapper input 80.
            7 -> {
                val offsetProvider = first as Function0<*>
                val mapper = second as DistanceMapper
                val fade = third as AnimatedFloat
                val layer = arg as LayerTransform
                val position = MotionPaths.DEFAULT.positionAt((offsetProvider.invoke() as Number).toFloat())
                val baseX = Float.fromBits((position shr 32).toInt())
                val offsetX = mapper.map((fade.value as Number).toFloat() * 140.0f + baseX)
                layer.setOffsetX(layer.densitySource.density * offsetX)
                val baseY = Float.fromBits((position and 0xffffffffL).toInt())
                val offsetY = mapper.map((fade.value as Number).toFloat() * 180.0f + baseY)
                layer.setOffsetY(layer.densitySource.density * offsetY)
                layer.setRotation(-90.32f)
                // Alpha falls as the fade rises: fade 0 draws opaque, fade 1 draws invisible.
                layer.setAlpha(1.0f - (fade.value as Number).toFloat())
                Unit
            }
            // Follows a path: the same progress fraction picks both the packed position and the
            // rotation angle. The angle is converted from radians to degrees, so π/2 becomes 90.
            8 -> {
                val progressProvider = first as Function0<*>
                val spec = second as MotionSpec
                val mapper = third as DistanceMapper
                val layer = arg as LayerTransform
                val fraction = (progressProvider.invoke() as Number).toFloat()
                val position = spec.path.positionAt(fraction)
                val offsetX = mapper.map(Float.fromBits((position shr 32).toInt()))
                layer.setOffsetX(layer.densitySource.density * offsetX)
                val offsetY = mapper.map(Float.fromBits((position and 0xffffffffL).toInt()))
                layer.setOffsetY(layer.densitySource.density * offsetY)
                layer.setRotation(spec.rotation.angleAt(fraction) * 180.0f / 3.1415927f)
                Unit
            }
            // Registers second as a key. A key already present goes to ErrorReporter.raise and the
            // result stays null. Otherwise any pending state for the key is dropped before the
            // entry is stored, and a RegistryDisposeLambda is returned for later unregistering.
            9 -> {
                val holder = first as SaveableRegistryHolder
                val entry = third as RegistryEntry
                val registered = holder.registeredEntries
                var result: Any? = null
                if (!registered.contains(second)) {
                    holder.pendingStates.remove(second)
                    registered.set(second, entry)
                    result = RegistryDisposeLambda(holder, second, entry, 3)
                } else {
                    ErrorReporter.raise("Key ", second, " was used multiple times ")
                }
                result
            }
            // Pointer down on text. A selection starts only if the field is focused, the text is
            // non-empty, and a layout holder with a layout result exists. Only then is the pointer
            // change consumed and the shared flag set, so unhandled touches pass on unconsumed.
            10 -> {
                val handler = first as TextGestureHandler
                val adjustment = second as SelectionAdjustment
                val consumed = third as BooleanHolder
                val change = arg as PointerInput
                val position = change.position
                val manager = handler.manager as TextSelectionManager
                var started = false
                if (manager.isFocused() && manager.currentValue().text.plainText.length != 0) {
                    val layout = manager.layoutHolder
                    if (layout != null && layout.layoutResult() != null) {
                        handler.startSelection(manager.currentValue(), position, false, adjustment)
                        started = true
                    }
                }
                if (started) {
                    change.consume()
                    consumed.value = true
                }
                Unit
            }
            // Checkable list. Each item gets a key from ItemKeyLambda over the entries with a
            // KeySourceLambda, a content type from the list, and a row that captures the checked
            // set and the toggle callback.
            11 -> {
                val entries = first as List<*>
                val checked = second as Set<*>
                val onToggle = third as Function1<Any?, Any?>
                val builder = arg as LazyItemsBuilder
                val keySource = KeySourceLambda(18)
                val size = entries.size
                val itemKey = ItemKeyLambda(keySource, entries, 5)
                val contentType = ListContentLambda(entries, 5)
                val row = CheckableRowLambda(entries, checked, onToggle, 1)
                builder.items(size, itemKey, contentType, ComposableLambdaHolder(802480018, true, row))
                Unit
            }
            // Extends the timer only while elapsed time is below the requested duration. The
            // converted duration is added to the stored start value, for example a start of 1000
            // plus 500 gives 1500.
            12 -> {
                val timer = first as ElapsedTimer
                val request = second as TimerRequest
                val listener = third as TimerListener
                if (DurationMath.compare(timer.elapsedTime(), request.duration) < 0) {
                    val duration = request.duration
                    val startMark = timer.startMark
                    // Add the duration to the stored value atomically, retrying when it was changed meanwhile.
                    retry@ while (true) {
                        val current = startMark.get()
                        val start = current as Long?
                        if (start == null) {
                            // A timer that was never started has a null start value. The failure
                            // is reported, and if that call returns, invoke returns null without
                            // launching the listener.
                            Failures.illegalState("Start the timer with startTimer before calling addTime")
                            return null
                        }
                        // Negative durations are refused the same way, before the stored value is
                        // touched.
                        if (!DurationMath.isNonNegative(duration)) {
                            Failures.illegalArgument("Cannot call addTime with a negative duration")
                            return null
                        }
                        val updated: Long = DurationMath.toElapsed(duration) + start
                        while (!startMark.compareAndSet(current, updated)) {
                            if (startMark.get() !== current) {
                                continue@retry
                            }
                        }
                        break
                    }
                }
                // Runs after the extension or when no extension was needed, but not on the early
                // null returns above.
                Launcher.launchDefault(timer, null, null, TimerLaunchLambda(listener, null, 1), 3)
                Unit
            }
            // Item count and content type come from the list. Each item's content also captures
            // the click callback and the scroll state.
            13 -> {
                val entries = first as List<*>
                val onClick = second as Function1<Any?, Any?>
                val scrollState = third as ListScrollState
                val builder = arg as LazyItemsBuilder
                val size = entries.size
                val contentType = ListContentLambda(entries, 8)
                val content = ListItemLambda(entries, onClick, scrollState, 9)
                builder.items(size, null, contentType, ComposableLambdaHolder(2039820996, true, content))
                Unit
            }
            // Builds rows from the static PresetCatalog.ENTRIES rather than from a captured list.
            // The captured selection, actions and onDone only reach each row.
            14 -> {
                val presetSelection = first as PresetSelection
                val actions = second as PresetActions
                val onDone = third as Function0<*>
                val builder = arg as LazyItemsBuilder
                val presets = PresetCatalog.ENTRIES
                val size = presets.size
                val contentType = ListContentLambda(presets, 9)
                val row = PresetRowLambda(presets, presetSelection, actions, onDone, 6)
                builder.items(size, null, contentType, ComposableLambdaHolder(802480018, true, row))
                Unit
            }
            // Cancellation with the thrown cause: onCancel runs first, then the channel is closed
            // with that cause, then each element still buffered is handed with the cause to the
            // undelivered handler.
            15 -> {
                val onCancel = first as CancelHandler
                val owner = second as ChannelOwner
                val onUndelivered = third as UndeliveredHandler
                val cause = arg as Throwable
                onCancel.invoke(cause)
                val channel = owner.channel as EventChannel
                channel.closeWith(cause, false)
                // Hand every element still buffered in the channel to the undelivered handler.
                while (true) {
                    // The drain stops and invoke returns Unit as soon as tryReceive yields no
                    // value.
                    val element = ChannelResults.valueOrNull(channel.tryReceive()) ?: return Unit
                    onUndelivered.invoke(element, cause)
                }
                Unit
            }
            // Draws each particle whose local time t lies strictly between 0 and 1. Particles that
            // have not started, or have finished, are skipped. unitPx, 84 dp in pixels, scales
            // particle size, rise and wobble.
            16 -> {
                val particles = first as List<*>
                val progress = second as AnimatedValue
                val painter = third as ImagePainter
                val scope = arg as DrawingScope
                val unitPx = scope.dpToPx(84.0f)
                for (element in particles) {
                    val particle = element as Particle
                    // t is the particle's local progress: (progress − delay) / duration clamped to
                    // [0, 1]. Example: progress 1.5, delay 1 and duration 2 give t 0.25.
                    val t = MathUtils.clamp(
                        ((progress.current() as Number).toFloat() - particle.delay) / particle.duration,
                        0.0f,
                        1.0f
                    )
                    if (!(t <= 0.0f) && !(t >= 1.0f)) {
                        val travel = Interpolation.ease(t, 0.3f, 0.7f, t)
                        val easing = EasingCurves.STANDARD
                        // Size grows over the first 0.6 of t and then stays full. The eased growth
                        // blends from minScale up to 1, so minScale 0.4 with eased 0.5 gives 0.7
                        // of maxSize.
                        var growth = t / 0.6f
                        if (growth > 1.0f) {
                            growth = 1.0f
                        }
                        val eased = easing.apply(growth)
                        val maxSize = particle.size * unitPx
                        val minScale = particle.minScale
                        val drawSize = ((1.0f - minScale) * eased + minScale) * maxSize
                        // Height is the low 32 bits of the packed size, and startY is a fraction
                        // of it. travel moves y from there to 0.6 of the height plus two units
                        // above the top edge.
                        val startY = Float.fromBits((scope.getSize_NH_jbRc() and 0xffffffffL).toInt()) * particle.startY
                        val y = (-Float.fromBits((scope.getSize_NH_jbRc() and 0xffffffffL).toInt()) * 0.6f -
                            unitPx * 2.0f - startY) * travel + startY
                        val wobble = Math.sin((t * 2.0f * 3.1415927f + particle.phase).toDouble()).toFloat() *
                            particle.wobble * unitPx
                        // Width is the high 32 bits of the packed size. Example: startX 0.2,
                        // driftX 0.1, travel 0.5 and width 1000 give x = 250 before the sine
                        // wobble is added.
                        val width = Float.fromBits((scope.getSize_NH_jbRc() shr 32).toInt())
                        val startX = particle.startX
                        val x = (particle.driftX * travel + startX) * width + wobble
                        // Fades in over the first 0.08 of t: t 0.04 gives alpha 0.5, and from t
                        // 0.08 on alpha stays 1.
                        val fadeIn = t / 0.08f
                        val alpha = if (fadeIn > 1.0f) 1.0f else fadeIn
                        val half = drawSize / 2.0f
                        val left = x - half
                        val top = y - half
                        // Translates to the particle's top-left corner. The matching translate in
                        // the outer finally undoes it even if drawing throws, so the next particle
                        // starts from the same origin.
                        scope.drawingContext().transform().translate(left, top)
                        try {
                            val rotation = wobble / unitPx * 20.0f + particle.baseRotation
                            // half is packed into both halves, so the pivot is the centre of the
                            // drawSize square. The rotation follows the wobble plus the particle's
                            // base rotation.
                            val pivot = (half.toRawBits().toLong() shl 32) or
                                (half.toRawBits().toLong() and 0xffffffffL)
                            val context = scope.drawingContext()
                            val previousSize = context.getSize_NH_jbRc()
                            context.canvas().save()
                            try {
                                context.transform().rotate(rotation, pivot)
                                ImagePainter.drawDefault(
                                    painter,
                                    scope,
                                    (drawSize.toRawBits().toLong() shl 32) or
                                        (drawSize.toRawBits().toLong() and 0xffffffffL),
                                    alpha,
                                    null,
                                    4
                                )
                            } finally {
                                // restore pairs with the save above and undoes the rotation. The
                                // previous size is put back because drawing may change it.
                                context.canvas().restore()
                                context.setSize(previousSize)
                            }
                        } finally {
                            scope.drawingContext().transform().translate(-left, -top)
                        }
                    }
                }
                Unit
            }
            // Runs over a sequence of ranges with a flag kept between calls. A range is replaced
            // only when the previous range equalled target and this one is a TextSpanStyle range
            // with target's exact bounds. Example: after target, such a range gets style, or a new
            // TextSpanStyle if style is null.
            17 -> {
                val matchedBefore = first as BooleanHolder
                val target = second as StyleRange
                val style = third as TextSpanStyle?
                val range = arg as StyleRange
                val result: StyleRange
                if (matchedBefore.value) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    result = if (item is TextSpanStyle && start == target.start && end == target.end) {
                        StyleRange(start, end, style ?: TextSpanStyle())
                    } else {
                        range
                    }
                } else {
                    result = range
                }
                // Set after the result is chosen, so it applies to the next range only.
                matchedBefore.value = target == range
                result
            }
            // Applies the edit commands, pushes the new value into the input session if there is
            // one, then reports it through onValueChange, so the session is updated before
            // listeners see the change.
            18 -> {
                val processor = first as EditCommandProcessor
                val onValueChange = second as ValueChangeLambda
                val sessionRef = third as ObjectHolder
                val commands = arg as List<*>
                val session = sessionRef.value as InputSession?
                val newValue = processor.apply(commands)
                session?.updateState(null, newValue)
                onValueChange.invoke(newValue)
                Unit
            }
            // Runs one key command chosen by its ordinal against the prepared selection. Most
            // movement branches clear cachedX and do nothing on empty text. Ordinals 27 to 42
            // repeat a movement and then call extendSelection.
            19 -> {
                val command = first as KeyCommand
                val executor = second as KeyCommandExecutor
                val consumed = third as BooleanHolder
                val prepared = arg as TextPreparedSelection
                when (command.ordinal) {
                    // Left: a collapsed caret moves by one. A selection collapses to its lower
                    // bound in left-to-right text and to its upper bound otherwise. Example: 3..7
                    // in left-to-right text becomes 3..3.
                    0 -> {
                        prepared.cachedX.value = null
                        if (prepared.text.plainText.length > 0) {
                            if (SelectionRange.isCollapsed(prepared.selection)) {
                                prepared.moveLeft()
                            } else if (prepared.isLeftToRight()) {
                                val lower = SelectionRange.lowerBound(prepared.selection)
                                prepared.setSelection(lower, lower)
                            } else {
                                val upper = SelectionRange.upperBound(prepared.selection)
                                prepared.setSelection(upper, upper)
                            }
                        }
                    }
                    // Right mirrors ordinal 0: a collapsed caret moves right, and a selection
                    // collapses to the upper bound in left-to-right text.
                    1 -> {
                        prepared.cachedX.value = null
                        if (prepared.text.plainText.length > 0) {
                            if (SelectionRange.isCollapsed(prepared.selection)) {
                                prepared.moveRight()
                            } else if (prepared.isLeftToRight()) {
                                val upper = SelectionRange.upperBound(prepared.selection)
                                prepared.setSelection(upper, upper)
                            } else {
                                val lower = SelectionRange.lowerBound(prepared.selection)
                                prepared.setSelection(lower, lower)
                            }
                        }
                    }
                    // Word left: previousWordBoundary in left-to-right text, nextWordBoundary
                    // otherwise. A null boundary leaves the selection unchanged.
                    2 -> {
                        val cached = prepared.cachedX
                        cached.value = null
                        val content = prepared.text.plainText
                        if (content.length > 0) {
                            if (prepared.isLeftToRight()) {
                                cached.value = null
                                if (content.length > 0) {
                                    val offset = prepared.previousWordBoundary()
                                    if (offset != null) {
                                        val value = offset.toInt()
                                        prepared.setSelection(value, value)
                                    }
                                }
                            } else {
                                cached.value = null
                                if (content.length > 0) {
                                    val offset = prepared.nextWordBoundary()
                                    if (offset != null) {
                                        val value = offset.toInt()
                                        prepared.setSelection(value, value)
                                    }
                                }
                            }
                        }
                    }
                    // Word right mirrors ordinal 2, swapping which boundary each direction uses.
                    3 -> {
                        val cached = prepared.cachedX
                        cached.value = null
                        val content = prepared.text.plainText
                        if (content.length > 0) {
                            if (prepared.isLeftToRight()) {
                                cached.value = null
                                if (content.length > 0) {
                                    val offset = prepared.nextWordBoundary()
                                    if (offset != null) {
                                        val value = offset.toInt()
                                        prepared.setSelection(value, value)
                                    }
                                }
                            } else {
                                cached.value = null
                                if (content.length > 0) {
                                    val offset = prepared.previousWordBoundary()
                                    if (offset != null) {
                                        val value = offset.toInt()
                                        prepared.setSelection(value, value)
                                    }
                                }
                            }
                        }
                    }
                    // Ordinals 4 to 7 delegate directly, without the empty-text check or clearing
                    // cachedX here.
                    4 -> prepared.moveParagraphBackward()
                    5 -> prepared.moveParagraphForward()
                    6 -> prepared.moveToLineStart()
                    7 -> prepared.moveToLineEnd()
                    // Ordinals 8 and 9 map the visual start or end of the line onto the logical
                    // line start or end according to text direction.
                    8 -> {
                        prepared.cachedX.value = null
                        if (prepared.text.plainText.length > 0) {
                            if (prepared.isLeftToRight()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                    }
                    9 -> {
                        prepared.cachedX.value = null
                        if (prepared.text.plainText.length > 0) {
                            if (prepared.isLeftToRight()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                    }
                    // Line up needs a text layout; without one, or with empty text, the selection
                    // is left as it is. Ordinal 11 does the same for line down.
                    10 -> {
                        if (prepared.text.plainText.length > 0) {
                            val layout = prepared.textLayout
                            if (layout != null) {
                                val offset = prepared.lineOffset(layout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (prepared.text.plainText.length > 0) {
                            val layout = prepared.textLayout
                            if (layout != null) {
                                val offset = prepared.lineOffset(layout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    // Both ordinals are accepted and do nothing, returning Unit rather than
                    // reaching the error branch.
                    12, 48 -> {
                    }
                    // Page up and page down (ordinals 13 and 14) need a viewport and move the
                    // caret by one page through pageOffset.
                    13 -> {
                        if (prepared.text.plainText.length > 0) {
                            val viewport = prepared.viewport
                            if (viewport != null) {
                                val offset = prepared.pageOffset(viewport, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    14 -> {
                        if (prepared.text.plainText.length > 0) {
                            val viewport = prepared.viewport
                            if (viewport != null) {
                                val offset = prepared.pageOffset(viewport, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                    // Ordinals 15 and 16 put the caret at offset 0 or at the text length, for
                    // example 12 for a twelve-character text.
                    15 -> {
                        prepared.cachedX.value = null
                        if (prepared.text.plainText.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                    }
                    16 -> {
                        prepared.cachedX.value = null
                        val text = prepared.text
                        if (text.plainText.length > 0) {
                            val length = text.plainText.length
                            prepared.setSelection(length, length)
                        }
                    }
                    // Clipboard commands go to the executor's selection manager rather than to the
                    // prepared selection.
                    17 -> executor.selectionManager.copy(false)
                    18 -> executor.selectionManager.paste()
                    19 -> executor.selectionManager.cut()
                    20 -> {
                        // Ordinals 20 to 25 differ only in the DeletionTargetLambda variant, 23 to
                        // 28, that selects what to delete. A null command list means nothing is
                        // applied.
                        val commands = prepared.deletionCommands(DeletionTargetLambda(23))
                        if (commands != null) {
                            executor.applyCommands(commands)
                        }
                    }
                    21 -> {
                        val commands = prepared.deletionCommands(DeletionTargetLambda(24))
                        if (commands != null) {
                            executor.applyCommands(commands)
                        }
                    }
                    22 -> {
                        val commands = prepared.deletionCommands(DeletionTargetLambda(25))
                        if (commands != null) {
                            executor.applyCommands(commands)
                        }
                    }
                    23 -> {
                        val commands = prepared.deletionCommands(DeletionTargetLambda(26))
                        if (commands != null) {
                            executor.applyCommands(commands)
                        }
                    }
                    24 -> {
                        val commands = prepared.deletionCommands(DeletionTargetLambda(27))
                        if (commands != null) {
                            executor.applyCommands(commands)
                        }
                    }
                    25 -> {
                        val commands = prepared.deletionCommands(DeletionTargetLambda(28))
                        if (commands != null) {
                            executor.applyCommands(commands)
                        }
                    }
                    // Select all spans 0 to the text length and does nothing on empty text.
                    26 -> {
                        prepared.cachedX.value = null
                        val text = prepared.text
                        if (text.plainText.length > 0) {
                            prepared.setSelection(0, text.plainText.length)
                        }
                    }
                    // Ordinals 27 to 34 repeat the movements of ordinals 0, 1, 10, 11, 13, 14, 15
                    // and 16, each followed by extendSelection.
                    27 -> {
                        prepared.moveLeft()
                        prepared.extendSelection()
                    }
                    28 -> {
                        prepared.moveRight()
                        prepared.extendSelection()
                    }
                    29 -> {
                        if (prepared.text.plainText.length > 0) {
                            val layout = prepared.textLayout
                            if (layout != null) {
                                val offset = prepared.lineOffset(layout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }
                    30 -> {
                        if (prepared.text.plainText.length > 0) {
                            val layout = prepared.textLayout
                            if (layout != null) {
                                val offset = prepared.lineOffset(layout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }
                    31 -> {
                        if (prepared.text.plainText.length > 0) {
                            val viewport = prepared.viewport
                            if (viewport != null) {
                                val offset = prepared.pageOffset(viewport, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }
                    32 -> {
                        if (prepared.text.plainText.length > 0) {
                            val viewport = prepared.viewport
                            if (viewport != null) {
                                val offset = prepared.pageOffset(viewport, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                    }
                    // Ordinal 35 repeats the ordinal 3 movement and ordinal 36 repeats ordinal 2,
                    // each then extended.
                    33 -> {
                        prepared.cachedX.value = null
                        if (prepared.text.plainText.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.extendSelection()
                    }
                    34 -> {
                        prepared.cachedX.value = null
                        val text = prepared.text
                        if (text.plainText.length > 0) {
                            val length = text.plainText.length
                            prepared.setSelection(length, length)
                        }
                        prepared.extendSelection()
                    }
                    35 -> {
                        val cached = prepared.cachedX
                        cached.value = null
                        val content = prepared.text.plainText
                        if (content.length > 0) {
                            if (prepared.isLeftToRight()) {
                                cached.value = null
                                if (content.length > 0) {
                                    val offset = prepared.nextWordBoundary()
                                    if (offset != null) {
                                        val value = offset.toInt()
                                        prepared.setSelection(value, value)
                                    }
                                }
                            } else {
                                cached.value = null
                                if (content.length > 0) {
                                    val offset = prepared.previousWordBoundary()
                                    if (offset != null) {
                                        val value = offset.toInt()
                                        prepared.setSelection(value, value)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                    }
                    36 -> {
                        val cached = prepared.cachedX
                        cached.value = null
                        val content = prepared.text.plainText
                        if (content.length > 0) {
                            if (prepared.isLeftToRight()) {
                                cached.value = null
                                if (content.length > 0) {
                                    val offset = prepared.previousWordBoundary()
                                    if (offset != null) {
                                        val value = offset.toInt()
                                        prepared.setSelection(value, value)
                                    }
                                }
                            } else {
                                cached.value = null
                                if (content.length > 0) {
                                    val offset = prepared.nextWordBoundary()
                                    if (offset != null) {
                                        val value = offset.toInt()
                                        prepared.setSelection(value, value)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                    }
                    // Ordinals 37 to 42 repeat the paragraph, line and direction-aware line moves
                    // of ordinals 4 to 9, each then extended.
                    37 -> {
                        prepared.moveParagraphBackward()
                        prepared.extendSelection()
                    }
                    38 -> {
                        prepared.moveParagraphForward()
                        prepared.extendSelection()
                    }
                    39 -> {
                        prepared.moveToLineStart()
                        prepared.extendSelection()
                    }
                    40 -> {
                        prepared.moveToLineEnd()
                        prepared.extendSelection()
                    }
                    41 -> {
                        prepared.cachedX.value = null
                        if (prepared.text.plainText.length > 0) {
                            if (prepared.isLeftToRight()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                        prepared.extendSelection()
                    }
                    42 -> {
                        prepared.cachedX.value = null
                        if (prepared.text.plainText.length > 0) {
                            if (prepared.isLeftToRight()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                        prepared.extendSelection()
                    }
                    43 -> {
                        prepared.cachedX.value = null
                        if (prepared.text.plainText.length > 0) {
                            // Collapse the selection onto its packed end offset.
                            val end = (prepared.selection and 0xffffffffL).toInt()
                            prepared.setSelection(end, end)
                        }
                    }
                    // Enter: a multi-line field inserts a newline. A single-line field runs its
                    // IME action instead and stores whether it was handled in the consumed flag.
                    44 -> {
                        if (!executor.singleLine) {
                            executor.applyCommands(ListFactory.of(InsertTextCommand("\n", 1)))
                        } else {
                            val handler = executor.state.onImeAction
                            val action = executor.imeAction
                            consumed.value = handler.owner.imeHandler.runAction(action)
                        }
                    }
                    // Tab inserts a tab only in a multi-line field. In a single-line field the
                    // flag is set to false, so the caller sees the key as not handled.
                    45 -> {
                        if (!executor.singleLine) {
                            executor.applyCommands(ListFactory.of(InsertTextCommand("\t", 1)))
                        } else {
                            consumed.value = false
                        }
                    }
                    // Undo first records the current value, then steps back only if the undo top
                    // has a node beneath it. The popped value moves onto the redo stack and its
                    // length leaves storedLength. Example: undo stack v2 over v1 makes v1 the top,
                    // pushes v2 to redo and reports v1.
                    46 -> {
                        executor.undoHistory.record(
                            EditorValue.copyWith(prepared.value, prepared.text, prepared.selection, 4)
                        )
                        val history = executor.undoHistory
                        val undoTop = history.undoTop
                        var restored: EditorValue? = null
                        if (undoTop != null) {
                            val previous = undoTop.next as HistoryNode?
                            if (previous != null) {
                                history.undoTop = previous
                                history.storedLength -= (undoTop.value as EditorValue).text.plainText.length
                                val current = undoTop.value as EditorValue
                                val redoTop = history.redoTop
                                history.redoTop = HistoryNode(redoTop, current, 0)
                                restored = previous.value as EditorValue
                            }
                        }
                        if (restored != null) {
                            executor.onValueChange.invoke(restored)
                        }
                    }
                    // Redo pops the redo top, pushes its value onto the undo stack, adds its text
                    // length to storedLength and reports it. An empty redo stack changes nothing.
                    47 -> {
                        val history = executor.undoHistory
                        val redoTop = history.redoTop
                        var restored: EditorValue? = null
                        if (redoTop != null) {
                            history.redoTop = redoTop.next as HistoryNode?
                            val current = redoTop.value as EditorValue
                            val undoTop = history.undoTop
                            history.undoTop = HistoryNode(undoTop, current, 0)
                            val stored = history.storedLength
                            history.storedLength = current.text.plainText.length + stored
                            restored = redoTop.value as EditorValue
                        }
                        if (restored != null) {
                            executor.onValueChange.invoke(restored)
                        }
                    }
                    else -> {
                        // Reached for an ordinal with no branch. If noBranch returns, invoke
                        // returns null.
                        WhenErrors.noBranch()
                        return null
                    }
                }
                Unit
            }
            20 -> buildContextMenu(arg)
            // Takes a start mark from the monotonic clock before dispatching, so time spent in
            // dispatch counts toward the returned RollingTimer. The extras builder fills a fresh
            // LinkedHashMap, which keeps insertion order.
            21 -> {
                val screen = first as NavigationScreen
                val extrasBuilder = second as Function1<Any?, Any?>
                val onStart = third as Function1<Any?, Any?>
                val startMark = SdkDependentFactory.shared.monotonicClock().markNow()
                val options = ScreenOptions(screen, extrasBuilder.invoke(LinkedHashMap<Any?, Any?>()) as Map<*, *>)
                EventDispatcher.dispatch(options)
                RollingTimer(startMark, screen, onStart)
            }
            22 -> {
                val scale = first as AnimatedValue
                val offset = third as AnimatedValue
                val sizeState: ReadableState = second as MutableValueState
                val layer = arg as LayerTransform
                layer.setScaleX((scale.current() as Number).toFloat())
                layer.setScaleY((scale.current() as Number).toFloat())
                layer.setOffsetX(
                    Float.fromBits(((offset.current() as PackedOffset).packedValue shr 32).toInt()) *
                        ((sizeState.value as PackedSize).packedValue shr 32).toInt()
                )
                layer.setOffsetY(
                    Float.fromBits(((offset.current() as PackedOffset).packedValue and 0xffffffffL).toInt()) *
                        ((sizeState.value as PackedSize).packedValue and 0xffffffffL).toInt()
                )
                Unit
            }
            23 -> Transformations.a(
                first as Function1<Any?, Any?>,
                second as ObjectHolder,
                third as MediatorLiveData<Any?>,
                arg
            )
            // Swaps painters into the image state. A placeholder uses placeholderPainter, an error
            // result uses errorPainter, and other results use resultPainter. When the chosen
            // painter is null, or the state is of another kind, the state passes through
            // unchanged.
            24 -> {
                val placeholderPainter = first as ImagePainter?
                val errorPainter = second as ImagePainter?
                val resultPainter = third as ImagePainter?
                var state = arg as ImageState
                if (state is PlaceholderImageState) {
                    if (placeholderPainter != null) {
                        state = PlaceholderImageState(placeholderPainter)
                    }
                } else if (state is ResultImageState) {
                    val result = state.result
                    if (result.source is ErrorImage) {
                        if (errorPainter != null) {
                            state = ResultImageState(errorPainter, result)
                        }
                    } else if (resultPainter != null) {
                        state = ResultImageState(resultPainter, result)
                    }
                }
                state
            }
            // Drag: adds the packed delta to the X and Y offsets only while the pressed state is
            // not set. Example: X at 10 with a delta of 5 becomes 15.
            25 -> {
                val pressedState = second as MutableValueState
                val offsetX = first as FloatState
                val offsetY = third as FloatState
                val delta = arg as PackedOffset
                if (!StateReaders.isSet(pressedState)) {
                    val currentX = offsetX.currentFloat()
                    offsetX.updateFloat(Float.fromBits((delta.packedValue shr 32).toInt()) + currentX)
                    val currentY = offsetY.currentFloat()
                    offsetY.updateFloat(Float.fromBits((delta.packedValue and 0xffffffffL).toInt()) + currentY)
                }
                Unit
            }
            26 -> configureBodyPost(arg)
            27 -> configureActionPost(arg)
            28 -> configureResourceDelete(arg)
            else -> {
                // Any opcode outside 0 to 28 ends up here: the same DELETE setup as opcode 28, but
                // with an ItemApi and URL lambda variant 29.
                val api = first as ItemApi
                val endpoint = second as EndpointConfig
                val id = third as String
                val builder = arg as HttpRequestBuilder
                builder.method = HttpMethod.parse("DELETE")
                builder.url(CapturedArgsLambda(api, endpoint, id, 29))
                Unit
            }
        }
    }
}
