/*
 * Keeps the locals of a suspended PagerRepository.loadPage call; each resume records the result,
 * flags label and re-enters loadPage with this same object.
 */
package unnamed;

import java.util.ArrayList;

public final class ContinuationImpl3 extends bl3 {

    public long offset;

    public Object result;

    public int label;

    public boolean started;

    public ArrayList pending;

    public final PagerRepository owner;

    public ContinuationImpl3(PagerRepository owner, bl3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving label's other bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        var returned = owner.loadPage(0L, this);
        return returned;
    }
}
