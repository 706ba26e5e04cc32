/*
 * Groups ten collaborators into one object whose fields never change after construction: a Json
 * instance, token and rooms repositories, a connector, a sync controller, a media adapter, a
 * session helper and three holders. The constructor only stores each argument in the final field
 * at the same position.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.Json;

import java.util.ArrayList;

/**
 * Holds the room dependencies; RoomBridgeSetup.configureBridge attaches handlers built from them to a
 * bridge.
 */
public final class RoomController {
   public final Json roomDataSource;
   public final TokenRepository clock;
   public final RoomConnector eventSink;
   public final ScheduledSyncController scope;
   public final RoomsRepository store;
   public final DeezerMediaAdapter logger;
   /**
    * primaryFlow and tertiaryFlow have the same SharedHolder type, so swapping them at the call
    * site still compiles; argument order decides which is which.
    */
   public final SharedHolder primaryFlow;
   public final MusicSyncHolder secondaryFlow;
   public final MediaSessionHelper errorHandler;
   public final SharedHolder tertiaryFlow;

   /**
    * No argument is checked for null.
    */
   public RoomController(Json roomDataSource, TokenRepository clock, RoomConnector eventSink, ScheduledSyncController scope, RoomsRepository store, DeezerMediaAdapter logger, SharedHolder primaryFlow, MusicSyncHolder secondaryFlow, MediaSessionHelper errorHandler, SharedHolder tertiaryFlow) {
      this.roomDataSource = roomDataSource;
      this.clock = clock;
      this.eventSink = eventSink;
      this.scope = scope;
      this.store = store;
      this.logger = logger;
      this.primaryFlow = primaryFlow;
      this.secondaryFlow = secondaryFlow;
      this.errorHandler = errorHandler;
      this.tertiaryFlow = tertiaryFlow;
   }
}
