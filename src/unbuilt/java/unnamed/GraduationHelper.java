/*
 * Picks prompt texts for an item and works out a user's graduation stage from a school profile.
 * pickMessage chooses a random entry from the primary list for a TemplatedItem or from the
 * secondary list for a ListedItem, and wraps it in a HintQuestion. graduationOptions runs inside a
 * composer replace group. It classifies the profile against the current school year and remembers
 * the resulting GraduationOption, then remembers the non-empty segments of that option's localized
 * label. The two remembered slots are read in a fixed order, so the classification slot always
 * comes before the list slot.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.Month;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class GraduationHelper {
    /**
     * From this month onward, the current school year counts as ending in the next calendar year.
     */
    public static final CalendarMonth yearRollMonth;
    public static final IntRange UNIVERSITY_YEARS_RANGE;

    static {
        yearRollMonth = CalendarMonth.JULY;
        // Inclusive counts of years left, 3 to 4, that mark a first-year student in any program
        // whose length is not 2.
        UNIVERSITY_YEARS_RANGE = new IntRange(3, 4, 1);
    }

    /**
     * Returns null if the random pick raises IllegalArgumentException. A ListedItem pick always
     * carries index -3.
     */
    public static final HintQuestion pickMessage(NamedItem package_, List primaryList, List secondaryList) {
        // 0 lies within [0, 3), so this check always passes.
        Objects.checkIndex(0, 3);
        if (package_ instanceof TemplatedItem) {
            IntRange range = ArrayUtils2.indices(primaryList);
            RandomSelector.DEFAULT.getClass();
            int index = 0;
            try {
                // An empty primary list gives an empty range. An IllegalArgumentException raised
                // inside this try is caught, its message is handed on, and the method returns
                // null.
                if (range.isEmpty()) {
                    CodecUtilsHandler.throwIllegalArgument(range, "Cannot get random in empty range: ");
                } else {
                    int last = range.b;
                    int first = range.a;
                    // The upper bound is treated as exclusive, so last + 1 is used: a list of 3
                    // gives range 0..2 and nextInt(0, 3). The other branches shift the range down
                    // by one, so last + 1 cannot overflow when last is Integer.MAX_VALUE.
                    if (last < Integer.MAX_VALUE) {
                        index = RandomSelector.generator.nextInt(first, last + 1);
                    } else if (first > Integer.MIN_VALUE) {
                        index = RandomSelector.generator.nextInt(first - 1, last) + 1;
                    } else {
                        index = RandomSelector.generator.nextIntUnbounded();
                    }
                }
            } catch (IllegalArgumentException e) {
                com.adjust.sdk.sig.v3.b(e.getMessage());
                return null;
            }
            // The chosen template string and the item's name go to kotlin.text.b.p, and the
            // template's index is kept in the HintQuestion.
            return new HintQuestion(index, kotlin.text.b.p((String) primaryList.get(index), "%1$s",
                    package_.name()));
        }
        if (package_ instanceof ListedItem) {
            String s = (String) CollectionsKt.n0(secondaryList, RandomSelector.DEFAULT);
            // A null pick from secondaryList falls back to the item's own name.
            if (s == null) {
                s = package_.name();
            }
            return new HintQuestion(-3, s);
        }
        // Any other item type is unsupported.
        CodecUtilsHandler.throwUnsupported();
        return null;
    }

    /**
     * Must be called during composition. The replace group opened here is closed on both return
     * paths, and leaving it open would unbalance the composer.
     */
    public static final List graduationOptions(ProfileSchool option, UiComposer composer) {
        UiComposerImpl composer2 = (UiComposerImpl) composer;
        composer2.startReplaceGroup(-2077142674);
        // A null profile returns the empty list without reading or writing any remembered slot.
        if (option == null) {
            List empty = EmptyItemList.INSTANCE;
            composer2.endReplaceGroup(false);
            return empty;
        }
        List filtered;
        boolean schoolChanged = composer2.changed(option);
        Object cachedOption = composer2.rememberedValue();
        EmptyMarker EMPTY_DEFAULT = ComposerEmpty.EMPTY;
        // The stage is recomputed only when the profile changed since the last composition or no
        // value is remembered yet.
        if (schoolChanged || cachedOption == EMPTY_DEFAULT) {
            SchoolKind schoolKind = option.school.kind;
            SchoolData dates = option.data;
            Instant2 now = SdkDependentFactory.FACTORY.now();
            TimeZoneHolder timeZone = EventStyle.defaultZone;
            LocalDateTime localNow = ZonedClock.toLocal(now, ClockProvider.currentZone()).dateTime;
            int year = localNow.getYear();
            Month month = localNow.getMonth();
            // Because of the July roll-over, September 2024 gives school year 2025, while March
            // 2024 stays 2024.
            if (MonthMapper.toCalendarMonth(month).compareTo(GraduationHelper.yearRollMonth) >= 0) {
                ++year;
            }
            GraduationOption graduationOption;
            switch (schoolKind.ordinal()) {
                // High school: graduating this school year means the final year, an earlier year
                // means already graduated, and a later year means anything else.
                case 0:
                    if (dates.graduationYear == year) {
                        graduationOption = GraduationOption.HIGH_SCHOOL_FINAL;
                    } else {
                        if (dates.graduationYear < year) {
                            graduationOption = GraduationOption.HIGH_SCHOOL_GRADUATE;
                        } else {
                            graduationOption = GraduationOption.HIGH_SCHOOL_OTHER;
                        }
                    }
                    break;
                case 1:
                    if (dates.graduationYear == year) {
                        graduationOption = GraduationOption.UNIVERSITY_GRADUATING;
                    } else {
                        if (dates.graduationYear < year) {
                            graduationOption = GraduationOption.UNIVERSITY_GRADUATE;
                        } else {
                            // Years left until graduation; school year 2025 and graduation 2028
                            // give 3.
                            int years = dates.graduationYear - year;
                            // A two-year program counts as first year only with exactly 2 years
                            // left. Other programs need 3 or 4, so 2028 against 2025 is first
                            // year, while 2030 gives 5 and UNIVERSITY_OTHER.
                            if (dates.programLength == 2) {
                                if (years == 2) {
                                    graduationOption = GraduationOption.UNIVERSITY_FIRST_YEAR;
                                } else {
                                    graduationOption = GraduationOption.UNIVERSITY_OTHER;
                                }
                            } else {
                                IntRange period = GraduationHelper.UNIVERSITY_YEARS_RANGE;
                                int first = period.a;
                                if (first <= years && years <= period.b) {
                                    graduationOption = GraduationOption.UNIVERSITY_FIRST_YEAR;
                                } else {
                                    graduationOption = GraduationOption.UNIVERSITY_OTHER;
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    graduationOption = GraduationOption.CUSTOM;
                    break;
                default:
                    // An unknown kind ordinal is unsupported.
                    CodecUtilsHandler.throwUnsupported();
                    return null;
            }
            cachedOption = graduationOption;
            composer2.updateRememberedValue(cachedOption);
        }
        String usersGraduationOptions = ComposeUtils3.rememberLocalizedString(((GraduationOption) cachedOption).labelRes,
                composer2, 0);
        boolean labelChanged2 = composer2.changed(usersGraduationOptions);
        // This reads the next remembered slot, which holds the segment list, not the
        // GraduationOption stored above.
        cachedOption = composer2.rememberedValue();
        if ((labelChanged2) || cachedOption == EMPTY_DEFAULT) {
            // The label is passed to StringsKt.b0 with the '|' character, each resulting segment
            // goes through StringsKt.r0, and empty results are dropped. The list is rebuilt only
            // when the label string itself changes.
            Iterable segments = (Iterable) StringsKt.b0(usersGraduationOptions, new char[]{'|'}, 6);
            ArrayList result = new ArrayList(CollectionsKt2.sizeOrDefault(segments, 10));
            for (String segment : (Iterable<String>) segments) {
                result.add(StringsKt.r0(segment).toString());
            }
            filtered = new ArrayList();
            for (Object element : result) {
                String fieldOrLabel = (String) element;
                if (fieldOrLabel.length() > 0) {
                    filtered.add(fieldOrLabel);
                }
            }
            cachedOption = filtered;
            composer2.updateRememberedValue(cachedOption);
        }
        filtered = (List) cachedOption;
        composer2.endReplaceGroup(false);
        return filtered;
    }
}
