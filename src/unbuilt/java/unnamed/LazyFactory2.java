/*
 * Maps a byte variant to one value, so a single Function0 class can serve many lazy initializers.
 * Each invoke switches on variant and builds or fetches its value on every call; nothing is cached
 * here. Most branches return serialization objects: class descriptors, enum serializers and
 * serializers for class hierarchies. Others return constants, a set of thirteen text styles, cache
 * storage, or native bindings loaded through JNA after version and checksum checks. Several
 * variants are built the same way: 0 and 1, 20 and 22 and 27, and 23 and 24.
 */
package unnamed;

import com.sun.jna.Library;
import com.sun.jna.Native;

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import so.prelude.android.sdk.IntegrityCheckingUniffiLib;
import so.prelude.android.sdk.UniffiLib;

public final class LazyFactory2 implements Function0 {
    /**
     * Picks the branch in invoke. It is fixed at construction, so an instance yields the same kind
     * of value on every call.
     */
    public final byte variant;

    public LazyFactory2(byte variant) {
        this.variant = variant;
    }

    /**
     * Returns Object so that every variant fits Function0. Callers must cast the result to the
     * type their variant produces.
     */
    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.variant) {
            case 0:
                return new PackedSize2(0L);
            case 1:
                return new PackedSize2(0L);
            case 2:
                return EmptyValue.a;
            case 3: {
                svf[] typeParameters = new svf[0];
                // The descriptor is built only when this name check passes. Otherwise ek0.n is
                // called with the blank-name message, and null is returned if that call returns.
                if (!StringsKt.S("kotlinx.datetime.TimeBased")) {
                    OreDictionary builder = new OreDictionary("kotlinx.datetime.TimeBased");
                    f05 annotations = f05.a;
                    zea serializerInstance = zea.a;
                    // The descriptor has a single element, nanoseconds, typed with zea.b.
                    // elementCount is read after this element is added, so it is 1.
                    builder.a("nanoseconds", zea.b, annotations);
                    SerialKindHolder kind = SerialKindHolder.c;
                    int elementCount = builder.c.size();
                    // typeParameters has no entries, so the descriptor gets an empty
                    // type-parameter list.
                    List typeParameterList = ArrayUtils.Y(typeParameters);
                    result = new GeneratedDescriptor("kotlinx.datetime.TimeBased", kind, elementCount, typeParameterList, builder);
                } else {
                    ek0.n("Blank serial names are prohibited");
                }

                return result;
            }
            case 4:
                return "Invalid timezone format";
            case 5:
                return Unit.a;
            case 6:
                return Boolean.TRUE;
            case 7: {
                kkh baseStyle = UnitObject.a;
                l56 displayWeight = l56.f;
                long fontSize = DimensionFactory.f(96);
                long lineHeight = DimensionFactory.f(112);
                // Each style copies baseStyle with its own size, weight, letter spacing and line
                // height. For example, this one has size 96, line height 112, spacing -1.5 and
                // weight l56.f. The remaining arguments are the same in every call.
                kkh style96 = kkh.a(baseStyle, 0L, fontSize, displayWeight, null, DimensionFactory.e(-1.5), 0, lineHeight, null, 16646009);
                fontSize = DimensionFactory.f(60);
                lineHeight = DimensionFactory.f(72);
                kkh style60 = kkh.a(baseStyle, 0L, fontSize, displayWeight, null, DimensionFactory.e(-0.5), 0, lineHeight, null, 16646009);
                // Weights change by size. Sizes 96 and 60 use l56.f. l56.i is used for size 20,
                // for size 14 with spacing 0.1 and for size 14 with spacing 1.25. All other styles
                // use l56.g.
                l56 textWeight = l56.g;
                fontSize = DimensionFactory.f(48);
                lineHeight = DimensionFactory.f(56);
                // Zero spacing is passed as DimensionFactory.f(0), while the fractional spacings
                // go through DimensionFactory.e.
                kkh style48 = kkh.a(baseStyle, 0L, fontSize, textWeight, null, DimensionFactory.f(0), 0, lineHeight, null, 16646009);
                fontSize = DimensionFactory.f(34);
                lineHeight = DimensionFactory.f(36);
                kkh style34 = kkh.a(baseStyle, 0L, fontSize, textWeight, null, DimensionFactory.e(0.25), 0, lineHeight, null, 16646009);
                fontSize = DimensionFactory.f(24);
                lineHeight = DimensionFactory.f(24);
                kkh style24 = kkh.a(baseStyle, 0L, fontSize, textWeight, null, DimensionFactory.f(0), 0, lineHeight, null, 16646009);
                l56 emphasisWeight = l56.i;
                fontSize = DimensionFactory.f(20);
                lineHeight = DimensionFactory.f(24);
                kkh style20 = kkh.a(baseStyle, 0L, fontSize, emphasisWeight, null, DimensionFactory.e(0.15), 0, lineHeight, null, 16646009);
                fontSize = DimensionFactory.f(16);
                lineHeight = DimensionFactory.f(24);
                kkh style16 = kkh.a(baseStyle, 0L, fontSize, textWeight, null, DimensionFactory.e(0.15), 0, lineHeight, null, 16646009);
                fontSize = DimensionFactory.f(14);
                lineHeight = DimensionFactory.f(24);
                kkh style14 = kkh.a(baseStyle, 0L, fontSize, emphasisWeight, null, DimensionFactory.e(0.1), 0, lineHeight, null, 16646009);
                // Sizes 16 and 14 appear more than once. The copies differ in spacing or line
                // height, so each one keeps its own slot.
                fontSize = DimensionFactory.f(16);
                lineHeight = DimensionFactory.f(24);
                kkh style16Wide = kkh.a(baseStyle, 0L, fontSize, textWeight, null, DimensionFactory.e(0.5), 0, lineHeight, null, 16646009);
                fontSize = DimensionFactory.f(14);
                lineHeight = DimensionFactory.f(20);
                kkh style14Wide = kkh.a(baseStyle, 0L, fontSize, textWeight, null, DimensionFactory.e(0.25), 0, lineHeight, null, 16646009);
                fontSize = DimensionFactory.f(14);
                lineHeight = DimensionFactory.f(16);
                kkh style14Spaced = kkh.a(baseStyle, 0L, fontSize, emphasisWeight, null, DimensionFactory.e(1.25), 0, lineHeight, null, 16646009);
                fontSize = DimensionFactory.f(12);
                lineHeight = DimensionFactory.f(16);
                kkh style12 = kkh.a(baseStyle, 0L, fontSize, textWeight, null, DimensionFactory.e(0.4), 0, lineHeight, null, 16646009);
                fontSize = DimensionFactory.f(10);
                lineHeight = DimensionFactory.f(16);
                kkh style10 = kkh.a(baseStyle, 0L, fontSize, textWeight, null, DimensionFactory.e(1.5), 0, lineHeight, null, 16646009);
                // The shared font family is applied only after all thirteen styles are built, in
                // the same order they were built.
                f74 fontFamily = DefaultTextStyles.a;
                kkh family96 = UnitObject.a(style96, fontFamily);
                kkh family60 = UnitObject.a(style60, fontFamily);
                kkh family48 = UnitObject.a(style48, fontFamily);
                kkh family34 = UnitObject.a(style34, fontFamily);
                kkh family24 = UnitObject.a(style24, fontFamily);
                kkh family20 = UnitObject.a(style20, fontFamily);
                kkh family16 = UnitObject.a(style16, fontFamily);
                kkh family14 = UnitObject.a(style14, fontFamily);
                kkh family16Wide = UnitObject.a(style16Wide, fontFamily);
                kkh family14Wide = UnitObject.a(style14Wide, fontFamily);
                kkh family14Spaced = UnitObject.a(style14Spaced, fontFamily);
                kkh family12 = UnitObject.a(style12, fontFamily);
                kkh family10 = UnitObject.a(style10, fontFamily);
                // Arguments run from the largest size to the smallest, matching build order.
                // Reordering them changes which slot each style fills.
                return new xzh(family96, family60, family48, family34, family24, family20, family16, family14, family16Wide, family14Wide, family14Spaced, family12, family10);
            }
            case 8: {
                // The native library's contract version and checksums must match before the full bindings load
                Library library = Native.load(so.prelude.android.sdk.p.c(), IntegrityCheckingUniffiLib.class);
                // getClass() throws NullPointerException if Native.load returned null, so the cast
                // below never sees null.
                library.getClass();
                IntegrityCheckingUniffiLib checkingLib = (IntegrityCheckingUniffiLib)library;
                // The checks run one after another and stop at the first mismatch: the contract
                // version first, then four function checksums. The full UniffiLib is loaded from
                // the same library name only when all five match.
                if (29 == checkingLib.ffi_prelude_uniffi_contract_version()) {
                    if (checkingLib.uniffi_prelude_checksum_func_core_version() == 23507) {
                        if (checkingLib.uniffi_prelude_checksum_func_default_endpoint() == -31627) {
                            if (checkingLib.uniffi_prelude_checksum_func_dispatch_id() == -22789) {
                                if (checkingLib.uniffi_prelude_checksum_func_generate_payload() == -16521) {
                                    Library uniffiLibrary = Native.load(so.prelude.android.sdk.p.c(), UniffiLib.class);
                                    uniffiLibrary.getClass();
                                    result = (UniffiLib)uniffiLibrary;
                                } else {
                                    // All four checksum failures use the same message, so the
                                    // message does not say which function failed. result stays
                                    // null if qw4.c returns.
                                    qw4.c("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                                }
                            } else {
                                qw4.c("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                            }
                        } else {
                            qw4.c("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                        }
                    } else {
                        qw4.c("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
                    }
                } else {
                    // A contract version failure has its own message, separate from the checksum
                    // failures.
                    qw4.c("UniFFI contract version mismatch: try cleaning and rebuilding your project");
                }

                return result;
            }
            // Variants 9 through 12 delegate to static factories on the two cache storage classes,
            // two variants per class.
            case 9:
                return UnlimitedCacheStorage.b();
            case 10:
                return UnlimitedCacheStorage.c();
            case 11:
                return UnlimitedStorage.a();
            case 12:
                return UnlimitedStorage.b();
            case 13:
                // Variant 13 returns the companion serializer for UpdateAccountOptions. Variant 14
                // builds a serializer for the same base class by hand.
                return UpdateAccountOptions.Companion.serializer();
            case 14: {
                dce reflection = cce.a;
                // subclasses and subclassSerializers are parallel arrays matched by index.
                // StatusOption pairs with generate_status and UsernameOption with
                // generate_username, so reordering one array alone would mismatch them.
                TypedDeclaration baseClass = reflection.b(UpdateAccountOptions.class);
                TypedDeclaration[] subclasses = {reflection.b(StatusOption.class), reflection.b(UsernameOption.class)};
                xk3 statusSerializer = new xk3("generate_status", StatusOption.INSTANCE, new Annotation[0]);
                ec9[] subclassSerializers = {statusSerializer, new xk3("generate_username", UsernameOption.INSTANCE, new Annotation[0])};
                return new vnf("app.salo.data.account.UpdateAccountBody.Options", baseClass, subclasses, subclassSerializers, new Annotation[0]);
            }
            // Variants 15 and 16 return, as standalone values, the same two object serializers
            // that variant 14 builds.
            case 15:
                return new xk3("generate_status", StatusOption.INSTANCE, new Annotation[0]);
            case 16:
                return new xk3("generate_username", UsernameOption.INSTANCE, new Annotation[0]);
            case 17:
                // Variants 17 and 21 both wrap a serializer in AppConfig with flag 0, one using
                // eic.a and the other k6h.a.
                return new AppConfig(eic.a, (byte)0);
            case 18:
                return InterestItem.Companion.serializer();
            case 19: {
                dce reflection = cce.a;
                TypedDeclaration baseClass = reflection.b(InterestItem.class);
                // The six subclasses match the six serializers by index, from x9i with v9i.a
                // through mai with TextListSerializer.a.
                TypedDeclaration[] subclasses = {reflection.b(x9i.class), reflection.b(aai.class), reflection.b(dai.class), reflection.b(gai.class), reflection.b(jai.class), reflection.b(mai.class)};
                ec9[] subclassSerializers = {v9i.a, y9i.a, bai.a, eai.a, hai.a, TextListSerializer.a};
                return new vnf("app.salo.domain.interest.UserInterest.Content", baseClass, subclasses, subclassSerializers, new Annotation[0]);
            }
            case 20:
                // Maps the TextAlignment constants by position to left, center and right, with no
                // annotations on any entry. The names array must keep the same length and order as
                // values(). Variants 22 and 27 build this same serializer.
                return czl.a("app.salo.domain.common.TextAlignment", TextAlignment.values(), new String[]{"left", "center", "right"}, new Annotation[][]{null, null, null});
            case 21:
                return new AppConfig(k6h.a, (byte)0);
            case 22:
                return czl.a("app.salo.domain.common.TextAlignment", TextAlignment.values(), new String[]{"left", "center", "right"}, new Annotation[][]{null, null, null});
            case 23: {
                k6h stringSerializer = k6h.a;
                // Both arguments are the same k6h.a instance, and variant 24 builds the identical
                // object.
                return new gw7(stringSerializer, stringSerializer, (byte)1);
            }
            case 24: {
                k6h stringSerializer = k6h.a;
                return new gw7(stringSerializer, stringSerializer, (byte)1);
            }
            case 25:
                return hf1.Companion.serializer();
            case 26:
                return kf1.Companion.serializer();
            case 27:
                return czl.a("app.salo.domain.common.TextAlignment", TextAlignment.values(), new String[]{"left", "center", "right"}, new Annotation[][]{null, null, null});
            case 28:
                return UserStickerType.Companion.serializer();
            // Reached for variant 29 and above and for negative bytes. The five sticker subclasses
            // pair by index with object serializers named face_swap, image, klipy, unsupported and
            // video.
            default: {
                dce reflection = cce.a;
                TypedDeclaration baseClass = reflection.b(UserStickerType.class);
                TypedDeclaration[] subclasses = {reflection.b(FaceSwapStickerType.class), reflection.b(ImageStickerType.class), reflection.b(KlipyStickerType.class), reflection.b(UnsupportedStickerType.class), reflection.b(VideoStickerType.class)};
                xk3 faceSwapSerializer = new xk3("face_swap", FaceSwapStickerType.INSTANCE, new Annotation[0]);
                xk3 imageSerializer = new xk3("image", ImageStickerType.INSTANCE, new Annotation[0]);
                xk3 klipySerializer = new xk3("klipy", KlipyStickerType.INSTANCE, new Annotation[0]);
                xk3 unsupportedSerializer = new xk3("unsupported", UnsupportedStickerType.INSTANCE, new Annotation[0]);
                ec9[] subclassSerializers = {faceSwapSerializer, imageSerializer, klipySerializer, unsupportedSerializer, new xk3("video", VideoStickerType.INSTANCE, new Annotation[0])};
                return new vnf("app.salo.domain.sticker.UserSticker.Type", baseClass, subclasses, subclassSerializers, new Annotation[0]);
            }
        }
    }
}
