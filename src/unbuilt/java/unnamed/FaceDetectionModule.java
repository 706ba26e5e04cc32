/*
 * Translates DetectorSettings into ShapeSettings by filling a MediaSessionController and wrapping
 * it. Landmark and classification modes are always switched off. Performance and contour byte
 * codes are mapped to their enum values, and minFaceSize is passed through. isModuleAvailable
 * caches a version check in a static AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class FaceDetectionModule {
    /**
     * Holds null until the first availability check, then a Boolean.
     */
    public static final AtomicReference CACHED_AVAILABILITY = new AtomicReference();

    public static ShapeSettings toDetectorOptions(DetectorSettings settings) {
        MediaSessionController mediaSessionController = new MediaSessionController((byte) 10, false);
        // Throws NullPointerException on null settings before any field is read.
        settings.getClass();
        mediaSessionController.primary = LandmarkMode.NO_LANDMARKS;
        mediaSessionController.secondary = ClassificationMode.NO_CLASSIFICATIONS;
        byte performanceMode = settings.performanceMode;
        // Code 1 maps to FAST and 2 to ACCURATE; any other byte, including 0, maps to
        // UNKNOWN_PERFORMANCE.
        mediaSessionController.tertiary = performanceMode != 1 ? performanceMode != 2 ? PerformanceMode.UNKNOWN_PERFORMANCE : PerformanceMode.ACCURATE : PerformanceMode.FAST;
        byte contourMode = settings.contourMode;
        // Code 1 maps to NO_CONTOURS and 2 to ALL_CONTOURS; anything else maps to
        // UNKNOWN_CONTOURS.
        mediaSessionController.quaternary = contourMode != 1 ? contourMode != 2 ? ContourMode.UNKNOWN_CONTOURS : ContourMode.ALL_CONTOURS : ContourMode.NO_CONTOURS;
        mediaSessionController.lock = Boolean.FALSE;
        mediaSessionController.flow = settings.minFaceSize;
        return new ShapeSettings(mediaSessionController);
    }

    public static boolean isModuleAvailable() {
        AtomicReference atomicReference = CACHED_AVAILABILITY;
        // A cached answer skips the version lookup. Concurrent first callers may each run the
        // lookup, and each stores its result.
        if (atomicReference.get() != null) {
            return ((Boolean) atomicReference.get()).booleanValue();
        }
        // Counts as available only when the local version of the named module is positive.
        boolean z = ModuleVersions.localVersion(SharedContext.getInstance().getApplicationContext(), "com.google.mlkit.dynamite.face") > 0;
        atomicReference.set(Boolean.valueOf(z));
        return z;
    }
}
