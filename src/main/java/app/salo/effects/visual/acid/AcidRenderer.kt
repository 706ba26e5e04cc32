/*
 * Renders a full-screen GLSL ES 3.0 distortion effect through ShaderRenderer, passing it two
 * shader sources and the draw size. The vertex stage forwards positions and texture coordinates.
 * For each pixel, the fragment stage bends the coordinate with five time-driven bars and samples
 * red, green and blue from iChannel0 at slightly different heights. It then mixes the channels
 * with a 3x3 matrix and a 1.1 gain. The tear term min(y * 0.05, 1.5 * (1 - y)) peaks near y =
 * 0.968 at about 0.048, where red and blue drift farthest apart.
 */
package app.salo.effects.visual.acid

import android.util.Size
import unnamed.ShaderRenderer

/**
 * Declares no members of its own, so setup, uniforms and drawing all come from ShaderRenderer,
 * which receives drawSize unchanged.
 */
class AcidRenderer(drawSize: Size) : ShaderRenderer(AcidVertex, AcidFragment, drawSize)

/**
 * Position becomes gl_Position with no transform, so vertices must already be in clip space;
 * texCoordVarying must keep the name the fragment input uses, or the program will not link.
 */
private const val AcidVertex = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    out vec2 texCoordVarying;

    void main()
    {
        gl_Position = position;
        texCoordVarying = texCoord;
    }
"""

/**
 * Moving bars shift each row sideways, then red and blue are sampled at vertical offsets from
 * green. With tear 0 the offset factor is 0.01, so red reads 0.0014 lower and blue 0.0012 higher.
 * For every channel, the division equals adding 1/255. Bar idx 0 has offset sin(0) = 0, so it
 * never moves pixels.
 */
private const val AcidFragment = """#version 300 es
    precision highp float;
    precision lowp sampler2D;
    uniform float     iTime;
    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    layout( location = 0 ) out vec4 F;

    const float range = 0.05;
    const float offsetIntensity = 0.05;
    const float speed = 0.01;

    float verticalBar(float pos, float uvY, float offset)
    {
        float edge0 = (pos - range);
        float edge1 = (pos + range);
        float   x = smoothstep(edge0, pos, uvY) * offset;
        x -= smoothstep(pos, edge1, uvY) * offset;
        return x;
    }

    vec2 wave_uv(in vec2 uv )
    {
        for (int idx = 0; idx < 5; idx += 1)
        {
            float i = 0.1313 * float(idx);
            float d = mod(-iTime * i, 1.5);
            float o = sin(20.0 * i * speed);
            o *= offsetIntensity * 5.0;
            uv.x += verticalBar(d, uv.y, o);
        }

        return uv;
    }

    vec4 color_shift(in vec2 uv)
    {
        uv = wave_uv(uv);
        float speed_multiplier = 1.0;
        float distance_multiplier = 0.005;

        const float offc = 0.1;
        mat3 cmat = mat3(
                 1.0,  -offc,  offc,
                 offc,  1.0,  -offc,
                -offc,  offc,   1.0
        );

        float y = fract(uv.y + iTime / 2.0);
        float tear = min(y * 0.05, 1.5 * (1.0 - y));
        float g = texture(iChannel0, uv).y;
        uv.y -= 0.007 / 0.05 * (tear + 0.01);
        float r = texture(iChannel0, uv).x;
        uv.y += 0.013 / 0.05 * (tear + 0.01);
        float b = texture(iChannel0, uv).z;

        vec3 clr = vec3(r, g, b);

        vec3 result = cmat * clr * 1.1;
        result = (result * 255.0 + 1.0) / 255.0; // simple tone mapping
        return vec4(result, 1.0);
    }

    vec4 pixel(in vec2 uv)
    {
        return color_shift(uv);
    }

    vec4 acid_whip(in vec2 fragCoord)
    {
        return pixel(fragCoord);
    }

    void main()
    {
        F = acid_whip(texCoordVarying);
    }
"""
