package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class GlUtils {
    /**
     * Shared identity matrix; the array is writable, so callers copy it before changing it.
     */
    public static final float[] IDENTITY_MATRIX;

    public static float[] createIdentityMatrix() {
        float[] fArr = new float[16];
        Matrix.setIdentityM(fArr, 0);
        return fArr;
    }

    static {
        float[] createIdentityMatrix = createIdentityMatrix();
        IDENTITY_MATRIX = createIdentityMatrix;
    }

    /**
     * Fails when glGetError reports an error; each call reads and clears one error flag.
     */
    public static void checkGlError(String str) {
        int glGetError = GLES20.glGetError();
        if (glGetError == 0) {
            return;
        }
        throw new RuntimeException(str + ": glError 0x" + Integer.toHexString(glGetError));
    }

    public static void logGlError(String str) {
        int glGetError = GLES20.glGetError();
        if (glGetError == 0) {
            return;
        }
        String hexString = Integer.toHexString(glGetError);
        Log.e("GLES", new StringBuilder(str).append(": glError 0x").append(hexString).toString());
    }

    public static void deleteTextures(int... iArr) {
        for (int i : iArr) {
            // Zero and negative ids are skipped; GL never generates texture name 0.
            if (i > 0) {
                GLES20.glDeleteTextures(1, new int[]{i}, 0);
            }
        }
    }

    public static void uploadBitmapTexture(int i, Bitmap bitmap) {
        bitmap.getClass();
        // Linear filtering and clamp-to-edge on GL_TEXTURE_2D; unbinding afterwards keeps later
        // calls from altering this texture.
        GLES20.glBindTexture(3553, i);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        GLUtils.texImage2D(3553, 0, bitmap, 0);
        GLES20.glBindTexture(3553, 0);
    }

    public static void uploadVertexData(int i, float[] fArr) {
        fArr.getClass();
        // Four bytes per float, e.g. 8 floats need 32 bytes; GL reads the data in native byte
        // order.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(fArr.length << 2);
        allocateDirect.order(ByteOrder.nativeOrder());
        FloatBuffer asFloatBuffer = allocateDirect.asFloatBuffer();
        ((Buffer) asFloatBuffer.put(fArr)).rewind();
        // The buffer was rewound so the upload starts at index 0; it stays bound with
        // GL_STATIC_DRAW.
        GLES20.glBindBuffer(34962, i);
        GLES20.glBufferData(34962, fArr.length << 2, asFloatBuffer, 35044);
    }

    public static int createTexture2D() {
        int[] iArr = new int[1];
        GLES20.glGenTextures(1, iArr, 0);
        int i = iArr[0];
        GLES20.glBindTexture(3553, i);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10240, 9729);
        // The float setter gives the same clamp-to-edge result as the integer one.
        GLES20.glTexParameterf(3553, 10242, 33071.0f);
        GLES20.glTexParameterf(3553, 10243, 33071.0f);
        GLES20.glBindTexture(3553, 0);
        checkGlError("createTextureObject");
        return i;
    }

    public static int createExternalTexture() {
        int[] iArr = new int[1];
        GLES20.glGenTextures(1, iArr, 0);
        int i = iArr[0];
        // External OES target; this texture is still bound when the method returns.
        GLES20.glBindTexture(36197, i);
        GLES20.glTexParameterf(36197, 10241, 9729.0f);
        GLES20.glTexParameterf(36197, 10240, 9729.0f);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        checkGlError("glTexParameter");
        return i;
    }

    public static void bindFramebuffer(int i, int i2, int i3) {
        GLES20.glBindFramebuffer(36160, i);
        GLES20.glViewport(0, 0, i2, i3);
        GLES20.glClear(16384);
    }

    public static int loadShader(int i, String str) {
        int glCreateShader = GLES20.glCreateShader(i);
        GLES20.glShaderSource(glCreateShader, str);
        GLES20.glCompileShader(glCreateShader);
        int[] iArr = new int[1];
        GLES20.glGetShaderiv(glCreateShader, 35713, iArr, 0);
        // Returns 0 on compile failure, after logging the info log and deleting the shader.
        if (iArr[0] != 0) {
            return glCreateShader;
        }
        Log.e("GLES", "Could not compile shader " + i + ": " + GLES20.glGetShaderInfoLog(glCreateShader));
        GLES20.glDeleteShader(glCreateShader);
        return 0;
    }

    public static int createProgram(String str, String str2) {
        int loadShader = loadShader(35633, str);
        if (loadShader == 0) {
            return 0;
        }
        int loadShader2 = loadShader(35632, str2);
        if (loadShader2 == 0) {
            GLES20.glDeleteShader(loadShader);
            return 0;
        }
        int glCreateProgram = GLES20.glCreateProgram();
        if (glCreateProgram == 0) {
            GLES20.glDeleteShader(loadShader);
            GLES20.glDeleteShader(loadShader2);
            return 0;
        }
        GLES20.glAttachShader(glCreateProgram, loadShader);
        GLES20.glAttachShader(glCreateProgram, loadShader2);
        GLES20.glLinkProgram(glCreateProgram);
        int[] iArr = new int[1];
        GLES20.glGetProgramiv(glCreateProgram, 35714, iArr, 0);
        if (iArr[0] == 0) {
            GLES20.glDeleteProgram(glCreateProgram);
            GLES20.glDeleteShader(loadShader);
            GLES20.glDeleteShader(loadShader2);
            return 0;
        }
        // The shaders stay attached, so GL frees them only when the program is deleted.
        GLES20.glDeleteShader(loadShader);
        GLES20.glDeleteShader(loadShader2);
        checkGlError("Load Program");
        return glCreateProgram;
    }

    public static int loadProgram(String str, String str2) {
        int createProgram = createProgram(str, str2);
        if (createProgram != 0) {
            return createProgram;
        }
        throw new IllegalStateException("Failed to load program");
    }

    /**
     * One buffer per array, each filled through uploadVertexData, in the order given; no buffer is
     * left bound.
     */
    public static int[] createBuffers(float[]... arrays) {
        int[] buffers = new int[arrays.length];
        GLES20.glGenBuffers(buffers.length, buffers, 0);
        for (int i = 0; i < arrays.length; i++) {
            uploadVertexData(buffers[i], arrays[i]);
        }
        GLES20.glBindBuffer(34962, 0);
        return buffers;
    }

    /**
     * One array buffer filled with data through uploadVertexData; it is left unbound.
     */
    public static int createVertexBuffer(float[] data) {
        return createBuffers(data)[0];
    }

    public static void deleteBuffer(int buffer) {
        GLES20.glDeleteBuffers(1, new int[]{buffer}, 0);
    }

    public static void deletePrograms(int... programs) {
        for (int program : programs) {
            GLES20.glDeleteProgram(program);
        }
    }

    public static void disableAttrib(int... attributes) {
        for (int attribute : attributes) {
            // Skips a missing attribute, whose location is -1.
            if (attribute >= 0) {
                GLES20.glDisableVertexAttribArray(attribute);
            }
        }
    }

    /**
     * Reads and clears one GL error flag, logs it under tag when set, and returns it (0 for none).
     */
    public static int errorHandle(String tag) {
        int glGetError = GLES20.glGetError();
        if (glGetError != 0) {
            Log.e("GLES", tag + ": glError 0x" + Integer.toHexString(glGetError));
        }
        return glGetError;
    }

    public static void log(String str) {
        Log.d("GLES", str);
    }

    /**
     * Binds a 2D texture on texture unit `unit` and points the sampler uniform at that unit.
     */
    public static void bindTexture(int unit, int samplerUniform, int textureId) {
        GLES20.glActiveTexture(33984 + unit);
        GLES20.glBindTexture(3553, textureId);
        GLES20.glUniform1i(samplerUniform, unit);
    }

    public static void bindTextureToUnit(int i, int i2, boolean z) {
        int i3 = z ? 36197 : 3553;
        // Always uses texture unit 0 and points the sampler uniform at it.
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(i3, i2);
        GLES20.glUniform1i(i, 0);
    }

    public static void setupVec2Attribute(int i, int i2) {
        // Skips a missing attribute, whose location is -1.
        if (i >= 0 && i2 >= 0) {
            GLES20.glBindBuffer(34962, i);
            // Tightly packed floats: stride 8 is 2 floats of 4 bytes.
            GLES20.glVertexAttribPointer(i2, 2, 5126, false, 8, 0);
            GLES20.glEnableVertexAttribArray(i2);
            GLES20.glBindBuffer(34962, 0);
        }
    }

    public static void setupVec3Attribute(int i, int i2) {
        if (i >= 0 && i2 >= 0) {
            GLES20.glBindBuffer(34962, i);
            // Stride 12 is 3 floats of 4 bytes.
            GLES20.glVertexAttribPointer(i2, 3, 5126, false, 12, 0);
            GLES20.glEnableVertexAttribArray(i2);
            GLES20.glBindBuffer(34962, 0);
        }
    }

    public static void enableAlphaBlending() {
        try {
            // Source-alpha over blending with additive equation, for color and alpha alike.
            GLES20.glBlendFuncSeparate(770, 771, 770, 771);
            GLES20.glBlendEquationSeparate(32774, 32774);
        } catch (Throwable th) {
            // Falls back to plain blending when the separate blend calls fail.
            GLES20.glBlendFunc(770, 771);
        }
    }
}
