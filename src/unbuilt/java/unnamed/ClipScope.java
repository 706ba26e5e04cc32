/*
 * Drawing scope for offsets, rotation, matrices and path or rectangle clips; clipRectToBounds
 * fills omitted sizes from the packed scope size.
 */
package unnamed;

public interface ClipScope {
    void applyOffset(float f, float f2, long j);

    void clipPath_mtrdD_E(lcc lcc, int i);

    void clipRect_N_I0leg(float f, float f2, float f3, float f4, int i);

    long getSize_NH_jbRc();

    void rotateBy(float f, long j);

    void setRect(float f, float f2, float f3, float f4);

    void transformMatrix(float[] fArr);

    void translate(float f, float f2);

    static void clipRectToBounds(ClipScope clipScope, float f, float f2, int i) {
        float fIntBitsToFloat = f;
        float fIntBitsToFloat2 = f2;
        // Bit 4 of i means the width was omitted, so it comes from the high 32 bits of
        // getSize_NH_jbRc read as float bits; bit 8 takes height from the low 32 bits.
        if ((i & 4) != 0) {
            fIntBitsToFloat = Float.intBitsToFloat((int) (clipScope.getSize_NH_jbRc() >> 32));
        }
        if ((i & 8) != 0) {
            fIntBitsToFloat2 = Float.intBitsToFloat((int) (clipScope.getSize_NH_jbRc() & 4294967295L));
        }
        clipScope.clipRect_N_I0leg(0.0f, 0.0f, fIntBitsToFloat, fIntBitsToFloat2, 1);
    }
}
