/*
 * A Function0 whose invoke picks one of 29 numbered results, or a default branch, by the id byte
 * fixed at construction. Each branch either delegates to a library factory, returns a shared
 * singleton, or builds a new serializer holder or descriptor. One instance always yields the same
 * branch, so id decides what the lambda supplies.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.http.MimesKt;
import io.ktor.openapi.MediaType;
import io.ktor.openapi.OAuth2SecurityScheme;
import io.ktor.openapi.OAuthFlow;
import io.ktor.openapi.OAuthFlows;
import io.ktor.openapi.OpenApiDoc;
import io.ktor.util.NonceKt;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DescriptorFactory implements Function0 {
    public final byte id;

    public DescriptorFactory(final byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Any id outside 0–28, including negative bytes, falls through to OpenApiDoc.c().
        switch (this.id) {
            case 0:
                return MediaType.a();
            case 1:
                return MimesKt.b();
            case 2: {
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                SerialDescriptorImpl descriptor;
                // Serial names must not be blank
                if (!StringsKt.S("kotlinx.datetime.MonthBased")) {
                    // Builds a class descriptor with the single element months, described by
                    // MonthCountSerializer's descriptor and carrying no annotations.
                    ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlinx.datetime.MonthBased");
                    EmptyItems annotations = EmptyItems.INSTANCE;
                    MonthCountSerializer serializer = MonthCountSerializer.INSTANCE;
                    builder.a("months", MonthCountSerializer.descriptor, annotations);
                    // The element count comes from the size of builder.c after months has been
                    // added. The empty typeParameters array becomes an empty list.
                    descriptor = new SerialDescriptorImpl("kotlinx.datetime.MonthBased", ClassKind.INSTANCE, builder.c.size(), ArrayUtils.toList(typeParameters), builder);
                } else {
                    // This branch runs when the name check fails. descriptor is set to null only
                    // if throwIllegalArgument returns.
                    ErrorWrapper.throwIllegalArgument("Blank serial names are prohibited");
                    descriptor = null;
                }
                return descriptor;
            }
            case 3:
                // Cases 3 through 8 and 15 construct a new object on every invoke. Cases 4 and 5
                // build the same ListDescriptor from the same arguments.
                return new ParcelWriterHolder(RemixSerializer.INSTANCE, (byte) 0);
            case 4:
                return new ListDescriptor(RemixSerializer.INSTANCE, ValueSerializer.INSTANCE, (byte) 1);
            case 5:
                return new ListDescriptor(RemixSerializer.INSTANCE, ValueSerializer.INSTANCE, (byte) 1);
            case 6:
                return new ParcelWriterHolder(AudioSerializer.INSTANCE, (byte) 0);
            case 7:
                return new ParcelWriterHolder(DeezerArtistSerializer.INSTANCE, (byte) 0);
            case 8:
                return new ParcelWriterHolder(DeezerTrackSerializer.INSTANCE, (byte) 0);
            case 9:
                // Cases 9, 10 and 22 through 25 all return Unit.a.
                return Unit.a;
            case 10:
                return Unit.a;
            case 11:
                return ObjectDescriptorHolder.DESCRIPTOR;
            case 12:
                return DefaultHolder.INSTANCE;
            case 13:
                return PrimitiveHolder.INSTANCE;
            case 14:
                return NonceKt.a();
            case 15:
                // Describes the NullValue singleton as the enum-like entry named
                // androidx.savedstate.serialization.serializers.NullValue, with no annotations.
                return new EnumEntryDescriptor("androidx.savedstate.serialization.serializers.NullValue", NullValue.INSTANCE, new Annotation[0]);
            case 16:
                return OAuth2SecurityScheme.a();
            case 17:
                return OAuth2SecurityScheme.b();
            case 18:
                return OAuthFlow.b();
            case 19:
                return OAuthFlow.a();
            case 20:
                return OAuthFlows.a();
            case 21:
                return OkHttpEngine.c();
            case 22:
                return Unit.a;
            case 23:
                return Unit.a;
            case 24:
                return Unit.a;
            case 25:
                return Unit.a;
            case 26:
                return OpenApiDoc.a();
            case 27:
                return OpenApiDoc.f();
            case 28:
                return OpenApiDoc.e();
            default:
                return OpenApiDoc.c();
        }
    }
}
