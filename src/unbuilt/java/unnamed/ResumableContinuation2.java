/*
 * Suspension frame for MeetingController.initMeetingSubmodules, with fields stateA to savedIndex
 * as slots for the suspended call's values. invokeSuspend stores the resumed result, sets the sign
 * bit of resultFlags, and then calls initMeetingSubmodules again with null arguments and this
 * frame.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationFrame {

    public MessageType stateA;

    public ParticipantInfo stateB;

    public PendingValue stateC;

    public PendingValue stateD;

    public SfuSignaling stateE;

    public MeetingController stateF;

    public int savedIndex;

    public Object result;

    public int resultFlags;

    public final MeetingController owner;

    public ResumableContinuation2(MeetingController controller, ContinuationFrame completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.initMeetingSubmodules(null, null, null, null, this);
    }
}
