package unnamed;

/**
 * Mutable transform values defaulting to unit scale, origin packed at (0.5, 0.5), camera distance
 * 8, and zero rotation and translation.
 */
public final class TransformState {
    public float cameraDistance = 8.0f;
    public long transformOrigin = OffsetVector.pack(0.5f, 0.5f);
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotationY;
    public float rotationZ;
    public float translationX;
    public float translationY;
}
