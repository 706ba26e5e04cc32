/*
 * Describes the JSON array type for kotlinx.serialization as a shared singleton. It reports a
 * fixed serial name, list kind, one element slot and no annotations, and forwards per-element
 * name, index, annotation and descriptor queries to a list descriptor that wraps the JSON element
 * descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    public final ListDescriptor delegate;

    public JsonArrayDescriptor() {
        JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;

        // requireNonNull makes construction, and so class initialization through INSTANCE, fail if
        // the element serializer returns no descriptor.
        this.delegate = new ListDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 1);
    }

    @Override
    public final String serialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean nullable() {
        return false;
    }

    @Override
    public final int indexOf(String str) {
        // A null name throws NullPointerException before reaching the delegate.
        str.getClass();
        return this.delegate.indexOf(str);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String nameAt(int i) {
        return this.delegate.nameAt(i);
    }

    @Override
    public final List annotationsAt(int i) {
        return this.delegate.annotationsAt(i);
    }

    @Override
    public final List getAnnotations() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final SerialDescriptor descriptorAt(int i) {
        return this.delegate.descriptorAt(i);
    }

    @Override
    public final boolean optionalAt(int i) {
        boolean bl = this.delegate.optionalAt(i);
        // The method reports false for every index, whatever the delegate answers.
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final TrackListMerger kind() {
        return StructureKinds.LIST;
    }
}
