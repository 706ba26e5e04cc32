/*
 * Carries the state of a suspended ScheduleRepository.findNextSlot call: a key, two slot entries,
 * an iterator and a current value kept between steps. Resuming stores the result, sets the top bit
 * of label, and calls findNextSlot again with null arguments and this object.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation2 extends ContinuationImpl {
    public String key;
    public SlotEntry item;
    public SlotEntry next;
    public Iterator iterator;
    public Object current;
    public Object result;
    public int label;
    public final ScheduleRepository processor;

    public IteratorContinuation2(ScheduleRepository scheduleRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = scheduleRepository;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.findNextSlot(null, null, this);
    }
}
