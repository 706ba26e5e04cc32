/*
 * Builds either a lazy camera-roll grid or a map view from one callable object, storing the seven
 * constructor arguments in shared, loosely typed fields. The constructor chosen fixes mode, and
 * invoke dispatches on it, casting each field back to what that constructor stored. The argument
 * to invoke must therefore be a LazyGridScope for the grid and a Context for the map.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.salo.R
import com.google.android.gms.maps.GoogleMapOptions

/**
 * Shared body of two builders: mode 0 fills the camera roll grid, mode 1 creates and wires up the map view.
 */
class ComposeViewBuilder : (Any?) -> Any? {
    /**
     * Set only by the constructors, 0 for the grid and 1 for the map; invoke treats any non-zero
     * value as the map.
     */
    private val mode: Byte

    /**
     * Unlock callback in grid mode; map options supplier in map mode.
     */
    private val optionsProvider: () -> Any?

    private val data: Any?

    private val state: Any

    /**
     * Item click handler in grid mode; map view factory in map mode.
     */
    private val viewFactory: Function<*>

    // Grid: whether the unlock item is shown. Map: whether the view takes focus.
    private val focusable: Boolean

    /**
     * Item long-click handler in grid mode; parent lifecycle owner in map mode.
     */
    private val extra: Any

    /**
     * LoadMoreParams in grid mode; saved-state owner tagged onto the view in map mode.
     */
    private val savedStateOwner: Any

    constructor(
        showUnlock: Boolean,
        items: List<GalleryMedia>,
        gridState: CameraRollState,
        onUnlock: () -> Unit,
        onItemClick: (GalleryMedia) -> Unit,
        onItemLongClick: (GalleryMedia) -> Unit,
        loadMoreParams: LoadMoreParams
    ) {
        mode = 0
        focusable = showUnlock
        data = items
        state = gridState
        optionsProvider = onUnlock
        viewFactory = onItemClick
        extra = onItemLongClick
        savedStateOwner = loadMoreParams
    }

    constructor(
        optionsProvider: () -> GoogleMapOptions,
        colorSetting: MapColorSetting?,
        modeState: MapModeState,
        viewFactory: (Context, GoogleMapOptions) -> MapContainerView,
        focusable: Boolean,
        owner: LifecycleOwner,
        savedStateOwner: SavedStateOwner
    ) {
        mode = 1
        this.optionsProvider = optionsProvider
        data = colorSetting
        state = modeState
        this.viewFactory = viewFactory
        this.focusable = focusable
        extra = owner
        this.savedStateOwner = savedStateOwner
    }

    override fun invoke(arg: Any?): Any? {
        return when (mode.toInt()) {
            // An argument of the wrong type fails here with ClassCastException.
            0 -> buildGrid(arg as LazyGridScope)
            else -> buildMap(arg as Context)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun buildGrid(scope: LazyGridScope) {
        val items = data as List<GalleryMedia>
        val gridState = state as CameraRollState
        val onUnlock = optionsProvider as () -> Unit
        val onItemClick = viewFactory as (GalleryMedia) -> Unit
        val onItemLongClick = extra as (GalleryMedia) -> Unit
        val loadMoreParams = savedStateOwner as LoadMoreParams
        // When shown, the unlock item is added before every other entry, under a fixed key.
        if (focusable) {
            scope.item(key = "unlock_camroll") {
                UnlockCameraRollItem(onUnlock)
            }
        }
        // The full-row placeholder appears only with no items and no unlock item; with showUnlock
        // true and no items, the grid holds the unlock item and possibly the loader.
        if (items.isEmpty() && !focusable) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                EmptyCameraRoll()
            }
        } else {
            // Items are keyed by id, so ids must be unique within the list.
            scope.items(items, key = { it.id }) { item ->
                CameraRollGridItem(item, onItemClick, onItemLongClick)
            }
            // The loader comes after all items and spans a full row.
            if (gridState.canLoadMore) {
                scope.item(key = "load_more_loader", span = { GridItemSpan(maxLineSpan) }) {
                    LoadMoreLoader(loadMoreParams)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun buildMap(context: Context): MapContainerView {
        val colorSetting = data as MapColorSetting?
        val modeState = state as MapModeState
        val factory = viewFactory as (Context, GoogleMapOptions) -> MapContainerView
        val parentLifecycleOwner = extra as LifecycleOwner
        val options = optionsProvider() as GoogleMapOptions
        // A null K counts as false.
        val flagSet = options.K == true
        // Color fills T only when T is still 0 and K is unset; for example T=0 with K=null takes
        // colorSetting.value, while a non-zero T is kept.
        if (colorSetting != null && options.T == 0 && !flagSet) {
            options.T = colorSetting.value
        }
        modeState.active = flagSet
        val view = factory(context, options)
        view.isFocusable = focusable
        // The focus flag picks one of two descendant-focusability values for the view.
        view.descendantFocusability = if (focusable) 131072 else 393216
        // Content inside the view can then find the parent lifecycle and saved-state owners
        // through the view tree.
        view.setViewTreeLifecycleOwner(parentLifecycleOwner)
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner)
        val callbacks = MapComponentCallbacks(2.toByte(), view)
        context.registerComponentCallbacks(callbacks)
        val lifecycleObserver = MapLifecycleObserver(view)
        // Keeps the callbacks, the lifecycle observer and the flag reachable from the view through
        // its tag.
        view.tag = MapTagData(callbacks, lifecycleObserver, flagSet)
        view.addOnAttachStateChangeListener(MapAttachListener(lifecycleObserver))
        return view
    }
}
