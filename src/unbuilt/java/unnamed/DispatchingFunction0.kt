/*
 * Packs many unrelated zero-argument callbacks into one Function0: the kind byte picks a branch of
 * invoke, and target is the single object that branch casts and reads or acts on. The branches
 * include a compare-and-set state update, saved-state bundling, a reflection probe, change
 * notification over packed slot tables, parsing a preferences string, SVG decoding and
 * rasterising, swipe classification and creating a shareable file URI. Branches share no state and
 * keep nothing between calls, so each call depends only on kind and target. A target whose type
 * does not match its kind fails with a ClassCastException on the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.salo.MainActivity
import app.salo.R
import com.mireto.realtimekit.media.ScreenCaptureActivity
import io.ktor.util.StatelessHmacNonceManager
import java.io.File
import java.lang.reflect.Modifier as ReflectModifier

/**
 * kind is read as an Int. Values 0 to 28 select their own branch, and any other value, including
 * negative bytes, falls into the final branch that builds an input connection.
 */
class DispatchingFunction0(
    val kind: Byte,
    val target: Any?
) : Function0<Any?> {
    /**
     * Selects kind 25 with the context as target, so invoke creates a new JPEG temp file and
     * returns its content URI.
     */
    constructor(owner: ImageCaptureOwner, context: ContextWrapper) : this(25, context)

    /**
     * Returns Unit for branches that only have side effects. Otherwise it returns the branch's
     * value, or null when a branch gives up after a fail helper returns.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> return (target as ResultSource).result
            1 -> {
                // Lock-free update: the next state is computed from a snapshot, and the loop
                // retries whenever another writer replaced the cell before compareAndSet. With no
                // pending action, next equals current, so the swap just confirms the unchanged
                // state.
                val stateCell = (target as ScreenStateStore).state
                var current: Any?
                var next: ScreenState
                do {
                    current = stateCell.value
                    next = current as ScreenState
                    val action = next.pendingAction
                    if (action != null) {
                        // A payload action is merged into the state. A flag action resets the
                        // state to ACTIVE with a set flag, and any other action type is treated as
                        // impossible.
                        if (action is PayloadAction) {
                            next = ScreenStateStore.withPayload(next, action.payload)
                        } else {
                            if (action !is FlagAction) {
                                Unreachable.fail()
                                return null
                            }
                            next = ScreenState.copyWith(next, FlagAction(true), null, ScreenStatus.ACTIVE, 2)
                        }
                    }
                } while (!stateCell.compareAndSet(current, next))
                return Unit
            }
            2 -> {
                // Returns true only if getWindowExtensions exists on the provider class, is public
                // and declares exactly WindowExtensions as its return type. A missing class or
                // method makes loadClass or getDeclaredMethod throw rather than return false.
                val classLoader = (target as ClassLoaderRef).loader as ClassLoader
                val providerClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                return declaredMethod.returnType == extensionsClass
                        && ReflectModifier.isPublic(declaredMethod.modifiers)
            }
            3 -> {
                val holder = target as LazySavedValue
                val factory = holder.factory
                val source = holder.source
                val result: Any?
                if (source != null) {
                    // The factory needs both the holder and a non-null source. With no source, the
                    // error helper is called, and null is returned if it returns.
                    result = factory.create(holder, source)
                } else {
                    StateErrors.fail("Value should be initialized")
                    result = null
                }
                return result
            }
            4 -> {
                val controller = (target as SavedStateOwner).controller
                if (controller != null) {
                    // State is written into a fresh empty Bundle. If the controller is absent or
                    // writes nothing, null is returned, so callers never receive an empty bundle.
                    val bundle: Bundle = BundleFactory.create(*arrayOf<Pair<String, Any?>>())
                    controller.saveState(bundle)
                    if (!bundle.isEmpty()) {
                        return bundle
                    }
                }
                return null
            }
            5 -> return SavedStateHandlesProvider.a(target as ViewModelStoreOwner)
            6 -> {
                val host = target as LifecycleHost
                // Each call registers a new observer wrapping the host.
                host.lifecycle.addObserver(LifecycleHostObserver(host))
                return Unit
            }
            7 -> {
                val activity: Context = target as ScreenCaptureActivity
                // "media_projection" is the system service name for MediaProjectionManager, so the
                // cast matches what getSystemService returns for it.
                val systemService = activity.getSystemService("media_projection")
                return systemService as MediaProjectionManager
            }
            8 -> {
                val node = target as LocalValueNode
                // Stores the current composition value together with a separate FourValuesCopy
                // built from its four components. When no value is present, both fields are set to
                // null.
                val values = NodeLocals.currentValueOf(node, CompositionKeys.FOUR_VALUES) as FourValues?
                node.sourceValue = values
                node.derivedValue = if (values != null) {
                    FourValuesCopy(values.first, values.second, values.third, values.fourth)
                } else {
                    null
                }
                return Unit
            }
            9 -> {
                (target as EventSink).send(SinkEvent.DEFAULT)
                return Unit
            }
            // Returns the target unchanged.
            10 -> return target
            11 -> {
                val item = target as KeyedItem
                return KeyLookup.resolve(item, item.key)
            }
            // Only the first list element is used, and an empty list throws
            // IndexOutOfBoundsException.
            12 -> return ((target as ArrayList<*>)[0] as ListEntry).produce()
            13 -> {
                // Returns null while the size is unset or empty; otherwise the factory builds
                // content from the packed size.
                val holder = target as SizedContentHolder
                val sizeState = holder.sizeState
                // Both packed halves NaN: the size has not been set.
                return if (((sizeState as ObservableStateImpl).value as PackedSize).packed != 9205357640488583168L
                        && !PackedSize.isEmpty((sizeState.value as PackedSize).packed)) {
                    holder.factory.createForSize((sizeState.value as PackedSize).packed)
                } else {
                    null
                }
            }
            14 -> return (target as ScaledValue).amount * 0.0027724865f
            15 -> return ShapeConverter.convert((target as ShapeHolder).source as SourceShape)
            16 -> {
                val observer = target as StateChangeObserver
                do {
                    // The lock is reentrant, so a nested call on the same thread, for example from
                    // inside onChanged, sees sendingNotifications set and skips sending instead of
                    // re-entering the walk. The finally block clears the flag even if a callback
                    // throws.
                    synchronized(observer.lock) {
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Metadata holds one long per 8-slot group. metadata.size - 2
                                    // is the index of the last group walked, and fewer than two
                                    // longs make it negative, so the walk is skipped.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        // Walk the metadata groups and notify every occupied slot.
                                        while (true) {
                                            var slot = metadata[group]
                                            // The mask test skips a whole group in one step when
                                            // none of its eight bytes marks a slot that the inner
                                            // loop would visit.
                                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                                // count is 8 for every group before lastGroup and 7
                                                // for lastGroup. For example, group 2 with lastGroup
                                                // 3 gives (-1).inv() = 0 and ushr 31 gives 0, so
                                                // count is 8; group 3 gives (0).inv() = -1, ushr 31
                                                // gives 1, so count is 7.
                                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (offset in 0 until count) {
                                                    // The low byte of slot is the current slot's
                                                    // metadata, and values below 128 mark an occupied
                                                    // slot. Shifting right by 8 moves to the next slot.
                                                    if ((slot and 0xffL) < 128L) {
                                                        // Slot index is group * 8 + offset, so group 2,
                                                        // offset 5 reads elements[21].
                                                        onChanged.invoke(elements[(group shl 3) + offset])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Clearing after the walk means each recorded value is
                                    // notified once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                return Unit
            }
            17 -> {
                // A null root inflates the splash layout without attaching it to a parent. The
                // cast requires the layout's root element to be a ViewGroup.
                val view = View.inflate((target as ActivityController).activity as MainActivity,
                    R.layout.splash_screen_view, null)
                return view as ViewGroup
            }
            18 -> return StatelessHmacNonceManager.b(target as StatelessHmacNonceManager)
            19 -> {
                val owner = target as TaskOwner
                return CoroutineStarters.startBlocking(DefaultContext.VALUE, null, OwnerTask(owner, null, 0.toByte()), 3)
            }
            20 -> {
                // The preference is stored as entries separated by | in the form key=value. For
                // example, "a=1|b=x=y" becomes {a=1, b=x=y}, because limit 2 splits only at the
                // first =.
                val string = ((target as ValueBox).value as SharedPreferences)
                    .getString("pref_key_sticky_variant", null)
                if (string != null) {
                    val list = string.split("|")
                    val map = list.associate { entry ->
                        val parts = entry.split("=", limit = 2).takeIf { it.size == 2 }
                        // Any entry without = becomes the pair "" to "", so several malformed
                        // entries collapse into one empty key, and a stored empty string yields
                        // {""=""}. If a key repeats, the later value wins.
                        parts?.let { it[0] to it[1] } ?: ("" to "")
                    }
                    return LinkedHashMap(map)
                }
                // A missing preference gives an empty map rather than null.
                return LinkedHashMap<Any?, Any?>()
            }
            21 -> {
                val layoutState = (target as LayoutStateProvider).layoutState()
                val root = layoutState.root
                val size = root.foldedChildren.size
                // Work is done only when the known child count no longer matches the number of
                // folded children.
                if (layoutState.knownChildCount != size) {
                    val slots = layoutState.slots
                    val values = slots.values
                    val metadata = slots.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        // Mark every occupied slot as dirty.
                        while (true) {
                            var slot = metadata[group]
                            // This uses the same group walk as kind 16, but here every occupied
                            // SlotInfo is marked dirty instead of being notified.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (offset in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(group shl 3) + offset] as SlotInfo).dirty = true
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // A lookahead remeasure is requested when a lookahead root exists, and a
                    // normal remeasure otherwise. Each request is skipped if one is already
                    // pending, so repeated calls do not queue duplicates.
                    if (root.lookaheadRoot != null) {
                        if (!root.lookaheadMeasurePending) {
                            root.requestLookaheadRemeasure()
                        }
                    } else if (!root.measurePending) {
                        root.requestRemeasure()
                    }
                }
                return Unit
            }
            22 -> {
                val decoder = target as SvgDecoder
                val source = decoder.source
                val options = decoder.options
                val input = source.open()
                val parser = SvgParser.DEFAULT
                var failure: Throwable?
                var result: ParseResult?
                try {
                    // The input is closed on both paths. A close error after a successful parse
                    // becomes the failure. A close error during a failed parse is attached as
                    // suppressed to the parse error, which is then rethrown.
                    result = parser.parse(input)
                    failure = try {
                        input.close()
                        null
                    } catch (closeError: Throwable) {
                        closeError
                    }
                } catch (parseError: Throwable) {
                    try {
                        input.close()
                    } catch (closeError: Throwable) {
                        Throwables.addSuppressed(parseError, closeError)
                    }
                    failure = parseError
                    result = null
                }
                if (failure != null) {
                    throw failure
                }
                val parsed = result!!
                val document = parsed.document as SvgDocument
                val root: SvgViewBoxElement? = document.root as SvgRoot?
                if (root != null) {
                    val viewBox = root.viewBox
                    val rect: RectF? = if (viewBox == null) {
                        null
                    } else {
                        RectF(viewBox.x, viewBox.y, viewBox.right(), viewBox.bottom())
                    }
                    val bounds: Bounds? = if (rect != null) {
                        Bounds(rect.left, rect.top, rect.right, rect.bottom)
                    } else {
                        null
                    }
                    var width: Float
                    var height: Float
                    // Width and height come from the root's viewBox when it has one, and otherwise
                    // from the document's own size.
                    if (bounds != null) {
                        width = bounds.right - bounds.left
                        height = bounds.bottom - bounds.top
                    } else {
                        if (document.root as SvgRoot? == null) {
                            StateErrors.fail("SVG document is empty")
                            return null
                        }
                        width = document.documentSize().width
                        if (document.root as SvgRoot? == null) {
                            StateErrors.fail("SVG document is empty")
                            return null
                        }
                        height = document.documentSize().height
                    }
                    val requestedSize = options.size
                    val scale = options.scale
                    // For the original size, positive dimensions are multiplied by the context's
                    // density factor. Zero or negative dimensions are left alone.
                    if (requestedSize == SizeSpec.ORIGINAL) {
                        val factor = (decoder.densityOf.invoke(options.context) as Number).toFloat()
                        if (width > 0f) {
                            width *= factor
                        }
                        if (height > 0f) {
                            height *= factor
                        }
                    }
                    // Non-positive dimensions fall back to 512 pixels before the target size is
                    // resolved.
                    val srcWidth = if (width > 0f) Rounding.round(width) else 512
                    val srcHeight = if (height > 0f) Rounding.round(height) else 512
                    val sizeSpec = options.size
                    val maxSizeKey = SizeKeys.MAX_SIZE
                    val dstSize = SizeResolver.resolve(srcWidth, srcHeight, sizeSpec, scale,
                        Extras.get(options, maxSizeKey) as SizeSpec)
                    // The resolver packs the target size into one long, with width in the high 32
                    // bits and height in the low 32. For example, (300L shl 32) or 200 gives 300
                    // by 200.
                    var dstWidth = (dstSize shr 32).toInt()
                    var dstHeight = (dstSize and 0xffffffffL).toInt()
                    if (width > 0f && height > 0f) {
                        val maxSize = Extras.get(options, maxSizeKey) as SizeSpec
                        val widthRatio = dstWidth / width
                        val heightRatio = dstHeight / height
                        val ordinal = scale.ordinal
                        var multiplier: Float
                        // With a 100 by 50 source and a 200 by 200 target, the ratios are 2 and 4.
                        // Ordinal 0 takes the larger ratio, giving 400 by 200, and ordinal 1 takes
                        // the smaller, giving 200 by 100.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Unreachable.fail()
                                return null
                            }
                            multiplier = Math.min(widthRatio, heightRatio)
                        } else {
                            multiplier = Math.max(widthRatio, heightRatio)
                        }
                        val maxWidth = maxSize.width
                        if (maxWidth is FixedDimension) {
                            // A fixed maximum caps the multiplier. With a maximum width of 300 on
                            // the 100-wide source, the limit is 3, so a multiplier of 4 becomes 3
                            // and the output is 300 by 150.
                            val limit = maxWidth.px / width
                            if (multiplier > limit) {
                                multiplier = limit
                            }
                        }
                        val maxHeight = maxSize.height
                        if (maxHeight is FixedDimension) {
                            val limit = maxHeight.px / height
                            if (multiplier > limit) {
                                multiplier = limit
                            }
                        }
                        dstWidth = (multiplier * width).toInt()
                        dstHeight = (multiplier * height).toInt()
                        // Without a viewBox, one is set to (0, 0, width, height) using the
                        // measured size, after any density multiplication, so the content scales
                        // to the target.
                        if (bounds == null) {
                            val viewBoxWidth = width - 0f
                            val viewBoxHeight = height - 0f
                            val element: SvgViewBoxElement? = document.root as SvgRoot?
                            if (element == null) {
                                StateErrors.fail("SVG document is empty")
                                return null
                            }
                            element.viewBox = SvgBox(0f, 0f, viewBoxWidth, viewBoxHeight)
                        }
                    }
                    val sizedRoot = document.root as SvgRoot?
                    if (sizedRoot != null) {
                        // Setting width and height to 100% sizes the root relative to the dstWidth
                        // by dstHeight render target rather than its declared size.
                        sizedRoot.width = Lengths.parse("100%")
                        val heightRoot = document.root as SvgRoot?
                        if (heightRoot != null) {
                            heightRoot.height = Lengths.parse("100%")
                            // Optional CSS from the options is parsed and attached as render
                            // options before rendering.
                            val css = Extras.get(options, StyleKeys.CSS) as String?
                            if (css != null) {
                                val renderOptions = ValueBox(16.toByte())
                                val cssParser = CssParser(2)
                                val cssInput = CssInput(css)
                                cssInput.skipWhitespace()
                                renderOptions.value = cssParser.parse(cssInput)
                                parsed.renderOptions = renderOptions
                            }
                            val bitmap: Bitmap = BitmapRenderer.render(
                                SvgRenderTask(document, parsed.renderOptions as ValueBox?, dstWidth, dstHeight))
                            val image = BitmapImage(bitmap)
                            return DecodeResult(image, true)
                        }
                        StateErrors.fail("SVG document is empty")
                    } else {
                        StateErrors.fail("SVG document is empty")
                    }
                } else {
                    StateErrors.fail("SVG document is empty")
                }
                return null
            }
            23 -> {
                val controller = target as SwipeController
                val offsetState = controller.gesture.offsetState
                // Only the horizontal offset counts, taken from the high 32 bits of the packed
                // offset. With a threshold of 70, the dead zone is 10: an offset of 12 gives
                // RIGHT, -15 gives LEFT and -5 gives no direction.
                val direction: SwipeDirection? = if (Math.abs(java.lang.Float.intBitsToFloat(
                        (((offsetState as ObservableStateImpl).value as PackedOffset).packed shr 32).toInt()))
                        < controller.threshold / 7.0f) {
                    null
                } else if (java.lang.Float.intBitsToFloat(
                        ((offsetState.value as PackedOffset).packed shr 32).toInt()) > 0.0f) {
                    SwipeDirection.RIGHT
                } else {
                    SwipeDirection.LEFT
                }
                val scope = controller.scope
                if (direction != null) {
                    // A recognised direction launches the directional task; otherwise a task
                    // without a direction is launched.
                    CoroutineStarters.launchJob(scope, null, null,
                        DirectionalTask(controller, direction, null, 20.toByte()), 3)
                } else {
                    CoroutineStarters.launchJob(scope, null, null, ScopedTask(controller, null, 29.toByte()), 3)
                }
                return Unit
            }
            24 -> return (target as ValueProducer).produce()
            25 -> {
                val context: Context = target as ContextWrapper
                val file: File = TempFiles.create(context, ".jpeg")
                // The authority is the application's package name plus ".provider".
                // FileProvider.getUriForFile throws IllegalArgumentException if the temp file lies
                // outside the paths configured for that authority.
                val uri: Uri = FileProvider.getUriForFile(context,
                    context.applicationContext.packageName + ".provider", file)
                return uri
            }
            26 -> {
                val node = target as InvalidatingNode
                // The cached value is dropped first, then semantics, measurement and drawing are
                // all invalidated, so every layer rebuilds from fresh state.
                node.cachedValue = null
                NodeUtils.requireLayoutNode(node).invalidateSemantics()
                NodeUtils.requireLayoutNode(node).invalidateMeasurements()
                DrawUtils.invalidateDraw(node)
                return true
            }
            27 -> {
                val actionIntent: PendingIntent = (target as RemoteAction).actionIntent
                // API level 34 and above route the send through a separate helper, while older
                // levels call send directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentApi34.send(actionIntent)
                } else {
                    actionIntent.send()
                }
                return Unit
            }
            28 -> {
                val node: Modifier.Node = target as CoordinatesNode
                // A detached node has no coordinates, so it gets the DETACHED default.
                return if (node.isAttached) NodeCoordinates.require(node) else CoordinateDefaults.DETACHED
            }
            else -> {
                val host = target as InputConnectionHost
                // The false argument is BaseInputConnection's fullEditor flag.
                return BaseInputConnection(host.view, false)
            }
        }
    }
}
