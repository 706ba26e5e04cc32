/*
 * Builds one TrackCandidate per format in a track group and flags which formats fit a size cap.
 * The viewport comes from maxSize or, when maxSize is null, from the config's max width and
 * height. A first pass finds the pixel count of the smallest format that still nearly fills that
 * viewport. A second pass flags every format at or below that count. The candidates are collected
 * by the builder from ug8.n, and the builder's result is returned.
 */
package unnamed;

import android.graphics.Point;

public final class ResolutionAdaptiveFactory implements TrackSelectionFactory {
    public final FeatureFlags config;
    public final String label;
    public final int[] trackIds;
    public final Point maxSize;

    public ResolutionAdaptiveFactory(FeatureFlags featureFlags, String label, int[] trackIds, Point maxSize) {
        this.config = featureFlags;
        this.label = label;
        this.trackIds = trackIds;
        this.maxSize = maxSize;
    }

    @Override
    public final dde createTrackSelection(int rendererIndex, xoh trackGroup, int[] formatSupport) {
        int trackId = this.trackIds[rendererIndex];
        FeatureFlags featureFlags = this.config;
        Point point = this.maxSize;
        // A non-null maxSize overrides the config limits for both dimensions.
        int viewportWidth = point != null ? point.x : featureFlags.maxWidth;
        int viewportHeight = point != null ? point.y : featureFlags.maxHeight;
        boolean keepOrientation = featureFlags.keepOrientation;
        int maxPixels = Integer.MAX_VALUE;
        // If either dimension is Integer.MAX_VALUE, maxPixels stays Integer.MAX_VALUE and the
        // second pass flags every candidate as within the cap.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            for (int index = 0; index < trackGroup.a; index++) {
                androidx.media3.common.b format = trackGroup.d[index];
                int width = format.w;
                int height = format.x;
                if (width > 0 && height > 0) {
                    int targetWidth;
                    int targetHeight;
                    // With keepOrientation set, a landscape format against a portrait viewport (or
                    // the reverse) swaps the target sides; for example, viewport 1080x1920 and
                    // format 1920x1080 give target 1920x1080.
                    if (keepOrientation && ((width > height) != (viewportWidth > viewportHeight))) {
                        targetWidth = viewportHeight;
                        targetHeight = viewportWidth;
                    } else {
                        targetWidth = viewportWidth;
                        targetHeight = viewportHeight;
                    }
                    // Largest size with the format's aspect ratio that fits the target
                    int scaledByHeight = width * targetHeight;
                    int scaledByWidth = height * targetWidth;
                    Point fitted;
                    // The cross products decide which target side binds the fit: that side is used
                    // as is, and the other side is derived through sei.e from the cross product
                    // and the format's matching side.
                    if (scaledByHeight >= scaledByWidth) {
                        fitted = new Point(targetWidth, sei.e(scaledByWidth, width));
                    } else {
                        fitted = new Point(sei.e(scaledByHeight, height), targetHeight);
                    }
                    int pixels = width * height;
                    // A format qualifies when each side reaches at least 98% of the fitted size;
                    // against a fitted width of 1920 the limit is (int)(1920*0.98)=1881, so a
                    // 1280-wide format fails and a 1920-wide one passes. Among qualifying formats
                    // the smallest pixel count wins.
                    if (width >= ((int) (fitted.x * 0.98f)) && height >= ((int) (fitted.y * 0.98f)) && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        }
        kg8 builder = ug8.n();
        for (int index = 0; index < trackGroup.a; index++) {
            androidx.media3.common.b format = trackGroup.d[index];
            int width = format.w;
            int height = format.x;
            // A side of -1 marks an unknown size; such formats are flagged only when no cap was
            // found.
            int pixels = (width == -1 || height == -1) ? -1 : width * height;
            // Each candidate also receives its index in the group, the support value from
            // formatSupport, the label and the trackId looked up for this renderer.
            builder.b(new TrackCandidate(rendererIndex, trackGroup, index, this.config, formatSupport[index], this.label, trackId, maxPixels == Integer.MAX_VALUE || (pixels != -1 && pixels <= maxPixels)));
        }
        return builder.g();
    }
}
