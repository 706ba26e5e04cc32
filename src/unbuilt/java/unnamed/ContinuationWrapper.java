/*
 * Resume frame for NotificationContext.dispatch: invokeSuspend keeps the resumed value in result,
 * sets label's top bit, then calls context.dispatch again with this frame.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationFrame {
    public Object result;
    public int label;
    public final NotificationContext context;

    public ContinuationWrapper(NotificationContext notificationContext, ContinuationFrame continuation) {
        super(continuation);
        this.context = notificationContext;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.context.dispatch(this);
    }
}
