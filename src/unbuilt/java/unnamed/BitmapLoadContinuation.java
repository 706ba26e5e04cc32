/*
 * Holds suspended state for PrefetchImageLoader.processImage. invokeSuspend stores the resumed
 * value in result, ORs the int sign bit into stateBits (lower bits unchanged) and calls
 * processImage again with null and this object.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class BitmapLoadContinuation extends ContinuationImpl
{
	public Bitmap bitmap;
	
	public List items;
	
    public final PrefetchImageLoader owner;
    
    public int pixels[];
    
    public Object result;
    
    public int stateBits;

    public BitmapLoadContinuation(PrefetchImageLoader loader, ContinuationImpl completion)
    {
        super(completion);
        owner = loader;
    }
    
    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        stateBits = stateBits | 0x80000000;
        return owner.processImage(null, this);
    }
    
}
