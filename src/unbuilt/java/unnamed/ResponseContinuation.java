/*
 * Holds the suspend state of MeetingApiClient.getParticipantDetails: on resume it stores the
 * result, sets the sign bit of label, and calls that method again with this frame. The response
 * field gives the frame a slot for an HttpResponse, but nothing here writes it.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

public final class ResponseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HttpResponse response;
    public final MeetingApiClient owner;

    public ResponseContinuation(MeetingApiClient meetingApiClient, ContinuationImpl completion) {
        super(completion);
        this.owner = meetingApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getParticipantDetails(this);
    }
}
