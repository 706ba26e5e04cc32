/*
 * Adapts an Android PathMeasure to PathOps2 paths. Only Path2 instances are accepted; their
 * internal Path is either measured or receives an extracted segment.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void extractSegment(float startD, float stopD, PathOps2 destination) {
        if (destination instanceof Path2) {
            Path path = ((Path2) destination).internalPath;
            // Passing true makes the extracted segment begin with a moveTo.
            this.pathMeasure.getSegment(startD, stopD, path, true);
        } else {
            ProtocolLogger.fail("Unable to obtain android.graphics.Path");
        }
    }

    public final void setPath(PathOps2 source) {
        Path path = null;
        // A null source clears the measured path. A non-Path2 source reports failure and leaves
        // the current path unchanged.
        if (source != null) {
            if (source instanceof Path2) {
                path = ((Path2) source).internalPath;
            } else {
                ProtocolLogger.fail("Unable to obtain android.graphics.Path");
                return;
            }
        }
        // Passing false measures the path without forcing it closed.
        this.pathMeasure.setPath(path, false);
    }
}
