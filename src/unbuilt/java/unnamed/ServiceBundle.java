/*
 * Groups a RoomPageModel, a StateHolder4 and a ChannelFlowWrapper into one object whose three
 * references are fixed at construction.
 */
package unnamed;

public final class ServiceBundle {
    public final RoomPageModel config;
    public final StateHolder4 store;
    public final ChannelFlowWrapper reader;

    public ServiceBundle(RoomPageModel config, StateHolder4 store, ChannelFlowWrapper reader) {
        this.config = config;
        this.store = store;
        this.reader = reader;
    }
}
