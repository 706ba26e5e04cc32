/*
 * Keeps a RepliesState for one reply group and drives it with commands. The constructor creates
 * its own coroutine scope and a command flow. It also creates a state flow that starts at
 * RepliesState.DEFAULT and is shared eagerly in that scope. It then launches a flow built on
 * LoadRepliesLambda, and an observer of the "group_reply" table whose items go through sendCommand
 * into the same command flow. distinctVisible merges a list of replies with the current state's
 * data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class GroupReplyInteractor {
    public final MultiPurposeHolder api;
    public final Long cursor;
    public final RequestProcessor scope;
    public final long startTime;
    public final CoroutineScope2 scope2;
    public final StateHolder4 commands;
    public final EventSink state;
    public final GroupId replyGroup;

    public GroupReplyInteractor(GroupId groupId, Long cursor, MultiPurposeHolder multiPurposeHolder, RequestProcessor requestProcessor) {
        this.replyGroup = groupId;
        this.cursor = cursor;
        this.api = multiPurposeHolder;
        this.scope = requestProcessor;
        // Read once at construction; this same value is handed to SyncRepliesBlock, so the table
        // observer is tied to the interactor's creation time.
        this.startTime = SdkDependentFactory.FACTORY.clock().currentTimeMs();
        final CoroutineScope2 coroutineScope = ScopeFactory.createScope((CoroutineContextHolder) Defaults3.DEFAULT_OPTIONS.dispatcher);
        this.scope2 = coroutineScope;
        this.commands = ChannelFactory.create(0, 7, null);
        RepliesState repliesState = RepliesState.DEFAULT;
        // Commands pass through a CommandBuffer and are combined with ActionReducer into the
        // state; since sharing starts eagerly, this runs from construction even before anything
        // collects state.
        this.state = FlowUtils.stateInScope(new SwitchingFlow2(repliesState, new TransformedFlow(this.commands, new CommandBuffer(2, null, (byte) 15)), new ActionReducer(this, null, (byte) 26), (byte) 0), coroutineScope, SharingStarts.Eagerly, repliesState);
        LaunchCoroutine.launch(coroutineScope, new CatchingFlowCollector(new TransformedFlow(new FlowBuilder2(new SourceFlow((byte) 25, new LoadRepliesLambda(this, null, (byte) 18)), (byte) 10), new MultiSuspendLambda(this, null, (byte) 13), (byte) 2), new ErrorLoggingContinuation(3, null, (byte) 2), (byte) 1));
        GroupReplyReactionRepository groupReplyReactionRepository = (GroupReplyReactionRepository) multiPurposeHolder.secondary;
        String groupIdText = groupId.toString();
        // Forwards database changes of the group's replies as commands
        LaunchCoroutine.launch(coroutineScope, new TransformedFlow(new EventFlow2((byte) 12, new EventFlow2((byte) 11, new Flow3(QueryFlows.observe(groupReplyReactionRepository.database, false, new String[]{"group_reply"}, new SyncRepliesBlock(groupIdText, this.startTime, groupReplyReactionRepository, null, (byte) 1)), (byte) 2))), new FunctionReference(2, this, GroupReplyInteractor.class, "sendCommand", "sendCommand(Lapp/salo/interactors/group/reply/Command;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 29), (byte) 2));
    }

    /**
     * Step order matters: duplicates are removed by id, keeping the first copy in the combined
     * list, and only then are deleted replies dropped. Example: if reply 5 marked deleted comes
     * before an undeleted reply 5, the second copy is dropped as a duplicate and the first as
     * deleted, so id 5 disappears entirely.
     */
    public static List distinctVisible(RepliesState repliesState, List list) {
        ArrayList combined = CollectionsKt.k0((Collection) list, (Iterable) repliesState.data);
        HashSet seenIds = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object reply : combined) {
            if (seenIds.add(((GroupReply) reply).id)) {
                distinct.add(reply);
            }
        }
        ArrayList visible = new ArrayList<>();
        for (Object reply : distinct) {
            if (!((GroupReply) reply).isDeleted) {
                visible.add(reply);
            }
        }
        return CollectionsKt.v0(visible, new SortKeyComparator((byte) 4));
    }

    /**
     * Target of the function reference in the constructor; returns COROUTINE_SUSPENDED when emit
     * suspends so the caller suspends too, otherwise Unit.
     */
    public final Object sendCommand(Command command, ResumableContinuation6 continuation) {
        Object emit = this.commands.emit(command, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
