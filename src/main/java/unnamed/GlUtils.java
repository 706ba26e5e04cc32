/*
 * Static helpers for OpenGL ES 2.0 on Android, used from a thread with a current GL context. They
 * create textures, upload bitmaps and float vertex data, compile and link shader programs, bind
 * framebuffers, textures and vertex attributes, and read the GL error flag. Most helpers unbind
 * their target afterwards, but createExternalTexture and uploadVertexData leave their object
 * bound. Failures show up in three ways: checkGlError throws, logGlError and errorHandle log, and
 * shader or program creation returns 0, which loadProgram turns into an exception.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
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
     * One shared identity array filled by the static block; callers must not write into it, or
     * every other reader sees the change.
     */
    public static final float[] IDENTITY_MATRIX;

    /**
     * Returns a new 16-float identity each call, for matrices that will be changed in place.
     */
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
     * glGetError returns and clears one flag, so an error left by any earlier call also throws
     * here; GL_INVALID_ENUM gives "tag: glError 0x500".
     */
    public static void checkGlError(String str) {
        int glGetError = GLES20.glGetError();
        if (glGetError == GLES20.GL_NO_ERROR) {
            return;
        }
        throw new RuntimeException(str + ": glError 0x" + Integer.toHexString(glGetError));
    }

    /**
     * Same check as checkGlError, but it only logs and does not return the code.
     */
    public static void logGlError(String str) {
        int glGetError = GLES20.glGetError();
        if (glGetError == GLES20.GL_NO_ERROR) {
            return;
        }
        String hexString = Integer.toHexString(glGetError);
        Log.e("GLES", new StringBuilder(str).append(": glError 0x").append(hexString).toString());
    }

    /**
     * Ids of 0 or below are skipped, so placeholders for textures never created can be passed;
     * each id is deleted with its own call.
     */
    public static void deleteTextures(int... iArr) {
        for (int i : iArr) {
            if (i > 0) {
                GLES20.glDeleteTextures(1, new int[]{i}, 0);
            }
        }
    }

    /**
     * getClass() forces a NullPointerException on a null bitmap before any GL state changes; the
     * image goes to level 0 in the bitmap's own format, and GL_TEXTURE_2D is unbound at the end.
     */
    public static void uploadBitmapTexture(int i, Bitmap bitmap) {
        bitmap.getClass();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, i);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Needs 4 bytes per float, so 6 floats give 24 bytes; native byte order is required because GL
     * reads the raw bytes; the buffer stays bound to GL_ARRAY_BUFFER.
     */
    public static void uploadVertexData(int i, float[] fArr) {
        fArr.getClass();
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(fArr.length << 2);
        allocateDirect.order(ByteOrder.nativeOrder());
        // put moves the position to the end; the rewind resets it to 0 so glBufferData reads from
        // the first float.
        FloatBuffer asFloatBuffer = allocateDirect.asFloatBuffer();
        ((Buffer) asFloatBuffer.put(fArr)).rewind();
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, i);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, fArr.length << 2, asFloatBuffer, GLES20.GL_STATIC_DRAW);
    }

    /**
     * Allocates no storage; the caller must still upload an image. checkGlError may throw on an
     * error left by earlier code.
     */
    public static int createTexture2D() {
        int[] iArr = new int[1];
        GLES20.glGenTextures(1, iArr, 0);
        int i = iArr[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, i);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        checkGlError("createTextureObject");
        return i;
    }

    /**
     * External OES textures accept only these linear filters and clamp wrapping; the texture is
     * left bound to the external target.
     */
    public static int createExternalTexture() {
        int[] iArr = new int[1];
        GLES20.glGenTextures(1, iArr, 0);
        int i = iArr[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, i);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("glTexParameter");
        return i;
    }

    /**
     * i is the framebuffer (0 is the default surface), and i2 and i3 are the viewport width and
     * height; the clear uses the current clear color.
     */
    public static void bindFramebuffer(int i, int i2, int i3) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, i);
        GLES20.glViewport(0, 0, i2, i3);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * i is GL_VERTEX_SHADER or GL_FRAGMENT_SHADER; on a compile failure the info log is written
     * and the shader deleted before 0 is returned.
     */
    public static int loadShader(int i, String str) {
        int glCreateShader = GLES20.glCreateShader(i);
        GLES20.glShaderSource(glCreateShader, str);
        GLES20.glCompileShader(glCreateShader);
        int[] iArr = new int[1];
        GLES20.glGetShaderiv(glCreateShader, GLES20.GL_COMPILE_STATUS, iArr, 0);
        if (iArr[0] != 0) {
            return glCreateShader;
        }
        Log.e("GLES", "Could not compile shader " + i + ": " + GLES20.glGetShaderInfoLog(glCreateShader));
        GLES20.glDeleteShader(glCreateShader);
        return 0;
    }

    /**
     * Each failure path deletes what it created and returns 0; a success may still throw from
     * checkGlError.
     */
    public static int createProgram(String str, String str2) {
        int loadShader = loadShader(GLES20.GL_VERTEX_SHADER, str);
        if (loadShader == 0) {
            return 0;
        }
        int loadShader2 = loadShader(GLES20.GL_FRAGMENT_SHADER, str2);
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
        GLES20.glGetProgramiv(glCreateProgram, GLES20.GL_LINK_STATUS, iArr, 0);
        if (iArr[0] == 0) {
            GLES20.glDeleteProgram(glCreateProgram);
            GLES20.glDeleteShader(loadShader);
            GLES20.glDeleteShader(loadShader2);
            return 0;
        }
        // Shaders that are still attached are only flagged here; GL frees them when the program is
        // deleted.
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
        // Empty varargs give an empty array and no uploads.
        int[] buffers = new int[arrays.length];
        GLES20.glGenBuffers(buffers.length, buffers, 0);
        for (int i = 0; i < arrays.length; i++) {
            uploadVertexData(buffers[i], arrays[i]);
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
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

    /**
     * Negative locations, which glGetAttribLocation returns for a missing attribute, are skipped.
     */
    public static void disableAttrib(int... attributes) {
        for (int attribute : attributes) {
            if (attribute >= 0) {
                GLES20.glDisableVertexAttribArray(attribute);
            }
        }
    }

    /**
     * Reads and clears one GL error flag, logs it under tag when set, and returns it (0 for none).
     */
    public static int errorHandle(String tag) {
        // Reads only one flag; others may remain set for the next call.
        int glGetError = GLES20.glGetError();
        if (glGetError != GLES20.GL_NO_ERROR) {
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
        // unit 2 selects GL_TEXTURE2 and sets the sampler to 2; glUniform1i acts on the program
        // currently in use.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(samplerUniform, unit);
    }

    /**
     * i is the sampler uniform and i2 the texture; z picks the external target; unit 0 is always
     * used.
     */
    public static void bindTextureToUnit(int i, int i2, boolean z) {
        int i3 = z ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(i3, i2);
        GLES20.glUniform1i(i, 0);
    }

    /**
     * Tightly packed: stride 8 = 2 floats of 4 bytes, offset 0. Unbinding afterwards is fine
     * because the pointer keeps the buffer bound at call time.
     */
    public static void setupVec2Attribute(int i, int i2) {
        if (i >= 0 && i2 >= 0) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, i);
            GLES20.glVertexAttribPointer(i2, 2, GLES20.GL_FLOAT, false, 8, 0);
            GLES20.glEnableVertexAttribArray(i2);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        }
    }

    public static void setupVec3Attribute(int i, int i2) {
        if (i >= 0 && i2 >= 0) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, i);
            // Stride 12 = 3 floats of 4 bytes.
            GLES20.glVertexAttribPointer(i2, 3, GLES20.GL_FLOAT, false, 12, 0);
            GLES20.glEnableVertexAttribArray(i2);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        }
    }

    /**
     * Sets the blend factors only; GL_BLEND must still be enabled by the caller.
     */
    public static void enableAlphaBlending() {
        try {
            GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            GLES20.glBlendEquationSeparate(GLES20.GL_FUNC_ADD, GLES20.GL_FUNC_ADD);
        } catch (Throwable th) {
            // Falls back to plain blending when the separate blend calls fail.
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
    }
}
