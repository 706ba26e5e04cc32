/*
 * Function0 that builds one of 28 values chosen by the byte given at construction: serializers and
 * descriptors for several item, background and enum types, date-time offset formatters, a sized
 * disk cache, and WebRTC objects. The byte is final, so every invoke on one instance yields the
 * same kind of value. Bytes outside 0 to 27 yield Unit.a. Many cases construct a new object on
 * each call, but the EglBase and the PeerConnectionFactory are created once and then kept in
 * static fields of nri.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.ViewModelStoreProvider;

import io.ktor.network.util.UtilsKt;

import java.io.File;
import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import realtimekit.org.webrtc.ApplicationContextProvider;
import realtimekit.org.webrtc.Camera1Enumerator;
import realtimekit.org.webrtc.Camera2Enumerator;
import realtimekit.org.webrtc.EglBase;
import realtimekit.org.webrtc.PeerConnectionFactory;
import realtimekit.org.webrtc.audio.JavaAudioDeviceModule;

public final class ProviderFactory2 implements Function0 {
    /**
     * The case selector, read on every invoke and fixed for the life of the instance.
     */
    public final byte a;

    public ProviderFactory2(byte b) {
        this.a = b;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            // Cases 0 to 4 each pair a serial name with its singleton and an empty annotation
            // array in an xk3.
            case 0:
                FaceSwapItem faceSwapItem = FaceSwapItem.INSTANCE;
                Annotation[] faceSwapAnnotations = new Annotation[0];
                return new xk3("face_swap", faceSwapItem, faceSwapAnnotations);
            case 1:
                ImageItem imageItem = ImageItem.INSTANCE;
                Annotation[] imageAnnotations = new Annotation[0];
                return new xk3("image", imageItem, imageAnnotations);
            case 2:
                KlipyItem klipyItem = KlipyItem.INSTANCE;
                Annotation[] klipyAnnotations = new Annotation[0];
                return new xk3("klipy", klipyItem, klipyAnnotations);
            case 3:
                UnsupportedItem unsupportedItem = UnsupportedItem.INSTANCE;
                Annotation[] unsupportedAnnotations = new Annotation[0];
                return new xk3("unsupported", unsupportedItem, unsupportedAnnotations);
            case 4:
                VideoItem videoItem = VideoItem.INSTANCE;
                Annotation[] videoAnnotations = new Annotation[0];
                return new xk3("video", videoItem, videoAnnotations);
            // Wraps vv8.a in a qp0 with flag 0, the same shape case 26 uses for
            // WidgetBackgroundSerializer.
            case 5:
                vv8 elementSerializer = vv8.a;
                return new qp0(elementSerializer, (byte) 0);
            // Cases 6 and 7 share one recipe: a vij(5) structure goes into a udi builder, evl.a
            // configures it with one wdi in an array and another as a separate argument (5 and 6
            // here, 7 and 8 in case 7), and the built bo1 is wrapped by vdi.
            case 6:
                vij structure = new vij((byte) 5);
                e1 builder = new udi(structure);
                evl.a(builder, new Function1[]{new wdi((byte) 5)}, new wdi((byte) 6));
                bo1 format = builder.build();
                return new vdi(format);
            case 7:
                vij structure2 = new vij((byte) 5);
                e1 builder2 = new udi(structure2);
                evl.a(builder2, new Function1[]{new wdi((byte) 7)}, new wdi((byte) 8));
                bo1 format2 = builder2.build();
                return new vdi(format2);
            // Here the two elements are added straight to the vij, both built from y6c.ZERO, the
            // first inside an extra zkg. Its b_2 list then becomes the bo1 with no builder step.
            case 8:
                vij structure3 = new vij((byte) 5);
                structure3.d(new zkg(new u71(new eei(y6c.ZERO))));
                structure3.d(new u71(new bei(y6c.ZERO)));
                bo1 format3 = new bo1((ArrayList) structure3.b_2);
                return new vdi(format3);
            // Cases 9 to 11 build offset formatters that parse case-insensitively, so where Z is
            // printed for a zero offset, a lowercase z also parses.
            case 9:
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            // Pattern +HHmmss prints minutes and seconds only when they are non-zero, so +05:30
            // gives +0530, +05:00 gives +05, and a zero offset gives Z.
            case 10:
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            // Pattern +HHMM always prints hours and minutes without a colon: +05:30 gives +0530,
            // and a zero offset prints the text +0000.
            case 11:
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 12:
                // The size starts at the 10485760-byte floor and is replaced by the volume-based
                // value only if the directory and StatFs steps succeed.
                w89 fileSystem = gs5.a;
                kotlin.coroutines.g cleanupContext = kotlin.coroutines.g.a;
                kcc cacheDirectory = gs5.b.e("coil3_disk_cache");
                long maxSize = 10485760;
                try {
                    File directory = cacheDirectory.toFile();
                    // The result of mkdir is not checked; if the directory still does not exist,
                    // StatFs throws and the catch keeps the floor.
                    directory.mkdir();
                    StatFs statFs = new StatFs(directory.getAbsolutePath());
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = pyd.f((long) (((double) (statFs.getBlockCountLong() * statFs.getBlockSizeLong())) * 0.02d), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                // Example: a 32 GiB volume gives about 687 MB at 2%, so the 262144000 ceiling
                // applies, while a 256 MiB volume gives about 5.4 MB, so the floor applies.
                return new u2e(maxSize, fileSystem, cacheDirectory, cleanupContext);
            // Cases 13 to 16 return whatever the named library calls give; case 14 returns Unit.a
            // directly.
            case 13:
                return UtilsKt.a();
            case 14:
                return Unit.a;
            case 15:
                return ViewModelLazy.a();
            case 16:
                return ViewModelStoreProvider.c();
            // Enum descriptor for jpi: the names array and the annotations array each have four
            // slots indexed like jpi.values(). The first three constants get serial names, while
            // the fourth has a null name and carries a wac annotation with two strings instead.
            case 17:
                jpi[] waitingRoomTypes = jpi.values();
                String[] serialNames = {"SKIP", "ON_ACCEPT", "SKIP_ON_ACCEPT", null};
                Annotation[][] entryAnnotations = new Annotation[4][];
                entryAnnotations[0] = null;
                entryAnnotations[1] = null;
                entryAnnotations[2] = null;
                entryAnnotations[3] = new Annotation[]{new wac(new String[]{"SKIP_ON_PRIVILEGED_USER_ENTRY", "ON_PRIVILEGED_USER_ENTRY"}, (byte) 1)};
                return czl.a("com.mireto.realtimekit.network.models.WaitingRoomType", waitingRoomTypes, serialNames, entryAnnotations);
            // The first call creates an EglBase and stores it in nri.b, and later calls return
            // that same instance.
            case 18:
                EglBase eglBase = nri.b;
                if (eglBase == null) {
                    eglBase = EglBase.create();
                    nri.b = eglBase;
                }
                return eglBase;
            // Picks Camera2Enumerator when the context from nri.b() supports it and
            // Camera1Enumerator otherwise, making a new enumerator on each call.
            case 19:
                nri webRtcHolder = nri.a;
                if (Camera2Enumerator.isSupported(nri.b())) {
                    Context context = nri.b();
                    return new Camera2Enumerator(context);
                }
                return new Camera1Enumerator();
            // Same once-only pattern as case 18: the factory is built from nri.a(null, null, 15)
            // and kept in nri.f.
            case 20:
                PeerConnectionFactory peerConnectionFactory = nri.f;
                if (peerConnectionFactory == null) {
                    nri webRtcHolder2 = nri.a;
                    peerConnectionFactory = nri.a(null, null, 15).createPeerConnectionFactory();
                    nri.f = peerConnectionFactory;
                }
                return peerConnectionFactory;
            // Builds a new audio device module on each call, requesting hardware echo cancellation
            // and noise suppression and giving recorded samples to su0.a.
            case 21:
                return JavaAudioDeviceModule.builder(ApplicationContextProvider.getApplicationContext()).setUseHardwareAcousticEchoCanceler(true).setUseHardwareNoiseSuppressor(true).setSamplesReadyCallback(su0.a).setAudioSource(7).createAudioDeviceModule();
            // Polymorphic serializer for Content. The subclass array and the serializer array must
            // stay in the same order, pairing ChatKind with chat, NoBackground with none, Photo3
            // and Preset with their serializers, DataWidgetBackground with its serializer, and
            // SourceKindNone with wall.
            case 22:
                dce reflection = cce.a;
                j99 baseClass = reflection.b(Content.class);
                j99[] subclasses = {reflection.b(ChatKind.class), reflection.b(NoBackground.class), reflection.b(Photo3.class), reflection.b(Preset.class), reflection.b(DataWidgetBackground.class), reflection.b(SourceKindNone.class)};
                ChatKind chatKind = ChatKind.INSTANCE;
                Annotation[] chatAnnotations = new Annotation[0];
                ec9 chatSerializer = new xk3("chat", chatKind, chatAnnotations);
                NoBackground noBackground = NoBackground.INSTANCE;
                Annotation[] noneAnnotations = new Annotation[0];
                ec9 noneSerializer = new xk3("none", noBackground, noneAnnotations);
                SourceKindNone sourceKindNone = SourceKindNone.INSTANCE;
                Annotation[] wallAnnotations = new Annotation[0];
                return new vnf("app.salo.ui.composable.widget.custom.model.WidgetBackground", baseClass, subclasses, new ec9[]{chatSerializer, noneSerializer, PhotoPathSerializer.INSTANCE, PresetSerializer.INSTANCE, DataWidgetBackgroundSerializer.INSTANCE, new xk3("wall", sourceKindNone, wallAnnotations)}, new Annotation[0]);
            // Cases 23 to 25 return standalone instances of the three xk3 serializers that case 22
            // builds inline.
            case 23:
                ChatKind chatKind2 = ChatKind.INSTANCE;
                Annotation[] chatAnnotations2 = new Annotation[0];
                return new xk3("chat", chatKind2, chatAnnotations2);
            case 24:
                NoBackground noBackground2 = NoBackground.INSTANCE;
                Annotation[] noneAnnotations2 = new Annotation[0];
                return new xk3("none", noBackground2, noneAnnotations2);
            case 25:
                SourceKindNone sourceKindNone2 = SourceKindNone.INSTANCE;
                Annotation[] wallAnnotations2 = new Annotation[0];
                return new xk3("wall", sourceKindNone2, wallAnnotations2);
            case 26:
                WidgetBackgroundSerializer widgetBackgroundSerializer = WidgetBackgroundSerializer.INSTANCE;
                return new qp0(widgetBackgroundSerializer, (byte) 0);
            // Enum descriptor that maps WidgetCaptionStyle constants, by position, to default,
            // large and bubble, with no annotations.
            case 27:
                return czl.a("app.salo.ui.composable.widget.custom.model.WidgetCaptionStyle", WidgetCaptionStyle.values(), new String[]{"default", "large", "bubble"}, new Annotation[][]{null, null, null});
            // Any other byte, negative ones included, returns Unit.a, like case 14.
            default:
                return Unit.a;
        }
    }
}
