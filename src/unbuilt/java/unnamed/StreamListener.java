/*
 * Callbacks for a stream's lifecycle, each keyed by node id, StreamKey and StreamData; all but
 * onEnd also carry a SequenceCounter2.
 */
package unnamed;

import java.io.IOException;

public interface StreamListener {

    void onStart(int nodeId, StreamKey method, SequenceCounter2 streamSequence, StreamData url);

    void onProgress(int nodeId, StreamKey method, SequenceCounter2 streamSequence, StreamData url, int bytesRead);

    /**
     * onError adds the IOException and a flag saying whether it is fatal.
     */
    void onError(int nodeId, StreamKey method, SequenceCounter2 streamSequence, StreamData url,
                 IOException exception, boolean fatal);

    void onEnd(int nodeId, StreamKey method, StreamData url);

    void onTransfer(int nodeId, StreamKey method, SequenceCounter2 streamSequence, StreamData url);
}
