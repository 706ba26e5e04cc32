/*
 * Builds a POST request to the "me/staging_resources" path that uploads an image given as a file
 * or content Uri. It also formats floats to one decimal place with half-up rounding.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.facebook.AccessToken;
import com.facebook.GraphRequest$ParcelableResourceWithMimeType;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class ImageStagingUtil {
    public static final ComposableBlock lambda = new ComposableBlock(-2076806076, false, new ContentLambda((byte) 21));

    public static final StagingRequest createStagingRequest(AccessToken accessToken, Uri imageUri, RequestCallback callback) throws FileNotFoundException {
        String path = imageUri.getPath();
        // The file branch needs both the "file" scheme and a non-null path. A file Uri without a
        // path skips this branch and then fails the content check, so it throws. Opening a missing
        // file throws FileNotFoundException.
        if ("file".equalsIgnoreCase(imageUri.getScheme()) && path != null) {
            ParcelFileDescriptor open = ParcelFileDescriptor.open(new File(path), 268435456);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", new GraphRequest$ParcelableResourceWithMimeType(open));
            return new StagingRequest(accessToken, "me/staging_resources", bundle, RequestMethod.POST, callback);
        } else if (!"content".equalsIgnoreCase(imageUri.getScheme())) {
            throw new ReportedException("The image Uri must be either a file:// or content:// Uri");
        } else {
            // For a content Uri the Uri itself is wrapped rather than an opened descriptor. Both
            // branches send a one-entry Bundle under the key "file".
            GraphRequest$ParcelableResourceWithMimeType graphRequest$ParcelableResourceWithMimeType = new GraphRequest$ParcelableResourceWithMimeType(imageUri);
            Bundle bundle2 = new Bundle(1);
            bundle2.putParcelable("file", graphRequest$ParcelableResourceWithMimeType);
            return new StagingRequest(accessToken, "me/staging_resources", bundle2, RequestMethod.POST, callback);
        }
    }

    public static final String formatTenths(float f) {
        // NaN and infinities must return early. Without this, NaN would become 0 after the floor
        // cast and print "0.0", and infinity would clamp to Integer.MAX_VALUE.
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // Example: 1.26 gives 12.6, i = 12, remainder 0.6 rounds up to 13, so "1.3". Flooring
        // keeps the remainder non-negative, so -1.26 gives "-1.3".
        float f2 = f * 10.0f;
        int i = (int) Math.floor(f2);
        // Round the first decimal half up.
        return String.valueOf((f2 - i >= 0.5f ? i + 1 : i) / 10.0f);
    }
}
