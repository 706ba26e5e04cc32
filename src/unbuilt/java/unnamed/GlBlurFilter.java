/*
 * Gaussian blur renderer. The constructor compiles a shader that adds symmetric pairs of texels,
 * each pair scaled by one of up to 16 weights. It looks up the attribute and uniform locations and
 * uploads the quad positions and texture coordinates into two GL buffers. getKernel turns a
 * strength into those weights and offsets and caches each result by clamped strength. setSize
 * rebuilds the size-bound texture when the dimensions change, and release frees the program, the
 * buffers and that texture.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Size;

import java.util.LinkedHashMap;

public final class GlBlurFilter implements Renderer {
    public final int aPositionLoc;
    public final int aTexCoordLoc;
    public final int[] buffers = new int[2];
    public int height;
    /**
     * Keyed by the clamped strength as a Float. Entries are never removed, so each distinct
     * strength keeps one kernel for the life of the filter.
     */
    public final LinkedHashMap kernelCache = new LinkedHashMap();
    public final int program;
    public final int sBaseMapLoc;
    /**
     * Null until setSize gets two positive dimensions, and null again after release.
     */
    public Disposable2 sizedTexture;
    public final int uOffsetsLoc;
    public final int uStepCountLoc;
    public final int uTexelSizeLoc;
    public final int uWeightsLoc;
    public int width;

    public GlBlurFilter() {
        // Read only for its class initialization
        float[] positions = QuadGeometry.POSITIONS;
        // For each of u_stepCount steps, the shader samples at plus and minus the offset times
        // u_texelSize and adds both texels times that step's weight. The 16-element arrays match
        // the 16-pair cap enforced in getKernel.
        this.program = GlUtils.loadProgram("attribute vec4 a_position;\nattribute vec2 a_texCoord;\n\nvarying vec2 v_texCoord;\n\nvoid main() {\n    gl_Position = a_position;\n    v_texCoord = a_texCoord; // Pass through\n}", TextBlocks.trimIndent("\n    precision highp float;\n    \n    varying vec2 v_texCoord;\n    uniform sampler2D s_baseMap;\n\n    uniform vec2 u_texelSize;\n    uniform int u_stepCount; \n    uniform float u_weights[16];\n    uniform float u_offsets[16];\n\n    void main() {\n        vec4 color = vec4(0.0);\n        for(int i = 0; i < u_stepCount; ++i) {\n            vec2 offset = u_offsets[i] * u_texelSize; \n            vec4 texColorSamples = texture2D(s_baseMap, v_texCoord + offset) + \n                                   texture2D(s_baseMap, v_texCoord - offset);\n            color += u_weights[i] * texColorSamples;\n        }\n        gl_FragColor = color;\n    }\n"));
        this.aPositionLoc = GLES20.glGetAttribLocation(this.program, "a_position");
        this.aTexCoordLoc = GLES20.glGetAttribLocation(this.program, "a_texCoord");
        this.sBaseMapLoc = GLES20.glGetUniformLocation(this.program, "s_baseMap");
        this.uTexelSizeLoc = GLES20.glGetUniformLocation(this.program, "u_texelSize");
        this.uStepCountLoc = GLES20.glGetUniformLocation(this.program, "u_stepCount");
        this.uWeightsLoc = GLES20.glGetUniformLocation(this.program, "u_weights");
        this.uOffsetsLoc = GLES20.glGetUniformLocation(this.program, "u_offsets");
        GLES20.glGenBuffers(2, this.buffers, 0);
        GlUtils.uploadVertexData(this.buffers[0], QuadGeometry.POSITIONS);
        GlUtils.uploadVertexData(this.buffers[1], QuadGeometry.TEX_COORDS);
        GlUtils.checkGlError("Init Buffers");
        // Builds and caches the kernel for strength 0.2 during construction.
        getKernel(0.2f);
    }

    public final BlurKernel getKernel(float f) {
        float c = MathUtils.clamp(f, 0.0f, 1.0f);
        BlurKernel kernel = (BlurKernel) this.kernelCache.get(Float.valueOf(c));
        if (kernel == null) {
            // Rounds strength*16, clamps it to 1..16, multiplies by 4 and subtracts 1, so the size
            // is always odd and in 3..63. For example, 0.2 gives round(3.2) = 3, and 3*4-1 = 11.
            int requested = (MathUtils.clampInt(MathUtils.clampInt(Rounding.roundToInt(f * 16.0f), 1, 16), 1, 16) << 2) - 1;
            int size = 3;
            if (requested >= 3) {
                size = requested;
            }
            // The edge weight the search aims for shrinks with width; for size 11 it is 0.02/11,
            // about 0.0018.
            double threshold = 0.02d / size;
            double sigma = 1.0d;
            int attempts = 1000;
            double step = 1.0d;
            float[] samples;
            // Step sigma up, refining the step each time the edge sample exceeds the threshold
            while (true) {
                // Stops after 1000 passes or once sigma reaches 1000, and recomputes the kernel
                // with sigma capped at 1000.
                if (!(sigma < 1000.0d) || attempts <= 0) {
                    samples = GaussianKernel.compute(size, sigma > 1000.0d ? 1000.0d : sigma);
                    break;
                }
                attempts--;
                samples = GaussianKernel.compute(size, sigma);
                // An empty kernel ends the search; the length check below then falls back to the
                // single-step kernel.
                if (samples.length == 0) {
                    samples = new float[0];
                    break;
                }
                if (samples[0] > threshold) {
                    // Once the step is at or below 0.01, the search keeps the current samples,
                    // whose edge weight has just crossed the threshold.
                    if (!(step > 0.01d)) {
                        break;
                    }
                    // Undoes the last step and then adds a tenth of it. For example, sigma 5 with
                    // step 1 becomes 4.1 with step 0.1.
                    sigma -= step;
                    step *= 0.1d;
                }
                sigma += step;
            }
            kernel = null;
            // The fallback kernel is used unless exactly size samples came back.
            if (samples.length != 0 && samples.length == size) {
                // For size 11, half is 5 and count is 6.
                int half = size / 2;
                int count = half + 1;
                float[] upperHalf = new float[count];
                for (int j = 0; j < count; j++) {
                    upperHalf[j] = samples[half + j];
                }
                if (count != 0) {
                    upperHalf[0] = upperHalf[0] / 2.0f;
                }
                // Takes samples 0..half, from the edge up to the centre, to build one side of the
                // symmetric kernel.
                float[] halfWeights = new float[count];
                if (half >= 0) {
                    int j = 0;
                    while (true) {
                        halfWeights[j] = samples[j];
                        if (j == half) {
                            break;
                        }
                        j++;
                    }
                }
                if (count != 0) {
                    // The centre weight is halved because at offset 0 the shader's plus and minus
                    // samples hit the same texel and add it twice. Reversing the array then puts
                    // the centre at index 0 and the edge last.
                    halfWeights[half] = halfWeights[half] / 2.0f;
                    float[] reversed = new float[count];
                    if (half >= 0) {
                        int j = 0;
                        while (true) {
                            reversed[half - j] = halfWeights[j];
                            if (j == half) {
                                break;
                            }
                            j++;
                        }
                    }
                    halfWeights = reversed;
                }
                // count is (size+1)/2, which for size 4n-1 is 2n, so it is always even and gives n
                // pairs, with n at most 16. Size 11 gives 6 weights and 3 pairs.
                if (halfWeights.length != 0 && halfWeights.length / 2 != 0 && halfWeights.length / 2 <= 16 && halfWeights.length % 2 == 0) {
                    int length = halfWeights.length / 2;
                    float[] weights = new float[length];
                    float[] offsets = new float[length];
                    for (int k = 0; k < length; k++) {
                        // Merges taps 2k and 2k+1 into one linearly filtered sample. Its weight is
                        // their sum, and its offset is their weight-averaged position, base +
                        // second/sum. For example, with k=0, first 0.3 and second 0.1, the weight
                        // is 0.4 and the offset is 0.25.
                        int index = k << 1;
                        float first = halfWeights[index];
                        float second = halfWeights[index + 1];
                        float sum = first + second;
                        weights[k] = sum;
                        if (Math.abs(sum) > 1.0E-6f) {
                            float base = k * 2.0f;
                            offsets[k] = ((base + 1.0f) * second + first * base) / weights[k];
                            offsets[k] = base + (second / weights[k]);
                        } else {
                            // A pair whose weights sum to almost nothing gets weight 0 and an
                            // offset midway between its two taps, 2k+0.5.
                            weights[k] = 0.0f;
                            offsets[k] = (((float) k) * 2.0f) + 0.5f;
                        }
                    }
                    kernel = new BlurKernel(weights, offsets, length);
                }
            }
            if (kernel == null) {
                // Fallback when the search produced no usable kernel: a single step at offset 0.
                kernel = new BlurKernel(new float[]{1.0f}, new float[]{0.0f}, 1);
            }
            this.kernelCache.put(Float.valueOf(c), kernel);
        }
        return kernel;
    }

    @Override
    public final void setSize(int i, int i2) {
        // Skips the work only when the dimensions are unchanged and a texture already exists, so a
        // cleared texture is rebuilt on the next call.
        if (this.width == i && this.height == i2 && this.sizedTexture != null) {
            return;
        }
        this.width = i;
        this.height = i2;
        Disposable2 disposable2 = this.sizedTexture;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        // A zero or negative dimension leaves no texture.
        this.sizedTexture = i > 0 && i2 > 0 ? new Disposable2(new Size(i, i2)) : null;
    }

    @Override
    public final void release() {
        int i = this.program;
        // A program id of 0 is not passed to glDeleteProgram.
        if (i != 0) {
            GLES20.glDeleteProgram(i);
        }
        int[] iArr = this.buffers;
        GLES20.glDeleteBuffers(iArr.length, iArr, 0);
        Disposable2 disposable2 = this.sizedTexture;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        this.sizedTexture = null;
        GlUtils.checkGlError("Release Blur Filter");
    }
}
