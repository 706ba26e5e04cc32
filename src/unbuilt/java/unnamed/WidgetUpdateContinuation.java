/*
 * Carries the suspended state of RecapNotificationBuilder.buildLargeRecapViews. Besides result and
 * stateBits, it has public fields for several RemoteViews, the application, two value arrays, a
 * list model, an index and a count. invokeSuspend stores the resumed value, sets the sign bit of
 * stateBits and calls buildLargeRecapViews again with three nulls and this object.
 */
package unnamed;

import android.widget.RemoteViews;

import app.salo.YopeApplication;

public final class WidgetUpdateContinuation extends ContinuationImpl
{
    public final RecapNotificationBuilder owner;
    
    public Object result;
    
    public int stateBits;
    
    public RemoteViews layout;
    
    public YopeApplication application;
    
    public RemoteViews remoteViewsCopy;
    
    public Object[] extraValues;
    
    public Object[] values;
    
    public ListItem model;
    
    public RemoteViews remoteViews;

    public int index;
    
    public int count;

    public WidgetUpdateContinuation(RecapNotificationBuilder builder, ContinuationImpl completion)
    {
        super(completion);
        owner = builder;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        stateBits = stateBits | 0x80000000;
        return owner.buildLargeRecapViews(null, null, null, this);
    }
}
