/*
 * Supplies one of many fixed values, chosen by the byte given at construction: Unit, null,
 * serializer descriptors for sealed hierarchies and enums, configuration objects, a default camera
 * state, and the results of library factory calls. invoke switches on kind at each call, so
 * branches that use new build a fresh object every time. Any kind outside 0 to 28 falls through to
 * the default AppConfig.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import io.ktor.client.plugins.auth.AuthKt;
import io.ktor.client.plugins.cache.storage.CacheStorage;
import io.ktor.openapi.ApiKeySecurityScheme;
import io.ktor.openapi.Callback;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SchemaSupplier implements Function0 {

    /**
     * Set once in the constructor; each value from 0 to 28 has its own branch, and every other
     * byte, negatives included, reaches default.
     */
    public final byte kind;

    public SchemaSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1, 2 and 19 all return Unit, and kinds 14 and 15 return null, so callers
            // can't tell those kinds apart by their result.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Kind 3 and default both build AppConfig with byte 0 but with different
                // serializers.
                return new AppConfig(AppItemSerializer.INSTANCE, (byte) 0);
            case 4:
                return ApiKeySecurityScheme.a();
            case 5:
                return ApiKeySecurityScheme.c();
            case 6:
                return ApiKeySecurityScheme.b();
            case 7:
                // Arguments are the serial name, base class, subclass array and serializer array,
                // paired by position; here there is one subclass with its one serializer.
                return new ContactsBodyDescriptor("app.salo.domain.app.AppSyncData", Reflection.factory.getOrCreateKotlinClass(SharedDefaults5.class), new KClass[]{Reflection.factory.getOrCreateKotlinClass(PartialSync.class)}, new KSerializer[]{AppSyncDataSerializer.INSTANCE}, new Annotation[0]);
            case 8:
                return AuthKt.b();
            case 9:
                return AuthKt.c();
            case 10:
                // Three subclasses are matched in order by three serializers; the third is an
                // object entry with serial name unsupported, the same entry kind 11 returns alone.
                return new ContactsBodyDescriptor("app.salo.domain.auth.AuthMetadata", Reflection.factory.getOrCreateKotlinClass(ConfigHolder2.class), new KClass[]{Reflection.factory.getOrCreateKotlinClass(FacebookInfo.class), Reflection.factory.getOrCreateKotlinClass(GoogleAccount.class), Reflection.factory.getOrCreateKotlinClass(UnsupportedAccount.class)}, new KSerializer[]{FacebookInfoSerializer.INSTANCE, AuthProviderSerializer.INSTANCE, new EnumEntryDescriptor("unsupported", UnsupportedAccount.INSTANCE, new Annotation[0])}, new Annotation[0]);
            case 11:
                return new EnumEntryDescriptor("unsupported", UnsupportedAccount.INSTANCE, new Annotation[0]);
            case 12:
                return new BorderBrush(ColorKt.Color(1308617531));
            case 13:
                // Opens a mail link as a side effect on every call, then returns Unit.
                ComposeUtils6.openLink("mailto:support@mail.example");
                return Unit.INSTANCE;
            case 14:
                return null;
            case 15:
                return null;
            case 16: {
                // The values array is null-checked with getClass before the enum descriptor is
                // built from its constants.
                BoltSendType[] values = BoltSendType.values();
                values.getClass();
                return new EnumEntryDescriptor("com.mireto.realtimekit.internal.media.webrtc.datachannel.BoltSendType", values);
            }
            case 17:
                // Each enum gets a same-length array of serial names and one null annotation entry
                // per name: four for BorderRadiusType and three for BorderWidthType.
                return WebServicesConstants.createSimpleEnum("com.mireto.realtimekit.network.models.BorderRadiusType", BorderRadiusType.values(), new String[]{"rounded", "sharp", "extra-rounded", "circular"}, new Annotation[][]{null, null, null, null});
            case 18:
                return WebServicesConstants.createSimpleEnum("com.mireto.realtimekit.network.models.BorderWidthType", BorderWidthType.values(), new String[]{"none", "thin", "fat"}, new Annotation[][]{null, null, null});
            case 19:
                return Unit.INSTANCE;
            case 20:
                return new Dp(0.0f);
            case 21:
                return CacheStorage.Companion.a();
            case 22:
                // Returns an autoboxed Integer 1, not Unit.
                return 1;
            case 23: {
                KClass orCreateKotlinClass = Reflection.factory.getOrCreateKotlinClass(ErrorInfo.class);
                BusyCall busyCall = BusyCall.INSTANCE;
                // Same layout as kind 10, with the busy and wrong_group object entries around
                // CallRequestSerializer; kinds 24 and 25 return those two entries alone.
                return new ContactsBodyDescriptor("app.salo.domain.group.call.CallRequestResult", orCreateKotlinClass, new KClass[]{Reflection.factory.getOrCreateKotlinClass(BusyCall.class), Reflection.factory.getOrCreateKotlinClass(TokenSuccess.class), Reflection.factory.getOrCreateKotlinClass(WrongGroupCall.class)}, new KSerializer[]{new EnumEntryDescriptor("busy", busyCall, new Annotation[0]), CallRequestSerializer.INSTANCE, new EnumEntryDescriptor("wrong_group", WrongGroupCall.INSTANCE, new Annotation[0])}, new Annotation[0]);
            }
            case 24:
                return new EnumEntryDescriptor("busy", BusyCall.INSTANCE, new Annotation[0]);
            case 25:
                return new EnumEntryDescriptor("wrong_group", WrongGroupCall.INSTANCE, new Annotation[0]);
            case 26:
                return Callback.a();
            case 27:
                // The camera is centered at latitude and longitude 0, with zoom, tilt and bearing
                // all 0.
                return new CameraStateHolder(new CameraPosition(new LatLng(0.0d, 0.0d), 0.0f, 0.0f, 0.0f));
            case 28:
                // Pairs the String class with StringSerializer.
                return new SerializerPair(Reflection.factory.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
            default:
                return new AppConfig(StringSerializer.INSTANCE, (byte) 0);
        }
    }
}
