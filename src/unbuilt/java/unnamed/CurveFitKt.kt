/*
 * Feeds pointer events into a VelocityTracker and fits a least-squares polynomial. drawSamples
 * records samples in one of two ways, chosen by enabledState: raw original positions, or positions
 * rebuilt by adding movement deltas onto tracker.accumulatedPosition. Because lastUptime and
 * accumulatedPosition live on the tracker between calls, changes must arrive in event order.
 * fitPolynomial builds powers of xs, orthonormalizes them with Gram-Schmidt, and back-substitutes
 * into coefficients; dotProduct is its inner product.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.math.sqrt

/**
 * Module-level state, so one switch selects the sampling mode for every tracker.
 */
val enabledState = mutableStateOf(value = false)

fun drawSamples(
    tracker: VelocityTracker,
    change: PointerInputChange
) {
    if (enabledState.value) {
        if (change.changedToDown()) {
            tracker.resetTracking()
        }
        val isUp = change.changedToUp()
        val uptime = change.uptimeMillis
        // On a release no sample is added, so the up position never reaches the tracker.
        if (!isUp) {
            val list = change.historicalChanges ?: emptyList()
            val s = list.size
            for (index in 0 until s) {
                val historical = list[index]
                tracker.addPosition(historical.uptimeMillis, historical.originalPosition)
            }
            tracker.addPosition(uptime, change.originalPosition)
        }
        // A release after more than 40 ms without movement ends the gesture
        if (change.changedToUp() && uptime - tracker.lastUptime > 40L) {
            tracker.resetTracking()
        }
        // Stored only after the 40 ms check, so that check compares against the preceding event's
        // uptime.
        tracker.lastUptime = uptime
    } else {
        val isDown = change.changedToDown()
        val position = change.position
        if (isDown) {
            // A press restarts the accumulated position at the absolute pointer position; later
            // deltas build on it.
            tracker.accumulatedPosition = position
            tracker.resetTracking()
        }
        val list = change.historicalChanges ?: emptyList()
        val s = list.size
        // Example: previous (0,0), historical (3,0), current (5,0), accumulated (10,0) gives
        // samples (13,0) then (15,0).
        var previous = change.previousPosition
        // Accumulate the movement deltas instead of using absolute positions
        for (index in 0 until s) {
            val historical = list[index]
            val delta = historical.position - previous
            tracker.accumulatedPosition = tracker.accumulatedPosition + delta
            tracker.addPosition(historical.uptimeMillis, tracker.accumulatedPosition)
            previous = historical.position
        }
        val delta = position - previous
        tracker.accumulatedPosition = tracker.accumulatedPosition + delta
        tracker.addPosition(change.uptimeMillis, tracker.accumulatedPosition)
    }
}

/**
 * Loops over this array's size, so other must be at least as long.
 */
fun FloatArray.dotProduct(other: FloatArray): Float {
    var result = 0f
    for (i in 0 until size) {
        result += (this[i] * other[i])
    }
    return result
}

fun fitPolynomial(
    xs: FloatArray,
    ys: FloatArray,
    n: Int,
    coefficients: FloatArray
) {
    require(n != 0) { "At least one point must be provided" }
    // Degree is capped at 2 and at n - 1, e.g. n = 2 fits a line and n = 5 a quadratic;
    // coefficients needs maxDegree + 1 slots.
    val maxDegree = kotlin.math.min(2, n - 1)
    val matrix =
        Array<FloatArray>(maxDegree + 1) { FloatArray(n) }

    // Build the Vandermonde matrix
    for (i in 0 until n) {
        matrix[0][i] = 1f
        for (j in 1..maxDegree) {
            // Row j holds xs[i] raised to the j-th power.
            matrix[j][i] = matrix[j - 1][i] * xs[i]
        }
    }

    // Gram-Schmidt orthonormalization
    val xVector =
        Array<FloatArray>(maxDegree + 1) { FloatArray(n) }
    val vDotW =
        Array<FloatArray>(maxDegree + 1) { FloatArray(maxDegree + 1) }

    for (row in 0..maxDegree) {
        val w = xVector[row]
        System.arraycopy(matrix[row],0, w,0, n);
        for (j in 0 until row) {
            val v = xVector[j]
            // xVector[row] is w itself, so each projection uses the already reduced vector.
            val dot: Float = xVector[row].dotProduct(v)
            for (k in 0 until n) {
                w[k] -=(dot * v[k])
            }
        }

        val wNormSquared = w.dotProduct(w).toDouble()
        val wNorm = sqrt(wNormSquared).toFloat()

        // For example, three points sharing one x make the linear row a multiple of the constant
        // row, leaving a near-zero norm.
        if (wNorm < 1.0E-6f) {
            throw IllegalArgumentException("Vectors are linearly dependent or zero so no solution. TODO(jdoe), actually determine what this means")
        }

        val scale = 1.0f / wNorm

        for (k in 0 until n) {
            w[k] *= (scale)
        }

        // vDotW becomes the upper-triangular factor: entry [row][k] is the basis vector for row
        // dotted with power row k, and zero below the diagonal.
        val arr = vDotW[row]
        for (k in arr.indices) {
           arr[k] = if (k < row) {
                0f
            } else {
                xVector[row].dotProduct(matrix[k])
            }
        }
    }

    // Solve for coefficients
    for (rev in maxDegree downTo 0) {
        // Solving from the highest degree down means coefficients above rev are already filled
        // when subtracted below.
        val dot: Float = xVector[rev].dotProduct(ys)
        var c = dot

        var loop = maxDegree
        while (loop > rev) {
            c = c- (vDotW[rev][loop] * (coefficients[loop]))
            loop--
        }

        coefficients[rev] = c / (vDotW[rev][rev])
    }
}
