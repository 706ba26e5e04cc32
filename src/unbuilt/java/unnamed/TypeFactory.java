/*
 * One class serves several strategy interfaces, and the byte kind selects the behaviour inside
 * each method: a numeric curve mapping, a collection factory, a content-type merge choice and an
 * action payload consumer. components and apply ignore kind; apply encodes a record as JSON and
 * returns its UTF-8 bytes. The static helpers only build a message and throw.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import io.ktor.client.plugins.contentnegotiation.ContentTypeMergeStrategy;

import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.sequences.Sequence;

public final class TypeFactory implements DoubleMapper, CurveInterpolator, CollectionFactory, ContentTypeMergeStrategy, ContentMergeInterface, ValueConsumer {
    /**
     * Each method reads its own range of values: 0 to 3 for map, 5 to 12 for createCollection, 27
     * and 28 for invoke, and 14 for merging.
     */
    public final byte kind;

    public TypeFactory(byte b) {
        this.kind = b;
    }

    public static void throwUnknownField(int i) {
        // The message is built by ColorStopKt.join from the index and the fixed prefix.
        throw new UnknownFieldException(ColorStopKt.join(i, "An unknown field for index "));
    }

    public static void throwIllegalState(String str, Object obj, Object obj2) {
        // Concatenates str, obj and obj2 in that order; for example, "x=", 1 and "!" give "x=1!".
        String string = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalStateException(string.toString());
    }

    @Override
    public final List components(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's list as it comes back from getComponents.
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object apply(Object obj) {
        // Any input that is not a SerializableRecord fails here with ClassCastException.
        SerializableRecord value = (SerializableRecord) obj;
        TextEncoding.companion.getClass();
        return JsonCodec.INSTANCE.encode(value).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final double map(double d) {
        byte b = this.kind;
        float[] fArr = CurveTables.coefficients;
        // Kinds 0 and 1 run the standard parameters forward and inverse, 2 runs the extended
        // parameters forward, and every other value, including negatives, runs the extended
        // inverse.
        switch (b) {
            case 0:
                return CurveTables.applyForward(CurveTables.standardParams, d);
            case 1:
                return CurveTables.applyInverse(CurveTables.standardParams, d);
            case 2:
                return CurveTables.applyForwardExtended(CurveTables.extendedParams, d);
            default:
                return CurveTables.applyInverseExtended(CurveTables.extendedParams, d);
        }
    }

    @Override
    public final Object createCollection() {
        // Kinds 5 to 12 each map to one container; any other kind, including the curve kinds 0 to
        // 3, yields a TreeMap.
        switch (this.kind) {
            case 5:
                return new ArrayList();
            case 6:
                return new ConcurrentHashMap();
            case 7:
                return new ConcurrentSkipListMap();
            case 8:
                return new LinkedHashSet();
            case 9:
                return new TreeSet();
            case 10:
                return new ArrayDeque();
            case 11:
                return new ConcurrentCollection(true);
            case 12:
                return new LinkedHashMap();
            default:
                return new TreeMap();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Every branch only casts the argument to ActionPayload and null-checks it, so a wrong
        // type throws ClassCastException and null throws NullPointerException.
        switch (this.kind) {
            case 27:
                ((ActionPayload) obj).getClass();
                break;
            case 28:
                ((ActionPayload) obj).getClass();
                break;
            default:
                ((ActionPayload) obj).getClass();
                break;
        }
    }

    @Override
    public final Sequence mergeContentTypes(List list, List list2) {
        // Kind 14 merges with Companion.c; any other kind uses Companion.d.
        switch (this.kind) {
            case 14:
                return ContentTypeMergeStrategy.Companion.c(list, list2);
            default:
                return ContentTypeMergeStrategy.Companion.d(list, list2);
        }
    }
}
