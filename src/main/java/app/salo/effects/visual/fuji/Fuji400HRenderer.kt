/*
 * Applies a fixed colour grade in a single pass, keeping the source alpha. The vertex shader
 * forwards texture coordinates, and the fragment shader adjusts exposure, tones, contrast, white
 * balance, per-hue colour, saturation and split toning.
 */
package app.salo.effects.visual.fuji

import android.util.Size
import unnamed.ShaderRenderer

/**
 * There is no setupRender override and no uniforms of its own, so the grade cannot be changed at
 * runtime.
 */
class Fuji400HRenderer(drawSize: Size) : ShaderRenderer(
    Fuji400HVertex,
    Fuji400HFragment,
    drawSize
)

/**
 * Scales exposure by exp2(-0.072) ≈ 0.95, shifts shadows, blacks, highlights and whites through
 * smoothstep masks on Rec. 709 luma, and pulls contrast toward 0.45. weight() is 1 within
 * 0.45·width of a hue centre and 0 beyond width around the wrapping hue circle, so red is split
 * across 0 and 1. The hue, saturation and value shifts are band-weighted averages, so hue 0.46,
 * which lies in no band, gets 0 for all three. Less-saturated pixels then lose slightly more
 * saturation, shadows, mids and highlights are multiplied by near-white tints, and a floor of
 * 0.018–0.036 lifts the darkest values.
 */
private const val Fuji400HFragment = """#version 300 es
  precision highp float;
  in vec2 uv;
  uniform sampler2D iChannel0;
  uniform vec2 iResolution;
  uniform float iTime;
  out vec4 frag_color;
  
  vec3 rgbToHsv(vec3 c) {
    vec4 K = vec4(0.0,-1.0/3.0,2.0/3.0,-1.0);
    vec4 p = mix(vec4(c.bg,K.wz),vec4(c.gb,K.xy),step(c.b,c.g));
    vec4 q = mix(vec4(p.xyw,c.r),vec4(c.r,p.yzx),step(p.x,c.r));
    float d = q.x-min(q.w,q.y), e=1e-10;
    return vec3(abs(q.z+(q.w-q.y)/(6.0*d+e)),d/(q.x+e),q.x);
  }
  vec3 hsvToRgb(vec3 c) {
    vec4 K=vec4(1.0,2.0/3.0,1.0/3.0,3.0);
    vec3 p=abs(fract(c.xxx+K.xyz)*6.0-K.www);
    return c.z*mix(K.xxx,clamp(p-K.xxx,0.0,1.0),c.y);
  }
  float weight(float h,float center,float width) {
    float d=abs(fract(h-center+0.5)-0.5);
    return 1.0-smoothstep(width*0.45,width,d);
  }
  void main() {
    vec4 sampled=texture(iChannel0,uv);
    vec3 color=sampled.rgb*exp2(-0.10*0.72);
    float luma=dot(color,vec3(0.2126,0.7152,0.0722));
    float shadow=1.0-smoothstep(0.08,0.58,luma);
    float black=1.0-smoothstep(0.02,0.34,luma);
    float highlight=smoothstep(0.48,0.92,luma);
    float white=smoothstep(0.74,1.0,luma);
    color+=shadow*45.0*0.0025;
    color+=black*-45.0*0.0018;
    color+=highlight*-40.0*0.0022;
    color+=white*-30.0*0.0020;
    color=(color-0.45)*(1.0-5.0*0.0075)+0.45;
    float warmth=-4.0*0.0014, tint=6.0*0.0012;
    color*=vec3(1.0+warmth,1.0-tint*0.6,1.0-warmth+tint*0.45);
    color+=vec3(tint*0.45,-tint*0.35,tint*0.28);
    vec3 hsv=rgbToHsv(max(color,0.0));
    float red=weight(hsv.x,0.0,0.070)+weight(hsv.x,1.0,0.070);
    float orange=weight(hsv.x,0.080,0.075);
    float yellow=weight(hsv.x,0.160,0.080);
    float green=weight(hsv.x,0.330,0.120);
    float blue=weight(hsv.x,0.590,0.120);
    float purple=weight(hsv.x,0.760,0.085);
    float magenta=weight(hsv.x,0.875,0.090);
    float total=max(red+orange+yellow+green+blue+purple+magenta,0.001);
    float hue=(red*0.0045-orange*0.0035-yellow*0.018-green*0.030-blue*0.008)/total;
    hsv.x=fract(hsv.x+hue+1.0);
    float sat=(-red*0.15-orange*0.12-yellow*0.35-green*0.45-blue*0.30-purple*0.80-magenta*0.80)/total;
    hsv.y*=clamp(1.0+sat*0.85,0.08,1.35);
    float lum=(red*0.05+orange*0.14+yellow*0.05+green*0.10+blue*0.10)/total;
    hsv.z=clamp(hsv.z+lum*0.18,0.0,1.0);
    color=hsvToRgb(hsv);
    luma=dot(color,vec3(0.2126,0.7152,0.0722));
    float vibranceMask=1.0-smoothstep(0.32,0.82,hsv.y);
    float saturation=(1.0-6.0*0.0042)*(1.0-10.0*0.0032*vibranceMask);
    color=mix(vec3(luma),color,clamp(saturation,0.0,1.25));
    luma=dot(color,vec3(0.2126,0.7152,0.0722));
    float shadowGrade=1.0-smoothstep(0.12,0.54,luma);
    float midGrade=1.0-smoothstep(0.18,0.48,abs(luma-0.50));
    float highGrade=smoothstep(0.48,0.92,luma);
    color=mix(color,color*hsvToRgb(vec3(215.0/360.0,0.06,1.0)),shadowGrade*0.22);
    color=mix(color,color*hsvToRgb(vec3(35.0/360.0,0.05,1.0)),midGrade*0.16);
    color=mix(color,color*hsvToRgb(vec3(50.0/360.0,0.08,1.0))+vec3(0.010,0.008,0.002),highGrade*0.18);
    color=max(color,vec3(0.018+shadow*0.018));
    frag_color=vec4(pow(clamp(color,0.0,1.0),vec3(0.96)),sampled.a);
  }
"""

/**
 * Forwards texCoord as uv for the fragment shader's single texture read.
 */
private const val Fuji400HVertex = """#version 300 es
  in vec4 position;
  in vec2 texCoord;
  out vec2 uv;
  void main() { gl_Position = position; uv = texCoord; }
"""
