package unnamed;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Composables for one category card and its action chip, plus two plain helpers that need no
 * composer.
 */
public abstract class ItemListComposables {
    /**
     * Draws a clickable card with a title naming the group's user, a row of overlapping avatars,
     * and profile actions when the user is known. Tapping the card calls function2 with list and
     * the chosen school.
     */
    public static final void CategoryList(Modifier m, Group group, List list, Function1 function1, Function2 function2, Function1 function12, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1390138325);
        // Each parameter gets its own 3-bit slot in i2. The higher value marks the argument as
        // changed since the last composition, and the caller's bits in i are merged in.
        int i2 = (composerImpl.changed(m) ? 4 : 2) | i | (composerImpl.changedInstance(group) ? 32 : 16) | (composerImpl.changedInstance(list) ? 256 : 128);
        // function1's slot is filled here only when the caller left it empty in i. Bits the caller
        // already supplied win.
        int i3 = ((i & 3072) == 0 ? i2 | (composerImpl.changedInstance(function1) ? 2048 : 1024) : i2) | (composerImpl.changedInstance(function2) ? 16384 : 8192) | (composerImpl.changedInstance(function12) ? 131072 : 65536);
        // The body is skipped unless some parameter slot reports a change or bit 0 forces
        // execution.
        if (ComposerNames.shouldExecute(composerImpl, i3 & 1, (74899 & i3) != 74898)) {
            AppColors dimens = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LifecycleOwner2 colors = (LifecycleOwner2) composerImpl.consume(LocalContextValue.current);
            Account2 account = (Account2) composerImpl.consume(LocalContext.current);
            UserInfo userInfo = UserLookup.rememberUserInfo(group, composerImpl);
            // Falls back to a localized unknown name when there is no user info or no display
            // name.
            String string = userInfo != null ? userInfo.displayName : null;
            if (string == null) {
                composerImpl.startReplaceGroup(-188086253);
                string = ComposeUtils3.rememberLocalizedString((StringResource) FallbackStrings.unknownName.getValue(), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-188086904);
            }
            ComposerNames.end(composerImpl, false);
            SharedDefaults4 sharedDefaults4 = account.school;
            KnownSchool knownSchool = sharedDefaults4 instanceof KnownSchool ? (KnownSchool) sharedDefaults4 : null;
            ProfileSchool profileSchoolG = SchoolResolver.rememberSchool(knownSchool != null ? knownSchool.school : null, composerImpl);
            ProfileSchool profileSchoolG2 = SchoolResolver.rememberSchool(userInfo != null ? userInfo.school : null, composerImpl);
            boolean zF = composerImpl.changed(profileSchoolG) | composerImpl.changed(profileSchoolG2);
            Object objS = composerImpl.rememberedValue();
            Object emptyContent = Composer.Companion.getEmpty();
            // The preferred school is recomputed only on first composition or when either resolved
            // school changes.
            if (zF || objS == emptyContent) {
                objS = SchoolResolver.preferred(profileSchoolG, profileSchoolG2);
                composerImpl.updateRememberedValue(objS);
            }
            ProfileSchool profileSchool = (ProfileSchool) objS;
            // one avatar slot is taken by the school when there is one
            int schoolSlots = profileSchool != null ? 1 : 0;
            // At most 5 avatar slots in total, so a school leaves room for 4 list entries.
            int i5 = 5 - schoolSlots;
            List listW0 = CollectionsKt.take(list, i5 < 0 ? 0 : i5);
            // i6 counts list entries not in listW0. This becomes the "+N" overflow badge, and it
            // is clamped so it never goes below 0.
            int iSize = list.size() - listW0.size();
            int i6 = iSize >= 0 ? iSize : 0;
            ShapeSpec cardShape = appDimens.cardShape;
            ShapeSpec avatarShape = appDimens.avatarShape;
            Modifier modifierClipped = ClipKt.clip(m, cardShape);
            // The click lambda is rebuilt when function2's slot reports a change (value 16384 in
            // mask 57344) or when list or the school instance changes.
            boolean z2 = (57344 & i3) == 16384 | composerImpl.changedInstance(list) | composerImpl.changedInstance(profileSchool);
            Object objS2 = composerImpl.rememberedValue();
            if (z2 || objS2 == emptyContent) {
                objS2 = new DispatchingLambda6(function2, list, profileSchool, (byte) 5);
                composerImpl.updateRememberedValue(objS2);
            }
            Modifier modifierClickable = Clickables.clickable(modifierClipped, true, null, (Function0) objS2);
            float smallSpacing = dimens.smallSpacing;
            float mediumSpacing = dimens.mediumSpacing;
            Modifier modifierPadded = PaddingModifiers.padding(modifierClickable, mediumSpacing, smallSpacing);
            VerticalAlign alignment = FlagHolder.rowAlignment;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasure.rememberMeasurePolicy(Arrangements.defaultArrangement, alignment, composerImpl, 48);
            int i7 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentCompositionLocalMapL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, modifierPadded);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.update(composerImpl, columnMeasurePolicy, composeNodeSetter);
            Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.update(composerImpl, persistentCompositionLocalMapL, composeNodeSetter2);
            Integer num = i7;
            Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.update(composerImpl, num, composeNodeSetter3);
            Function1 nodeSetter = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, nodeSetter);
            Function2 composeNodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.update(composerImpl, modifierResolveModifierWithGroup, composeNodeSetter4);
            TextComposable.text(ComposeUtils3.rememberJoinedString((StringResource) LazyValueHolder.lazyValue72.getValue(), new Object[]{string}, composerImpl), null, ColorKt.Color(4294967295L), colors.titleSize, null, FontWeight.Companion.getBlack(), null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130514);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MatchHelper.updateContent(composerImpl, SizeModifiers.height(modifierCompanion, mediumSpacing));
            float f = dimens.avatarSize;
            // avatars overlap, each one shifted by 72% of its size
            float f4 = 0.72F * f + 0.0F;
            // Counts the gaps between avatars: shown entries, plus the school, plus the "+N"
            // badge, minus one. With avatarSize 40, a school, 4 entries and overflow there are 6
            // slots and 5 gaps, so the width is 5 * 28.8 + 40 = 184.
            int iSize2 = listW0.size() + schoolSlots + (i6 > 0 ? 1 : 0) - 1;
            // The clamp keeps the width at one avatar, never negative, when nothing is shown (gap
            // count -1).
            Modifier modifierStack = SizeModifiers.height(SizeModifiers.width(modifierCompanion, (iSize2 < 0 ? 0 : iSize2) * f4 + 0.0F + f + 0.0F), f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.stackAlignment, false);
            int i8 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentCompositionLocalMapL2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, modifierStack);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, boxMeasurePolicy, composeNodeSetter);
            NodeUpdater.update(composerImpl, persistentCompositionLocalMapL2, composeNodeSetter2);
            SharedHelpers.setCompoundKeyHash(i8, composerImpl, composeNodeSetter3, composerImpl, nodeSetter);
            NodeUpdater.update(composerImpl, modifierResolveModifierWithGroup2, composeNodeSetter4);
            // The school avatar always takes slot 0, so list avatars start one step further right.
            if (profileSchool != null) {
                composerImpl.startReplaceGroup(-1054831713);
                SchoolInfo school = profileSchool.school;
                String str2 = school.id;
                boolean zF3 = composerImpl.changed(str2);
                Object objS3 = composerImpl.rememberedValue();
                if (zF3 || objS3 == emptyContent) {
                    // The tilt comes from the id's hash. Java's % keeps the sign, so hash % 10
                    // lies in -9..9 and the tilt in -15..3 degrees (hash 123 gives -3). It is
                    // remembered per id so it stays stable across recompositions.
                    objS3 = Float.valueOf((str2.hashCode() % 10) - 6.0f);
                    composerImpl.updateRememberedValue(objS3);
                }
                CollectionArrays.render(SizeModifiers.size(RotateModifiers.rotate(modifierCompanion, ((Number) objS3).floatValue()), f), school, colors.smallSize, null, avatarShape, composerImpl, 0, 8);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1054497285);
                ComposerNames.end(composerImpl, false);
            }
            composerImpl.startReplaceGroup(520174172);
            int i9 = 0;
            for (Object obj : listW0) {
                int i10 = i9 + 1;
                // Guards the int counter against wrapping past Integer.MAX_VALUE.
                if (i9 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                InterestSource interestSource = (InterestSource) obj;
                boolean zF4 = composerImpl.changed(interestSource.key);
                Object objS4 = composerImpl.rememberedValue();
                if (zF4 || objS4 == emptyContent) {
                    String str3 = interestSource.key;
                    // A null key gives a tilt of -6. Other keys follow the same -15..3 range as
                    // the school.
                    objS4 = Float.valueOf((str3 != null ? str3.hashCode() : 0) % 10 - 6);
                    composerImpl.updateRememberedValue(objS4);
                }
                float fFloatValue = ((Number) objS4).floatValue();
                // The x offset shifts past the school slot. Entry 0 with a school sits at 1 * f4,
                // or 28.8 for avatarSize 40.
                Modifier modifierB = ClipKt.clip(SizeModifiers.size(RotateModifiers.rotate(ClipModifierFactory.offset(modifierCompanion, (i9 + schoolSlots) * f4 + 0.0F, 0.0F, 2), fFloatValue), f), avatarShape);
                InterestItem item = interestSource.item;
                Objects.checkIndex(0, 7);
                // A null item, or a subtype not listed below, goes to throwUnsupported and the
                // method returns. PlainItem and EmptyItem still draw an avatar, but with no image
                // URL.
                if (item != null) {
                    String imageUrl;
                    if (item instanceof ImageRefItem) {
                        imageUrl = ((ImageRefItem) item).image.url;
                    } else if (item instanceof UrlItem) {
                        imageUrl = ((UrlItem) item).url;
                    } else if (item instanceof MediaRefItem) {
                        imageUrl = ((MediaRefItem) item).image.url;
                    } else if (item instanceof DeepRefItem) {
                        imageUrl = ((DeepRefItem) item).media.image.url;
                    } else if (item instanceof PlainItem || item instanceof EmptyItem) {
                        imageUrl = null;
                    } else {
                        CodecUtilsHandler.throwUnsupported();
                        return;
                    }
                    RemoteImage.show(modifierB, imageUrl, null, null, null, SharedInstances.imageScale, null, null, composerImpl, 221184, 204);
                    // The index advances only after an avatar has been emitted.
                    i9 = i10;
                } else {
                    CodecUtilsHandler.throwUnsupported();
                    return;
                }
            }
            ComposerNames.end(composerImpl, false);
            if (i6 > 0) {
                composerImpl.startReplaceGroup(-1053980081);
                // The badge sits in the slot right after the last avatar, at f4 * (shown entries +
                // school slot).
                Modifier modifierMore = GlassStyles.applyHighlightStyle(ClipKt.clip(SizeModifiers.size(ClipModifierFactory.offset(modifierCompanion, f4 * (listW0.size() + schoolSlots) + 0.0F, 0.0F, 2), f), avatarShape), avatarShape);
                MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.centerAlignment, false);
                int i11 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap persistentCompositionLocalMapL3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierResolveModifierWithGroup3 = ComposedModifierKt.materializeModifier(composerImpl, modifierMore);
                ComposeUiNode.Companion.getClass();
                Function0 function02 = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function02);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.update(composerImpl, boxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.update(composerImpl, persistentCompositionLocalMapL3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.update(composerImpl, i11, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
                NodeUpdater.update(composerImpl, modifierResolveModifierWithGroup3, ComposeUiNode.Companion.getSetModifier());
                // Shows the hidden count, for example "+3".
                TextComposable.text("+" + i6, null, ColorKt.Color(4294967295L), colors.smallSize, null, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
                ComposerNames.end(composerImpl, true);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1053538021);
                ComposerNames.end(composerImpl, false);
            }
            ComposerNames.end(composerImpl, true);
            // The action row needs userInfo, both for its id and for the click callbacks.
            if (userInfo != null) {
                composerImpl.startReplaceGroup(817621728);
                Modifier modifierM = PaddingModifiers.padding(modifierCompanion, 0.0F, dimens.mediumSpacing, 0.0F, 0.0F);
                float e3 = dimens.smallSpacing;
                MeasurePolicy rowMeasurePolicyA = RowKt.rowMeasurePolicy(new SpacedArrangement(e3, true, new CoroutineErrors((byte) 6)), FlagHolder.actionsAlignment, composerImpl, 0);
                int i12 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap persistentCompositionLocalMapL4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierResolveModifierWithGroup4 = ComposedModifierKt.materializeModifier(composerImpl, modifierM);
                ComposeUiNode.Companion.getClass();
                Function0 function03 = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(function03);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.update(composerImpl, rowMeasurePolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.update(composerImpl, persistentCompositionLocalMapL4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.update(composerImpl, i12, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
                NodeUpdater.update(composerImpl, modifierResolveModifierWithGroup4, ComposeUiNode.Companion.getSetModifier());
                StringResource viewProfile = (StringResource) ProfileActionStrings.viewProfile.getValue();
                // The callback is rebuilt when function1's slot reports a change (2048 in mask
                // 7168) or userInfo changes.
                boolean zF5 = (i3 & 7168) == 2048 | composerImpl.changedInstance(userInfo);
                Object objS5 = composerImpl.rememberedValue();
                if (zF5 || objS5 == emptyContent) {
                    objS5 = new DispatchTask(function1, userInfo, (byte) 2);
                    composerImpl.updateRememberedValue(objS5);
                }
                ClickableText(viewProfile, (Function0) objS5, composerImpl, 0);
                String userId = userInfo.id;
                RelationshipQuery relationshipQuery = new RelationshipQuery(userId);
                boolean zF6 = composerImpl.changed(userId);
                Object objS6 = composerImpl.rememberedValue();
                if (zF6 || objS6 == emptyContent) {
                    objS6 = new QueryRequestAction(userId, (byte) 4);
                    composerImpl.updateRememberedValue(objS6);
                }
                // Observes the relationship with this user. The query factory is remembered per
                // userId, so a new id starts a new query.
                ReadableState stateA = SnapshotStateKt.collectAsState((Flow) QueryFlows.rememberQueryFlow(relationshipQuery, (Function2) objS6, composerImpl, 0), null, null, composerImpl, 48, 6);
                LinkContent linkContent = MatchHelper.findLinkContent(group);
                // The stream-auth chip needs enabled link content and a known relationship other
                // than FRIEND. While the relationship is still null it stays hidden.
                if (linkContent != null && linkContent.enabled && (Relationship) stateA.getValue() != null && (Relationship) stateA.getValue() != Relationship.FRIEND) {
                    composerImpl.startReplaceGroup(-380858884);
                    StringResource getStreamAuth = (StringResource) StreamActionStrings.getStreamAuth.getValue();
                    // The callback is rebuilt when function12's slot reports a change (131072 in
                    // mask 458752) or userInfo changes.
                    boolean zF7 = (458752 & i3) == 131072 | composerImpl.changedInstance(userInfo);
                    Object objS7 = composerImpl.rememberedValue();
                    if (zF7 || objS7 == emptyContent) {
                        objS7 = new DispatchTask(function12, userInfo, (byte) 3);
                        composerImpl.updateRememberedValue(objS7);
                    }
                    ClickableText(getStreamAuth, (Function0) objS7, composerImpl, 0);
                    ComposerNames.end(composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(-380699358);
                    ComposerNames.end(composerImpl, false);
                }
                ComposerNames.end(composerImpl, true);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(818114721);
                ComposerNames.end(composerImpl, false);
            }
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // When the scope is invalidated, the composable re-runs with the same arguments and
            // the original caller bits.
            scopeUpdate.updateScope(new CategoryListRestart(m, group, list, function1, function2, function12, i));
        }
    }

    /**
     * A rounded chip with a 10% white background showing a localized label. Tapping it invokes
     * function0.
     */
    public static final void ClickableText(StringResource stringResource, Function0 function0, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(466242091);
        int iF = (composerImpl.changed(stringResource) ? 4 : 2) | i | (composerImpl.changedInstance(function0) ? 32 : 16);
        // The body is skipped when both parameter slots report no change and bit 0 does not force
        // execution.
        if (ComposerNames.shouldExecute(composerImpl, iF & 1, (iF & 19) != 18)) {
            AppColors dimens = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LifecycleOwner2 colors = (LifecycleOwner2) composerImpl.consume(LocalContextValue.current);
            ShapeSpec chipShape = appDimens.chipShape;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierB = Clickables.clickable(Backgrounds.background(ClipKt.clip(modifierCompanion, chipShape), ColorMath.withAlpha(0.1f, ColorKt.Color(4294967295L)), BasicShapes.rectangle), true, null, function0);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.centerAlignment, false);
            int i3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap persistentCompositionLocalMapL = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierResolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, modifierB);
            ComposeUiNode.Companion.getClass();
            Function0 function02 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function02);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.update(composerImpl, persistentCompositionLocalMapL, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.update(composerImpl, i3, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.update(composerImpl, modifierResolveModifierWithGroup, ComposeUiNode.Companion.getSetModifier());
            Modifier modifierText = PaddingModifiers.padding(PaddingModifiers.padding(modifierCompanion, dimens.tinySpacing), dimens.smallSpacing, 0.0F);
            // iF & 14 passes on only stringResource's change slot.
            String text = ComposeUtils3.rememberLocalizedString(stringResource, composerImpl, iF & 14);
            long labelSize = colors.labelSize;
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposable.text(text, modifierText, ColorKt.Color(4294967295L), labelSize, null, bold, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130512);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionDispatcher(stringResource, function0, i, (byte) 7));
        }
    }

    public static final boolean isMusicCategory(GeneralInterest generalInterest) {
        // Locale.ROOT lowercasing avoids locale-specific case mappings such as the Turkish dotted
        // and dotless i.
        boolean zK = StringsKt.contains(generalInterest.category.toLowerCase(Locale.ROOT), "music", false);
        if (zK) {
            return zK;
        }
        GeneralInterest generalInterest2 = generalInterest.parent;
        // If this category does not match, the check walks up the parent chain. The root of the
        // chain, with no parent, yields false.
        return generalInterest2 != null && isMusicCategory(generalInterest2);
    }

    /**
     * Replaces each "%s" in order with the next argument. Null becomes "null", and a toString that
     * throws becomes "<Class@hash threw Ex>" with a warning logged. The args array is overwritten
     * in place with these strings.
     */
    public static String formatTemplate(String template, Object... args) {
        String string;
        int i = 0;
        while (true) {
            int length = args.length;
            if (i >= length) {
                break;
            }
            Object obj = args[i];
            if (obj == null) {
                string = "null";
            } else {
                try {
                    string = obj.toString();
                } catch (Exception e) {
                    String hexString = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(hexString), e);
                    string = MoreStrings.concat("<", hexString, " threw ", e.getClass().getName(), ">");
                }
            }
            args[i] = string;
            i++;
        }
        // Reserves the template length plus 16 chars per argument.
        StringBuilder sb = new StringBuilder(template.length() + (args.length << 4));
        int argIndex = 0;
        int i2 = 0;
        int length3;
        while (true) {
            length3 = args.length;
            if (argIndex >= length3) {
                break;
            }
            int iIndexOf = template.indexOf("%s", i2);
            // Once the template has no more "%s", the remaining arguments are left for the
            // bracketed tail.
            if (iIndexOf == -1) {
                break;
            }
            sb.append((CharSequence) template, i2, iIndexOf);
            sb.append(args[argIndex]);
            argIndex++;
            i2 = iIndexOf + 2;
        }
        // Placeholders beyond the argument count stay literal, so ("a=%s b=%s", 1) gives "a=1
        // b=%s".
        sb.append((CharSequence) template, i2, template.length());
        // Surplus arguments are appended, so ("x=%s", 1, 2) gives "x=1 [2]".
        if (argIndex < length3) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i3 = argIndex + 1; i3 < args.length; i3++) {
                sb.append(", ");
                sb.append(args[i3]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
