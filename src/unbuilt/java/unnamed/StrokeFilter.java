/*
 * Builds a GLES20 program that draws an anti-aliased outline around the opaque part of a texture.
 * Opaque fragments keep their original color. Each other fragment finds its nearest pixel with
 * alpha above 0.5 within 30 pixels and takes the stroke color, with an alpha that rises near the
 * padding distance and falls past padding plus stroke width. The constructor compiles the program,
 * looks up attribute and uniform locations, sets default parameters and fills three vertex
 * buffers, so it needs a current GL context. onOutputSizeChanged turns the output size into texel
 * steps, and release frees the program and buffers.
 */
package unnamed;

import android.opengl.GLES20;

public final class StrokeFilter implements Renderer {
    /**
     * Passes position through unchanged and sends the xy of inputTextureCoordinate to the fragment
     * stage as vTextureCoordinate.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 position;\n" +
                    "attribute vec4 inputTextureCoordinate;\n" +
                    "\n" +
                    "varying vec2 vTextureCoordinate;\n" +
                    "\n" +
                    "void main() {\n" +
                    "    gl_Position = position;\n" +
                    "    vTextureCoordinate = inputTextureCoordinate.xy;\n" +
                    "}"
            ;

    // Draws an anti-aliased outline around the opaque pixels of the input texture.
    private static final String FRAGMENT_SHADER =
            "precision highp float;\n" +
                    "varying highp vec2 vTextureCoordinate;\n" +
                    "uniform sampler2D inputImageTexture;\n" +
                    "uniform vec4 uStrokeColor;\n" +
                    "uniform float uStrokeWidthPx;\n" +
                    "uniform float uPaddingPx;\n" +
                    "uniform float uTexelWidth;\n" +
                    "uniform float uTexelHeight;\n" +
                    "const int MAX_SEARCH_RADIUS = 30; // Use specific const\n" +
                    "const float ALPHA_THRESHOLD = 0.5; \n" +
                    "const float AA_PX = 2.0; \n" +

                    "\n" +
                    "void main() {\n" +
                    "    vec4 originalPixel = texture2D(inputImageTexture, vTextureCoordinate);\n" +

                    "    if (uTexelWidth == 0.0 || uTexelHeight == 0.0) {\n" +
                    "        gl_FragColor = originalPixel.a > ALPHA_THRESHOLD ? originalPixel : vec4(0.0, 0.0, 0.0, 0.0);\n" +
                    "        return;\n" +
                    "    }\n" +

                    "    float minSqrDistToSticker = float((MAX_SEARCH_RADIUS + 1) * (MAX_SEARCH_RADIUS + 1) * 2);\n" +
                    "    bool stickerFoundInRadius = false;\n" +

                    // Search neighborhood
                    "    for (int dy = -MAX_SEARCH_RADIUS; dy <= MAX_SEARCH_RADIUS; ++dy) {\n" +
                    "        for (int dx = -MAX_SEARCH_RADIUS; dx <= MAX_SEARCH_RADIUS; ++dx) {\n" +
                    "            vec2 offset = vec2(float(dx), float(dy));\n" +
                    "            vec2 sampleCoord = vTextureCoordinate + offset * vec2(uTexelWidth, uTexelHeight);\n" +
                    "            if (sampleCoord.x >= 0.0 && sampleCoord.x <= 1.0 && sampleCoord.y >= 0.0 && sampleCoord.y <= 1.0) {\n" +
                    "                if (texture2D(inputImageTexture, sampleCoord).a > ALPHA_THRESHOLD) {\n" +
                    "                    stickerFoundInRadius = true;\n" +
                    "                    minSqrDistToSticker = min(minSqrDistToSticker, dot(offset, offset));\n" +
                    "                }\n" +
                    "            }\n" +
                    "        }\n" +
                    "    }\n" +

                    "    float distPxToSticker = sqrt(minSqrDistToSticker);\n" +
                    "    bool isOriginalStickerPixel = originalPixel.a > ALPHA_THRESHOLD;\n" +
                    "    if (isOriginalStickerPixel) { distPxToSticker = 0.0; }\n" +

                    // Calculate base stroke intensity
                    "    float paddingEndDist = uPaddingPx;\n" +
                    "    float strokeEndDist = uPaddingPx + uStrokeWidthPx;\n" +
                    "    float strokeIntensity = 0.0;\n" +
                    "    if (uStrokeWidthPx > 0.01) {\n" +
                    "        float factor1 = smoothstep(paddingEndDist - AA_PX, paddingEndDist + AA_PX, distPxToSticker);\n" +
                    "        float factor2 = 1.0 - smoothstep(strokeEndDist - AA_PX, strokeEndDist + AA_PX, distPxToSticker);\n" +
                    "        strokeIntensity = factor1 * factor2;\n" +
                    "        strokeIntensity = clamp(strokeIntensity, 0.0, 1.0);\n" +
                    "    }\n" +

                    "    vec4 strokeFragColor = vec4(uStrokeColor.rgb, uStrokeColor.a * strokeIntensity);\n" +

                    "    if (isOriginalStickerPixel) { gl_FragColor = originalPixel; }\n" +
                    "    else if (strokeIntensity > 0.001) { gl_FragColor = strokeFragColor; }\n" +
                    "    else { gl_FragColor = vec4(0.0, 0.0, 0.0, 0.0); }\n" +
                    "}"
            ;

    /**
     * Locations are looked up by the names declared in the shader strings; GL returns -1 for a
     * name the program does not expose, so renaming a shader variable means changing the lookup
     * string too.
     */
    public final int positionLocation;
    public final int textureCoordLocation;
    public final int imageTextureLocation;
    public final int strokeColorLocation;
    public final int strokeWidthLocation;
    public final int paddingLocation;
    public final int texelWidthLocation;
    public final int texelHeightLocation;

    public final int[] vertexBuffers;
    public final int program;

    /**
     * The size of one pixel in texture coordinates. The fragment shader multiplies its 61 by 61
     * offsets (dx and dy from -30 to 30) by these steps, and a zero step makes it skip the search.
     */
    public float texelWidth;
    public float texelHeight;
    public float[] strokeColorVector;
    /**
     * Shader example with the defaults below (padding 7, width 3, AA_PX 2): factor1 is
     * smoothstep(5, 9, d) and factor2 is 1 minus smoothstep(8, 12, d). At d = 7, factor1 = 0.5 and
     * factor2 = 1, giving half-alpha stroke. Below 5 px or beyond 12 px the intensity is 0. Any
     * band past 30 px is never reached, because the search sentinel of 31 times 31 times 2, which
     * is 1922, exceeds the largest in-window squared distance of 1800.
     */
    public float strokeWidth;
    public float padding;

    public StrokeFilter() {
        float[] retTextureCoordArray = GlUtils.IDENTITY_MATRIX;
        float[] vertexArray = QuadGeometry.VERTICES;
        
        program = GlUtils.loadProgram(VERTEX_SHADER, FRAGMENT_SHADER);

        positionLocation = GLES20.glGetAttribLocation(program, "position");
        textureCoordLocation = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        imageTextureLocation = GLES20.glGetUniformLocation(program, "inputImageTexture");
        strokeColorLocation = GLES20.glGetUniformLocation(program, "uStrokeColor");
        strokeWidthLocation = GLES20.glGetUniformLocation(program, "uStrokeWidthPx");
        paddingLocation = GLES20.glGetUniformLocation(program, "uPaddingPx");
        texelWidthLocation = GLES20.glGetUniformLocation(program, "uTexelWidth");
        texelHeightLocation = GLES20.glGetUniformLocation(program, "uTexelHeight");

        // Three buffer names, for vertex positions, texture coordinates and alternate texture
        // coordinates, filled in that order below.
        vertexBuffers = new int[3];
        // Texel steps of a 1000 by 1000 output, kept until onOutputSizeChanged replaces them.
        texelWidth = 1.0f / 1000.0f;
        texelHeight = 1.0f / 1000.0f;
        // The packed color from ColorPacking.c is split by Color2 into four floats for the vec4
        // uStrokeColor uniform.
        long strokeColor = ColorPacking.c(4294967295L);
        strokeColorVector = new float[]{Color2.h(strokeColor), Color2.g(strokeColor), Color2.e(strokeColor), Color2.d(strokeColor)};
        strokeWidth = 3.0f;
        padding = 7.0f;

        // The names must be generated before upload, because uploadVertexData binds each name
        // written into vertexBuffers here.
        GLES20.glGenBuffers(3, vertexBuffers, 0);
        GlUtils.uploadVertexData(vertexBuffers[0], vertexArray);
        GlUtils.uploadVertexData(vertexBuffers[1], QuadGeometry.TEXTURE_COORDS);
        GlUtils.uploadVertexData(vertexBuffers[2], QuadGeometry.ALTERNATE_TEXTURE_COORDS);

        // Reports any GL error raised by compilation, lookups or uploads, under this label.
        GlUtils.checkGlError("GLDrawTextureImageStroke: Init Buffers");
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        // For example, 1080 by 1920 gives steps of 1/1080 and 1/1920. A non-positive size sets
        // both steps to 0, so the shader draws opaque pixels unchanged and everything else
        // transparent, with no stroke.
        if (width > 0 && height > 0) {
            texelWidth = 1.0f / (float) width;
            texelHeight = 1.0f / (float) height;
        } else {
            texelWidth = 0;
            texelHeight = 0;
        }
    }

    @Override
    public void release() {
        // Deletion is skipped for a program name of 0, while the buffers are deleted in either
        // case.
        if (program != 0) {
            GLES20.glDeleteProgram(program);
        }
        GLES20.glDeleteBuffers(vertexBuffers.length, vertexBuffers, 0);

        GlUtils.checkGlError("GLDrawTextureImageStroke: Release Stroke Filter");
    }
}
