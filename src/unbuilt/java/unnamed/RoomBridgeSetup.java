package unnamed;

import java.util.ArrayList;

/**
 * Moved from RoomController.configureBridge (no file calls it yet): attaches handlers built from a
 * RoomController's dependencies to a rooms bridge. Waits with the bridge's classes.
 */
public final class RoomBridgeSetup {
   // Registers the error mapping, page callbacks and message and event handlers on the bridge
   public static void configureBridge(RoomController controller, RoomBridge bridge, MediaSessionHelper session, RoomPage page, String text) {
      // Errors from the bridge are mapped by the controller's roomError method.
      bridge.errorMapper = new d(1, controller, RoomController.class, "roomError",
              "roomError(Ljava/lang/Throwable;)Lapp/salo/data/rooms/bridge/RoomError;", 0, (byte) 9);
      bridge.fallbackHandler = new c63(session, null, (byte) 1);
      // Listeners are appended, so configuring the same bridge twice registers the page and call
      // listeners twice.
      kx pageListener = new kx(0, page, RoomPage.class, "pageDidChange", "pageDidChange()V", 0, (byte) 11);
      ((ArrayList) bridge.pageListeners).add(pageListener);
      bridge.fileLoader = new mi(2, page, RoomPage.class, "file",
              "file(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 22);
      bridge.onMessage(RoomMessage.MEDIA, new rv(controller.logger, session, null, (byte) 14));
      bridge.onMessage(RoomMessage.SESSION, new c20(session, null, (byte) 8));
      SharedHolder flow = controller.primaryFlow;
      // All SHARED_* handlers share primaryFlow; only SHARED_TEXT also receives the text argument.
      bridge.onMessage(RoomMessage.SHARED_TEXT, new yd(flow, session, text, null, (byte) 8));
      bridge.onMessage(RoomMessage.SHARED_STATE, new jte((byte) 0, flow, null, session));
      bridge.onMessage(RoomMessage.SHARED_ACTION, new jte((byte) 1, flow, null, session));
      bridge.onMessage(RoomMessage.SHARED_UPDATE, new xz((byte) 16, flow, null, session));
      bridge.onMessage(RoomMessage.SHARED_QUERY, new xz((byte) 17, flow, null, session));
      bridge.onMessage(RoomMessage.PAGE, new fd1(session, page, null));
      MusicSyncHolder tagged = controller.secondaryFlow;
      // TAGGED and SESSION_TAGGED handlers share secondaryFlow.
      bridge.onMessage(RoomMessage.TAGGED, new rv(tagged, page, null, (byte) 16));
      bridge.onMessage(RoomMessage.SESSION_TAGGED, new c52(session, tagged, null));
      // Calls go to the single RoomCallHandler.INSTANCE, not to the controller.
      d callListener = new d(1, RoomCallHandler.INSTANCE, RoomCallHandler.class, "call",
              "call(Lapp/salo/data/rooms/bridge/RoomCallRecord;)V", 0, (byte) 10);
      ((ArrayList) bridge.callListeners).add(callListener);
      // BRIDGE events are handled with the bridge itself; SESSION events are handled with the
      // controller and the session.
      bridge.onEvent(RoomEvent.BRIDGE, new tu2((byte) 6, bridge));
      bridge.onEvent(RoomEvent.SESSION, new tu2(controller, session));
   }
}
