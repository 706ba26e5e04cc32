/*
 * Declares a fixed table of Route constants, built once when the class initializes. Each constant
 * pairs a dotted name with a number, a request serializer, a response serializer and a trailing
 * integer. The class is abstract and holds only static fields, so it serves as a namespace rather
 * than a type to instantiate.
 */
package unnamed;

public abstract class Routes {
    public static final Route helloRoute =
            new Route("hello", 1, HelloRequest.Companion.serializer(), HelloMessage.Companion.serializer(), 48);

    public static final Route authSessionRoute =
            new Route("auth.session", 1, AuthSessionRequest.Companion.serializer(), AuthSession.Companion.serializer(), 16);

    /**
     * SerializerCompanionHolder's serializer is the request side for me.profile, me.friends,
     * me.stickers, me.changeAvatar and chat.roomId, and the response side for chat.delete.
     */
    public static final Route meProfileRoute =
            new Route("me.profile", 1, SerializerCompanionHolder.Companion.serializer(), ProfileParams.Companion.serializer(), 48);

    public static final Route meFriendsRoute =
            new Route("me.friends", 1, SerializerCompanionHolder.Companion.serializer(), FriendList.Companion.serializer(), 48);

    public static final Route meStickersRoute =
            new Route("me.stickers", 1, SerializerCompanionHolder.Companion.serializer(), Stickers.Companion.serializer(), 48);

    public static final Route meWallRoute =
            new Route("me.wall", 1, WallRequest.Companion.serializer(), WallResponse.Companion.serializer(), 48);

    public static final Route meAddInterestsRoute =
            new Route("me.addInterests", 1, AddInterestsParams.Companion.serializer(), AddInterestsResult.Companion.serializer(), 48);

    public static final Route meChangeAvatarRoute =
            new Route("me.changeAvatar", 1, SerializerCompanionHolder.Companion.serializer(), ChangeAvatarParams.Companion.serializer(), 32);

    /**
     * media.pick and media.fromData both return PickedMedia. media.fromData and media.store both
     * take ImageData2 but return different types.
     */
    public static final Route mediaPickRoute =
            new Route("media.pick", 1, PickParams.Companion.serializer(), PickedMedia.Companion.serializer(), 32);

    public static final Route mediaFromDataRoute =
            new Route("media.fromData", 1, ImageData2.Companion.serializer(), PickedMedia.Companion.serializer(), 48);

    public static final Route mediaStoreRoute =
            new Route("media.store", 1, ImageData2.Companion.serializer(), MediaStoreResult.Companion.serializer(), 48);

    public static final Route chatRoomIdRoute =
            new Route("chat.roomId", 1, SerializerCompanionHolder.Companion.serializer(), RoomId.Companion.serializer(), 48);

    public static final Route chatSendRoute =
            new Route("chat.send", 1, SendParams.Companion.serializer(), SendResult.Companion.serializer(), 48);

    public static final Route chatDeleteRoute =
            new Route("chat.delete", 1, DeleteParams.Companion.serializer(), SerializerCompanionHolder.Companion.serializer(), 48);

    public static final Route chatUnreadRoute =
            new Route("chat.unread", 1, UnreadRequest.Companion.serializer(), UnreadResponse.Companion.serializer(), 48);

    /**
     * This is the only route that passes 2 as its second argument; every other route here passes
     * 1.
     */
    public static final Route roomShowPersonRoute =
            new Route("room.showPerson", 2, PersonParams.Companion.serializer(), PersonChoiceHolder.Companion.serializer(), 32);
}
