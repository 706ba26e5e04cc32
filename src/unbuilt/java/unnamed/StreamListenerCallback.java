/*
 * Callback that forwards the stored pair's first and second values, the sequence counter and the
 * transfer context to a StreamListener: onStart when kind is 0, onTransfer for any other kind.
 */
package unnamed;

public final class StreamListenerCallback implements Listener{

    public final byte kind;
    public final TransferPair pair;
    public final SequenceCounter2 counter;
    public final TransferContext context;

    public StreamListenerCallback(TransferPair transferPair, SequenceCounter2 sequenceCounter2, TransferContext transferContext, byte kind) {
        this.kind = kind;
        this.pair = transferPair;
        this.counter = sequenceCounter2;
        this.context = transferContext;
    }

    @Override // unnamed.Listener
    public final void accept(Object obj) {
        byte kind = this.kind;
        TransferContext transferContext = this.context;
        SequenceCounter2 sequenceCounter2 = this.counter;
        TransferPair transferPair = this.pair;
        // The argument must be a StreamListener; any other non-null value throws
        // ClassCastException.
        StreamListener streamListener = (StreamListener) obj;
        switch (kind) {
            case 0:
                streamListener.onStart(transferPair.first, transferPair.second, sequenceCounter2, transferContext);
                return;
            default:
                streamListener.onTransfer(transferPair.first, transferPair.second, sequenceCounter2, transferContext);
                return;
        }
    }
}
