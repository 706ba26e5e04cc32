/*
 * Builds a GLES 2.0 shader program that makes background pixels of a textured quad transparent,
 * and uploads the quad's geometry into GPU buffers. All of the work happens in init, so
 * construction needs a current GL context on the calling thread. The constructor flag picks one of
 * two fragment shaders. One samples an external texture and keys out green by chroma distance; the
 * other samples a 2D texture and hides near-white pixels. To draw, callers read the program id,
 * the attribute and uniform locations, and the three buffer ids from the public fields.
 */
package unnamed

import android.opengl.GLES20

class ChromaKeyShader(val externalTexture: Boolean) {
    /**
     * Linked program id from GlHelper.createProgram; the location fields below are valid only for
     * this program.
     */
    val program: Int

    val aPositionLoc: Int
    val aTexCoordLoc: Int
    val sBaseMapLoc: Int
    val uVertexMatrixLoc: Int
    val uTextureMatrixLoc: Int

    /**
     * Buffer ids in a fixed order: 0 holds vertex positions, 1 holds texture coordinates and 2
     * holds draw order.
     */
    val buffers: IntArray

    init {
        // In the external branch, alpha rises from 0 once the pixel's UV distance from the green
        // key passes the similarity of 0.4, and it reaches 1 at 0.5. For example, a distance of
        // 0.45 gives (0.05/0.1)^1.5, about 0.35. The same margin, divided by spill, blends the
        // colour from its luminance grey back to the original. The 2D branch sums r, g and b and
        // hides pixels whose sum is above 1.99: white sums to 3 and turns transparent, while (0.9,
        // 0.9, 0.1) sums to 1.9 and stays opaque.
        val extensionSource = if (externalTexture) "" +
                "\n" +
                "  #extension GL_OES_EGL_image_external : require\n" +
                "  \n" +
                "  precision mediump float;\n" +
                "  \n" +
                "  vec4 key_color = vec4(0, 1, 0, 1);\n" +
                "  float similarity = 0.4;\n" +
                "  float smoothness = 0.1;\n" +
                "  float spill = 0.1;\n" +
                "                 \n" +
                "  uniform samplerExternalOES sBaseMap;\n" +
                "  varying vec2 vTexCoord;\n" +
                "        \n" +
                "  vec2 RGBtoUV(vec3 rgb) {\n" +
                "    return vec2(\n" +
                "      rgb.r * -0.169 + rgb.g * -0.331 + rgb.b *  0.5    + 0.5,\n" +
                "      rgb.r *  0.5   + rgb.g * -0.419 + rgb.b * -0.081  + 0.5\n" +
                "    );\n" +
                "  }\n" +
                "      \n" +
                "  void main() {\n" +
                "    vec4 resultColor = texture2D(sBaseMap, vTexCoord);\n" +
                "    \n" +
                "    float chromaDist = distance(RGBtoUV(resultColor.rgb), RGBtoUV(key_color.rgb));\n" +
                "    float baseMask = chromaDist - similarity;\n" +
                "    float fullMask = pow(clamp(baseMask / smoothness, 0.0, 1.0), 1.5);\n" +
                "    resultColor.a = fullMask;\n" +
                "\n" +
                "    float spillVal = pow(clamp(baseMask / spill, 0.0, 1.), 1.5);\n" +
                "    float desat = clamp(resultColor.r * 0.2126 + resultColor.g * 0.7152 + resultColor.b * 0.0722, 0.0, 1.0);\n" +
                "    resultColor.rgb = mix(vec3(desat, desat, desat), resultColor.rgb, spillVal);\n" +
                "\n" +
                "    gl_FragColor = resultColor;\n" +
                "  }\n"
        else "" +
                "\n" +
                "  precision mediump float;\n" +
                "                 \n" +
                "  uniform sampler2D sBaseMap;\n" +
                "  varying vec2 vTexCoord;\n" +
                "    \n" +
                "  void main() {\n" +
                "    vec4 texColor = texture2D(sBaseMap, vTexCoord);\n" +
                "    float rgbAverage = texColor.r + texColor.b + texColor.g;\n" +
                "    if (rgbAverage > 1.99) {\n" +
                "        texColor.a = 0.0;\n" +
                "    } else {\n" +
                "        texColor.a = 1.0;\n" +
                "    }\n" +
                "    gl_FragColor = texColor;\n" +
                "  }\n"

        // In the vertex stage, positions pass through uVertexMatrix, and texture coordinates pass
        // through uTextureMatrix before the fragment stage reads them.
        program = GlHelper.createProgram("" +
                "\n" +
                "  uniform mat4 uTextureMatrix;               \n" +
                "  uniform mat4 uVertexMatrix;  \n" +
                "                \n" +
                "  attribute vec4 aPosition;                 \n" +
                "  attribute vec2 aTexCoord; \n" +
                "                  \n" +
                "  varying vec2 vTexCoord;  \n" +
                "                   \n" +
                "  void main() {                                          \n" +
                "     gl_Position = uVertexMatrix * aPosition;     \n" +
                "     vec4 texCoord = vec4(aTexCoord, 0.0, 1.0);   \n" +
                "     vTexCoord = (uTextureMatrix * texCoord).xy;  \n" +
                "  }   \n", extensionSource)

        // Locations are looked up by the exact names used in the shader sources above. Renaming a
        // variable in either string makes the lookup return -1.
        aPositionLoc = GLES20.glGetAttribLocation(program, "aPosition")
        aTexCoordLoc = GLES20.glGetAttribLocation(program, "aTexCoord")
        sBaseMapLoc = GLES20.glGetUniformLocation(program, "sBaseMap")
        uVertexMatrixLoc = GLES20.glGetUniformLocation(program, "uVertexMatrix")
        uTextureMatrixLoc = GLES20.glGetUniformLocation(program, "uTextureMatrix")

        buffers = IntArray(3)

        // Buffer ids must be generated before they are filled; each id then reaches fillBuffer as
        // the receiver of run.
        GLES20.glGenBuffers(buffers.size, buffers, 0)

        buffers[0].run { GlHelper.fillBuffer(QuadGeometry.vertexData, this) }
        buffers[1].run { GlHelper.fillBuffer(QuadGeometry.texCoordData, this) }
        buffers[2].run { GlHelper.fillBuffer(QuadGeometry.drawOrderData, this) }

        // Reports any GL error raised during setup under a fixed label.
        GlHelper.checkError("GLDrawTextureWithoutBackground")
    }
}
