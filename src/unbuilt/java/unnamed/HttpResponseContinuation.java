/*
 * Carries the response, result holder, count, offset and timestamp across suspension points of
 * HttpResponseReader.readResponse. Resuming stores the result, sets the label's sign bit, and
 * re-enters the reader.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

public final class HttpResponseContinuation extends ContinuationImpl {
    public HttpResponse response;
    public ResultHolder resultHolder;
    public int savedCount;
    public long savedOffset;
    public long savedTimestamp;
    public Object result;
    public int label;

    public HttpResponseContinuation(ResumableContinuation6 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        result = objResult;
        label |= Integer.MIN_VALUE;
        return HttpResponseReader.readResponse(null, this);
    }
}
