package unnamed

/**
 * The state of a pointer as given by the system.
 *
 * @property pointerId The ID of the pointer.
 * @property uptimeMillis The time of the current event in milliseconds.
 * @property position The position of the pointer in the current event.
 * @property pressed True when the pointer is in contact with the device and false otherwise.
 * @property pressure A value representing the pointer's pressure.
 * @property previousUptimeMillis The time of the previous event in milliseconds.
 * @property previousPosition The position of the pointer in the previous event.
 * @property previousPressed True when the pointer was in contact with the device in the
 * previous event and false otherwise.
 * @property type The device type that created this event.
 * @property scrollDelta The scroll delta carried by this event.
 */
public class PointerInputChange(
    public val pointerId: PointerId,
    public val uptimeMillis: Long,
    public val position: Offset,
    public val pressed: Boolean,
    public val pressure: Float,
    public val previousUptimeMillis: Long,
    public val previousPosition: Offset,
    public val previousPressed: Boolean,
    isConsumed: Boolean,
    public val type: PointerType = PointerType.Touch,
    public val scrollDelta: Offset = Offset.Zero
) {
    /**
     * Both flags start from the single isConsumed argument, so a change built as consumed reports
     * both position and down as consumed.
     */
    public var consumedState: ConsumedState =
        ConsumedState(isConsumed, isConsumed)
    /**
     * Stays null unless the internal constructor sets it. toString prints null as an empty list.
     */
    public var historicalChanges: List<HistoricalChange>? = null
    public var originalPosition: Offset = Offset.Zero

    internal constructor(
        pointerId: PointerId,
        uptimeMillis: Long,
        position: Offset,
        pressed: Boolean,
        pressure: Float,
        previousUptimeMillis: Long,
        previousPosition: Offset,
        previousPressed: Boolean,
        consumed: Boolean,
        type: PointerType,
        historicalChanges: List<HistoricalChange>,
        scrollDelta: Offset,
        originalPosition: Offset
    ) : this(
        pointerId = pointerId,
        uptimeMillis = uptimeMillis,
        position = position,
        pressed = pressed,
        pressure = pressure,
        previousUptimeMillis = previousUptimeMillis,
        previousPosition = previousPosition,
        previousPressed = previousPressed,
        isConsumed = consumed,
        type = type,
        scrollDelta = scrollDelta
    ) {
        // The primary constructor leaves these two at null and Offset.Zero, so they are assigned
        // after it runs.
        this.historicalChanges = historicalChanges
        this.originalPosition = originalPosition
    }

    /**
     * Pressure is fixed at 1.0f. The two consumed flags are merged into one, so a ConsumedState
     * with positionChange true and downChange false still gives a change with both flags true.
     */
    public constructor(
        pointerId: PointerId,
        currentTime: Long,
        currentPosition: Offset,
        currentDown: Boolean,
        previousTime: Long,
        previousPosition: Offset,
        previousDown: Boolean,
        consumed: ConsumedState,
        type: PointerType = PointerType.Touch
    ) : this(
        pointerId,
        currentTime,
        currentPosition,
        currentDown,
        1.0f,
        previousTime,
        previousPosition,
        previousDown,
        consumed.positionChange || consumed.downChange,
        type
    )

    /**
     * Pressure is fixed at 1.0f, and historicalChanges stays null.
     */
    public constructor(
        pointerId: PointerId,
        currentTime: Long,
        currentPosition: Offset,
        currentDown: Boolean,
        previousTime: Long,
        previousPosition: Offset,
        previousDown: Boolean,
        isConsumed: Boolean,
        type: PointerType = PointerType.Touch,
        scrollDelta: Offset = Offset.Zero
    ) : this(
        pointerId,
        currentTime,
        currentPosition,
        currentDown,
        1.0f,
        previousTime,
        previousPosition,
        previousDown,
        isConsumed,
        type,
        scrollDelta = scrollDelta
    )

    /**
     * Marks this [PointerInputChange] as consumed.
     */
    public fun consume() {
        // Both flags are set, so isConsumed() returns true whatever their earlier values.
        this.consumedState.positionChange = true
        this.consumedState.downChange = true
    }

    /**
     * True when this [PointerInputChange] has been consumed.
     */
    public fun isConsumed(): Boolean =
        this.consumedState.run { positionChange || downChange }

    /**
     * Consumption is printed as one value, which is true if either flag is set.
     */
    override fun toString(): String {
        return "PointerInputChange(id=$pointerId, " +
                "uptimeMillis=$uptimeMillis, " +
                "position=$position, " +
                "pressed=$pressed, " +
                "pressure=$pressure, " +
                "previousUptimeMillis=$previousUptimeMillis, " +
                "previousPosition=$previousPosition, " +
                "previousPressed=$previousPressed, " +
                "isConsumed=${isConsumed()}, " +
                "type=$type, " +
                "historical=${this.historicalChanges ?: emptyList<Any?>()}," +
                "scrollDelta=$scrollDelta)"
    }
}
