/*
 * Function1 that switches on a kind byte fixed at construction to run one of many small, unrelated
 * callbacks. Several kinds only null-check a typed argument and return Unit. Others return a field
 * such as a name, id, title or track id, delegate to Ktor logging or map-delegate helpers, or edit
 * graphics-layer and layout state. Kind 2 moves a map camera under the bridge lock, and kind 18
 * pads an editor list.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.util.collections.MapDelegatesKt;
import io.ktor.utils.io.LookAheadSuspendSession;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
  public final byte kind;

  public MultiActionFunction(final byte kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(final Object param1) {
    final byte kind = this.kind;
    switch (kind) {
      // Kinds 0, 1 and 8 each null-check a Long and return Unit.
      case 0:
        ((Long) param1).getClass();
        return Unit.INSTANCE;
      case 1:
        ((Long) param1).getClass();
        return Unit.INSTANCE;
      case 2:
        MapBridge bridge = (MapBridge) param1;

        bridge.getClass();

        // Camera target at latitude 20, longitude 0, with zoom 2 and zero tilt and bearing.
        LatLng worldCoordinates = new LatLng(20.0, 0.0);

        CameraPosition newState = new CameraPosition(worldCoordinates, 2.0f, 0.0f, 0.0f);

        // The delegate check and the write that follows both happen under bridge.lock.
        synchronized(bridge.lock) {

          MapDelegate providerInstance = bridge.getDelegate();

          // Without a map delegate yet, keep the position as pending state.
          if (providerInstance == null) {
            final StateValue callback = (StateValue) bridge.positionState;

            callback.setValue(newState);
          } else {

            // When a delegate is present, the position is turned into a camera update and applied
            // instead of stored.
            providerInstance.applyUpdate(CameraUpdateHelper.fromPosition(newState));
          }
        }
        return Unit.INSTANCE;
      case 3:
        return LoggingKt.a((LoggingConfig) param1);
      case 4:
        return LoggingKt.c((ClientPluginBuilder) param1);
      case 5:
        return LookAheadSuspendSession.a((PeekSession) param1);
      case 6:
        final LayerScope reloadContext = (LayerScope) param1;

        // Kind 6 does nothing unless the scope is still a valid owner scope and its layout is not
        // detached.
        if (!reloadContext.isValidOwnerScope()) {

          return Unit.INSTANCE;
        }


        final LayoutCoordinator layoutNode = reloadContext.layout;

        if (layoutNode.isDetached) {
          return Unit.INSTANCE;
        }


        final Function1 actionProvider = reloadContext.node.getOnDetach();


        // There are three paths. A pending attach only invalidates the layer. A missing detach
        // callback clears the cached layer, bounds and pending action, then invalidates. Otherwise
        // the caches are cleared, the owner is updated and the detach callback becomes the pending
        // action.
        if (reloadContext.node.getPendingAttach() != null) {

          layoutNode.invalidateLayer();

        } else if (actionProvider == null) {

          layoutNode.cachedLayer = null;

          layoutNode.cachedBounds = null;

          layoutNode.pendingAction = null;

          layoutNode.invalidateLayer();

        } else {

          layoutNode.cachedLayer = null;

          layoutNode.cachedBounds = null;

          layoutNode.updateOwner(reloadContext, 9223372034707292159L, 0L);

          layoutNode.pendingAction = actionProvider;
        }


        return Unit.INSTANCE;
      case 7:
        final LayerScope scopeContext = (LayerScope) param1;
        // Kind 7 applies the scope's transform to its layout only when the scope is valid and a
        // transform is set.
        if (scopeContext.isValidOwnerScope()) {
          final FloatPairTransform fragment = scopeContext.transform;

          if (fragment != null) {
            final LayoutCoordinator targetLayout = scopeContext.layout;

            targetLayout.applyTransform((FloatPairTransform) fragment);
          }
        }
        return Unit.INSTANCE;
      case 8:
        ((Long) param1).getClass();
        return Unit.INSTANCE;
      case 9:
        String name = (String) param1;


        // Kind 9 returns its argument unchanged but throws on a null String.
        name.getClass();

        return name;
      case 10:
        return MapDelegatesKt.b((Boolean) param1);
      case 11:
        return MapDelegatesKt.a((String) param1);
      case 12:
        // Kind 12 only casts, so a null argument passes and Unit is returned.
        DurationValue duration = (DurationValue) param1;

        return Unit.INSTANCE;
      case 13:

        ((Boolean) param1).getClass();

        return Unit.INSTANCE;
      case 14:

        ((String) param1).getClass();

        return Unit.INSTANCE;
      case 15:

        ((UserInfo) param1).getClass();

        return Unit.INSTANCE;
      case 16:
        GraphicsLayerState callback = (GraphicsLayerState) param1;

        callback.getClass();

        // Kind 16 makes the layer fully transparent and shrinks it to 90 percent on both axes.
        callback.setAlpha(0.0f);

        callback.setScaleX(0.9f);

        callback.setScaleY(0.9f);

        return Unit.INSTANCE;
      case 17:
        Shape3 resultContainer = (Shape3) param1;

        resultContainer.getClass();

        final String replacement =  resultContainer.content.value.toString();

        return replacement;
      case 18:
        ListEditorState state = (ListEditorState) param1;

        state.getClass();

        final List items = state.items;

        // Pad the list with one empty entry while it holds fewer than five items.
        if (items.size() < 5) {
          final List updated = CollectionsKt.plus((Collection) items, "");

          // The copy receives the padded list, so four items become five with an empty string
          // last; with five or more items the incoming state is returned as is.
          state = ListEditorState.copy(state, null, updated, null, 0.0f, 0L, 0L, null, null, 0, 509);
        }

        return state;
      case 19:

        ((SelectedMediaGroup) param1).getClass();
        return Unit.INSTANCE;
      case 20:

        GraphicsLayerState layer = (GraphicsLayerState) param1;

        layer.getClass();

        // Shifts the layer up by the float held in the low 32 bits of size: 120f gives
        // translationY -120f. Kind 22 does the same.
        layer.setTranslationY(-Float.intBitsToFloat((int) (layer.size & 4294967295L)));

        return Unit.INSTANCE;
      case 21:

        Group context = (Group) param1;

        context.getClass();

        final String groupText = context.groupId.toString();

        return groupText;
      case 22:

        GraphicsLayerState receiver = (GraphicsLayerState) param1;

        receiver.getClass();

        receiver.setTranslationY(-Float.intBitsToFloat((int) (receiver.size & 4294967295L)));

        return Unit.INSTANCE;
      case 23:
        ActionReceiver actionInfo = (ActionReceiver) param1;

        actionInfo.getClass();

        RequestStatus r = RequestStatus.NONE;

        return Unit.INSTANCE;
      case 24:

        ((ControllerListener) param1).dispatch();

        return Unit.INSTANCE;
      case 25:

        EventSession session = (EventSession) param1;

        session.getClass();

        final String sessionId = session.id;

        return sessionId;
      case 26:
        ExpandedState expandedState = (ExpandedState) param1;
        // Kind 26 returns TRUE for any input, null included.
        return Boolean.TRUE;
      case 27:
        TextLayoutRequest request = (TextLayoutRequest) param1;

        // Passes "[", start, ", ", end and ")" to concatTwoInts, which gives a form like [3, 7).
        return TextFormatUtils.concatTwoInts("[", request.start, ", ", request.end, ")");
      case 28:
        MusicTab item = (MusicTab) param1;

        item.getClass();

        final String title = item.title;

        return title;
      default:
        // Every kind not listed lands here, including negative bytes and values above 28, and
        // expects a MediaTrack.
        Object track = (MediaTrack) param1;

        ((MediaTrack) track).getClass();

        final String description = ((MediaTrack) track).trackId;

        return description;
    }
  }
}
