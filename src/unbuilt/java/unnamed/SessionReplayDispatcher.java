/*
 * Function reference whose behaviour is chosen by a byte kind and whose receiver is the object
 * acted on: kind 0 enqueues a replay item, kind 1 encodes a replay event as versioned, compressed
 * JSON, kind 2 converts an event through the session replay internals, and any other kind launches
 * a coroutine on a Flutter view host for a string id. Any throwable, checked ones included,
 * reaches the caller unwrapped.
 */
package unnamed;

import com.amplitude.android.sessionreplay.SessionReplayInternal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.Deflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class SessionReplayDispatcher extends ReflectedFunctionReference implements Function1 {
    public final byte kind;

    public SessionReplayDispatcher(int arity, Object receiver, Class owner, String name, String signature,
                               int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 0:
                    ReplayItem item = (ReplayItem) arg;
                    // put blocks while a capacity-bounded queue is full; an InterruptedException
                    // from it is rethrown as is.
                    LinkedBlockingQueue queue = (LinkedBlockingQueue) this.receiver;
                    queue.put(item);
                    return Unit.INSTANCE;
                case 1:
                    ReplayEvent event = (ReplayEvent) arg;
                    ReplayEventEncoder holder = (ReplayEventEncoder) this.receiver;
                    holder.getClass();
                    // The event is serialized by the codec and parsed back into a JSONObject so
                    // the version field "v":"v1" can be added before re-serializing.
                    JSONObject json = new JSONObject(holder.codec.toJson(event));
                    json.put("v", "v1");
                    String payload = json.toString();
                    Charset charset = Charset.forName("UTF-8");
                    byte[] bytes = payload.getBytes(charset);
                    // Output buffer of four times the input size, filled by a single deflate call;
                    // the returned byte count bounds the range copied out. Example: 100 UTF-8
                    // bytes give a 400-byte buffer.
                    byte[] buffer = new byte[bytes.length << 2];
                    Deflater deflater = new Deflater();
                    deflater.setInput(bytes);
                    deflater.finish();
                    byte[] compressed = AnimationUtils.copyRange(buffer, 0, deflater.deflate(buffer));
                    // end frees the native zlib memory held by the Deflater.
                    deflater.end();
                    JsonCodec codec = holder.codec;
                    // ISO-8859-1 maps each byte to one char from 0 to 255, so the compressed bytes
                    // are kept one-to-one in the string handed to codec.toJson.
                    Charset charset1 = StandardCharsets.ISO_8859_1;
                    return codec.toJson(new String(compressed, charset1));
                case 2:
                    ReplayEvent event1 = (ReplayEvent) arg;
                    SessionReplayInternal internal = (SessionReplayInternal) this.receiver;
                    return internal.eventToJson(event1);
                default:
                    String id = (String) arg;
                    // The receiver must be a FlutterViewHost; the lambda is launched on the host's
                    // own dispatcher with the id.
                    ViewHostBase screen = (FlutterViewHost) this.receiver;
                    CoroutineBuildersKt.launch(screen, screen.dispatcher, null,
                            new HostSuspendLambda(screen, id, null, (byte) 24), 2);
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // Rethrown through rethrow so checked exceptions pass out of invoke unchanged.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
