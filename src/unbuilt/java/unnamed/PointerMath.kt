/*
 * Computes gesture quantities from a pointer event, using only pointers that are pressed both now
 * and in the previous event. These are the centroid of current or previous positions, the mean
 * distance from that centroid, the centroid's movement, and a weighted rotation angle in degrees.
 * Every method recomputes centroids from event.changes instead of holding state, and offsets
 * travel as packed Long values read through PackedOffset.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.atan2

// Class: PointerMath
//   This utility provides the core math for calculating the properties of multiple transformable pointer events
object PointerMath {

    /**
     * Returns the vector's angle in degrees as the negated atan2 of x over y, measured from the
     * positive y axis, so (1, 0) gives -90. The zero vector returns 0 directly.
     */
    fun angleOf(offset: Long): Float {
        return if (PackedOffset.getX(offset) == 0.0f && PackedOffset.getY(offset) == 0.0f) {
            0.0f
        } else {
            -atan2(
                PackedOffset.getX(offset),
                PackedOffset.getY(offset),
            ) * 180.0f / PI.toFloat()
        }
    }

    fun averageRotation(event: PointerEventData): Float {
        val pointers = event.changes

        var pressedCount = 0
        for (index in 0 until pointers.size) {
            val change = pointers[index]
            if (change.previousPressed && change.pressed) {
                pressedCount++
            }
        }

        // Rotation needs at least two pointers held across both events; with fewer, the centroid
        // vectors cannot show a turn, so zero is returned.
        if (pressedCount < 2) {
            return  0.0f
        }

        val cur = averageOffset(
            event = event,
            current = true,
        )
        val prev = averageOffset(
            event = event,
            current = false,
        )

        var rotation = 0.0f
        var totalWeight = 0.0f

        for (index in 0 until pointers.size) {
            val change = pointers[index]
            if (change.pressed && change.previousPressed) {
                val previousVector = PackedOffset.minus(
                    change.previousPosition,
                    prev,
                )
                val currentVector = PackedOffset.minus(
                    change.position,
                    cur,
                )

                val previousAngle = angleOf(previousVector)
                var angle = angleOf(currentVector) - previousAngle

                // Each pointer's angle change is weighted by half the length of the sum of its two
                // centroid vectors, roughly its average radius, so pointers far from the centre
                // count more.
                val weight = PackedOffset.getDistance(
                    PackedOffset.plus(
                        currentVector,
                        previousVector,
                    ),
                ).div(2.0f)

                // Keep the angle difference within (-180, 180]
                if (angle > 180.0f) {
                    // For example, a current angle of 170 against a previous angle of -170 gives
                    // 340, which becomes -20, the short way round.
                    angle -= 360.0f
                } else if (angle < -180.0f) {
                    angle += 360.0f
                }

                rotation += weight * angle
                totalWeight += weight
            }
        }

        // The total weight is zero when every pointer sits on its centroid; 0 is then returned
        // instead of dividing by zero.
        return if (totalWeight != 0.0f) rotation / totalWeight else 0.0f
    }

    fun averageOffset(
        event: PointerEventData,
        current: Boolean,
    ): Long {
        var sum = PackedOffset.Zero
        var total = 0

        val changes = event.changes
        for (index in 0 until changes.size) {
            val change = changes[index]
            if (change.pressed && change.previousPressed) {
                sum = PackedOffset.plus(
                    sum,
                    if (current) {
                        change.position
                    } else {
                        change.previousPosition
                    },
                )
                total++
            }
        }

        // When no pointer is held across both events the result is PackedOffset.Unspecified, which
        // callers check before using the centroid.
        return if (total == 0) {
            PackedOffset.Unspecified
        } else {
            OffsetPacking.pack(
                PackedOffset.getX(sum) / total,
                PackedOffset.getY(sum) / total,
            )
        }
    }

    fun averageDistance(
        event: PointerEventData,
        current: Boolean,
    ): Float {
        val average = averageOffset(
            event = event,
            current = current,
        )

        if (PackedOffset.isSame(average, PackedOffset.Unspecified)) {
            return 0.0f
        }

        var totalDistance = 0.0f
        var total = 0

        val changes = event.changes
        for (index in 0 until changes.size) {
            val change = changes[index]
            if (change.pressed && change.previousPressed) {
                totalDistance += PackedOffset.getDistance(
                    PackedOffset.minus(
                        if (current) {
                            change.position
                        } else {
                            change.previousPosition
                        },
                        average,
                    ),
                )

                total++
            }
        }

        // total is at least one here, because a specified average means averageOffset counted some
        // pointer under the same pressed condition.
        return totalDistance / total
    }

    /**
     * Returns how far the centroid of held pointers moved since the previous event, or zero when
     * none are held.
     */
    fun totalOffset(event: PointerEventData): Long {
        val average = averageOffset(
            event = event,
            current = true,
        )

        if (PackedOffset.isSame(average, PackedOffset.Unspecified)) {
            return PackedOffset.Zero
        }

        val averagePrev = averageOffset(
            event = event,
            current = false,
        )

        return PackedOffset.minus(
            average,
            averagePrev,
        )
    }
}
