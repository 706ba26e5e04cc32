/*
 * Builds the object that a caller gets for a given [kind] from an [Account2] snapshot. Kinds 0 to
 * 2 take a dependency provider and a coroutine scope and return a controller or store seeded from
 * the account's name, username or birthday. Kind 3 and every other kind take a composer and an int
 * flag word, render a caption and return Unit. The arguments are cast without checks, so passing
 * the wrong pair for a kind throws ClassCastException.
 */
package unnamed

import app.salo.YopeApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

// Runs one of several merged lambda bodies, chosen by [kind].
class TaggedLambda2(
    val source: Account2,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * Any byte other than 0 to 3, including negative values, reaches the else branch.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind.toInt()) {
        0 -> (run {
            // The provider is cast again to ServiceLocator below, so it must implement both types.
            val dependencies = p0 as ComponentProvider2
            val scope = p1 as CoroutineScope
            // The display name joins first and last name with one space, so two empty names still
            // give " ".
            ConversationController(
                scope,
                CallState(
                    source.firstName,
                    source.lastName,
                    source.firstName + " " + source.lastName,
                    "",
                    "",
                    "",
                    NameEditMode.Initial,
                ),
                TaggedRepositoryLambda((dependencies as ServiceLocator).provideAccountRepository(), 3),
                dependencies.provideAuthGate(),
            )
        })
        1 -> (run {
            val dependencies = p0 as ComponentProvider2
            val scope = p1 as CoroutineScope
            // The initial check is always WRONG_LENGTH, whatever the stored username is.
            UsernameController(
                scope,
                UsernameFieldState(
                    source.username,
                    "",
                    UsernameCheck(UsernameIssue.WRONG_LENGTH),
                ),
                UsernameAvailability((dependencies as ServiceLocator).provideAccountRepository()),
            )
        })
        2 -> (run {
            val dependencies = p0 as ComponentProvider2
            val scope = p1 as CoroutineScope
            DateRangeStore(
                scope,
                run {
                    val birthdayMs = source.birthdayTimestampMs
                    // Without a stored birthday, the store starts from the shared empty state and
                    // no pickers are computed.
                    if (birthdayMs == null) {
                        ProfileComposables.emptyBirthdayState()
                    } else {
                        val context = AppContextHolder.overrideContext ?: AppContextHolder.app
                        // Fails if the application component is not set up yet.
                        (context.applicationContext as YopeApplication).component
                        // Both the current date and the birthday are read in the device's current
                        // zone, so the shown day can differ from the one in another zone.
                        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                        val currentYear = now.year
                        val initialBirthday = Instant.fromEpochMilliseconds(birthdayMs)
                            .toLocalDateTime(TimeZone.currentSystemDefault())
                        val initialDay = initialBirthday.dayOfMonth
                        val initialMonth = MonthMapper.fromMonth(initialBirthday.month)
                        val initialYear = initialBirthday.year
                        // The range is inclusive, so it holds 101 years; for a birth year outside
                        // it, indexOf below gives -1.
                        val availableYears = (currentYear - 100..currentYear).toList()
                        val availableMonths = CalendarMonth.entries.toList()
                        val availableDays = (1..ProfileComposables.daysInMonth(initialYear, initialMonth)).toList()
                        // Days are 1-based, so day 1 maps to picker index 0.
                        val dayPicker = WheelPickerState(initialDay - 1, 2, 0)
                        val monthPicker = WheelPickerState(availableMonths.indexOf(initialMonth), 2, 0)
                        val yearPicker = WheelPickerState(availableYears.indexOf(initialYear), 2, 0)
                        val birthDate = CalendarDate(initialYear, initialMonth, initialDay)
                        // Age is measured up to today's date, not the current instant.
                        val age = AgeCalculator.yearsBetween(birthDate, now.date)
                        val zodiacSign = SubtitleFormatHandler.getZodiacSign(birthDate)
                        SetBirthdayState(
                            initialDay,
                            initialMonth,
                            initialYear,
                            availableDays,
                            availableMonths,
                            availableYears,
                            dayPicker,
                            monthPicker,
                            yearPicker,
                            zodiacSign,
                            age,
                            BirthdayFieldStatus.Idle,
                            null,
                            true,
                        )
                    }
                },
                TaggedRepositoryLambda((dependencies as ServiceLocator).provideAccountRepository(), 1),
                SubtitleFormatHandler(12),
                dependencies.provideWidgetFactory(),
                dependencies.provideFeatureFlags(),
            )
        })
        3 -> (run {
            val composer = p0 as qa3
            val changed = p1 as Int
            val composerImpl = composer as fj6
            // For changed = 2, the first argument is 0 and the second is false; for changed = 3,
            // they are 1 and true.
            if (composerImpl.X(changed and 0x1, (changed and 0x3) != 0x2)) {
                PageComposables2.Caption(source.firstName, composerImpl, 0)
            } else {
                composerImpl.a0()
            }
            Unit
        })
        else -> (run {
            val composer = p0 as qa3
            val changed = p1 as Int
            val composerImpl = composer as fj6
            if (composerImpl.X(changed and 0x1, (changed and 0x3) != 0x2)) {
                // The username is shown with an "@" prefix, so an empty username shows just "@".
                PageComposables2.Caption("@" + source.username, composerImpl, 0)
            } else {
                composerImpl.a0()
            }
            Unit
        })
    }
}
