/*
 * Groups the vcj, mcj and kdj collaborators in one immutable holder and defines a static cw7 built
 * from the name ExtractionWorker.
 */
package unnamed;

public final class ExtractionComponents {
    public static final cw7 LOG = new cw7("ExtractionWorker", (byte) 6);
    public final vcj fileExtractor;
    public final mcj fileStore;
    public final kdj fileWriter;

    public ExtractionComponents(vcj fileExtractor, mcj fileStore, kdj fileWriter) {
        this.fileExtractor = fileExtractor;
        this.fileStore = fileStore;
        this.fileWriter = fileWriter;
    }
}
