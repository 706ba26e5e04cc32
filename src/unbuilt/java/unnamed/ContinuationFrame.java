package unnamed;

public final class ContinuationFrame extends ContinuationImpl {
    public BackgroundTask first;
    public String key;
    public final TreeWorkerClient owner;
    public BackgroundTask second;
    public BackgroundTask third;
    public int label;
    public Object result;

    public ContinuationFrame(TreeWorkerClient treeWorkerClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = treeWorkerClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.requestWithAuth(null, null, this);
    }
}
