/*
 * Reads the id of the thread behind Android's main Looper once, at class load, and keeps -1 if
 * that lookup throws any Exception.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadId {
	
    public static final long mainThreadId;

    static 
    {
    	long threadId;
        
        try
        {
            threadId = Looper.getMainLooper().getThread().getId();
        }
        catch(Exception exception)
        {
            threadId = -1L;
        }
        mainThreadId = threadId;
    }
}
