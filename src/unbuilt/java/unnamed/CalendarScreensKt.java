/*
 * Compose UI for a month calendar and a media-track chip. MonthList derives the months from the
 * current one back to a group's creation month, newest first, and pairs them with a state from a
 * suspend producer. It hands both to u8l.a through a remembered content lambda, while MonthSection
 * draws one month as a lowercased title, a weekday header and a MonthGrid. TrackCard draws a
 * TrackChip over a background drawable, and TrackChip shows TrackChipPlaceholder when the track is
 * null. Each function merges the caller's change bits with its own checks, skips its body when
 * nothing relevant changed, and registers a lambda that recomposes it with the same arguments.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SizeKt;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.draw.ClipKt;

public abstract class CalendarScreensKt {
    /**
     * The month list, the producer and the content lambda are all remembered and rebuilt only when
     * their keys change, so recompositions with the same group reuse them; a null group makes the
     * list start at the current month, giving exactly one month.
     */
    public static final void MonthList(Modifier modifier, Group group, Function1 function1, Composer composer, int i) {
        // Dereferences function1 so a null callback fails here with a NullPointerException before
        // any composition work starts.
        function1.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(506800612);
        // Group's slot uses 16 for unchanged and 32 for changed, function1's uses 128 and 256;
        // modifier is not compared here, so its slot bits come only from the caller's i.
        int dirty = i | (composerImpl.changedInstance(group) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128);
        boolean skipping = true;
        // Masking with 0x93 keeps bit 0 and the unchanged bit of the first three slots; equality
        // with 146 (2 + 16 + 128) means all three were reported unchanged, and the inequality
        // tells shouldExecute whether the body must run.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            tx5 timeZoneCompanion = imh.b;
            imh timeZone = h2l.a();
            // Today is remembered with no key, so it is computed on first composition only and
            // stays the same while this call remains in the composition, even if the date changes
            // meanwhile.
            Object cachedToday = composerImpl.rememberedValue();
            c6b empty = oa3.a;
            if (cachedToday == empty) {
                cachedToday = l2l.f(eu8.a.c(), timeZone).a();
                composerImpl.updateRememberedValue(cachedToday);
            }
            z4a today = (z4a) cachedToday;
            // The month list is keyed on the group's creation timestamp (null without a group) and
            // on today, so a different group with an equal timestamp reuses the cached list.
            boolean keysChanged = composerImpl.changed(group != null ? Long.valueOf(group.creationTimestampMs) : null) | composerImpl.changed(today);
            Object cachedMonths = composerImpl.rememberedValue();
            if (keysChanged || cachedMonths == empty) {
                z4a startDate;
                if (group != null) {
                    long creationTimestampMs = group.creationTimestampMs;
                    bu8 instantCompanion = bu8.c;
                    startDate = l2l.f(f0l.b(creationTimestampMs), timeZone).a();
                } else {
                    startDate = today;
                }
                // Both ends are moved to the first day of their month so the loop compares whole
                // months; a creation date on the 17th of the month four months back gives that
                // month's 1st as the start and five entries, current month first.
                z4a startMonth = new z4a(startDate.a.getYear(), startDate.c(), 1);
                z4a cursor = new z4a(today.a.getYear(), today.c(), 1);
                // The loop also stops at 120 entries, so a start month 120 or more months back
                // keeps only the 120 newest months, and a start month after the current month
                // yields an empty list.
                List months = kotlin.collections.CollectionsKt.createListBuilder();
                // Walks back month by month from the current month to the group's first month.
                for (; cursor.compareTo(startMonth) >= 0 && months.a() < 120; cursor = zel.e(cursor, 1, h24.b)) {
                    months.add(cursor);
                    h24.Companion.getClass();
                }
                cachedMonths = kotlin.collections.CollectionsKt.build(months);
                composerImpl.updateRememberedValue(cachedMonths);
            }
            List months1 = (List) cachedMonths;
            g05 initialCounts = g05.a;
            initialCounts.getClass();
            Integer groupSize;
            ColorScheme4 lastItem;
            // Without a group both values are null; they are passed with the producer to f6k.e
            // below.
            if (group != null) {
                groupSize = group.collection.getSize();
                lastItem = group.collection.getLast();
            } else {
                groupSize = null;
                lastItem = null;
            }
            // The producer is rebuilt when the group or time-zone instance changes, compared by
            // identity, and it captures both.
            boolean producerChanged = composerImpl.changedInstance(group) | composerImpl.changedInstance(timeZone);
            Object producer = composerImpl.rememberedValue();
            if (producerChanged || producer == empty) {
                producer = new WidgetSuspendFunction(group, timeZone, null, (byte) 9);
                composerImpl.updateRememberedValue(producer);
            }
            // countsState is the state returned by f6k.e, started from g05.a; here it is passed on
            // only to the content lambda and used as one of that lambda's keys.
            bhb countsState = f6k.e(initialCounts, groupSize, lastItem, (Function2) producer, composerImpl, 6);
            Modifier gapModifier = PaddingModifiers.padding(SizeKt.fillMaxSize(modifier, 1.0F), dimens.spacingLarge, 0.0F);
            PaddingValues gridPadding = PaddingModifiers.PaddingValues(0.0F, dimens.spacingMedium, 0.0F, dimens.bottomInset);
            float width = dimens.gridSpacing;
            hp0 arrangement = new hp0(width, true, new ek0((byte) 6));
            // The content lambda is rebuilt when the month list instance, today, countsState,
            // timeZone or function1 changes; function1 is judged by its slot, where (dirty &
            // 0x380) == 256 means it was reported changed, and skipping is always true so it only
            // carries that result.
            boolean contentChanged = composerImpl.changedInstance(months1) | composerImpl.changedInstance(today) | composerImpl.changed(countsState)
                    | ((dirty & 0x380) != 256 ? false : skipping) | composerImpl.changedInstance(timeZone);
            Object obj = composerImpl.rememberedValue();
            if (contentChanged || obj == empty) {
                DispatchLambda2 container = new DispatchLambda2(months1, today, function1, timeZone, countsState, (byte) 3);
                composerImpl.updateRememberedValue(container);
                obj = container;
            }
            // Recompositions that change none of the lambda's keys hand u8l.a the same lambda
            // instance.
            u8l.a(gapModifier, null, gridPadding, false, arrangement, null, null, false, null, null, (Function1) obj, composerImpl, 0, 1002);
        } else {
            // Nothing relevant changed, so the previously emitted content is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // The registered lambda re-invokes MonthList with the same arguments and original i when
        // this scope is invalidated.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModeSwitchFunction(modifier, group, function1, i, (byte) 0));
        }
    }

    /**
     * Emits one layout node holding the month title, the weekday header and the month's grid, with
     * d7k.a elements between them; the title is the only value computed here, and the other
     * arguments go straight to MonthGrid.
     */
    public static final void MonthSection(z4a calendarDate, z4a calendarDate2, Map map, Function1 function1, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(373184244);
        // Four slots, one per parameter: 2/4, 16/32, 128/256 and 1024/2048, where the higher value
        // marks a changed argument.
        int dirty = i | (composerImpl.changedInstance(calendarDate) ? 4 : 2) | (composerImpl.changedInstance(calendarDate2) ? 32 : 16) | (composerImpl.changedInstance(map) ? 256 : 128)
                | (composerImpl.changedInstance(function1) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the four unchanged bits, and 1170 (2 + 16 + 128 + 1024) means
        // every argument was reported unchanged.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(LocalTypography.local);
            Modifier.Companion companion = Modifier.Companion;
            Modifier root = SizeKt.fillMaxWidth(companion, 1.0F);
            jb1 horizontalAlignment = fw8.R;
            d43 measurePolicy = b43.a(kp0.c, horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, root);
            da3.l.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new node is created from the factory; otherwise the existing
            // node is reused, and the setters below then apply measure policy, locals, key hash
            // and modifier to it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier titleModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // The title string is recomputed only when calendarDate changes, not when the default
            // locale does.
            boolean changed = composerImpl.changed(calendarDate);
            Object obj2 = composerImpl.rememberedValue();
            if (changed || obj2 == oa3.a) {
                tx5 timeZoneCompanion = imh.b;
                // Formats with "MMMM yyyy" in the default locale, then lowercases with Locale.ROOT
                // so the casing rules don't follow the device locale; in English a March date
                // gives "march" followed by the four-digit year.
                obj2 = Helpers.formatDate(l2l.a(calendarDate, h2l.a()).d(), new SimpleDateFormat("MMMM yyyy", Locale.getDefault()))
                        .toLowerCase(Locale.ROOT);
                obj2.getClass();
                composerImpl.updateRememberedValue(obj2);
            }
            kjh.b((String) obj2, titleModifier, ColorKt.Color(4294967295L), typography.headline, null, l56.w, null, 0L, new mfh(3), 0L, 0, false, 0, 0,
                    null, null, composerImpl, 197040, 0, 130512);
            // d7k.a with a spacingLarge height sits between title and weekday header, and one with
            // spacingSmall between header and grid.
            d7k.a(composerImpl, SizeModifiers.height(companion, dimens.spacingLarge));
            CalendarComposables.WeekdayHeader(composerImpl, 0);
            d7k.a(composerImpl, SizeModifiers.height(companion, dimens.spacingSmall));
            // The first three slots pass through unchanged (0xe, 0x70, 0x380), 0xc00 fills the
            // fourth slot for the literal false, and function1's bits move from 0x1c00 to 0xe000
            // by shifting left 3, so a changed flag 2048 becomes 16384.
            CalendarComposables.MonthGrid(calendarDate, calendarDate2, map, false, function1, composerImpl,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | dirty & 0x380 | dirty << 3 & 0xe000);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeUpdater(calendarDate, calendarDate2, map, function1, i, (byte) 3));
        }
    }

    /**
     * Emits one node measured by the policy from gg1.c, holding the background drawable sized to
     * fill it and then a TrackChip whose modifier comes from d8k.i with 51 and 28 plus a
     * remembered layer block.
     */
    public static final void TrackCard(Modifier modifier, MediaTrack mediaTrack, boolean active, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1365235366);
        int dirty;
        // Each slot is checked only when the caller left it empty in i; if the caller already set
        // it, for example mediaTrack's bits 0x30, the caller's verdict is used as given.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(mediaTrack) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(active) ? 256 : 128;
        }
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            psa measurePolicy = gg1.c(fw8.e, false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            da3.l.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion companion = Modifier.Companion;
            Modifier imageModifier = SizeKt.fillMaxSize(companion, 1.0F);
            hsk.a(bf8.b((DrawableResource) Drawables.trackCardBackground.getValue(), composerImpl, 0), null, imageModifier, null, fk3.g, 0.0F, null, composerImpl, 25016, 104);
            Modifier chipModifier = d8k.i(51.0F, 28.0F, companion);
            // Remembered without keys, so every recomposition passes the same sdb instance as the
            // layer block.
            Object layerBlock = composerImpl.rememberedValue();
            if (layerBlock == oa3.a) {
                layerBlock = new sdb((byte) 18);
                composerImpl.updateRememberedValue(layerBlock);
            }
            // dirty & 0x3f0 forwards mediaTrack's and active's slots unchanged and clears the
            // modifier slot, because the chip receives a new modifier rather than the caller's.
            TrackChip(q5k.d(chipModifier, (Function1) layerBlock), mediaTrack, active, composerImpl, dirty & 0x3f0);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingRowScopeUpdater(modifier, mediaTrack, active, i, (byte) 3));
        }
    }

    /**
     * With a track, emits three nested nodes: the outer holds 28-size clipped artwork and then a
     * middle node, which holds a text node (title, optional subtitle) and then PlaybackIndicator;
     * with a null track it emits TrackChipPlaceholder instead.
     */
    public static final void TrackChip(Modifier modifier, MediaTrack mediaTrack, boolean active, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1960580959);
        int changedFlags;
        if ((i & 6) == 0) {
            changedFlags = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= composerImpl.changedInstance(mediaTrack) ? 32 : 16;
        }
        // Same rule for active's slot 0x180: its change is computed only when the caller left that
        // slot empty.
        int dirty = (i & 0x180) == 0 ? changedFlags | (composerImpl.changed(active) ? 256 : 128) : changedFlags;
        d8e scope;
        SettingRowScopeUpdater updater;
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            // The null branch returns early, so it must end the restart group and register its own
            // update lambda itself; the shared code at the end would otherwise never run for it.
            if (mediaTrack == null) {
                // The two branches use different replace-group keys, so switching between
                // placeholder and real chip replaces the content instead of reusing it.
                composerImpl.startReplaceGroup(-406970735);
                // Passes only the modifier slot bits (0xe), which match the placeholder's single
                // slot.
                TrackChipPlaceholder(modifier, composerImpl, dirty & 0xe);
                ComposerNames.end(composerImpl, false);
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    updater = new SettingRowScopeUpdater(modifier, mediaTrack, active, i, (byte) 4);
                    scope.updateScope(updater);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(-406924607);
            ComposerNames.end(composerImpl, false);
            // Width 116, background cardBackground shaped by k7f.a(8), then padding 4;
            // TrackChipPlaceholder builds the same chain, so both states take the same space.
            Modifier spaceContent = PaddingModifiers.padding(Backgrounds.background(SizeModifiers.width(modifier, 116.0F), ColorScheme3.cardBackground, k7f.a(8.0F)), 4.0F);
            v7f rowPolicy = u7f.a(new hp0(4.0F, true, new ek0((byte) 6)), fw8.O, composerImpl, 48);
            int inner = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier spaceContent2 = ComposedModifierKt.materializeModifier(composerImpl, spaceContent);
            da3.l.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The setters are fetched once and reused for all three nested nodes.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            Integer innerHash = inner;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, innerHash, setHash);
            Function1 reuseHash = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, reuseHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, spaceContent2, setModifier);
            Modifier.Companion spaceContent3 = Modifier.Companion;
            // Artwork gets size 28 clipped by k7f.a(2), and mediaTrack's slot bits 0x70 are
            // forwarded as they are.
            VerticalAlign3.Artwork(ClipKt.clip(SizeModifiers.size(spaceContent3, 28.0F), k7f.a(2.0F)), mediaTrack, composerImpl, dirty & 0x70);
            hp0 columnArrangement = new hp0(2.0F, true, new ek0((byte) 6));
            jb1 startAlignment = fw8.Q;
            d43 outerPolicy = b43.a(columnArrangement, startAlignment, composerImpl, 0);
            int outerHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap outerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, spaceContent3);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, outerPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, outerLocalMap, setLocalMap);
            // For the inner nodes ComposeOutlines.setCompositeKeyHash takes the place of the
            // separate hash set and reconcile calls used for the outer node.
            ComposeOutlines.setCompositeKeyHash(outerHash, composerImpl, setHash, composerImpl, reuseHash);
            NodeUpdater.set(composerImpl, outerModifier, setModifier);
            d43 textPolicy = b43.a(new hp0(1.0F, true, new ek0((byte) 6)), startAlignment, composerImpl, 0);
            int textHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap textLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composerImpl, spaceContent3);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, textPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, textLocalMap, setLocalMap);
            ComposeOutlines.setCompositeKeyHash(textHash, composerImpl, setHash, composerImpl, reuseHash);
            NodeUpdater.set(composerImpl, textModifier, setModifier);
            String title = mediaTrack.title;
            l56 titleWeight = l56.w;
            long textColor = ColorScheme3.textPrimary;
            VerticalAlign3.Label(null, title, 7.42F, titleWeight, textColor, 0, composerImpl, 3456, 33);
            // A null subtitle emits an empty group; the two keys differ by one so a present and an
            // absent subtitle are told apart.
            String subtitle = VerticalAlign3.subtitle(mediaTrack);
            if (subtitle == null) {
                composerImpl.startReplaceGroup(-1743243917);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1743243916);
                VerticalAlign3.Label(null, subtitle, 6.0F, l56.g, textColor, 0, composerImpl, 3456, 33);
                ComposerNames.end(composerImpl, false);
            }
            // The three closing calls pair with the three startReusableNode calls, innermost
            // first; PlaybackIndicator comes after the first, so it follows the text node inside
            // the middle node.
            ComposerNames.end(composerImpl, true);
            // Shifting right by 3 moves active's slot bits from 0x380 to 0x70, so a changed flag
            // 256 becomes 32.
            PlaybackIndicator.Content(dirty >> 3 & 0x70, composerImpl, null, active);
            ComposerNames.end(composerImpl, true);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Reached on the non-null path and on the skip path only.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        updater = new SettingRowScopeUpdater(modifier, mediaTrack, active, i, (byte) 5);
        scope.updateScope(updater);
    }

    /**
     * Draws Placeholders.Block in the placeholder color on the same width, background and padding
     * chain that TrackChip uses for a real track.
     */
    public static final void TrackChipPlaceholder(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-929949321);
        int changed;
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // Only the modifier slot exists, so (changed & 3) != 2 asks whether anything beyond an
        // unchanged modifier was reported.
        if (ComposerNames.shouldExecute(composerImpl, changed & 1, (changed & 3) != 2)) {
            Placeholders.Block(PaddingModifiers.padding(Backgrounds.background(SizeModifiers.width(modifier, 116.0F), ColorScheme3.cardBackground, k7f.a(8.0F)), 4.0F), ColorScheme3.placeholder,
                    LoginScreens.defaultTheme, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateChangedLambda(modifier, i, (byte) 3));
        }
    }
}
