/*
 * Function reference that post-processes a select-receive result from a channel. A closed-channel
 * marker becomes null when the channel closed without a cause and the channel's receive exception
 * when it has one; any other value passes through unchanged.
 */
package unnamed;

public final class ProcessSelectReceiveOrNullFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * The single instance describes a three-argument reference to ChannelRef's
     * processResultSelectReceiveOrNull.
     */
    public static final ProcessSelectReceiveOrNullFunction INSTANCE = new ProcessSelectReceiveOrNullFunction(3, ChannelRef.class, "processResultSelectReceiveOrNull", "processResultSelectReceiveOrNull(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessSelectReceiveOrNullFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object channel, Object selectInstance, Object obj) {
        try {
            ChannelRef channelRef = (ChannelRef) channel;
            channelRef.getClass();
            // The marker is compared by identity, so only the CHANNEL_CLOSED object itself counts
            // as a close.
            if (obj == ChannelSymbols.CHANNEL_CLOSED) {
                if (channelRef.closeCause() != null) {
                    throw channelRef.receiveException();
                }
                return null;
            }
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable escapes and the
        // declared RuntimeException return never happens.
        throw (T) thrown;
    }
}
