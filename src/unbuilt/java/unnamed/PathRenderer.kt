/*
 * Turns a list of path commands (absolute and relative moves, lines, cubic and quadratic Béziers,
 * and elliptical arcs) into calls on a PathBuilder. renderPath walks the commands once, tracking
 * the current point, the start of the current subpath and the last curve control point. The smooth
 * variants reflect that control point only when the previous command was of the same curve family.
 * Arcs are handed to addArc, which finds the arc's center and sweep from its endpoints and emits
 * cubic segments.
 */
@file:JvmName("PathRenderer")

package unnamed

/**
 * Renders a list of [PathCommand]s into a [PathBuilder], replacing its previous
 * contents while keeping its fill type.
 */
fun renderPath(commands: List<PathCommand>, pathBuilder: PathBuilder) {
    val pb = pathBuilder
    // Fill type is read before rewind and set again after it, so the output keeps it whatever
    // rewind does to it.
    val pathFillType = pb.fillType
    pb.rewind()
    pb.setFillType(pathFillType)
    var x = 0f
    var y = 0f
    // Start point of current subpath
    var sx = 0f
    var sy = 0f
    // Last control point (for S / T smooth corners)
    var cx = 0f
    var cy = 0f
    // lastCmd is updated at the end of each iteration, so during a command it holds the command
    // before it; smooth curves test it.
    var lastCmd: PathCommand = commands.firstOrNull() ?: PathCommand.Close

    for (cmd in commands) {
        when (cmd) {
            // ── Moves ──────────────────────────────────────────────────────
            is PathCommand.MoveTo -> {
                x = cmd.x
                y = cmd.y
                pb.moveTo(cmd.x, cmd.y)
                sx = x; sy = y
            }
            is PathCommand.RelMoveTo -> {
                x += cmd.dx
                y += cmd.dy
                pb.moveTo(x, y)
                sx = x; sy = y
            }

            // ── Close ──────────────────────────────────────────────────────
            is PathCommand.Close -> {
                // Close, then continue from the subpath start.
                pb.close()
                // Moving back to the subpath start makes any relative command after Close measure
                // from that start.
                pb.moveTo(sx, sy)
                x = sx; y = sy
                cx = x; cy = y // reset control point
            }

            // ── Straight lines ─────────────────────────────────────────────
            is PathCommand.LineTo -> {
                pb.lineTo(cmd.x, cmd.y)
                x = cmd.x
                y = cmd.y
            }
            is PathCommand.RelLineTo -> {
                pb.rLineTo(cmd.dx, cmd.dy)
                x += cmd.dx
                y += cmd.dy
            }

            is PathCommand.RelHorizontalTo -> {
                pb.rLineTo(cmd.dx, 0f)
                x += cmd.dx
            }
            is PathCommand.HorizontalAt -> {
                // Only x changes; the line keeps the current y.
                pb.lineTo(cmd.x, y)        // absolute
                x = cmd.x
            }

            is PathCommand.RelVerticalTo -> {
                pb.rLineTo(0f, cmd.dy)
                y += cmd.dy
            }
            is PathCommand.VerticalAt -> {
                pb.lineTo(x, cmd.y)
                y = cmd.y
            }

            // ── Cubic Bézier ───────────────────────────────────────────────
            is PathCommand.RelCubicTo -> {
                pb.rCubicTo(cmd.dx1, cmd.dy1, cmd.dx2, cmd.dy2, cmd.dx3, cmd.dy3)
                // The second control point is stored as absolute so a following smooth cubic can
                // reflect it.
                cx = x + cmd.dx2; cy = y + cmd.dy2
                x += cmd.dx3; y += cmd.dy3
            }
            is PathCommand.CubicTo -> {
                pb.cubicTo(cmd.x1, cmd.y1, cmd.x2, cmd.y2, cmd.x3, cmd.y3)
                cx = cmd.x2; cy = cmd.y2
                x = cmd.x3; y = cmd.y3
            }
            is PathCommand.RelSmoothCubicTo -> {
                // Reflect previous control point
                val rx = if (lastCmd.isCubic) x - cx else 0f
                val ry = if (lastCmd.isCubic) y - cy else 0f
                // The first relative control point is the current point minus the last control
                // point, i.e. its mirror as an offset: x=10, cx=4 gives 6. After a non-cubic it is
                // 0, so the control point sits on the current point.
                pb.rCubicTo(rx, ry, cmd.dx1, cmd.dy1, cmd.dx2, cmd.dy2)
                cx = x + cmd.dx1; cy = y + cmd.dy1
                x += cmd.dx2; y += cmd.dy2
            }
            is PathCommand.SmoothCubicTo -> {
                // Reflect previous control point, expressed absolutely
                val rx = if (lastCmd.isCubic) (2f * x - cx) else x
                val ry = if (lastCmd.isCubic) (2f * y - cy) else y
                // Absolute reflection: x=10, cx=4 gives 2*10-4 = 16.
                pb.cubicTo(rx, ry, cmd.x1, cmd.y1, cmd.x2, cmd.y2)
                cx = cmd.x1; cy = cmd.y1
                x = cmd.x2; y = cmd.y2
            }

            // ── Quadratic Bézier ───────────────────────────────────────────
            is PathCommand.RelQuadTo -> {
                // Relative offsets are added to the current point because quadTo takes absolute
                // coordinates.
                pb.quadTo(x + cmd.dx1, y + cmd.dy1, x + cmd.dx2, y + cmd.dy2)
                cx = x + cmd.dx1; cy = y + cmd.dy1
                x += cmd.dx2; y += cmd.dy2
            }
            is PathCommand.QuadTo -> {
                pb.quadTo(cmd.x1, cmd.y1, cmd.x2, cmd.y2)
                cx = cmd.x1; cy = cmd.y1
                x = cmd.x2; y = cmd.y2
            }
            is PathCommand.RelSmoothQuadTo -> {
                val rx = if (lastCmd.isQuad) x - cx else 0f
                val ry = if (lastCmd.isQuad) y - cy else 0f
                // The control point is the last quad control point mirrored through the current
                // point, or the current point itself after a non-quad command.
                pb.quadTo(x + rx, y + ry, x + cmd.dx, y + cmd.dy)
                cx = x + rx; cy = y + ry
                x += cmd.dx; y += cmd.dy
            }
            is PathCommand.SmoothQuadTo -> {
                val ax = if (lastCmd.isQuad) 2f * x - cx else x
                val ay = if (lastCmd.isQuad) 2f * y - cy else y
                pb.quadTo(ax, ay, cmd.x, cmd.y)
                cx = ax; cy = ay
                x = cmd.x; y = cmd.y
            }

            // ── Arc ────────────────────────────────────────────────────────
            is PathCommand.RelArcTo -> {
                val ex = x + cmd.dx
                val ey = y + cmd.dy
                addArc(pb, x.toDouble(), y.toDouble(), ex.toDouble(), ey.toDouble(),
                    cmd.radiusX.toDouble(), cmd.radiusY.toDouble(), cmd.rotation.toDouble(),
                    cmd.isMoreThanHalf, cmd.isPositiveArc)
                // After an arc there is no control point to reflect, so it is reset to the end
                // point.
                x = ex; y = ey; cx = x; cy = y
            }
            is PathCommand.ArcTo -> {
                addArc(pb, x.toDouble(), y.toDouble(), cmd.x.toDouble(), cmd.y.toDouble(),
                    cmd.radiusX.toDouble(), cmd.radiusY.toDouble(), cmd.rotation.toDouble(),
                    cmd.isMoreThanHalf, cmd.isPositiveArc)
                x = cmd.x; y = cmd.y; cx = x; cy = y
            }
        }
        lastCmd = cmd
    }

}

/**
 * SVG arc → Bézier approximation.
 * Converts an SVG elliptical arc endpoint representation to cubic Béziers.
 */
fun addArc(
    pb: PathBuilder,
    x0: Double, y0: Double,
    x1: Double, y1: Double,
    rx: Double, ry: Double,
    theta: Double, isMoreThanHalf: Boolean, isPositiveArc: Boolean,
) {
    // theta is in degrees; example 90 becomes π/2.
    val thetaRad = theta / 180.0 * Math.PI
    val st = Math.sin(thetaRad)
    val ct = Math.cos(thetaRad)

    // Rotate the endpoints into the ellipse's frame and scale to a unit circle
    val xp1 = (ct * x0 + st * y0) / rx
    val yp1 = (-st * x0 + ct * y0) / ry
    val xp2 = (ct * x1 + st * y1) / rx
    val yp2 = (-st * x1 + ct * y1) / ry

    val dx = xp1 - xp2
    val dy = yp1 - yp2
    val xm  = (xp1 + xp2) / 2.0
    val ym  = (yp1 + yp2) / 2.0

    // dsq is the squared chord length in the unit-circle frame. disc = 1/dsq - 0.25 makes
    // sqrtDisc*chord = sqrt(1 - dsq/4), the midpoint-to-center distance: dsq=1 gives sqrt(0.75) ≈
    // 0.866.
    val dsq = dx * dx + dy * dy
    if (dsq == 0.0) return // Points are coincident
    var disc = 1.0 / dsq - 0.25
    // disc < 0 means dsq > 4, a chord longer than the diameter. For dsq=9 spread is 3/1.99999 ≈
    // 1.5, so the retry has dsq just under 4 and a small non-negative disc.
    if (disc < 0.0) {
        // Radii too small to reach the end point: scale them up and retry
        val spread = (Math.sqrt(dsq) / 1.99999).toFloat()
        addArc(pb, x0, y0, x1, y1, rx * spread, ry * spread, theta, isMoreThanHalf, isPositiveArc)
        return
    }

    val sqrtDisc = Math.sqrt(disc)
    val sdx = sqrtDisc * dx
    val sdy = sqrtDisc * dy
    // Compute the elliptical arc center
    val cx = if (isMoreThanHalf == isPositiveArc) xm - sdy else xm + sdy
    val cy = if (isMoreThanHalf == isPositiveArc) ym + sdx else ym - sdx

    val eta0 = Math.atan2(yp1 - cy, xp1 - cx)
    val eta1 = Math.atan2(yp2 - cy, xp2 - cx)
    var sweep = eta1 - eta0
    // The sweep sign must match isPositiveArc: with eta0=0 and eta1=-π/2 on a positive arc, sweep
    // becomes 3π/2.
    if (isPositiveArc != (sweep >= 0.0)) {
        sweep = if (sweep > 0.0) sweep - Math.PI * 2.0 else sweep + Math.PI * 2.0
    }

    // Precompute the constants for transformation conversion
    val xp = cx * rx
    val yp = cy * ry
    val xcp = xp * ct - yp * st
    val ycp = xp * st + yp * ct

    // Each segment spans at most π/4: a sweep of π gives 4, a sweep of π/2 gives 2.
    val segments = Math.ceil(Math.abs(sweep) * 4.0 / Math.PI).toInt()
    val cost = Math.cos(thetaRad)
    val sint = Math.sin(thetaRad)
    val cosEta0 = Math.cos(eta0)
    val sinEta0 = Math.sin(eta0)
    // pe1 is the ellipse's derivative at eta0, the tangent direction at the arc start.
    var pe1x = -rx * cost * sinEta0 - ry * sint * cosEta0
    var pe1y = -rx * sint * sinEta0 + ry * cost * cosEta0

    val eta = sweep / segments
    var prevX = x0
    var prevY = y0
    var prevEta = eta0
    for (i in 0 until segments) {
        val eta2 = prevEta + eta
        val sinEta2 = Math.sin(eta2)
        val cosEta2 = Math.cos(eta2)
        val xe2 = xcp + rx * cost * cosEta2 - ry * sint * sinEta2
        val ye2 = ycp + rx * sint * cosEta2 + ry * cost * sinEta2
        val pe2x = -rx * cost * sinEta2 - ry * sint * cosEta2
        val pe2y = -rx * sint * sinEta2 + ry * cost * cosEta2

        val seta2 = eta2 - prevEta
        // alpha scales the end tangents to place the cubic's control points for a segment of angle
        // seta2; it grows with the angle and is 0 at 0.
        val alpha = Math.sin(seta2) * (Math.sqrt(4.0 + 3.0 * Math.tan(seta2 / 2.0) * Math.tan(seta2 / 2.0)) - 1.0) / 3.0

        pb.cubicTo(
            (prevX + alpha * pe1x).toFloat(), (prevY + alpha * pe1y).toFloat(),
            (xe2 - alpha * pe2x).toFloat(),   (ye2 - alpha * pe2y).toFloat(),
            xe2.toFloat(), ye2.toFloat()
        )

        // The end point and tangent of this segment become the start of the next, so segments join
        // smoothly.
        prevX = xe2
        prevY = ye2
        prevEta = eta2
        pe1x = pe2x
        pe1y = pe2y
    }
}
