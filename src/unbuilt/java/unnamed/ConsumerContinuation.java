/*
 * Resume frame for MessageConsumer.consume: invokeSuspend stores the result, sets label's top bit,
 * and calls consume(false, null, this) so the call continues with this frame.
 */
package unnamed;

public final class ConsumerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageConsumer consumer;

    public ConsumerContinuation(MessageConsumer messageConsumer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.consumer = messageConsumer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.consumer.consume(false, null, this);
    }
}
