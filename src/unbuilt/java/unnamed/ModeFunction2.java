/*
 * A single Function1 whose behaviour is picked by a byte mode fixed at construction, with invoke
 * switching on it. The modes cover unrelated jobs: keyframe specs, a semantics range value,
 * request headers, string keys, delegation to ktor builders and serializers, converter error
 * messages, percent-encoding one byte, and graphics layer transforms. Modes 0 to 28 each have a
 * case, and any other value falls to default. Mode 6 builds headers through a fresh instance in
 * mode 7.
 */
package unnamed;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.observer.ResponseObserverKt;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HeadersKt;
import io.ktor.http.RangesSpecifier;
import io.ktor.openapi.MediaType;
import io.ktor.openapi.RequestBody;
import io.ktor.openapi.Response;
import io.ktor.openapi.Responses;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ModeFunction2 implements Function1 {
    public final byte mode;

    public ModeFunction2(byte b) {
        this.mode = b;
    }

    /**
     * The token is not stored; this constructor always yields mode 23, which throws when invoked.
     */
    public ModeFunction2(PlaceholderToken token) {
        this.mode = (byte) 23;
    }

    @Override
    public final Object invoke(Object value) {
        GraphicsLayerState graphicsLayerState;
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            // Builds a 1332 ms keyframe spec: value 0 at time 0 with the easing applied from
            // there, reaching 290 at 666 ms, the midpoint.
            case 1:
                ((KeyframesConfig) value).durationMillis = 1332;
                ((KeyframesConfig) value).at(0, 0.0f).easing = KeyframeEasing.INSTANCE;
                ((KeyframesConfig) value).at(666, 290.0f);
                return Unit.INSTANCE;
            // Uses the same 1332 ms span, but starts the eased move from 0 at 666 ms and reaches
            // 290 at the end time, read back from durationMillis.
            case 2:
                ((KeyframesConfig) value).durationMillis = 1332;
                ((KeyframesConfig) value).at(666, 0.0f).easing = KeyframeEasing.INSTANCE;
                ((KeyframesConfig) value).at(((KeyframesConfig) value).durationMillis, Float.valueOf(290.0f));
                return Unit.INSTANCE;
            case 3:
                SemanticsReceiver receiver = (SemanticsReceiver) value;
                ProgressBarRangeInfo progressBarRangeInfo = ProgressBarRangeInfo.Zero;
                PropertyRef[] propertyRefs = SemanticsDelegates.properties;
                SemanticsKey rangeKey = SemanticsKeys.RANGE_INFO;
                PropertyRef propertyRef = SemanticsDelegates.properties[3];
                // getClass serves only as a null check on the key before the range info is set to
                // Zero.
                rangeKey.getClass();
                receiver.set(rangeKey, progressBarRangeInfo);
                return Unit.INSTANCE;
            case 4:
                return Boolean.FALSE;
            case 5:
                return RangesSpecifier.a((String) value);
            case 6:
                // The headers are built by a new instance in mode 7, which appends client_version
                // = 1. The built headers are not returned; this mode returns Unit.
                HeadersKt.headers(new ModeFunction2((byte) 7));
                return Unit.INSTANCE;
            case 7:
                ((HeadersBuilder) value).append("client_version", "1");
                return Unit.INSTANCE;
            case 8:
                // Modes 8, 9 and 10 behave the same: each wraps checkSpan applied to the shared
                // GlobalCounter.counter.
                return new SpanValue(ComposeHelpers5.checkSpan(GlobalCounter.counter));
            case 9:
                return new SpanValue(ComposeHelpers5.checkSpan(GlobalCounter.counter));
            case 10:
                return new SpanValue(ComposeHelpers5.checkSpan(GlobalCounter.counter));
            case 11:
                // Key of the form groupId_ownerId; for example, group 5 with owner 9 gives "5_9".
                return ((RecapItem) value).group.id + "_" + ((RecapItem) value).recap.owner.id;
            case 12:
                return ((RecapData) value).key;
            case 13:
                return ((Copyable) value).copy();
            case 14:
                // Modes 14 and 18 to 22 delegate straight to ktor OpenAPI and client plugin
                // helpers, passing the argument through.
                return RequestBody.Builder.b((MediaType.Builder) value);
            case 15:
                return ((UserInfo) value).userId;
            case 16:
                return ((ResourceItem) value).path;
            case 17:
                MapperConfig mapperConfig = MapperDefaults.config;
                ValueWrapper wrapper = (ValueWrapper) value;
                return ValueMapper.map(wrapper.value);
            case 18:
                return Response.Builder.a((MediaType.Builder) value);
            case 19:
                return ResponseObserverKt.a((ClientPluginBuilder) value);
            case 20:
                return Responses.Builder.a((Response.Builder) value);
            case 21:
                return Responses.Companion.Serializer.b((String) value);
            case 22:
                return Responses.Companion.Serializer.d((String) value);
            case 23:
                throw new OperationNotImplementedError(null, 1, null);
            case 24:
                // Modes 24 and 25 only build a message naming the converter; they return it rather
                // than throwing.
                return "Unexpected DAO return type converter " + value + ". Annotate DaoReturnTypeConverter class with @ProvidedDaoReturnTypeConverter annotation or remove this converter from the builder.";
            case 25:
                return "Unexpected column type converter " + value + ". Annotate ColumnTypeConverter class with @ProvidedColumnTypeConverter annotation or remove this converter from the builder.";
            case 26:
                return Boolean.valueOf(((RoomPageModel) value).disposed);
            case 27:
                byte byteValue = (Byte) value;
                // A negative byte sign-extends to a char from 0xFF80 upward, which is why the sign
                // is tested before the lookup.
                char charValue = (char) byteValue;
                String encoded;
                // Unreserved ASCII characters pass through, everything else is percent-encoded
                if (byteValue >= 0 && UrlEncoding.UNRESERVED_CHARS.contains(charValue)) {
                    encoded = String.valueOf(charValue);
                } else {
                    // Masking gives 0..255, so byte -1 becomes 255, hex "ff", upper case "FF".
                    int unsigned = byteValue & 0xff;
                    RadixChecks.checkRadix(16);
                    String hex = Integer.toString(unsigned, 16);
                    String upperHex = hex.toUpperCase(Locale.ROOT);
                    // padStart guarantees two hex digits; for example, byte 10 gives "a", then
                    // "A", then "0A", which is then joined with "%".
                    encoded = TextJoin.join("%", StringsKt.padStart(upperHex, 2, '0'));
                }
                return encoded;
            case 28:
                graphicsLayerState = (GraphicsLayerState) value;
                // Mode 28 flips the layer with scaleY -1 and sets Y rotation to 33.44. Every other
                // unlisted mode sets only Y rotation, to -11.73.
                graphicsLayerState.setScaleY(-1.0f);
                graphicsLayerState.setRotationY(33.44f);
                return Unit.INSTANCE;
            default:
                graphicsLayerState = (GraphicsLayerState) value;
                graphicsLayerState.setRotationY(-11.73f);
                return Unit.INSTANCE;
        }
    }
}
