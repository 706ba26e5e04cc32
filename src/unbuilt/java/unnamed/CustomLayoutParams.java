/*
 * Layout parameters that add public gravity and weight integers and four boolean flags to
 * BaseLayoutParams; each constructor only passes sizes, XML attributes or another LayoutParams to
 * the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends BaseLayoutParams {
   public int gravity;
   public int weight;

   public boolean isEnabled;
   public boolean isExpanded;
   public boolean isFixed;
   public boolean isVisible;

   public CustomLayoutParams(int width, int height) {
      super(width, height);
   }

   public CustomLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public CustomLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }
}
