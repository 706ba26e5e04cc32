/*
 * Holds the suspended state of StreakFinishingNotifier.dispatchNotification. The L$ fields and I$0
 * keep values across suspension. invokeSuspend records the result, sets the sign bit of label and
 * re-enters dispatchNotification with this continuation.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.LinkedHashMap;
import java.util.List;

public final class DispatchContinuation2 extends ContinuationImpl2 {
  public NotificationTarget L$1;
  
  public List L$2;
  
  public String L$3;
  
  public String L$4;
  
  public LinkedHashMap L$5;
  
  public PendingIntent L$6;
  
  public int I$0;
  
  public Object result;
  
  public int label;
  
  public final StreakFinishingNotifier this$0;
  
  public DispatchContinuation2(StreakFinishingNotifier paramStreakFinishingNotifier, ContinuationImpl2 parem1) {
    super(parem1);
    this.this$0 = paramStreakFinishingNotifier;
  }
  
  @Override
  public final Object invokeSuspend(Object var1) {
    this.result = var1;
    this.label |= Integer.MIN_VALUE;
    return this$0.dispatchNotification(null, this);
  }
}
