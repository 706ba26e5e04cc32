/*
 * Returns, for the factory number stored in kind, an object built by that case: enum serializers
 * from czl.a, sealed-class serializers from vnf, object serializers from xk3, gw7 and qp0
 * instances, Unit.a, or a reset GoogleMapOptions. Nothing is cached here, so each invoke builds a
 * new object for the constructing cases. Several kinds share results: 9, 11 and any unlisted value
 * build the same gw7, 10 and 12 build the same enum serializer, and 1 to 4 and 21 return Unit.a.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMapOptions;
import com.sdk.growthbook.utils.GBStickyAssignmentsDocument;

import io.ktor.openapi.GenericElementEncoder;
import io.ktor.util.date.GMTDate;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {

    /**
     * Fixed at construction and never checked, so any value above 28 or below 0 falls to the
     * default case.
     */
    public final byte kind;

    public LazyProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Serial names pair with the enum constants by position, so "none" names
                // Relationship.values()[0] and reordering the enum changes the mapping. The five
                // null annotation slots match the five names.
                return czl.a(
                        "app.salo.domain.user.FriendState",
                        Relationship.values(),
                        new String[] {"none", "request_sent", "request_received", "friend", "idle"},
                        new Annotation[][] {null, null, null, null, null});
            case 1:
                return Unit.a;
            case 2:
                return Unit.a;
            case 3:
                return Unit.a;
            case 4:
                return Unit.a;
            case 5:
                return GBStickyAssignmentsDocument.a();
            case 6:
                return GMTDate.b();
            case 7:
                return GMTDate.a();
            case 8:
                // Subclasses and serializers are paired by position: GalleryImage uses
                // GalleryImageSerializer.INSTANCE and Video3 uses qi6.a, so both arrays must keep
                // the same order and length.
                return new vnf(
                        "app.salo.domain.media.GalleryResource",
                        cce.a.b(MediaItem2.class),
                        new j99[] {
                            cce.a.b(GalleryImage.class),
                            cce.a.b(Video3.class)
                        },
                        new KSerializer[] {GalleryImageSerializer.INSTANCE, qi6.a},
                        new Annotation[0]);
            case 9:
                return new gw7(StringSerializer.a, StringSerializer.a, (byte) 1);
            case 10:
                return czl.a(
                        "app.salo.domain.media.GalleryResourceType",
                        MediaType3.values(),
                        new String[] {"image", "video"},
                        new Annotation[][] {null, null});
            case 11:
                return new gw7(StringSerializer.a, StringSerializer.a, (byte) 1);
            case 12:
                return czl.a(
                        "app.salo.domain.media.GalleryResourceType",
                        MediaType3.values(),
                        new String[] {"image", "video"},
                        new Annotation[][] {null, null});
            case 13:
                return ((GenericElementEncoder.Companion) null).a();
            case 14:
                return new qp0(zj6.a, (byte) 0);
            case 15:
                return new qp0(zj6.a, (byte) 0);
            case 16: {
                // Each call returns a new GoogleMapOptions with c set to -1 and the N, O, P, R and
                // S references cleared.
                GoogleMapOptions options = new GoogleMapOptions();
                options.c = -1;
                options.N = null;
                options.O = null;
                options.P = null;
                options.R = null;
                options.S = null;
                return options;
            }
            case 17:
                // Image2 pairs with kv6.a, and Unsupported2 pairs with an xk3 object serializer
                // named "unsupported", the same one that case 18 builds on its own.
                return new vnf(
                        "app.salo.domain.group.Group.Background",
                        cce.a.b(GroupRole.class),
                        new j99[] {
                            cce.a.b(Image2.class),
                            cce.a.b(Unsupported2.class)
                        },
                        new KSerializer[] {
                            kv6.a,
                            new xk3(
                                    "unsupported",
                                    Unsupported2.INSTANCE,
                                    new Annotation[0])
                        },
                        new Annotation[0]);
            case 18:
                return new xk3(
                        "unsupported", Unsupported2.INSTANCE, new Annotation[0]);
            case 19:
                // The four subclasses pair in order with qv6.a, tv6.a, a "none" object serializer
                // for NoneValue (also built alone by case 20) and xv6.a.
                return new vnf(
                        "app.salo.domain.group.Group.ContentData",
                        cce.a.b(FriendAction.class),
                        new j99[] {
                            cce.a.b(sv6.class),
                            cce.a.b(Matching2.class),
                            cce.a.b(NoneValue.class),
                            cce.a.b(PendingFriend.class)
                        },
                        new KSerializer[] {
                            qv6.a,
                            tv6.a,
                            new xk3("none", NoneValue.INSTANCE, new Annotation[0]),
                            xv6.a
                        },
                        new Annotation[0]);
            case 20:
                return new xk3("none", NoneValue.INSTANCE, new Annotation[0]);
            case 21:
                return Unit.a;
            case 22:
                // The six serial names map by position to GroupType.values(), so "direct" belongs
                // to the first constant and "unsupported" to the sixth.
                return czl.a(
                        "app.salo.domain.group.Group.Type",
                        GroupType.values(),
                        new String[] {"direct", "friend", "p2p", "saved", "room", "unsupported"},
                        new Annotation[][] {null, null, null, null, null, null});
            case 23:
                // Kinds 23 and 28 return the serializers exposed by the FriendAction and GroupRole
                // companion objects.
                return FriendAction.Companion.serializer();
            case 24:
                // Kinds 24 to 27 each wrap a different element serializer in qp0, always with the
                // byte flag 0.
                return new qp0(ug7.a, (byte) 0);
            case 25:
                return new qp0(m87.a, (byte) 0);
            case 26:
                return new qp0(dp7.a, (byte) 0);
            case 27:
                return new qp0(GroupRecapSerializer.instance, (byte) 0);
            case 28:
                return GroupRole.Companion.serializer();
            default:
                return new gw7(StringSerializer.a, StringSerializer.a, (byte) 1);
        }
    }
}
