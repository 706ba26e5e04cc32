/*
 * Suspension frame for ImageSyncTask.checkLiveActivity: it records the resumed value, sets the
 * sign bit of label, and re-enters that method with null and itself; iterator, media1 and map are
 * not used here.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapIteratorContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public Iterator iterator;
    public Media3 media1;
    public Map map;

    public final ImageSyncTask imageSyncTask;

    public MapIteratorContinuation(ImageSyncTask imageSyncTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.imageSyncTask = imageSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.imageSyncTask.checkLiveActivity(null, this);
    }
}
