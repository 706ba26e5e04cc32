/*
 * A RatingBar that widens its measured width to one bitmap per star once its helper holds a Bitmap
 * in field b; the helper is created after ThemeChecks.a and reads the attributes with the same
 * ratingBarStyle default.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import app.salo.R;

public final class ImageRatingBar extends RatingBar {
    public final CachedComponent helper;

    public ImageRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeChecks.a(this, getContext());
        CachedComponent cachedComponent = new CachedComponent(this);
        this.helper = cachedComponent;
        cachedComponent.n0(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = (Bitmap) this.helper.b;
        if (bitmap != null) {
            // Example: a 24-pixel bitmap with 5 stars asks for 120; under an AT_MOST 100 spec the
            // width becomes 100 flagged MEASURED_STATE_TOO_SMALL, while height keeps the value
            // super measured.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
