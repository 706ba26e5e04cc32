/*
 * Holds the GLSL ES 3.0 shader pair for the twitch effect, which share the "scale" uniform. The
 * vertex stage zooms texture coordinates about the centre, and the fragment stage adds a radial
 * blur while the zoom is active.
 */
@file:JvmName("TwitchRendererKt")

package app.salo.effects.visual.twitch

/**
 * Scaling about (0.5, 0.5) means a scale of 0.5 maps coordinates 0..1 to 0.25..0.75, a 2x zoom
 * into the centre.
 */
internal const val VERTEX = """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    uniform float iTime;
    out vec2 texCoordVarying;
    
    uniform highp float scale;
    
    void main() {
        gl_Position = position;
        texCoordVarying = (texCoord - vec2(0.5)) * scale + vec2(0.5);
    }
"""

/**
 * Averages 10 taps stretched from 1 to 1 + 0.4(1 - scale) about the centre. At scale 0.5 the step
 * is 0.2/9, so the last tap lands at 1.2.
 */
internal const val FRAGMENT = """#version 300 es
    precision mediump float;
    
    const int samplesCount = 10;

    in vec2 texCoordVarying;
    uniform sampler2D iChannel0;
    uniform highp float scale;
    
    out vec4 outColor;
    
    void main() {
        if (scale != 1.0) {
            float precomputedBlurScale =  0.4 * (1.0 - scale) / float(samplesCount - 1);
            outColor = vec4(0.0);
            for (int i = 0; i < samplesCount; i++) {
                float blurScale = 1.0 + precomputedBlurScale * float(i);
                outColor += texture(iChannel0, (texCoordVarying - vec2(0.5)) * blurScale + vec2(0.5));
            }
            outColor /= float(samplesCount);
        } else {
            outColor = texture(iChannel0, texCoordVarying);
        }
    }
"""
