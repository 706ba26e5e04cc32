// Stands in for the smooth-corner-rect library's AbsoluteSmoothCornerShape (not served by the
// registry): the project holds the library's shape as unnamed.SmoothCornerShape, with the same
// parameters, so this name hands on to it.
package racra.compose.smooth_corner_rect_library

typealias AbsoluteSmoothCornerShape = unnamed.SmoothCornerShape
