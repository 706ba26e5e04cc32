/*
 * Adapts a TaggedHolder3 to the FetcherBase fetch contract by casting the input to SchoolData and
 * forwarding it with the callback.
 */
package unnamed;

public final class DelegatingTransform extends FetcherBase {
    public final TaggedHolder3 delegate;

    public DelegatingTransform(TaggedHolder3 taggedHolder3) {
        this.delegate = taggedHolder3;
    }

    @Override
    public final Object fetch(Object obj, FetchCallback fetchCallback) {
        // An argument that is not a SchoolData throws ClassCastException here.
        SchoolData schoolData = (SchoolData) obj;
        return this.delegate.handle(schoolData, fetchCallback);
    }
}
