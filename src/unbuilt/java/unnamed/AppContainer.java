/*
 * Builds every repository when the container is constructed, one chain per ContentSource entry,
 * and stores them in repositories through y06.b; lazyStore comes from pl9.b with a
 * PluralResourceSupplier. Each chain starts from an S3UploadCoroutine bound to its source and to
 * this container. It is then wrapped in turn by a TransformedFlow with a ParticipantRequest, a
 * Receiver given this container, a SourceFlow passed through i5k.l, a second Receiver given this
 * container, and a last Receiver given the source itself.
 */
package unnamed;

import app.salo.YopeApplication;

import java.util.ArrayList;

public final class AppContainer {
    public final YopeApplication application;
    public final zch lazyStore;
    public final ex1 repositories;

    public AppContainer(YopeApplication application) {
        super();
        this.application = application;
        this.lazyStore = pl9.b(new PluralResourceSupplier((byte) 5));
        m25 entries = ContentSource.$ENTRIES;
        ArrayList repos = new ArrayList<>(z23.r(entries, 10));
        q2 iterator = new q2((byte) 0, entries);
        while (iterator.hasNext()) {
            ContentSource source = (ContentSource) iterator.next();
            xp1 itemFlow = xei.b(new S3UploadCoroutine(source, this, null, (byte) 25));
            ParticipantRequest request = new ParticipantRequest(2, null, (byte) 29);
            TransformedFlow boosted = new TransformedFlow(itemFlow, request, (byte) 2);
            Receiver withPlaylistResolve = new Receiver(boosted, this, (byte) 10);
            pz5 gated = i5k.l(new SourceFlow((byte) 14, withPlaylistResolve));
            Receiver withMetadata = new Receiver(gated, this, (byte) 9);
            repos.add(new Receiver(withMetadata, source, (byte) 11));
        }
        this.repositories = y06.b(repos);
    }
}
