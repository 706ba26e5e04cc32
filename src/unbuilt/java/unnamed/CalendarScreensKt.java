/*
 * Renders calendar month sections for a group, and the small track chips drawn on cards. MonthList
 * derives a list of months from the group's creation time up to the current month and collects
 * countsState through f6k.e. It passes both, with the click callback and time zone, inside a
 * DispatchLambda2 as the last argument of u8l.a. MonthSection shows one month as a lowercase
 * title, the weekday header and a MonthGrid. TrackCard puts a background image and a TrackChip in
 * one node, and TrackChip falls back to TrackChipPlaceholder when the track is null. Each function
 * ORs per-argument bits into dirty before its X check.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CalendarScreensKt {
    /**
     * The caller supplies modifier's flag bits through i, since only group and function1 are
     * tested here. Both the creation time and the current date are read in the zone from h2l.a(),
     * which is fetched again on every pass and used as a key.
     */
    public static final void MonthList(b9b modifier, Group group, Function1 function1, qa3 composer, int i) {
        // Throws a NullPointerException at once if function1 is null, before any composer call.
        function1.getClass();
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(506800612);
        // Each argument owns three bits starting at bit 1. Group gets 32 when composerImpl.h
        // reports it and 16 otherwise, and function1 gets 256 or 128 in the same way.
        int dirty = i | (composerImpl.h(group) ? 32 : 16) | (composerImpl.h(function1) ? 256 : 128);
        boolean skipping = true;
        // (dirty & 0x93) equals 146 only when bits 1, 16 and 128 are set and bit 0 is clear. For
        // example, i = 2 with both h calls false gives 2 | 16 | 128 = 146, so the second argument
        // is false. With i = 0 the result is 144, and the argument stays true.
        if (composerImpl.X(dirty & 1, (dirty & 0x93) != 146)) {
            Dimens dimens = (Dimens) composerImpl.j(LocalDimens.local);
            tx5 timeZoneCompanion = imh.b;
            imh timeZone = h2l.a();
            Object cachedToday = composerImpl.S();
            c6b empty = oa3.a;
            // No key guards this value, so the date computed on the first pass is kept for every
            // later pass while the stored slot lives.
            if (cachedToday == empty) {
                cachedToday = l2l.f(eu8.a.c(), timeZone).a();
                composerImpl.r0(cachedToday);
            }
            z4a today = (z4a) cachedToday;
            // The key is only the group's creationTimestampMs, or null, so a different group with
            // the same timestamp reuses the month list. The non-short-circuit | makes both f calls
            // run on every pass.
            boolean keysChanged = composerImpl.f(group != null ? Long.valueOf(group.creationTimestampMs) : null) | composerImpl.f(today);
            Object cachedMonths = composerImpl.S();
            if (keysChanged || cachedMonths == empty) {
                z4a startDate;
                if (group != null) {
                    long creationTimestampMs = group.creationTimestampMs;
                    bu8 instantCompanion = bu8.c;
                    startDate = l2l.f(f0l.b(creationTimestampMs), timeZone).a();
                } else {
                    startDate = today;
                }
                // Both ends are moved to day 1 so the loop compares whole months. A group created
                // on the 17th still gets its own month, because its start becomes the 1st of that
                // month.
                z4a startMonth = new z4a(startDate.a.getYear(), startDate.c(), 1);
                z4a cursor = new z4a(today.a.getYear(), today.c(), 1);
                ds9 months = x23.b();
                // Walks back month by month from the current month to the group's first month.
                for (; cursor.compareTo(startMonth) >= 0 && months.a() < 120; cursor = zel.e(cursor, 1, h24.b)) {
                    months.add(cursor);
                    h24.Companion.getClass();
                }
                cachedMonths = x23.a(months);
                composerImpl.r0(cachedMonths);
            }
            List months1 = (List) cachedMonths;
            g05 initialCounts = g05.a;
            initialCounts.getClass();
            Integer groupSize;
            ColorScheme4 lastItem;
            if (group != null) {
                groupSize = group.collection.getSize();
                lastItem = group.collection.getLast();
            } else {
                groupSize = null;
                lastItem = null;
            }
            // Only group and timeZone decide whether the producer is rebuilt. A change in
            // groupSize or lastItem alone reaches f6k.e as its own argument instead.
            boolean producerChanged = composerImpl.h(group) | composerImpl.h(timeZone);
            Object producer = composerImpl.S();
            if (producerChanged || producer == empty) {
                producer = new WidgetSuspendFunction(group, timeZone, null, (byte) 9);
                composerImpl.r0(producer);
            }
            bhb countsState = f6k.e(initialCounts, groupSize, lastItem, (Function2) producer, composerImpl, 6);
            b9b gapModifier = p8k.k(ong.c(modifier, 1.0F), dimens.spacingLarge, 0.0F, 2);
            i7c gridPadding = p8k.c(0.0F, dimens.spacingMedium, 0.0F, dimens.bottomInset, 5);
            float width = dimens.gridSpacing;
            hp0 arrangement = new hp0(width, true, new ek0((byte) 6));
            // skipping is never reassigned from true, so this term reduces to (dirty & 0x380) ==
            // 256. It is true only when function1's slot holds exactly 256, which is the value set
            // when h reported function1.
            boolean contentChanged = composerImpl.h(months1) | composerImpl.h(today) | composerImpl.f(countsState)
                    | ((dirty & 0x380) != 256 ? false : skipping) | composerImpl.h(timeZone);
            Object obj = composerImpl.S();
            if (contentChanged || obj == empty) {
                DispatchLambda2 container = new DispatchLambda2(months1, today, function1, timeZone, countsState, (byte) 3);
                composerImpl.r0(container);
                obj = container;
            }
            u8l.a(gapModifier, null, gridPadding, false, arrangement, null, null, false, null, null, (Function1) obj, composerImpl, 0, 1002);
        } else {
            composerImpl.a0();
        }
        d8e scope = composerImpl.v();
        if (scope != null) {
            // Captures every argument and the caller's i rather than dirty, so the stored object
            // carries the same inputs this call received.
            scope.d = new ModeSwitchFunction(modifier, group, function1, i, (byte) 0);
        }
    }

    /**
     * Lays out, in order, the title, d7k.a with spacingLarge, the WeekdayHeader, d7k.a with
     * spacingSmall and the MonthGrid for calendarDate. calendarDate2, map and function1 are used
     * only by being forwarded to MonthGrid.
     */
    public static final void MonthSection(z4a calendarDate, z4a calendarDate2, Map map, Function1 function1, qa3 composer, int i) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(373184244);
        // Four slots take 4/2, 32/16, 256/128 and 2048/1024 for calendarDate, calendarDate2, map
        // and function1. All four lower values with bit 0 clear sum to 1170, which is 0x492 and
        // the only value the 0x493 mask check rejects.
        int dirty = i | (composerImpl.h(calendarDate) ? 4 : 2) | (composerImpl.h(calendarDate2) ? 32 : 16) | (composerImpl.h(map) ? 256 : 128)
                | (composerImpl.h(function1) ? 2048 : 1024);
        if (composerImpl.X(dirty & 1, (dirty & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.j(LocalDimens.local);
            Typography typography = (Typography) composerImpl.j(LocalTypography.local);
            z8b companion = z8b.a;
            b9b root = ong.e(companion, 1.0F);
            jb1 horizontalAlignment = fw8.R;
            d43 measurePolicy = b43.a(kp0.c, horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, root);
            da3.l.getClass();
            Function0 factory = ca3.b;
            // This l0 is matched by the q(true) at the end of the branch, so added children must
            // go between the two.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, measurePolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, hashCode, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            b9b titleModifier = ong.e(companion, 1.0F);
            boolean changed = composerImpl.f(calendarDate);
            Object obj2 = composerImpl.S();
            // The title is rebuilt only when calendarDate changes, and the zone read inside is not
            // a key. The date is formatted as MMMM yyyy in the default locale and then lowercased
            // with Locale.ROOT, so the month name and four-digit year always come out in
            // lowercase.
            if (changed || obj2 == oa3.a) {
                tx5 timeZoneCompanion = imh.b;
                obj2 = Helpers.formatDate(l2l.a(calendarDate, h2l.a()).d(), new SimpleDateFormat("MMMM yyyy", Locale.getDefault()))
                        .toLowerCase(Locale.ROOT);
                obj2.getClass();
                composerImpl.r0(obj2);
            }
            kjh.b((String) obj2, titleModifier, erl.c(4294967295L), typography.headline, null, l56.w, null, 0L, new mfh(3), 0L, 0, false, 0, 0,
                    null, null, composerImpl, 197040, 0, 130512);
            d7k.a(composerImpl, ong.g(companion, dimens.spacingLarge));
            CalendarComposables.WeekdayHeader(composerImpl, 0);
            d7k.a(composerImpl, ong.g(companion, dimens.spacingSmall));
            // MonthGrid's flags keep the first three slots as they are. 0xc00 fills the fourth
            // slot for the literal false. function1's bits move from 0x1c00 up to 0xe000, because
            // it is MonthGrid's fifth argument rather than the fourth.
            CalendarComposables.MonthGrid(calendarDate, calendarDate2, map, false, function1, composerImpl,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | dirty & 0x380 | dirty << 3 & 0xe000);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ScopeUpdater(calendarDate, calendarDate2, map, function1, i, (byte) 3);
        }
    }

    /**
     * Draws Drawables.trackCardBackground through hsk.a and then a TrackChip, both as children of
     * one node built with gg1.c(fw8.e, false).
     */
    public static final void TrackCard(b9b modifier, MediaTrack mediaTrack, boolean active, qa3 composer, int i) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-1365235366);
        int dirty;
        // A slot is computed only when the caller left it at 0. For example, i = 0x12 keeps the
        // modifier and mediaTrack slots as given, so only active is tested, through g.
        if ((i & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.h(mediaTrack) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.g(active) ? 256 : 128;
        }
        if (composerImpl.X(dirty & 1, (dirty & 0x93) != 146)) {
            psa measurePolicy = gg1.c(fw8.e, false);
            int hashCode = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b materialized = dsl.c(composerImpl, modifier);
            da3.l.getClass();
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, measurePolicy, ca3.f);
            q9l.d(composerImpl, localMap, ca3.e);
            q9l.d(composerImpl, hashCode, ca3.g);
            q9l.c(composerImpl, ca3.h);
            q9l.d(composerImpl, materialized, ca3.d);
            z8b companion = z8b.a;
            b9b imageModifier = ong.c(companion, 1.0F);
            hsk.a(bf8.b((kt4) Drawables.trackCardBackground.getValue(), composerImpl, 0), null, imageModifier, null, fk3.g, 0.0F, null, composerImpl, 25016, 104);
            b9b chipModifier = d8k.i(51.0F, 28.0F, companion);
            Object layerBlock = composerImpl.S();
            // layerBlock has no key, so the sdb built on the first pass is reused for every later
            // pass.
            if (layerBlock == oa3.a) {
                layerBlock = new sdb((byte) 18);
                composerImpl.r0(layerBlock);
            }
            // dirty & 0x3f0 keeps the mediaTrack and active slots, which sit in the same positions
            // in TrackChip. It drops the modifier slot because the chip receives a new modifier.
            TrackChip(q5k.d(chipModifier, (Function1) layerBlock), mediaTrack, active, composerImpl, dirty & 0x3f0);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SettingRowScopeUpdater(modifier, mediaTrack, active, i, (byte) 3);
        }
    }

    /**
     * A non-null track gives a row holding the artwork and an outer block. Inside the outer block,
     * a text block holds the title Label and an optional subtitle Label, followed by
     * PlaybackIndicator.Content fed with active.
     */
    public static final void TrackChip(b9b modifier, MediaTrack mediaTrack, boolean active, qa3 composer, int i) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-1960580959);
        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = (composerImpl.f(modifier) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= composerImpl.h(mediaTrack) ? 32 : 16;
        }
        int dirty = (i & 0x180) == 0 ? changedFlags | (composerImpl.g(active) ? 256 : 128) : changedFlags;
        d8e scope;
        SettingRowScopeUpdater updater;
        if (composerImpl.X(dirty & 1, (dirty & 0x93) != 146)) {
            // The null branch stores its own scope.d, tagged 4, and returns before the layout
            // code. The non-null path stores one tagged 5 at the end, so a pass stores only one of
            // them.
            if (mediaTrack == null) {
                composerImpl.h0(-406970735);
                TrackChipPlaceholder(modifier, composerImpl, dirty & 0xe);
                composerImpl.q(false);
                scope = composerImpl.v();
                if (scope != null) {
                    updater = new SettingRowScopeUpdater(modifier, mediaTrack, active, i, (byte) 4);
                    scope.d = updater;
                    return;
                }
                return;
            }
            // Each h0 here is closed by q(false) straight away, before any layout, and its key
            // differs from the null branch's key.
            composerImpl.h0(-406924607);
            composerImpl.q(false);
            // This is the same chain TrackChipPlaceholder builds: ong.o with 116, cardBackground,
            // k7f.a(8.0F), then p8k.i with 4.0F. The placeholder therefore uses the chip's
            // settings.
            b9b spaceContent = p8k.i(cu8.b(ong.o(modifier, 116.0F), ColorScheme3.cardBackground, k7f.a(8.0F)), 4.0F);
            v7f rowPolicy = u7f.a(new hp0(4.0F, true, new ek0((byte) 6)), fw8.O, composerImpl, 48);
            int inner = Long.hashCode(composerImpl.U);
            hhc localMap = composerImpl.l();
            b9b spaceContent2 = dsl.c(composerImpl, spaceContent);
            da3.l.getClass();
            Function0 factory = ca3.b;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            v83 setMeasurePolicy = ca3.f;
            q9l.d(composerImpl, rowPolicy, setMeasurePolicy);
            v83 setLocalMap = ca3.e;
            q9l.d(composerImpl, localMap, setLocalMap);
            Integer innerHash = inner;
            v83 setHash = ca3.g;
            q9l.d(composerImpl, innerHash, setHash);
            mr2 reuseHash = ca3.h;
            q9l.c(composerImpl, reuseHash);
            v83 setModifier = ca3.d;
            q9l.d(composerImpl, spaceContent2, setModifier);
            z8b spaceContent3 = z8b.a;
            // dirty & 0x70 passes mediaTrack's slot unchanged, because mediaTrack is also
            // Artwork's second argument.
            VerticalAlign3.Artwork(vpl.a(ong.k(spaceContent3, 28.0F), k7f.a(2.0F)), mediaTrack, composerImpl, dirty & 0x70);
            hp0 columnArrangement = new hp0(2.0F, true, new ek0((byte) 6));
            jb1 startAlignment = fw8.Q;
            d43 outerPolicy = b43.a(columnArrangement, startAlignment, composerImpl, 0);
            int outerHash = Long.hashCode(composerImpl.U);
            hhc outerLocalMap = composerImpl.l();
            b9b outerModifier = dsl.c(composerImpl, spaceContent3);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, outerPolicy, setMeasurePolicy);
            q9l.d(composerImpl, outerLocalMap, setLocalMap);
            ComposeOutlines.setCompositeKeyHash(outerHash, composerImpl, setHash, composerImpl, reuseHash);
            q9l.d(composerImpl, outerModifier, setModifier);
            d43 textPolicy = b43.a(new hp0(1.0F, true, new ek0((byte) 6)), startAlignment, composerImpl, 0);
            int textHash = Long.hashCode(composerImpl.U);
            hhc textLocalMap = composerImpl.l();
            b9b textModifier = dsl.c(composerImpl, spaceContent3);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(factory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, textPolicy, setMeasurePolicy);
            q9l.d(composerImpl, textLocalMap, setLocalMap);
            ComposeOutlines.setCompositeKeyHash(textHash, composerImpl, setHash, composerImpl, reuseHash);
            q9l.d(composerImpl, textModifier, setModifier);
            String title = mediaTrack.title;
            l56 titleWeight = l56.w;
            long textColor = ColorScheme3.textPrimary;
            VerticalAlign3.Label(null, title, 7.42F, titleWeight, textColor, 0, composerImpl, 3456, 33);
            String subtitle = VerticalAlign3.subtitle(mediaTrack);
            // Both branches open an h0 group, with keys one apart, and close it with q(false).
            // Only the non-null branch adds the subtitle Label.
            if (subtitle == null) {
                composerImpl.h0(-1743243917);
                composerImpl.q(false);
            } else {
                composerImpl.h0(-1743243916);
                VerticalAlign3.Label(null, subtitle, 6.0F, l56.g, textColor, 0, composerImpl, 3456, 33);
                composerImpl.q(false);
            }
            // The three q(true) calls match the three l0 opens above. This first one ends the text
            // block, so PlaybackIndicator.Content lands in the outer block.
            composerImpl.q(true);
            // dirty >> 3 & 0x70 moves active's bits from 0x380 down to 0x70, one slot lower in the
            // callee's flags.
            PlaybackIndicator.Content(dirty >> 3 & 0x70, composerImpl, null, active);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        updater = new SettingRowScopeUpdater(modifier, mediaTrack, active, i, (byte) 5);
        scope.d = updater;
    }

    /**
     * Draws Placeholders.Block with the chip's modifier chain, ColorScheme3.placeholder and
     * LoginScreens.defaultTheme. With one argument, (changed & 3) != 2 is false only when the low
     * two bits are exactly 2.
     */
    public static final void TrackChipPlaceholder(b9b modifier, qa3 composer, int i) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-929949321);
        int changed;
        if ((i & 6) == 0) {
            changed = (composerImpl.f(modifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if (composerImpl.X(changed & 1, (changed & 3) != 2)) {
            Placeholders.Block(p8k.i(cu8.b(ong.o(modifier, 116.0F), ColorScheme3.cardBackground, k7f.a(8.0F)), 4.0F), ColorScheme3.placeholder,
                    LoginScreens.defaultTheme, composerImpl, 384);
        } else {
            composerImpl.a0();
        }
        d8e scope = composerImpl.v();
        if (scope != null) {
            scope.d = new UpdateChangedLambda(modifier, i, (byte) 3);
        }
    }
}
