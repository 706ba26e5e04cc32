/*
 * Enumerates camera facings, each carrying a fixed, human-readable display label.
 */
package unnamed;

public enum CameraFacing {
    FRONT("Front camera"),
    BACK("Rear camera"),
    EXTERNAL("External"),
    UNKNOWN("Unknown");
    
    public final String label;

    CameraFacing(String str) {
        this.label = str;
    }
}
