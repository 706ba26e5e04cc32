/*
 * Produces a vertical pixel-sort glitch from an input texture in three fullscreen passes, each
 * feeding the next. The first pass writes input luminance into fboBrightness. The second turns
 * that into a per-pixel target height in the half-float fboRank. The third fills each output pixel
 * by finding a source pixel whose target lands on its row and copying that pixel's input color.
 * The pass order in render cannot change, since each pass samples the texture the previous one
 * wrote. The constructor's defaults build the programs, buffer and framebuffers, so construction
 * needs a current GL context, and release frees them.
 */
package app.salo.effects.visual.glitch

import android.opengl.GLES20.*
import android.opengl.GLES30.GL_R16F
import android.opengl.GLES30.GL_R8
import android.opengl.GLES30.GL_RED
import unnamed.EffectRenderState
import unnamed.GlUtils.setupVec3Attribute
import unnamed.GlUtils.bindTexture
import unnamed.GlUtils.createProgram
import unnamed.GlUtils.createVertexBuffer
import unnamed.GlUtils.deleteBuffer
import unnamed.GlUtils.deletePrograms
import unnamed.GlUtils.errorHandle
import unnamed.FrameBuffer
import unnamed.ShaderRenderer

/**
 * Shared by all three programs; texture coordinates come straight from the clip-space position, so
 * corner (-1,-1) samples (0,0) and corner (1,1) samples (1,1).
 */
private const val vertex: String =
    """#version 300 es

    in vec3 position;
    out vec2 v_tex_coord;
    void main()
    {
        
        gl_Position = vec4(position, 1.0);
        v_tex_coord = gl_Position.xy * 0.5 + 0.5;
    }
"""

/**
 * For each pixel, walks down and then up one row at a time, at most 200 rows each way. Each walk
 * stops at the image edge or at a pixel brighter than 0.33. Along the way it counts neighbours at
 * least as bright as the pixel itself, then offsets the lower stop by that count. Example with
 * height 100: a pixel at 0.50 with value 0.2 sees 0.25, then 0.1, then 0.4 below, so the walk
 * stops at 0.47 with rank 1. Above it sees 0.3, then 0.5, which adds 1. The result is 0.47 + 2/100
 * = 0.49.
 */
private const val FragmentRank: String =
    """#version 300 es
    precision highp float;

    in vec2 v_tex_coord;
    uniform sampler2D source_texture;
    uniform vec2 u_resolution;

    out float out_rank_position;

    float brightness(vec3 color)
    {
        return dot(color, vec3(0.114, 0.587, 0.299)); // for bgr
    }

    float pixel(vec2 uv)
    {
        return texture(source_texture, uv).r;
    }

    float random(in vec2 st)
    {
        return fract(sin(dot(st.xy, vec2(12.9898,78.233))) * 43758.5453123);
    }

    bool thr(float v)
    {
        return v > 0.33;
    }

    float get_rank_position(vec2 uv)
    {
        float value = pixel(uv);
        vec2 step_xy = vec2(0.0, 1.0 / u_resolution.y);

        vec2 down = uv;
        vec2 up = uv;

        float rank = 0.0;

        for (int i = 0; i < 200; ++i) {
            down -= step_xy;
            if (down.y < 0.0) {
                down.y = 0.0;
                break;
            }

            float tmp_value = pixel(down);

            if (thr(tmp_value)) {
                break;
            }

            rank += step(value, tmp_value);
        }


        for (int i = 0; i < 200; ++i) {
            up += step_xy;
            if (up.y > 1.0) {
                break;
            }

            float tmp_value = pixel(up);

            if (thr(tmp_value)) {
                break;
            }

            rank += step(value, tmp_value);
        }

        return down.y + rank / u_resolution.y;
        return mix(down.y, down.y + rank / u_resolution.y, step(0.5, uv.x));
        //return uv.y;
    }

    void main()
    {
        out_rank_position = get_rank_position(v_tex_coord);
    }
 """

/**
 * Inverse lookup of the rank map: for distance i from 0 to 399 it checks the row i steps higher,
 * then the row i steps lower. It returns the input color of the first row whose stored target lies
 * within two rows of this pixel's y. Pixels that no target reaches keep their own color. With
 * height 100 the tolerance is 0.02, so a 0.49 target can be picked up by pixels from 0.47 through
 * 0.51.
 */
private const val fragmentPixelSort: String =
    """#version 300 es
    precision highp float;

    in vec2 v_tex_coord;
    uniform sampler2D source_texture;
    uniform sampler2D rank_position_sampler;
    uniform vec2 u_resolution;

    out vec4 frag_color;

    vec4 draw(vec2 uv)
    {
        vec2 step_xy = vec2(0.0, 1.0 / u_resolution.y);

        float a = texture(rank_position_sampler, uv).r;
        //return vec4(vec3(step(abs(a - uv.y), step_xy.y)), 1.0);

        for (int i = 0; i < 400; ++i) {
            vec2 p = uv + step_xy * vec2(0.0, float(i));
            if (p.y <= 1.0) {
                float v = texture(rank_position_sampler, p).r;
                if (abs(v - uv.y) <= step_xy.y * 2.0) {
                    return texture(source_texture, p);
                    break;
                }
            }
            
            p = uv - step_xy * vec2(0.0, float(i));
            if (p.y >= 0.0) {
                float v = texture(rank_position_sampler, p).r;
                if (abs(v - uv.y) <= step_xy.y * 2.0) {
                    return texture(source_texture, p);
                    break;
                }
            }
        }
        return texture(source_texture, uv);
        return vec4(1.0, 0.0, 1.0, 1.0);
    }

    void main()
    {
        frag_color = draw(v_tex_coord);
    }
 """

/**
 * Luminance lands in an R8 target, so it is stored clamped to 0..1 at 8-bit precision; the rank
 * pass compares this range against its 0.33 cut.
 */
private const val fragmentBrightness: String =
    """#version 300 es
    precision highp float;

    in vec2 v_tex_coord;
    uniform sampler2D source_texture;

    out float frag_bright;
    void main()
    {
        frag_bright = dot(texture(source_texture, v_tex_coord).rgb, vec3(0.114, 0.587, 0.299));
    }
"""

/**
 * rW and rH size both intermediate framebuffers and every viewport; default arguments run in
 * declaration order, so error is evaluated only after all GL objects above it exist.
 */
class Glitch3Renderer @JvmOverloads constructor
(
    private val rW: Int, private val rH: Int,

    private val progRank           : Int = createProgram(vertex, FragmentRank),
    private val p0Position         : Int = glGetAttribLocation(progRank, "position"),
    private val p0Sampler          : Int = glGetUniformLocation(progRank, "source_texture"),
    private val p0Resolution       : Int = glGetUniformLocation(progRank, "u_resolution"),

    private val progPixelSort      : Int = createProgram(vertex, fragmentPixelSort),
    private val p1Position         : Int = glGetAttribLocation(progPixelSort, "position"),
    private val p1Sampler          : Int = glGetUniformLocation(progPixelSort, "source_texture"),
    private val p1SamplerRank      : Int = glGetUniformLocation(progPixelSort, "rank_position_sampler"),
    private val p1Resolution       : Int = glGetUniformLocation(progPixelSort, "u_resolution"),

    private val progBrightness     : Int = createProgram(vertex, fragmentBrightness),
    private val progBrightnessPosition     : Int = glGetAttribLocation( progBrightness, "position"),
    private val progBrightnessSampler      : Int = glGetUniformLocation(progBrightness, "source_texture"),

    private val fboRank: FrameBuffer = FrameBuffer.create(rW, rH, GL_R16F, GL_RED, GL_FLOAT),
    private val fboBrightness: FrameBuffer = FrameBuffer.create(rW, rH, GL_R8, GL_RED, GL_UNSIGNED_BYTE),

    private val vbo: Int = createVertexBuffer(ShaderRenderer.RECTANGLE_VERTEX),
    private val error: Int = errorHandle("Glitch3Renderer")
): EffectRenderState
{
    // input is a texture name that gets sampled, and output is a framebuffer name that gets drawn
    // into; each pass clears its target before drawing.
    override fun render(input: Int, output: Int, timeSeconds: Float)
    {
        // предрендер
        glBindFramebuffer(GL_FRAMEBUFFER, fboBrightness.framebuffer);
        glViewport(0, 0, rW, rH);
        glClear(GL_COLOR_BUFFER_BIT);
        glUseProgram(progBrightness);
        setupVec3Attribute(vbo, progBrightnessPosition)
        bindTexture(0, progBrightnessSampler, input);
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4)
        glDisableVertexAttribArray(progBrightnessPosition);

        // глитч ранка
        glBindFramebuffer(GL_FRAMEBUFFER, fboRank.framebuffer);
        glViewport(0, 0, rW, rH);
        glClear(GL_COLOR_BUFFER_BIT);
        glUseProgram(progRank);
        setupVec3Attribute(vbo, p0Position)
        glUniform2f(p0Resolution, rW.toFloat(), rH.toFloat())
        // The rank pass reads the luminance texture, not input.
        bindTexture(0, p0Sampler, fboBrightness.texture);
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        glDisableVertexAttribArray(p0Position);

        // glitch pixel sort
        glBindFramebuffer(GL_FRAMEBUFFER, output);
        glViewport(0, 0, rW, rH);
        glClear(GL_COLOR_BUFFER_BIT);
        
        glUseProgram(progPixelSort);
        setupVec3Attribute(vbo, p1Position)
        glUniform2f(p1Resolution, rW.toFloat(), rH.toFloat())
        bindTexture(0, p1Sampler, input);
        // Texture unit 1 keeps the rank map bound alongside input on unit 0.
        bindTexture(1, p1SamplerRank, fboRank.texture);
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        glDisableVertexAttribArray(p1Position);

        // Leaves no buffer or program bound for whatever GL code runs next.
        glBindBuffer(GL_ARRAY_BUFFER, 0)
        glUseProgram(0);
    }

    // Deletes the two framebuffers, the vertex buffer and all three programs, so it needs the GL
    // context that created them; render cannot be used afterwards.
    override fun release()
    {
        fboBrightness.release()
        fboRank.release()
        deleteBuffer(vbo)
        deletePrograms(progRank, progPixelSort, progBrightness);
    }
}
