/*
 * Compose helpers for showing the app state, checking indices and building vector images.
 * AppStateHost builds a state flow from the app's store once per composition, collects it starting
 * from LoadingAppState, and draws each value through AppStateContent. addVectorChildren copies a
 * tree of path and group specs into GroupElement and PathElement nodes, recursing into nested
 * groups. rememberVectorPainter calls it to build a VectorImage, caching the result under a key
 * made from the spec's generationKey and the screen density.
 */
package unnamed

import android.graphics.Path
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

@Composable
public fun AppState.AppStateContent() {
    // The setting is read from a snapshot during composition; the callback is rebuilt only when
    // this flag changes.
    val enabled = LocalSettings.current.snapshot().isEnabled
    val contract = ResultContract(3)
    val callback = remember(enabled) { ResultCallback(1, enabled) }
    val launcher = rememberResultLauncher(contract, callback)

    // The effect content is rebuilt only when this AppState or the launcher instance changes.
    val content = remember(this, launcher) { LauncherEffect(this, launcher, null, 9) }
    KeyedEffect(this, content)

}

@Composable
public fun AppStateHost() {
    // remember has no keys here, so the flow is built once and kept across recompositions.
    val states = remember {
        // The active context is used when present, otherwise the application-level one.
        val app = AppContextHolder.activeContext ?: AppContextHolder.app

        val appStore = appStateStore(app);

        val source = withCapacity(buildFlow(StoreStateBlock(appStore, null, 19)), -1)
        RecoveringFlow(source, RecoveryBlock(3, null, 0), 1)
    }

    // LoadingAppState is drawn until the flow emits its first value.
    states.collectAsState(LoadingAppState).value.AppStateContent()
}

/**
 * Element indices run from 0 to size-1; with size 3, index 2 passes and index 3 throws.
 */
public fun checkElementIndex(index: Int, size: Int) {
    if((index < 0) || (index >= size)) {
        throwIndexOutOfBounds("index: $index, size: $size")
    }
}

/**
 * Position indices may equal size, the slot after the last element; with size 3, index 3 passes
 * and 4 throws.
 */
public fun checkPositionIndex(index: Int, size: Int) {
    if((index < 0) || (index > size)) {
        throwIndexOutOfBounds("index: $index, size: $size")
    }
}

/**
 * Bounds are tested before order: fromIndex 2, toIndex 1, size 5 passes the bounds test and then
 * fails the order test.
 */
public fun checkSubListBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if((fromIndex < 0) || (toIndex > size)) {
        com.adjust.sdk.sig.v3.c("fromIndex: $fromIndex, toIndex: $toIndex, size: ", size)
    } else {
        if(fromIndex > toIndex) {
            throwIllegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }
}

/**
 * Each child is inserted at its own index in the spec list; nodes that are neither path nor group
 * specs add no element.
 */
internal fun addVectorChildren(group: GroupElement, root: VectorGroupSpec) {
    val w = root.children
    var i = 0;
    val count = w.size;

    while(i < count) {
        val node = w[i]
        if(node is VectorPathSpec) {
            // Each property assignment is followed by invalidate, and some also set the matching
            // dirty flag (path, stroke or trim path) to mark which derived state is out of date.
            val element = PathElement().apply {
                fillColor = node.fillColor
                isPathDirty = true
                invalidate()
                // evenOdd picks the even-odd fill rule; otherwise the winding rule is used.
                path.androidPath.setFillType(if(node.evenOdd) Path.FillType.EVEN_ODD else Path.FillType.WINDING)
                invalidate()
                invalidate()
                fillAlpha = node.fillAlpha
                invalidate()
                strokeColor = node.strokeColor
                invalidate()
                strokeAlpha = node.strokeAlpha
                invalidate()
                strokeLineWidth = node.strokeLineWidth
                invalidate()
                strokeLineCap = node.strokeLineCap
                isStrokeDirty = true
                invalidate()
                strokeLineJoin = node.strokeLineJoin
                isStrokeDirty = true
                invalidate()
                strokeLineMiter = node.strokeLineMiter
                isStrokeDirty = true
                invalidate()
                trimPathStart = node.offsetX
                isStrokeDirty = true
                invalidate()
                trimPathEnd = node.offsetY
                isTrimPathDirty = true
                invalidate()
                trimPathOffset = node.spacingX
                isTrimPathDirty = true
                invalidate()
                pathToPath = node.spacingY
                isTrimPathDirty = true
                invalidate()
            }

            group.insertAt(i, element);
        } else if(node is VectorGroupSpec) {
            val n = GroupElement().apply {
                name = node.name
                invalidate()
                rotation = node.rotation
                isMatrixDirty = true
                invalidate()
                scaleX = node.scaleX
                isMatrixDirty = true
                invalidate()
                scaleY = node.scaleY
                isMatrixDirty = true
                invalidate()
                translationX = node.translationX
                isMatrixDirty = true
                invalidate()
                translationY = node.translationY
                isMatrixDirty = true
                invalidate()
                pivotX = node.pivotX
                isMatrixDirty = true
                invalidate()
                pivotY = node.pivotY
                isMatrixDirty = true
                invalidate()
                clipPathData = node.clipPathData
                isClipPathDirty = true
                invalidate()
                // The nested group's children are built before the group itself is inserted into
                // its parent, so recursion depth equals the spec's nesting depth.
                addVectorChildren(this, node)
            }
            group.insertAt(i, n);
        }
        i++
    }
}

@Composable
public fun rememberVectorPainter(vf: VectorImageSpec): VectorImage {
    val density = LocalDensity.current
    // Two floats packed into one Long, used as the cache key
    val key = (vf.generationKey.toRawBits().toLong() shl 32) or (density.density.toRawBits().toLong() and 0xFFFFFFFFL)

    val renderer = LocalVectorRenderer.current
    // A render cache exists only when a renderer is supplied through LocalVectorRenderer;
    // otherwise VectorImage receives null.
    val renderCache = remember(key) { if(renderer != null) VectorRenderCache(vf, density, renderer) else null }

    // This block shares the key used for the cache, so a change in density or generationKey
    // rebuilds the element tree.
    return remember(key) {
        val group = GroupElement()
        addVectorChildren(group, vf.root)

        val intrinsicWidth = density.dpToPx(vf.defaultWidth);
        val intrinsicHeight = density.dpToPx(vf.defaultHeight);

        // The width occupies the high 32 bits and the height the low 32; for example, 24dp at
        // density 2 packs 48f above 48f.
        val size = (intrinsicWidth.toRawBits().toLong() shl 32) or (intrinsicHeight.toRawBits().toLong() and 0xFFFFFFFFL)
        // A NaN viewport dimension falls back to the matching intrinsic pixel size, unpacked from
        // the size just built.
        val viewportWidth = if (vf.viewportWidth.isNaN()) Float.fromBits((size shr 32).toInt()) else vf.viewportWidth
        val viewportHeight = if (vf.viewportHeight.isNaN()) Float.fromBits((size and 0xFFFFFFFFL).toInt()) else vf.viewportHeight
        val viewport = (viewportWidth.toRawBits().toLong() shl 32) or (viewportHeight.toRawBits().toLong() and 0xFFFFFFFFL)

        val vector = VectorImage(group, renderCache);

        // 16L means no tint colour is set
        val tint = if (vf.tintColor != 16L) TintFilter(vf.tintColor, vf.tintMode) else null
        // The image's state values are filled in after construction, inside the remember block, so
        // they are set once per key.
        vector.size.value = PackedSize(size);
        vector.autoMirror.value = vf.autoMirror;
        vector.canvas.tint.value = tint;

        vector.canvas.viewportSize.value = PackedSize(viewport)
        vector.canvas.name = vf.name

        vector
    }
}
