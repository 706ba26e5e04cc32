/*
 * Builds WebView responses that serve a media source's bytes and support a single HTTP byte range.
 * loadResponse turns the source into a total length and a stream factory, then picks the status.
 * With no source it returns 404, and it returns 200 with the whole stream when the length is
 * unknown or no Range header is sent. A Range header that cannot be met gives 416, and otherwise
 * it returns 206 with the stream skipped to the start and capped at the range length. Each
 * response is built by createResponse, which adds fixed CORS and no-store headers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class WebResourceLoader {
    public final Context context;

    public WebResourceLoader(Context context, char unused) {
        this.context = context;
    }

    public WebResourceLoader(Context context, byte kind) {
        switch(kind) {
            case 1:
                this.context = context;
                break;
            default:
                this.context = context;
        }
    }

    public static WebResourceResponse createResponse(int statusCode, String statusText, String contentType, Map headers, InputStream stream) {
        // MapsKt.plus lets the later map win, so a caller-supplied Access-Control-Allow-Origin or
        // Cache-Control is replaced by the fixed value.
        return new WebResourceResponse(contentType, null, statusCode, statusText, MapsKt.plus(headers, MapsKt.mapOf(TuplesKt.to("Access-Control-Allow-Origin", "*"), TuplesKt.to("Cache-Control", "no-store"))), stream);
    }

    public final WebResourceResponse loadResponse(MediaSource playerSound, String rangeHeader) throws IOException {
        Pair pair;
        if(playerSound == null) {
            DefaultCharset emptyHeaders = DefaultCharset.INSTANCE;
            emptyHeaders.getClass();
            // Returns an empty body, and no stream factory is built.
            return createResponse(404, "Not Found", "text/plain", emptyHeaders, new ByteArrayInputStream(new byte[0]));
        }

        Objects.checkIndex(0, 4);
        // Each source yields its length (negative when unknown) and a factory for its stream
        if(playerSound instanceof NamedByteArray) {
            // The length of an in-memory array is exact, and the stream is only created when the
            // factory is invoked.
            pair = TuplesKt.to(((long)((NamedByteArray)playerSound).data.length), new TaskDispatcher2((byte)29, ((NamedByteArray)playerSound)));
        }
        else {
            Context context = this.context;
            if(playerSound instanceof ContentData) {
                Uri uri = Uri.parse(((ContentData)playerSound).uriString);
                uri.getClass();
                ContentResolver contentResolver = context.getContentResolver();
                AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                // -1 marks an unknown length. It stays so when no descriptor opens, and
                // AssetFileDescriptor.getLength also returns -1 for an unknown size.
                long length = 0xFFFFFFFFFFFFFFFFL;
                if(descriptor != null) {
                    try {
                        length = descriptor.getLength();
                    }
                    catch(Throwable error) {
                        // The descriptor is used only for its length. On failure it is closed
                        // while the error propagates, and otherwise it is closed below.
                        try {
                            throw error;
                        }
                        finally {
                            ComposeSliderUtils.closeQuietly(descriptor, error);
                        }
                    }

                    descriptor.close();
                }

                pair = TuplesKt.to(length, new CallbackDispatcher2(contentResolver, uri, (byte)11));
            }
            else if(playerSound instanceof VideoFrame2) {
                Uri uri = Uri.parse(((VideoFrame2)playerSound).uriString);
                uri.getClass();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, uri);
                    // The frame at time 0 stands for the video. A null frame aborts with an
                    // exception rather than sending an empty body.
                    Bitmap frame = retriever.getFrameAtTime(0L);
                    if(frame == null) {
                        throw new IllegalStateException("No frame");
                    }

                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    byte[] bytes;
                    try {
                        // The length served is the exact size of the JPEG bytes encoded at quality
                        // 85.
                        frame.compress(Bitmap.CompressFormat.JPEG, 85, output);
                        bytes = output.toByteArray();
                    }
                    catch(Throwable error) {
                        try {
                            throw error;
                        }
                        catch(Throwable rethrown) {
                            ComposeSliderUtils.closeQuietly(output, error);
                            throw rethrown;
                        }
                    }

                    output.close();
                    bytes.getClass();
                    pair = TuplesKt.to(((long)bytes.length), new BytesStreamFactory(bytes, (byte)2));
                }
                finally {
                    // The retriever is released even when decoding or encoding fails.
                    retriever.release();
                }
            }
            else {
                // Any other source type goes to throwUnsupported.
                CodecUtilsHandler.throwUnsupported();
                return null;
            }
        }

        long totalLength = ((Number)pair.getFirst()).longValue();
        Function0 openStream = (Function0)pair.getSecond();
        // With an unknown length, the whole stream is sent with 200 and no Accept-Ranges or
        // Content-Length header, even when a range was requested.
        if(totalLength < 0L) {
            String mimeType = playerSound.mimeType();
            DefaultCharset emptyHeaders = DefaultCharset.INSTANCE;
            emptyHeaders.getClass();
            return createResponse(200, "OK", mimeType, emptyHeaders, ((InputStream)openStream.invoke()));
        }

        Map headers = MapsKt.mutableMapOf(TuplesKt.to("Accept-Ranges", "bytes"));
        ByteRange range = null;
        // Only a single "bytes=start-end" range is supported
        if(rangeHeader != null && totalLength > 0L && StringsKt.startsWith(rangeHeader, "bytes=", false) && !StringsKt.L(rangeHeader, ',')) {
            List parts = StringsKt.b0(StringsKt.X("bytes=", rangeHeader), new char[]{'-'}, 6);
            // The text must split on '-' into exactly two parts. Otherwise range stays null.
            if(parts.size() == 2) {
                Long start = StringsKt.toLongOrNull(StringsKt.trim(((String)parts.get(0))).toString());
                Long end = StringsKt.toLongOrNull(StringsKt.trim(((String)parts.get(1))).toString());
                if(start == null || end == null || start > end || start >= totalLength) {
                    // Open-ended form. For example, "bytes=500-" with length 1000 covers from 500
                    // up to the total length.
                    if(start != null && end == null && start < totalLength) {
                        range = MathUtils.rangeUntil(start, totalLength);
                    }
                    else if(start == null && end != null && end > 0L) {
                        long suffixStart = Math.max(0L, totalLength - end);
                        range = MathUtils.rangeUntil(suffixStart, totalLength);
                    }
                }
                else {
                    // Both ends valid, with the end clamped to the last byte. For example,
                    // "bytes=500-2000" with length 1000 gives 500 to 999.
                    range = new InclusiveByteRange(start, Math.min(end, totalLength - 1L));
                }
            }
        }

        if(rangeHeader != null && range == null) {
            headers.put("Content-Range", "bytes */" + totalLength);
            return createResponse(416, "Range Not Satisfiable", playerSound.mimeType(), headers, new ByteArrayInputStream(new byte[0]));
        }

        // With no Range header, the full body is sent with its exact Content-Length.
        if(range == null) {
            headers.put("Content-Length", String.valueOf(totalLength));
            return createResponse(200, "OK", playerSound.mimeType(), headers, ((InputStream)openStream.invoke()));
        }

        long first = range.start;
        InputStream stream = (InputStream)openStream.invoke();
        long remaining = first;
        // Skip to the range start, reading single bytes when skip makes no progress
        while(remaining > 0L) {
            long skipped = stream.skip(remaining);
            if(skipped > 0L) {
                remaining -= skipped;
                continue;
            }

            if(stream.read() < 0) {
                break;
            }

            remaining += -1L;
        }

        long last = range.end;
        // Both ends are inclusive, so 500 to 999 gives 500 bytes.
        long count = last - first + 1L;
        headers.put("Content-Range", ColorStopKt.startBuilder(first, "bytes ", "-").append(last).append("/").append(totalLength).toString());
        headers.put("Content-Length", String.valueOf(count));
        // 0xCE is 206. BoundedInputStream caps the body at count bytes, so bytes after the range
        // end are not sent.
        return createResponse(0xCE, "Partial Content", playerSound.mimeType(), headers, new BoundedInputStream(stream, count));
    }
}
