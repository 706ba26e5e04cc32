/*
 * Pairs the heat-map shader sources with ShaderRenderer for a given draw size.
 */
package app.salo.effects.visual.heatmap

import android.util.Size
import unnamed.ShaderRenderer

class HeatMapRenderer(drawSize: Size) : ShaderRenderer(HeatMapVertex, HeatMapFragment, drawSize)
