/*
 * Renders the input texture with a looping two-pulse zoom. The vertex shader rescales each
 * vertex's texture coordinate about the centre. The fragment shader then samples at the
 * interpolated coordinate, so the zoom takes no per-pixel maths. The draw size goes straight to
 * ShaderRenderer.
 */
package app.salo.effects.visual.zoom

import android.util.Size
import unnamed.ShaderRenderer

/**
 * A cycle lasts 7 × 0.7 + 0.5 = 5.4 s. For its first 0.5 s the coordinates are untouched. Seven
 * 0.7 s slots follow, scaling by 1.0→0.7 (eased), hold 0.7, 0.7→1.0, hold 1.0, 1.0→0.625, hold
 * 0.625, then 0.625→1.0. easeOutSine returns b + c when t equals d, so each hold repeats its
 * phase's end value. A factor below 1 samples a smaller central area, which enlarges it; 0.625
 * gives 1.6×.
 */
private const val ZoomVertex  = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    uniform vec4 rect;
    uniform float iTime;
    out vec2 texCoordVarying;

    #define PI 3.14159265359

    float easeOutSine(float t, float b , float c, float d)
    {
        return c * sin(t / d * (PI / 2.0)) + b;
    }

    const float phaseDuration = 0.7;
    const float delayDuration = 0.5;

    // zoom in 1
    const float startValue1 = 1.0;
    const float changeValue1 = -0.3;

    // zoom out 1
    const float startValue2 = startValue1 + changeValue1;
    const float changeValue2 = -changeValue1;

    // zoom in 2
    const float startValue3 = startValue2 + changeValue2;
    const float changeValue3 = 1.25 * changeValue1;

    // zoom out 2
    const float startValue4 = startValue3 + changeValue3;
    const float changeValue4 = -changeValue3;

    float phase1(float time)
    {
        return easeOutSine(time, startValue1, changeValue1, phaseDuration);
    }

    float phase2(float time)
    {
        return easeOutSine(time, startValue2, changeValue2, phaseDuration);
    }

    float phase3(float time)
    {
        return easeOutSine(time, startValue3, changeValue3, phaseDuration);
    }

    float phase4(float time)
    {
        return easeOutSine(time, startValue4, changeValue4, phaseDuration);
    }

    void main()
    {
        float time = mod(iTime, 7.0 * phaseDuration + delayDuration);
        time -= delayDuration;
        vec2 uv = texCoord;
        gl_Position = position;
        if (time >= 0.0)
        {
            time = mod(time, 7.0 * phaseDuration);

            uv -= vec2(0.5);

            if (time < 1.0 * phaseDuration)
            {
                uv.xy *= phase1(mod(time, phaseDuration));
            }
            else if (time < 2.0 * phaseDuration)
            {
                uv.xy *= phase1(phaseDuration);
            }
            else if (time < 3.0 * phaseDuration)
            {
                uv.xy *= phase2(mod(time, phaseDuration));
            }
            else if (time < 4.0 * phaseDuration)
            {
                uv.xy *= phase2(phaseDuration);
            }
            else if (time < 5.0 * phaseDuration)
            {
                uv.xy *= phase3(mod(time, phaseDuration));
            }
            else if (time < 6.0 * phaseDuration)
            {
                uv.xy *= phase3(phaseDuration);
            }
            else if (time < 7.0 * phaseDuration)
            {
                uv.xy *= phase4(mod(time, phaseDuration));
            }

            uv += vec2(0.5);
        }

        texCoordVarying = uv;
    }
"""

/**
 * Samples the texture at the coordinate interpolated from the vertex stage, where all of the zoom
 * is computed.
 */
private const val ZoomFragment  = """#version 300 es
    precision highp float;
    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    out vec4 frag_color;

    void main()
    {
        frag_color = texture(iChannel0, texCoordVarying);
    }
"""
class ZoomRenderer(drawSize: Size) : ShaderRenderer(ZoomVertex, ZoomFragment, drawSize)
