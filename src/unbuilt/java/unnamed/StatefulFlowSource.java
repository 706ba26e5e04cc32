package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class StatefulFlowSource {
    public final RealtimeSocketClient dispatcher;
    public final CacheFetcher store;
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

    public StatefulFlowSource(RealtimeSocketClient dispatcher, CacheFetcher store) {
        this.dispatcher = dispatcher;
        this.store = store;
    }

    /**
     * Each call builds a new producer over the store's flags, mapped through this source.
     */
    public final ChannelFlowProducer createStateFlow() {
        StateHolder4 flags = this.store.flags;

        OperatorFlow2 flow2 = new OperatorFlow2(flags, (byte) 1);
        Flow flow3 = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow2);

        FlowTransform mapped = new FlowTransform(null, this, (byte) 25);

        MappedFlow mapper = FlowMapper3.map(flow3, mapped);
        return new ChannelFlowProducer(mapper, (byte) 25);
    }

    public final StateFlowWrapper createClosedStateFlow() {
        StateHolder4 connectionStateFlow = this.dispatcher.connectionState;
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
