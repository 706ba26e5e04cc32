/*
 * Collects a set of static helpers and several unrelated single-method callbacks in one class.
 * Every static helper except noLogSessionId throws as soon as it is called and never returns
 * normally; each builds its message from its arguments in parameter order, with one exception
 * noted below. The instance methods do not call one another and keep no mutable state. Only
 * createExtractors reads the variant byte, which is fixed at construction, so a caller picks
 * behaviour by the interface it invokes and, for extractors, by the variant it passes in.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import androidx.compose.animation.core.Easing;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import kotlin.ranges.RangesKt;

/**
 * One class serves several small interfaces. variant only affects createExtractors. Variant 3 is
 * MainActivity's splash-screen exit listener.
 */
public final class CodecUtilsHandler implements ReadyCheck, Consumer, CodecScorer, Easing, com.google.android.datatransport.Transformer,
        Id3Decoder.FramePredicate, ExtractorsFactory, SocketStateListener, SplashScreen.OnExitAnimationListener {
    /**
     * Values 10 and 17 select the MP4 and MP3 extractors; every other value, 3 included, falls
     * through to the PS extractor.
     */
    public final byte variant;

    public CodecUtilsHandler(byte variant) {
        this.variant = variant;
    }

    public static LogSessionId noLogSessionId() {
        // Returns the platform constant meaning no log session, so a caller can pass a session id
        // without creating one.
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void failClassCast() {
        throw new ClassCastException();
    }

    public static void failStateWithNumber(int value, String prefix) {
        // The message is the prefix followed by the decimal number: prefix "size " and 7 give
        // "size 7".
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void failState(Object message) {
        throw new IllegalStateException(message.toString());
    }

    public static void failStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // String concatenation turns null arguments into the text null instead of failing.
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void failArgument(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void failArgumentWithChar(String prefix, int suffix, Object value) {
        // The suffix int is cast to a char and appended after value, so the text reads prefix,
        // value, then that single character, even though suffix comes before value in the
        // parameter list.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((char) suffix).toString());
    }

    public static void failArgumentPair(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void failArgumentTriple(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void failStateQuad(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void failWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** An exhaustive when that matched no branch. */
    public static void throwUnsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void failParse() {
        throw new ParseFailure(0);
    }

    public static void failStateWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void failArgumentJoined(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void failStateTriple(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static void failArgumentQuad(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Always reports not ready; nothing in this class ever changes the answer.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * The argument must be an ExecutorService, and any other type throws ClassCastException.
     * shutdown stops new tasks from being accepted while letting submitted ones finish.
     */
    @Override
    public final void accept(Object o) {
        ((ExecutorService) o).shutdown();
    }

    /**
     * Serializes the messaging event with the library's proto encoder into a fresh in-memory
     * buffer and returns its bytes, so every call produces a new array.
     */
    @Override
    public final Object apply(Object o) {
        com.google.firebase.messaging.reporting.MessagingClientEventExtension payload = (com.google.firebase.messaging.reporting.MessagingClientEventExtension) o;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            com.google.firebase.messaging.ProtoEncoderDoNotUse.encode(payload, stream);
        } catch (IOException e) {
            // ignored; whatever was written is returned
        }
        return stream.toByteArray();
    }

    /**
     * Each call builds a new extractor inside a new one-element array, so no extractor instance is
     * shared between calls.
     */
    @Override
    public final Extractor[] createExtractors() {
        switch (variant) {
            case 10:
                // Mp4Extractor.FLAG_EMIT_RAW_SUBTITLE_DATA (16), no subtitle parsing.
                return new Extractor[]{new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 16)};
            case 17:
                return new Extractor[]{new androidx.media3.extractor.mp3.Mp3Extractor()};
            default:
                return new Extractor[]{new androidx.media3.extractor.ts.PsExtractor()};
        }
    }

    /**
     * Maps a fraction onto a table by linear interpolation over entries 0 to 50. The input is
     * clamped to 0..1 and scaled by 50; the integer part picks the segment and the remainder
     * blends its two ends. For 0.25, scaled is 12.5, so the result is curve[12] plus half of
     * curve[13] - curve[12]. An input of 1 or more gives index 50 and returns curve[50] directly,
     * which keeps index + 1 inside the table.
     */
    @Override
    public final float transform(float fraction) {
        float scaled = RangesKt.coerceIn(fraction, 0.0F, 1.0F) * 50.0F;
        int index = (int) scaled;
        float[] curve = ComposeUtils3.overshootCurve;
        if (index >= 50) {
            return curve[50];
        }
        float start = curve[index];
        return (scaled - index) * (curve[index + 1] - start) + start;
    }

    /**
     * Codecs whose name starts with OMX.google or c2.android score 1 and all others score 0, so
     * the score separates only those two name prefixes from the rest.
     */
    @Override
    public final int score(Object o) {
        String name = ((MediaCodecInfo) o).name;
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            return 0;
        }
        return 1;
    }

    /**
     * Ignores every state change.
     */
    @Override
    public final void onStateChanged(SessionState state) {}

    /**
     * The splash view is removed as soon as the splash screen library hands it over, with no exit
     * animation; without this it would stay over the content.
     */
    @Override
    public final void onSplashScreenExit(SplashScreenViewProvider provider) {
        provider.remove();
    }

    // accepts the COMM and MLLT frame ids
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // When majorVersion is 2, the fourth id byte is not compared, so only the first three
        // bytes of each id need to match; for any other version all four must match.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }
}
