/*
 * Routes incoming binary messages about connected meetings to a ConnectedMeetingsController, with
 * the handler's id fixed at construction choosing the message type. onData decodes the payload
 * with the matching ADAPTER, checks or reshapes the decoded fields, and calls one controller
 * method. Every branch turns a null payload or a failed decode into an exception that is caught
 * and logged through LogBatcher, so no error reaches the caller. The handler keeps no state
 * besides the id and the controller, and each call handles one message.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Several instances can share one controller, each built with a different id so that each decodes
 * a different message type.
 */
public final class ConnectedMeetingsMessageHandler implements ByteDataConsumer {
    /**
     * Selects the branch in onData: 0 is the rooms dump, 1 transfer peer, 2 moved peer, 3 rooms
     * updated, and any other value, negative ones included, is rooms deleted.
     */
    public final byte id;
    /**
     * Receives every decoded result; it is never replaced after construction.
     */
    public final ConnectedMeetingsController controller;

    public ConnectedMeetingsMessageHandler(ConnectedMeetingsController connectedMeetingsController, byte id) {
        this.id = id;
        this.controller = connectedMeetingsController;
    }

    /**
     * Only payload is read; channel and code do not affect which branch runs, since only the id
     * chosen at construction does.
     */
    @Override
    public final void onData(String channel, int code, byte[] payload) {
        byte id = this.id;
        ConnectedMeetingsController connectedMeetingsController = this.controller;
        // Each case returns on its own, so exactly one decoder runs per call.
        switch (id) {
            case 0:
                try {
                    // Throwing here sends a null payload through the same log path as a decode
                    // failure instead of passing null to the ADAPTER.
                    if (payload == null) {
                        throw new Exception("Payload is null");
                    }
                    GetConnectedRoomsDumpResponse response =
                            (GetConnectedRoomsDumpResponse) GetConnectedRoomsDumpResponse.ADAPTER.decode(payload);
                    // Both decoded fields are passed on without a null check here.
                    connectedMeetingsController.handleConnectedRoomsDump(response.parentMeeting, response.meetings);
                } catch (Exception exception) {
                    LogBatcher.instance.logError("ConnectedMeetingsController: Error handling connected rooms dump", exception);
                }
                return;
            case 1:
                try {
                    if (payload == null) {
                        throw new Exception("Payload is null");
                    }
                    TransferPeer transferPeer = (TransferPeer) TransferPeer.ADAPTER.decode(payload);
                    String meetingId = transferPeer.meetingId;
                    // If meetingId or authToken is null the message is dropped without any log
                    // entry; the controller is called only when both are present.
                    if (meetingId != null) {
                        String authToken = transferPeer.authToken;
                        if (authToken != null) {
                            connectedMeetingsController.handleTransferPeer(meetingId, authToken);
                        }
                    }
                } catch (Exception exception) {
                    LogBatcher.instance.logError("ConnectedMeetingsController: Error handling transfer peer", exception);
                }
                return;
            case 2:
                try {
                    if (payload == null) {
                        throw new Exception("Payload is null");
                    }
                    MovedPeer movedPeer = (MovedPeer) MovedPeer.ADAPTER.decode(payload);
                    String meetingId = movedPeer.meetingId;
                    if (meetingId != null) {
                        String customParticipantId = movedPeer.customParticipantId;
                        if (customParticipantId != null) {
                            connectedMeetingsController.handleMovedPeer(meetingId, customParticipantId);
                        }
                    }
                } catch (Exception exception) {
                    LogBatcher.instance.logError("ConnectedMeetingsController: Error handling moved peer", exception);
                }
                return;
            case 3:
                try {
                    if (payload == null) {
                        throw new Exception("Payload is null");
                    }
                    Iterable payloads = (Iterable) ((CreateConnectedRoomsResponse) CreateConnectedRoomsResponse.ADAPTER
                            .decode(payload)).payloads;
                    // The list capacity comes from the payload collection, with 10 as the default;
                    // each room keeps only its id and title, and the other two meeting fields get
                    // the shared empty defaults.
                    ArrayList arrayList = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(payloads, 10));
                    for (ConnectedRoomPayload roomPayload : (Iterable<ConnectedRoomPayload>) payloads) {
                        arrayList.add(new ConnectedMeeting(roomPayload.meetingId, roomPayload.meetingTitle,
                                EmptyListHolder.INSTANCE, ConnectedMeetingDefaults.EMPTY));
                    }
                    connectedMeetingsController.handleConnectedRoomsUpdated(arrayList);
                } catch (Exception exception) {
                    LogBatcher.instance.logError("ConnectedMeetingsController: Error handling connected rooms updated", exception);
                }
                return;
            // Every id not matched above lands here and is treated as a rooms-deleted message.
            default:
                try {
                    if (payload == null) {
                        throw new Exception("Payload is null");
                    }
                    Iterable payloads = (Iterable) ((DisableConnectedRoomsResponse) DisableConnectedRoomsResponse.ADAPTER
                            .decode(payload)).payloads;
                    ArrayList arrayList = new ArrayList<>();
                    for (DisableConnectedRoomPayload roomPayload : (Iterable<DisableConnectedRoomPayload>) payloads) {
                        String roomId = roomPayload.id;
                        // Entries with a null id are skipped, so three payloads with ids "a", null
                        // and "b" give the list ["a", "b"]; if none has an id, an empty list is
                        // still passed to the controller.
                        if (roomId != null) {
                            arrayList.add(roomId);
                        }
                    }
                    connectedMeetingsController.handleConnectedRoomsDeleted(arrayList);
                } catch (Exception exception) {
                    LogBatcher.instance.logError("ConnectedMeetingsController: Error handling connected rooms deleted", exception);
                }
                return;
        }
    }
}
