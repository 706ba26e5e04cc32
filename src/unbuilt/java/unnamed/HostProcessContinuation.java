/*
 * Carries GlanceWidgetHost.process across suspensions: L$0, L$1, L$2, I$0 and I$1 keep locals
 * between suspension points. invokeSuspend stores the result, sets label's sign bit to mark a
 * resumption, and re-enters the static process with this object.
 */
package unnamed;

import java.util.List;

public final class HostProcessContinuation extends ContinuationImpl {
    public GlanceWidgetHost L$0;
    public GlanceWidgetHost L$1;
    public List L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final GlanceWidgetHost this$0;

    public HostProcessContinuation(GlanceWidgetHost glanceWidgetHost, ContinuationImpl continuationImplC) {
        super(continuationImplC);
        this.this$0 = glanceWidgetHost;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return GlanceWidgetHost.process(this.this$0, null, this);
    }
}
