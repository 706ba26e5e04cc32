/*
 * Keeps a conversation's CallState as a flow. Actions from one channel are folded by
 * ActionStateReducer into a state held in the given scope, starting from the callState passed in.
 * A second channel carries events and is exposed as a shared flow. The constructor also launches,
 * in the same scope, a flow built from the token repository's tokens and mapped through a
 * ControllerTask. dispatch hands each action to its own ControllerTask coroutine in that scope.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ConversationController {
    public final CoroutineContextProvider scope;
    public final RequestHandler requestHandler;
    public final MessageChannel actions;
    public final MessageChannel events;
    public final ChannelFlowWrapper eventFlow;
    public final StateHolder4 state;

    public ConversationController(CoroutineContextProvider coroutineContextProvider, CallState callState, RequestHandler requestHandler, TokenRepository tokenRepository) {
        this.scope = coroutineContextProvider;
        this.requestHandler = requestHandler;
        this.actions = ChannelFactory.create(0, 7, null);
        this.events = ChannelFactory.create(1, 5, null);
        // Must follow the events assignment: events is passed in here and would still be null if
        // this line ran first.
        this.eventFlow = FlowUtils.wrapSharedFlow(this.events);
        ActionStateReducer reducer = new ActionStateReducer(this, null, (byte) 8);
        // callState serves twice, as the starting value of the folded flow and as the initial
        // value of the stateInScope result.
        this.state = FlowUtils.stateInScope(new SwitchingFlow2(callState, this.actions, reducer, (byte) 0), coroutineContextProvider, StartPolicy.DEFAULT, callState);
        ChannelFlowWrapper tokenFlow = tokenRepository.tokenFlow;
        TokenSource tokenSource = new TokenSource(tokenFlow, (byte) 1);
        ChannelFlowProducer producer = new ChannelFlowProducer(tokenSource, (byte) 24);
        ControllerTask task = new ControllerTask(this, null, (byte) 5);
        FlowLaunchers.launchIn(coroutineContextProvider, new MappedFlow(producer, task, (byte) 2));
    }

    // Splits the text at the first space into a leading word and the trimmed rest.
    public static CallState fromSpec(CallState callState, String str) {
        Pair pair;
        String trimmed = StringsKt.r0(str).toString();
        int index = StringsKt.P(trimmed, ' ', 0, 6);
        // With no space, the whole text becomes the first part and the second part is empty.
        if (index < 0) {
            pair = new Pair(trimmed, "");
        } else {
            String first = trimmed.substring(0, index);
            String rest = StringsKt.r0(trimmed.substring(index + 1)).toString();
            pair = new Pair(first, rest);
        }
        // The input str is passed unchanged beside the two split parts.
        return CallState.copy(callState, StringsKt.r0((String) pair.a).toString(), StringsKt.r0((String) pair.b).toString(), str, null, 71);
    }

    public final void dispatch(ConversationAction action) {
        CoroutineLaunchers.launch(this.scope, null, null, new ControllerTask(this, action, null, (byte) 6), 3);
    }
}
