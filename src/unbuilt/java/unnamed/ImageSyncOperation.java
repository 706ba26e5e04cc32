/*
 * Saves the locals of a suspended collectStreaks call and re-enters that call on resumption.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

// Continuation state for ImageSyncTask.collectStreaks.
public final class ImageSyncOperation extends bl3 {
    public SyncItem item;
    public LinkedHashMap map;
    public ArrayList pending;
    public Iterator iterator;
    public ArrayList results;
    public Object result;
    public int label;
    public final ImageSyncTask owner;

    public ImageSyncOperation(ImageSyncTask owner, bl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws Throwable {
        this.result = result;
        // Sets the sign bit of label and leaves the lower bits unchanged, then calls
        // collectStreaks again with a null first argument and this object.
        label |= 0x80000000;
        return owner.collectStreaks(null, this);
    }
}
