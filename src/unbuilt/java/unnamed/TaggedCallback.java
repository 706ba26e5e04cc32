/*
 * Turns one Function1 into many different callbacks, chosen by the tag byte fixed at construction.
 * invoke casts its argument to the type that tag expects, converts or wraps it, passes the result
 * to the stored callback, and returns Unit. Some tags instead hand the callback to Ktor builder
 * helpers and return whatever those return. The default branch builds and returns an emoji grid
 * view. Because the tag never changes, an instance handles a single kind of input, and an argument
 * of any other type fails the cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedCallback implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own cases, and any other value falls
     * through to the emoji grid default.
     */
    public final byte tag;
    /**
     * Receives the converted value. Only tags 12 and 17 check it for null before calling it.
     */
    public final Function1 callback;

    public TaggedCallback(Function1 callback, byte tag) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit;
        switch (tag) {
            case 0: {
                PlacedCoordinates coordinates = (PlacedCoordinates) p1;
                // getClass serves as a null check, so a null argument fails here before any use.
                coordinates.getClass();
                // localToGlobal of the zero offset gives the node's top-left corner in global
                // space, packed as two float bit patterns: x in the high 32 bits and y in the low
                // 32.
                long position = coordinates.localToGlobal(0L);
                float x = Float.intBitsToFloat((int) (position >> 32));
                // move the point down to the bottom edge of the node
                float y = Float.intBitsToFloat((int) (position & 4294967295L)) + (int) (coordinates.getSize() & 4294967295L);
                // Repacks x and the shifted y the same way, masking y to 32 bits so its sign bits
                // do not spill into x. The height is taken as an int from the low half of getSize,
                // so a top-left of (10, 20) with height 30 yields the offset (10, 50).
                long packed = (long) Float.floatToRawIntBits(x) << 32
                        | Float.floatToRawIntBits(y) & 4294967295L;
                callback.invoke(new OffsetValue(packed));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                SelectionEvent event = (SelectionEvent) p1;
                event.getClass();
                // Only the event's payload is forwarded, not the event itself.
                callback.invoke(event.payload);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                String text = (String) p1;
                text.getClass();
                int length = text.length();
                // Both range ends equal the text length, so "abc" gives range(3, 3), an empty
                // range at the end of the text.
                long range = Validator.range(length, length);
                callback.invoke(new SetLabelEffect(new Caption(text, range, 4)));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                SelectedMediaGroup group = (SelectedMediaGroup) p1;
                group.getClass();
                callback.invoke(new ReplaceItemEffect(group));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 4:
                // Tags 4, 5 and 6 pass the callback and the typed config to Ktor builder helpers
                // and return their result instead of Unit.
                return BuildersKt.w(callback, (SSEConfig) p1);
            case 5:
                return io.ktor.client.plugins.websocket.BuildersKt.l(callback, (WebSockets.Config) p1);
            case 6:
                return io.ktor.client.plugins.websocket.BuildersKt.o(callback, (HttpRequestBuilder) p1);
            case 7: {
                ContentDrawingScope scope = (ContentDrawingScope) p1;
                // The callback draws before the content, so anything it draws ends up beneath the
                // content.
                callback.invoke(scope);
                scope.drawContent();
                unit = Unit.INSTANCE;
                return unit;
            }
            case 8:
                ((Lifecycle.Event) p1).getClass();
                // ON_START reports true, and ON_STOP and ON_DESTROY report false. ON_CREATE and
                // every other event report nothing.
                switch (((Lifecycle.Event) p1)) {
                    case ON_CREATE:
                    default:
                        break;
                    case ON_START:
                        callback.invoke(Boolean.TRUE);
                        break;
                    case ON_STOP:
                    case ON_DESTROY:
                        callback.invoke(Boolean.FALSE);
                        break;
                }
                unit = Unit.INSTANCE;
                return unit;
            // Tags 9, 11, 13, 14 and 15 only null-check and cast the argument, then pass it on
            // unchanged.
            case 9:
                ((GroupReply) p1).getClass();
                callback.invoke(p1);
                unit = Unit.INSTANCE;
                return unit;
            case 10:
                ((String) p1).getClass();
                callback.invoke(new HttpsRoute((String) p1));
                unit = Unit.INSTANCE;
                return unit;
            case 11:
                ((EntryPoint) p1).getClass();
                callback.invoke(p1);
                unit = Unit.INSTANCE;
                return unit;
            case 12: {
                SelectionEvent event = (SelectionEvent) p1;
                event.getClass();
                // The conversion may yield null. The callback is skipped in that case, and also
                // when no callback was given.
                final InterestSource interestSource = ItemConverter.toInterestSource(event);
                if (interestSource != null && callback != null) {
                    callback.invoke(interestSource);
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 13:
                ((Map) p1).getClass();
                callback.invoke(p1);
                unit = Unit.INSTANCE;
                return unit;
            case 14:
                ((EntryPoint) p1).getClass();
                callback.invoke(p1);
                unit = Unit.INSTANCE;
                return unit;
            case 15:
                ((EntryPoint) p1).getClass();
                callback.invoke(p1);
                unit = Unit.INSTANCE;
                return unit;
            case 16:
                ((PakeEditor) p1).getClass();
                callback.invoke(new EditorChange((PakeEditor) p1));
                unit = Unit.INSTANCE;
                return unit;
            case 17: {
                PlacedCoordinates coordinates = (PlacedCoordinates) p1;
                coordinates.getClass();
                if (callback != null) {
                    // localToRoot of the zero offset gives the node's top-left in root
                    // coordinates. Only its y component, taken from the low 32 bits, is reported,
                    // as a Float.
                    callback.invoke(Float.intBitsToFloat((int) (coordinates.localToRoot(0L) & 4294967295L)));
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            case 18:
                ((Caption) p1).getClass();
                callback.invoke(new QueryChange((Caption) p1));
                unit = Unit.INSTANCE;
                return unit;
            case 19:
                // Tag 19 delegates to a codec helper and returns its result.
                return CodecsKt.a(callback, (CodecTarget) p1);
            case 20: {
                // Tags 20 and 21 behave the same way, forwarding the result code and the data
                // intent together as one ActivityOutcome. The intent can be null when the result
                // carries no data.
                ActivityResult result = (ActivityResult) p1;
                result.getClass();
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                callback.invoke(new ActivityOutcome(data, resultCode));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 21: {
                ActivityResult result = (ActivityResult) p1;
                result.getClass();
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                callback.invoke(new ActivityOutcome(data, resultCode));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 22: {
                Uri uri = (Uri) p1;
                Pair cachedPair;
                IdWrapper wrapper;
                String value;
                // A null uri, a failed copy, or a pair with no IdWrapper as its second value all
                // leave value null, so the callback then receives null. The cached copy is named
                // after the current time in milliseconds.
                if (uri != null
                        && (cachedPair = MediaFileUtils.copyMediaToCache(uri, String.valueOf(System.currentTimeMillis()))) != null
                        && (wrapper = (IdWrapper) cachedPair.getSecond()) != null) {
                    value = wrapper.value;
                } else {
                    value = null;
                }
                callback.invoke(value != null ? new IdWrapper(value) : null);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 23: {
                ((List) p1).getClass();
                // All copies in one call share this timestamp, so their names differ only by
                // index: a timestamp of 1000 gives 1000_0, 1000_1 and so on.
                final long timestamp = SdkDependentFactory.FACTORY.now().toEpochMilliseconds();
                ArrayList cachedPairs = new ArrayList();
                int i = 0;
                for (Object item : (Iterable) p1) {
                    int next = i + 1;
                    // The index would only turn negative after int overflow, which throws here
                    // instead of producing a negative name suffix.
                    if (i < 0) {
                        ArrayUtils2.throwIndexOverflow();
                        throw null;
                    }
                    Pair cachedPair = MediaFileUtils.copyMediaToCache((Uri) item, timestamp + "_" + i);
                    // Items that fail to copy are dropped while the index still advances. The list
                    // given to the callback can therefore be shorter than the input, can be empty,
                    // and can skip suffixes.
                    if (cachedPair != null) {
                        cachedPairs.add(cachedPair);
                    }
                    i = next;
                }
                callback.invoke(cachedPairs);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 24: {
                Uri uri = (Uri) p1;
                String path;
                // Only a non-null resolved path is wrapped. A null uri or an unresolved path gives
                // the callback null.
                if (uri != null) {
                    path = UriResolver.resolve(uri);
                } else {
                    path = null;
                }
                callback.invoke(path != null ? new IdWrapper(path) : null);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 25: {
                ContentDrawingScope scope = (ContentDrawingScope) p1;
                scope.getClass();
                Picture picture = new Picture();
                // Records at the draw size, with the width from the high 32 bits and the height
                // from the low 32, both truncated from float to int: 100.7 by 50.2 gives a 100 by
                // 50 picture.
                Canvas recordingCanvas = picture.beginRecording(
                        (int) Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 4294967295L)));
                recordingCanvas.getClass();
                CanvasContext canvasContext = CanvasFactory.wrap(recordingCanvas);
                DirectionMode layoutDirection = scope.getLayoutDirection();
                long size = scope.getSize_NH_jbRc();
                // Every draw-state field is saved before drawing is redirected to the picture
                // canvas, so the finally block can put each one back.
                ScreenDensity previousDensity = scope.getDrawState().getDensity();
                DirectionMode previousDirection = scope.getDrawState().getLayoutDirection();
                androidx.compose.ui.graphics.Canvas previousCanvas = scope.getDrawState().getCanvas();
                long previousSize = scope.getDrawState().getSize_NH_jbRc();
                EncoderConfig previousConfig = scope.getDrawState().getEncoderConfig();
                CanvasState drawState = scope.getDrawState();
                // The scope itself serves as the density, and the encoder config is cleared while
                // recording.
                drawState.setDensity(scope);
                drawState.setLayoutDirection(layoutDirection);
                drawState.setCanvas(canvasContext);
                drawState.setSize(size);
                drawState.setEncoderConfig(null);
                canvasContext.save();
                // The finally block restores the canvas and the saved state even if drawContent
                // throws, so later drawing does not go into the picture.
                try {
                    scope.drawContent();
                } finally {
                    canvasContext.restore();
                    CanvasState restoredState = scope.getDrawState();
                    restoredState.setDensity(previousDensity);
                    restoredState.setLayoutDirection(previousDirection);
                    restoredState.setCanvas(previousCanvas);
                    restoredState.setSize(previousSize);
                    restoredState.setEncoderConfig(previousConfig);
                }
                // Recording ends only after the state is restored. The finished picture goes to
                // the callback, and this branch draws nothing to the original canvas.
                picture.endRecording();
                callback.invoke(picture);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 26:
                // Tags 26 to 28 delegate to default-request helpers and return their result.
                return DefaultRequestKt.b(callback, (DefaultRequest.DefaultRequestBuilder) p1);
            case 27:
                return DefaultRequestKt.c(callback, (DefaultRequest.DefaultRequestBuilder) p1);
            case 28:
                return DefaultRequestKt.a(callback, (DefaultRequest.DefaultRequestBuilder) p1);
            default:
                // Any tag outside 0 to 28 builds an emoji grid with seven columns that fills its
                // parent in both directions. Its picks reach the callback through a
                // LayoutCallback, and the view itself is returned rather than Unit.
                Context context = (Context) p1;
                context.getClass();
                EmojiGridView emojiGridView = new EmojiGridView(context);
                emojiGridView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                emojiGridView.setEmojiGridColumns(7);
                emojiGridView.setOnEmojiPickedListener(new LayoutCallback((byte) 3, callback));
                return emojiGridView;
        }
    }
}
