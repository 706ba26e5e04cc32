package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Moved from StatefulFlowSource: its constants and its two flow builders, which nothing calls and
 * which name the merged flow and suspend-lambda classes. The builders take the source they ran on.
 */
public final class StatefulFlowSourceFlows {
    public static final int STABILITY;
    public static final long FIVE_MINUTES;
    public static final long THIRTY_SECONDS;

    static {
        STABILITY = 0;
        DurationCompanion companion = Duration.Companion;
        // Kotlin Duration values are encoded in a long. Use them as Duration, not as raw
        // milliseconds.
        FIVE_MINUTES = DurationKt.toDuration(5, DurationUnit.MINUTES);
        THIRTY_SECONDS = DurationKt.toDuration(30, DurationUnit.SECONDS);
    }

    /**
     * Each call builds a new producer over the store's flags, mapped through this source.
     */
    public static ChannelFlowProducer createStateFlow(StatefulFlowSource source) {
        StateHolder4 flags = source.store.flags;

        OperatorFlow2 flow2 = new OperatorFlow2(flags, (byte) 1);
        Flow flow3 = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow2);

        FlowTransform mapped = new FlowTransform(null, source, (byte) 25);

        MappedFlow mapper = FlowMapper3.map(flow3, mapped);
        return new ChannelFlowProducer(mapper, (byte) 25);
    }

    public static StateFlowWrapper createClosedStateFlow(StatefulFlowSource source) {
        StateHolder4 connectionStateFlow = source.dispatcher.connectionState;
        ConnectionStatus closed = ConnectionStatus.CLOSED;
        // The seed pair is (CLOSED, CLOSED), so no earlier status is assumed before the connection
        // reports one.
        Pair<ConnectionStatus, ConnectionStatus> initial = TuplesKt.to(closed, closed);
        SuspendTaskLambda3 transformLambda = new SuspendTaskLambda3(3, null, (byte) 10);
        SwitchingFlow2 switchingFlow = new SwitchingFlow2(initial, connectionStateFlow, transformLambda, (byte) 0);
        Flow base = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new StateFlowSource(switchingFlow, (byte) 1));
        return new StateFlowWrapper(base, (byte) 9);
    }
}
