/*
 * Applies a font-variation-settings string to a TextView's typeface and hands the resulting
 * Typeface to a callback. Each call starts from the stored base typeface, or from the paint's
 * current typeface if it no longer matches the one last applied. It folds any system font-weight
 * adjustment into the wght axis and looks the result up in FontCache, keyed by typeface, settings
 * and adjustment. On a miss it derives the typeface with FontCache's shared Paint and caches it.
 * Success records the applied typeface and settings and returns true; if the paint rejects the
 * settings it returns false and changes nothing.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;

public final class FontVariationApplier {

    public final TypefaceCallback callback;
    public final TextView textView;
    public String variationSettings;
    public Typeface baseTypeface;
    public Typeface appliedTypeface;

    public FontVariationApplier(TextView textView, TypefaceCallback callback) {
        this.textView = textView;
        this.callback = callback;
    }

    public final boolean applyVariationSettings(String variationSettings) {
        Typeface fontVariationSettings = baseTypeface;
        TextView textView = this.textView;
        Paint paint = textView.getPaint();
        // appliedTypeface is what the last successful call produced; a mismatch means the paint's
        // typeface was set elsewhere, so that one becomes the base.
        if (appliedTypeface != paint.getTypeface()) {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
            fontVariationSettings = paint.getTypeface();
        }
        // Weight adjustment from the configuration, added to the "wght" axis
        int fontVar;
        int i = Build.VERSION.SDK_INT;
        // The configuration weight adjustment is read only on API 31 and above; the value
        // Integer.MAX_VALUE is treated as no adjustment.
        if (i >= 31) {
            fontVar = ConfigHelper.fontWeightAdjustment(textView.getContext().getResources().getConfiguration());
            if (fontVar == 2147483647) {
                fontVar = 0;
            }
        } else {
            fontVar = 0;
        }
        if (fontVar == Integer.MAX_VALUE) {
            fontVar = 0;
        }
        // The adjustment is part of the key, so a change in the system weight setting yields a new
        // cache entry rather than a typeface built for the old weight.
        FontCacheKey fontCacheKey = new FontCacheKey(fontVariationSettings, variationSettings, fontVar);
        CacheBase cache = FontCache.cache;
        Typeface cached = (Typeface) cache.get(fontCacheKey);
        if (cached == null) {
            Paint paint2 = FontCache.paint;
            if (paint2 == null) {
                paint2 = new Paint();
                FontCache.paint = paint2;
            }
            String newSettings;
            if (fontVar != 0) {
                // An empty settings string becomes an empty axis array, so a wght axis can still
                // be appended below.
                FontVariationAxis[] newAxes = TextUtils.isEmpty(variationSettings) ? new FontVariationAxis[0] : FontVariationAxis.fromFontVariationSettings(variationSettings);
                if (newAxes != null) {
                    boolean isSet = false;
                    for (int i2 = 0; i2 < newAxes.length; i2++) {
                        FontVariationAxis axis = newAxes[i2];
                        if ("wght".equals(axis.getTag())) {
                            // An existing wght value is shifted by the adjustment and clamped to
                            // 1..1000, e.g. 700 with +300 gives 1000 and 700 with -800 gives 1.
                            float newStyleValue = axis.getStyleValue() + (float) fontVar;
                            newAxes[i2] = new FontVariationAxis("wght", newStyleValue < 1.0f ? 1.0f : Math.min(newStyleValue, 1000.0f));
                            isSet = true;
                        }
                    }
                    // With no wght axis present, one is appended at 400 plus the adjustment, e.g.
                    // +300 gives 700.
                    if (!isSet) {
                        FontVariationAxis[] axesWithWeight = new FontVariationAxis[newAxes.length + 1];
                        System.arraycopy(newAxes, 0, axesWithWeight, 0, newAxes.length);
                        float styleValue = (float) (fontVar + 400);
                        axesWithWeight[newAxes.length] = new FontVariationAxis("wght", styleValue < 1.0f ? 1.0f : Math.min(styleValue, 1000.0f));
                        newAxes = axesWithWeight;
                    }
                    newSettings = FontVariationAxis.toFontVariationSettings(newAxes);
                } else {
                    // When no axis array is produced, the original string is used unchanged.
                    newSettings = variationSettings;
                }
            } else {
                newSettings = variationSettings;
            }
            // Clear identical settings first so that they are applied again to the new typeface
            if (Objects.equals(paint2.getFontVariationSettings(), newSettings)) {
                paint2.setFontVariationSettings(null);
            }
            paint2.setTypeface(fontVariationSettings);
            // setFontVariationSettings returns false when the paint cannot apply the settings;
            // then nothing is cached and the method returns false.
            if (paint2.setFontVariationSettings(newSettings)) {
                Typeface newTypeface = paint2.getTypeface();
                cache.put(fontCacheKey, newTypeface);
                cached = newTypeface;
            } else {
                cached = null;
            }
        }
        if (cached != null) {
            appliedTypeface = cached;
            callback.accept(cached);
            this.variationSettings = variationSettings;
            return true;
        }
        return false;
    }
}
