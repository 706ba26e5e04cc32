/*
 * Declares option keys with their default values and reads the bitmap config and color space out
 * of an options object. Both lookups go through WeightedMeasurer.lookupLocalValue with the
 * matching key. The color space key defaults to null, so getColorSpace may return null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class BitmapOptionKeys {
public static final OptionKey configKey = new OptionKey(BitmapDefaults.DEFAULT_CONFIG);
public static final OptionKey colorSpaceKey = new OptionKey(null);

public static final void resetFlag(ImageRequestBuilder imagerequestbuilder) {
	// Stores FALSE for mutableFlag in the builder's extras, overriding that key's TRUE default.
	imagerequestbuilder.getExtras().set(mutableFlag, Boolean.FALSE);
}

public static final Bitmap.Config getConfig(ImageOptions options) {
	return (Bitmap.Config) WeightedMeasurer.lookupLocalValue(options, configKey);
}

public static final ColorSpace getColorSpace(ImageOptions options) {
	return (ColorSpace) WeightedMeasurer.lookupLocalValue(options, colorSpaceKey);
}

public static final OptionKey sizeKey = new OptionKey(SizeDefaults.DEFAULT);
public static final OptionKey enabledFlag = new OptionKey(Boolean.TRUE);
public static final OptionKey nullableKey = new OptionKey(null);
public static final OptionKey premultipliedFlag = new OptionKey(Boolean.TRUE);
public static final OptionKey mutableFlag = new OptionKey(Boolean.TRUE);
public static final OptionKey disabledFlag = new OptionKey(Boolean.FALSE);
}
