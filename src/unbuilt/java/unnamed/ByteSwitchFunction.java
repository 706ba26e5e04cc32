/*
 * Packs many unrelated one-argument functions into one Function1 class, and the variant byte fixed
 * at construction chooses which one runs. invoke casts its argument to the type that variant
 * expects, then returns a converted value, a constant default, or Unit after a side effect. Any
 * variant above 28 falls to the default branch, which behaves like variant 28. An argument of the
 * wrong type raises ClassCastException at the cast.
 */
package unnamed;

import android.util.Log;

import com.sdk.growthbook.features.FeaturesDataSource;

import io.ktor.events.EventDefinition;
import io.ktor.events.Events;
import io.ktor.http.FileContentTypeKt;
import io.ktor.openapi.ExtensibleMixinSerializer;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ByteSwitchFunction implements Function1 {
    public final byte variant;

    public ByteSwitchFunction(byte variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                SpecInput specInput = (SpecInput) obj;
                // The input is cast only to check its type, so every call returns the same default
                // spec.
                return ComposeNode.defaultSpec(0.0f, 0.0f, null, 7);
            case 1:
                InputValue inputValue = (InputValue) obj;
                // Returns a zero packed size, whatever the input.
                return new PackedSize(0L);
            case 2:
                return (InputValue) obj;
            case 3:
                OffsetComparator offset = (OffsetComparator) obj;
                // Unpacks a long that holds two float bit patterns: the high 32 bits become x and
                // the low 32 bits become y. For example, 0x3F80000040000000 gives x = 1.0 and y =
                // 2.0.
                return new FloatOffset(Float.intBitsToFloat((int) (offset.packedValue >> 32)), Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL)));
            case 4:
                FloatOffset floatOffset = (FloatOffset) obj;
                // The inverse of variant 3: packs the two floats back into one long through
                // OffsetVector.pack.
                return new OffsetComparator(OffsetVector.pack(floatOffset.x, floatOffset.y));
            // Cases 5 and 6 unbox the Integer, which throws on a null argument, and then always
            // return 0.
            case 5:
                ((Integer) obj).intValue();
                return 0;
            case 6:
                ((Integer) obj).intValue();
                return 0;
            case 7:
                SpecInput specInput2 = (SpecInput) obj;
                return Defaults.DEFAULT;
            case 8:
                return Events.a((EventDefinition) obj);
            case 9:
                return ExtensibleMixinSerializer.b((String) obj);
            case 10:
                String str = (String) obj;
                return new GeneralInterest(str, "f1", "", 2, null);
            case 11:
                // Formats one byte as two lowercase hex digits, so (byte) 10 gives "0a". A
                // negative byte such as -1 gives "ff", because %x prints a Byte as its unsigned
                // value.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 12:
                GlobalCounter globalCounter = (GlobalCounter) obj;
                // Cases 12, 14 and 16 ignore the counter argument and build their value from the
                // shared GlobalCounter.COUNTER.
                return new CounterValue(GraphicsHelpers.checkSpan(GlobalCounter.COUNTER));
            case 13:
                return ((FandomCategory) obj).id;
            case 14:
                GlobalCounter globalCounter2 = (GlobalCounter) obj;
                return new CounterValue(GraphicsHelpers.checkSpan(GlobalCounter.COUNTER));
            case 15:
                return ((RecapData) obj).payload;
            case 16:
                GlobalCounter globalCounter3 = (GlobalCounter) obj;
                return new CounterValue(GraphicsHelpers.checkSpan(GlobalCounter.COUNTER));
            case 17:
                return FeaturesDataSource.b((JsonBuilder) obj);
            case 18:
                return FileContentTypeKt.c((Pair) obj);
            case 19:
                try {
                    // Resolves symbolic links and relative parts before storing the path.
                    // getCanonicalFile may touch the file system and can throw IOException.
                    String canonicalPath = ((File) obj).getCanonicalFile().getAbsolutePath();
                    return new FilePath(canonicalPath);
                } catch (IOException e) {
                    // Rethrows the IOException unchanged, because invoke cannot declare a checked
                    // exception.
                    throw sneakyThrow(e);
                }
            case 20:
                ((GraphicsLayerState) obj).setRotationY(2.0f);
                return Unit.INSTANCE;
            case 21:
                CurveBuilder curveBuilder = (CurveBuilder) obj;
                // Describes a 4000 ms curve with linear easing on each key point: 1.0 at 0 ms, up
                // to 1.18 at 260 ms, and back to 1.0 at 600 ms.
                curveBuilder.durationMillis = 4000;
                FloatKeyPair addKeyPoint = curveBuilder.addKeyPoint(0, Float.valueOf(1.0f));
                CubicEasing cubicEasing = LinearEasing.INSTANCE;
                addKeyPoint.easing = cubicEasing;
                curveBuilder.addKeyPoint(260, Float.valueOf(1.18f)).easing = cubicEasing;
                curveBuilder.addKeyPoint(600, Float.valueOf(1.0f)).easing = cubicEasing;
                return Unit.INSTANCE;
            case 22: {
                CollectionSource source = (CollectionSource) obj;
                // Always passes, because 0 is below the bound of 3.
                Objects.checkIndex(0, 3);
                String id;
                String prefix;
                // Picks a prefix and an id by the kind of source, then joins them through
                // TextConcat.concat.
                if (source instanceof SuggestedUser) {
                    id = ((SuggestedUser) source).user.profile.id;
                    prefix = "user_";
                } else if (source instanceof SuggestedContact) {
                    id = ((SuggestedContact) source).contact.id;
                    prefix = "contact_";
                } else {
                    KotlinErrors.noWhenBranchMatched();
                    return null;
                }
                return TextConcat.concat(prefix, id);
            }
            case 23: {
                CollectionSource source = (CollectionSource) obj;
                Objects.checkIndex(0, 3);
                // Maps the kind of source to a fixed name. Any other subtype reaches
                // noWhenBranchMatched and leaves the name null.
                String sourceName = null;
                if (source instanceof SuggestedUser) {
                    sourceName = "suggested_user";
                } else if (source instanceof SuggestedContact) {
                    sourceName = "suggested_contact";
                } else {
                    KotlinErrors.noWhenBranchMatched();
                }
                return sourceName;
            }
            case 24:
                return ((UserInfo) obj).user;
            case 25:
                StoreCorruptionException exception = (StoreCorruptionException) obj;
                // Logs the corruption and returns the default session configs in place of the
                // unreadable data.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return SessionConfigDefaults.DEFAULT;
            case 26:
                IgnoredInput ignoredInput = (IgnoredInput) obj;
                // Cases 26 to 28 and the default branch only check the argument type, then return
                // Unit.
                return Unit.INSTANCE;
            case 27:
                IgnoredInput ignoredInput2 = (IgnoredInput) obj;
                return Unit.INSTANCE;
            case 28:
                IgnoredEvent ignoredEvent = (IgnoredEvent) obj;
                return Unit.INSTANCE;
            default:
                IgnoredEvent ignoredEvent2 = (IgnoredEvent) obj;
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
