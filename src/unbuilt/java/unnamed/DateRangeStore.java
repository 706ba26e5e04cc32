/*
 * Keeps the birthday-entry screen state and derives date fields from it. Events sent to the events
 * channel are folded by ActionStateReducer inside a SwitchingFlow2 that starts from the initial
 * state, and the result is held as state in the given scope. One-off outputs go to the actions
 * channel and are exposed as stateFlow. The static helpers rebuild the day list for a chosen month
 * and turn the selection into a date. withCurrentRange adds the zodiac sign and the day difference
 * from today, and launchUpdate hands an action to a coroutine.
 */
package unnamed;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class DateRangeStore {
    public final CoroutineContextProvider scope;
    public final RequestHandler repo;
    public final VibratorHelper navigator;
    public final CacheFetcher context;
    public final EventSink events;
    public final StateHolder4 state;
    public final EventSink actions;
    public final ChannelFlowWrapper stateFlow;

    public DateRangeStore(
        CoroutineContextProvider jobProvider,
        SetBirthdayState initialState,
        RequestHandler analyticsTracker,
        SubtitleFormatHandler reducer,
        VibratorHelper navigator,
        CacheFetcher actionExecutor) {
        // getClass throws NullPointerException on a null argument, so a missing executor fails
        // construction before any field is set.
        actionExecutor.getClass();
        this.scope = jobProvider;
        this.repo = analyticsTracker;
        this.navigator = navigator;
        this.context = actionExecutor;
        // Created before the flow below, because SwitchingFlow2 reads its events from this
        // channel.
        this.events = ChannelFactory.create(0, 7, null);

        ActionStateReducer suspendLambda = new ActionStateReducer(this, null, (byte) 6);
        SwitchingFlow2 createFlow = new SwitchingFlow2(initialState, events, suspendLambda, (byte) 0);
        // Seeded with initialState, so readers see a value before any event arrives.
        this.state = FlowUtils.stateInScope(createFlow, jobProvider, SharingMode.DEFAULT, initialState);
        this.actions = ChannelFactory.create(1, 5, null);
        this.stateFlow = FlowUtils.wrapSharedFlow(actions);
    }

    /**
     * Counts the month's days as the span from its first day to the first of the next month,
     * divided by the day unit's length. For February 2023 with a one-day unit that span is 28, so
     * the day list becomes 1..28 and a selected day of 31 drops to 28, while a day already in
     * range stays. The copy carries the new day, month, year, list and a SlotSource built from the
     * zero-based day.
     */
    public static SetBirthdayState clampToDateRange(final SetBirthdayState state, final int year, final CalendarMonth month) {
        month.getClass();
        CalendarDate dateFrom = new CalendarDate(year, month, 1);
        DateUtils.Companion.getClass();
        LocalDate nextMonthStart = DateMath.plus(dateFrom, 1, DateUtils.MONTH).value;
        DayUnit dayUnit = DateUtils.DAY;
        int daysThisMonth = (int) (dateFrom.value.until(nextMonthStart, ChronoUnit.DAYS) / dayUnit.days);
        List days = CollectionsKt.C0(new IntRange(1, daysThisMonth, 1));
        int day = state.selectedDay;
        if (day > daysThisMonth) {
            day = daysThisMonth;
        }
        return SetBirthdayState.copy(state, day, month, year, days, new SlotSource(day - 1, 2, 0), null, 0, null, null, 16304);
    }

    public static CalendarDate toSelectedDate(final SetBirthdayState state) {
        Result resultRunCatching;
        try {
            // Any failure while building the exact date is caught and leads to the fallback below;
            // a day past the month's end is one such case.
            CalendarDate calendarDate = new CalendarDate(state.selectedYear, state.selectedMonth, state.selectedDay);
            resultRunCatching = new Success(calendarDate);
        } catch (Throwable error) {
            resultRunCatching = new Failure(error);
        }
        // The fallback is day 1 of the selected month. It is built up front and returned only when
        // the exact date could not be made.
        Object date = new CalendarDate(state.selectedYear, state.selectedMonth, 1);
        Objects.checkIndex(0, 3);
        if (resultRunCatching instanceof Success) {
            date = ((Success)resultRunCatching).value;
        } else if (!(resultRunCatching instanceof Failure)) {
            CodecUtilsHandler.throwUnsupported();
            return null;
        }
        return (CalendarDate) date;
    }

    /**
     * Returns at once, and StoreUpdateTask handles the action in the store's scope.
     */
    public final void launchUpdate(final SetBirthdayAction source) {
        StoreUpdateTask coroutine = new StoreUpdateTask(this, source, null, (byte)3);
        CoroutineBuildersKt.launch(this.scope, null, null, coroutine, 3);
    }

    public final SetBirthdayState withCurrentRange(final SetBirthdayState state) {
        Instant2 now = SdkDependentFactory.FACTORY.now();
        TimeZoneHolder timeZone = EventStyle.DEFAULT_ZONE;
        // Today is the local date of the factory's current instant in the current time zone.
        CalendarDate today = ZonedClock.toLocalDateTime(now, ClockProvider.currentZone()).date();
        CalendarDate selectedDate = toSelectedDate(state);
        // Both the difference and the zodiac sign come from the selected date, which falls back to
        // the month's first day when the stored day is invalid.
        int diff = DateDiff.between(selectedDate, today);
        ZodiacSign zodiacSign = SubtitleFormatHandler.getZodiacSign(selectedDate);
        // Launched but not awaited, so the returned copy does not wait for this coroutine.
        StartupCoroutine coroutine = new StartupCoroutine(this, null, (byte) 0);
        CoroutineBuildersKt.launch(this.scope, null, null, coroutine, 3);
        return SetBirthdayState.copy(state, 0, null, 0, null, null, zodiacSign, diff, null, null, 14847);
    }
}
