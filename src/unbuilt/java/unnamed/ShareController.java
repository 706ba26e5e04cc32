/*
 * Keeps share state as a flow that reduces requests from a channel inside the given scope. One-off
 * actions go through a separate event channel, exposed as events. shareTo chooses the action for a
 * target and tool. For the gallery target with a tool, it also launches a save coroutine and logs
 * an analytics record before emitting that action.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;

public final class ShareController {
    public final CoroutineContextProvider scope;
    public final AppSyncTaskHandler shareTool;
    public final AppBackgroundTask shareRepository;
    public final EventSink eventChannel;
    public final ChannelFlowWrapper events;
    public final EventSink requestChannel;
    public final StateHolder4 state;

    public ShareController(CoroutineContextProvider scope, ChatSplitRecapState initialState, AppSyncTaskHandler shareTool, AppBackgroundTask shareRepository) {
        this.scope = scope;
        this.shareTool = shareTool;
        this.shareRepository = shareRepository;
        this.eventChannel = ChannelFactory.create(1, 5, null);
        this.events = FlowUtils.wrapSharedFlow(this.eventChannel);
        this.requestChannel = ChannelFactory.create(0, 7, null);
        SwitchingFlow2 commands = new SwitchingFlow2(initialState, this.requestChannel, new ActionReducer(this, null, (byte) 14), (byte) 0);
        // state starts at initialState, then follows the reduced requests, collected within scope
        // under the default sharing policy.
        this.state = FlowUtils.stateInScope(commands, scope, SharingPolicy.DEFAULT, initialState);
    }

    public final ChatSplitRecapState shareTo(ChatSplitRecapState state, ShareTarget target, String tool) {
        GalleryShareTarget gallery = GalleryShareTarget.INSTANCE;
        // A gallery save with a tool runs in the background. It is logged with the current screen
        // name and a fixed save_to_gallery value.
        if (tool != null && target.equals(gallery)) {
            CoroutineBuildersKt.launch(this.scope, null, null, new MultiCaseSuspendLambda(this, tool, null, (byte) 15), 3);
            Map properties = kotlin.collections.a.c(TuplesKt.to("screen", AppSession.current().screenName()), TuplesKt.to("share_tool", "save_to_gallery"));
            ConfigStore derivedSettingsRegistry = ConfigStore.INSTANCE;
            ConfigStore.log(new PropertiesResult(properties));
        }

        ShareAction action;
        // A null tool yields NoShareToolAction even for the gallery target, because this check
        // comes first.
        if (tool == null) {
            action = NoShareToolAction.INSTANCE;
        } else if (target.equals(gallery)) {
            action = GallerySavedAction.INSTANCE;
        } else {
            action = new ExternalShareAction(target, tool);
        }

        // The action is emitted before the copy is built, so listeners see it ahead of the
        // returned state.
        this.eventChannel.emit(action);
        // Returns a copy of state carrying the chosen tool and a false flag.
        return ChatSplitRecapState.copy(state, tool, false, 7);
    }
}
