/*
 * Builds a Compose card for a group of interests. The card has a title naming the group's user, an
 * overlapping stack of up to five tiles in which a resolved school takes the first slot, and a
 * "+N" badge for items that do not fit. When the user is known, a row of action chips follows.
 * ClickableText draws each chip, and CategoryList passes it lambdas held in the composer's slot
 * table, so a lambda is rebuilt only when its inputs change. Both composables follow one protocol:
 * a restart group, a changed-bit mask that decides whether to skip, balanced start and end calls,
 * and a restart lambda. Beside them sit a check that walks a category's parent chain for "music"
 * and a lenient "%s" formatter that tolerates arguments whose toString throws.
 */
package unnamed;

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

public abstract class ItemListComposables {
    /**
     * Composes the card. function2 is wrapped with list and the chosen school into the card's
     * click lambda, function1 backs the view-profile chip and function12 the stream chip, both
     * with userInfo. i carries the caller's changed bits.
     */
    public static final void CategoryList(Modifier m, Group group, List list, Function1 function1, Function2 function2, Function1 function12, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1390138325);
        // Each parameter owns a three-bit slot in the mask: m at bits 1-3, group at 4-6, list at
        // 7-9, and so on. This writes the "changed" pattern (4, 32, 256, ...) or the "unchanged"
        // one (2, 16, 128, ...) and ORs in the caller's bits from i.
        int i2 = (composerImpl.changed(m) ? 4 : 2) | i | (composerImpl.changedInstance(group) ? 32 : 16) | (composerImpl.changedInstance(list) ? 256 : 128);
        // function1's slot is filled here only when the caller left it empty (i & 3072 is zero);
        // function2 and function12 are always compared.
        int i3 = ((i & 3072) == 0 ? i2 | (composerImpl.changedInstance(function1) ? 2048 : 1024) : i2) | (composerImpl.changedInstance(function2) ? 16384 : 8192) | (composerImpl.changedInstance(function12) ? 131072 : 65536);
        // 74898 is the sum of every slot's "unchanged" bit (2+16+128+1024+8192+65536) and 74899
        // adds bit 0. The second argument is false only when all six slots read exactly unchanged
        // with bit 0 clear; a skip goes to skipToGroupEnd.
        if (composerImpl.shouldExecute(i3 & 1, (74899 & i3) != 74898)) {
            AppColors dimens = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LifecycleOwner2 colors = (LifecycleOwner2) composerImpl.consume(LocalContextValue.current);
            Account2 account = (Account2) composerImpl.consume(LocalContext.current);
            // userInfo may be null; it drives the name fallback, the second school candidate and
            // whether the action row is drawn at all.
            UserInfo userInfo = UserLookup.rememberUserInfo(group, composerImpl);
            String string = userInfo != null ? userInfo.displayName : null;
            // Each branch opens a replace group with its own key so the slot table keeps the two
            // shapes apart; the single end(false) below closes whichever one was opened.
            if (string == null) {
                composerImpl.startReplaceGroup(-188086253);
                string = ComposeUtils3.rememberLocalizedString((StringResource) FallbackStrings.unknownName.getValue(), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-188086904);
            }
            composerImpl.end(false);
            // Only a KnownSchool on the account is used; any other school value counts as none.
            SharedDefaults4 sharedDefaults4 = account.school;
            KnownSchool knownSchool = sharedDefaults4 instanceof KnownSchool ? (KnownSchool) sharedDefaults4 : null;
            ProfileSchool profileSchoolG = SchoolResolver.rememberSchool(knownSchool != null ? knownSchool.school : null, composerImpl);
            ProfileSchool profileSchoolG2 = SchoolResolver.rememberSchool(userInfo != null ? userInfo.school : null, composerImpl);
            // The preferred school is recomputed only when either resolved school changes, or on
            // first composition, when the slot still holds the ComposerEmpty marker.
            boolean zF = composerImpl.changed(profileSchoolG) | composerImpl.changed(profileSchoolG2);
            Object objS = composerImpl.rememberedValue();
            EmptyMarker emptyContent = ComposerEmpty.INSTANCE;
            if (zF || objS == emptyContent) {
                objS = SchoolResolver.preferred(profileSchoolG, profileSchoolG2);
                composerImpl.updateRememberedValue(objS);
            }
            ProfileSchool profileSchool = (ProfileSchool) objS;
            // one avatar slot is taken by the school when there is one
            int schoolSlots = profileSchool != null ? 1 : 0;
            // Example: with a school, i5 is 4, so CollectionsKt.w0 gets a limit of 4. If 7 items
            // yield 4, i6 is 3 and the badge reads "+3". Both clamps keep the limit and the
            // overflow at zero or above.
            int i5 = 5 - schoolSlots;
            List listW0 = CollectionsKt.w0(list, i5 < 0 ? 0 : i5);
            int iSize = list.size() - listW0.size();
            int i6 = iSize >= 0 ? iSize : 0;
            ShapeSpec cardShape = appDimens.cardShape;
            ShapeSpec avatarShape = appDimens.avatarShape;
            Modifier modifierClipped = ClipModifiers.clip(m, cardShape);
            // (57344 & i3) == 16384 is true when function2's slot reads "changed", so the click
            // lambda is rebuilt for a new function2, a different list instance or a different
            // school.
            boolean z2 = (57344 & i3) == 16384 | composerImpl.changedInstance(list) | composerImpl.changedInstance(profileSchool);
            Object objS2 = composerImpl.rememberedValue();
            if (z2 || objS2 == emptyContent) {
                objS2 = new DispatchingLambda6(function2, list, profileSchool, (byte) 5);
                composerImpl.updateRememberedValue(objS2);
            }
            Modifier modifierClickable = androidx.compose.foundation.b.b(modifierClipped, false, null, (Function0) objS2, 15);
            float smallSpacing = dimens.smallSpacing;
            float mediumSpacing = dimens.mediumSpacing;
            Modifier modifierPadded = PaddingModifiers.symmetricPadding(mediumSpacing, smallSpacing, modifierClickable);
            VerticalAlign alignment = FlagHolder.rowAlignment;
            // Column holding the title, the tile stack and the action row; its node is opened
            // below and closed by the last end(true) of the body.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasure.rememberMeasurePolicy(Arrangements.defaultArrangement, alignment, composerImpl, 48);
            int i7 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapL = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierPadded);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 function0 = LayoutNodeFactories.layoutNodeConstructor;
            // startReusableNode must be paired with end(true). A node is created only while the
            // composer is inserting; otherwise the existing one is reused. The setters then push
            // measure policy, composition locals, compound key hash and modifier onto it in this
            // fixed order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.update(composerImpl, columnMeasurePolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.update(composerImpl, persistentCompositionLocalMapL, composeNodeSetter2);
            Integer num = i7;
            ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.update(composerImpl, num, composeNodeSetter3);
            NodeSetter nodeSetter = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerImpl, nodeSetter);
            ComposeNodeSetter composeNodeSetter4 = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.update(composerImpl, modifierResolveModifierWithGroup, composeNodeSetter4);
            // Title from a localized template with the display name, or its fallback, as the
            // single argument.
            TextComposable.text(ComposeUtils3.rememberJoinedString((StringResource) LazyValueHolder.lazyValue72.getValue(), new Object[]{string}, composerImpl), null, ColorUtils.colorOf(4294967295L), colors.titleSize, null, TextWeights.Black, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130514);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            MatchHelper.updateContent(composerImpl, FillModifiers.height(modifierCompanion, mediumSpacing));
            float f = dimens.avatarSize;
            // avatars overlap, each one shifted by 72% of its size
            float f4 = 0.72F * f + 0.0F;
            // Width is one full tile plus one step for each further tile, counting school, shown
            // items and badge. Example: school, 4 items and a badge make 6 tiles, so 5 × 28.8 + 40
            // = 184. With nothing to show the count is -1, clamped to 0, leaving one tile's width.
            int iSize2 = listW0.size() + schoolSlots + (i6 > 0 ? 1 : 0) - 1;
            Modifier modifierStack = FillModifiers.height(FillModifiers.width(modifierCompanion, (iSize2 < 0 ? 0 : iSize2) * f4 + 0.0F + f + 0.0F), f);
            BoxMeasurePolicy boxMeasurePolicy = BoxAlign.policyFor(FlagHolder.stackAlignment, false);
            int i8 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapL2 = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolveModifierWithGroup2 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierStack);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.update(composerImpl, boxMeasurePolicy, composeNodeSetter);
            ComposeHelpers5.update(composerImpl, persistentCompositionLocalMapL2, composeNodeSetter2);
            SharedHelpers.setCompoundKeyHash(i8, composerImpl, composeNodeSetter3, composerImpl, nodeSetter);
            ComposeHelpers5.update(composerImpl, modifierResolveModifierWithGroup2, composeNodeSetter4);
            // The school tile sits at offset zero, which is why each item below is shifted by
            // schoolSlots extra steps.
            if (profileSchool != null) {
                composerImpl.startReplaceGroup(-1054831713);
                SchoolInfo school = profileSchool.school;
                String str2 = school.id;
                boolean zF3 = composerImpl.changed(str2);
                Object objS3 = composerImpl.rememberedValue();
                if (zF3 || objS3 == emptyContent) {
                    // The tilt comes from the id's hash, so it stays the same across
                    // recompositions and runs. Java's % keeps the sign, so the value lies between
                    // -15 and 3; a hash of 1234 gives 4 - 6 = -2.
                    objS3 = Float.valueOf((str2.hashCode() % 10) - 6.0f);
                    composerImpl.updateRememberedValue(objS3);
                }
                CollectionArrays.render(FillModifiers.size(RotateModifiers.rotate(modifierCompanion, ((Number) objS3).floatValue()), f), school, colors.smallSize, null, avatarShape, composerImpl, 0, 8);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1054497285);
                composerImpl.end(false);
            }
            composerImpl.startReplaceGroup(520174172);
            int i9 = 0;
            for (Object obj : listW0) {
                int i10 = i9 + 1;
                // A negative index means the int counter wrapped past Integer.MAX_VALUE; that case
                // goes to ArrayUtils2.throwIndexOverflow.
                if (i9 < 0) {
                    ArrayUtils2.throwIndexOverflow();
                    throw null;
                }
                InterestSource interestSource = (InterestSource) obj;
                boolean zF4 = composerImpl.changed(interestSource.key);
                Object objS4 = composerImpl.rememberedValue();
                if (zF4 || objS4 == emptyContent) {
                    String str3 = interestSource.key;
                    // Same tilt rule as the school tile; a null key counts as hash 0 and gives -6.
                    objS4 = Float.valueOf((str3 != null ? str3.hashCode() : 0) % 10 - 6);
                    composerImpl.updateRememberedValue(objS4);
                }
                float fFloatValue = ((Number) objS4).floatValue();
                // Item i9 is pushed right by i9 + schoolSlots steps, then rotated, sized and
                // clipped; index 2 with a school sits at 3 × 28.8 = 86.4.
                Modifier modifierB = ClipModifiers.clip(FillModifiers.size(RotateModifiers.rotate(ClipModifierFactory.offset(modifierCompanion, (i9 + schoolSlots) * f4 + 0.0F, 0.0F, 2), fFloatValue), f), avatarShape);
                InterestItem item = interestSource.item;
                Objects.checkIndex(0, 7);
                // The image URL is read from the field each item kind keeps it in, and plain and
                // empty items draw with no URL. A null item or any other kind goes to
                // CodecUtilsHandler.throwUnsupported and leaves the method.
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
                    // i9 advances only after an item has been drawn.
                    i9 = i10;
                } else {
                    CodecUtilsHandler.throwUnsupported();
                    return;
                }
            }
            composerImpl.end(false);
            if (i6 > 0) {
                composerImpl.startReplaceGroup(-1053980081);
                // The badge takes the slot after the last tile, at step × (shown items + school);
                // 4 items and a school put it at 5 × 28.8 = 144.
                Modifier modifierMore = WindowUtils.applyHighlightStyle(ClipModifiers.clip(FillModifiers.size(ClipModifierFactory.offset(modifierCompanion, f4 * (listW0.size() + schoolSlots) + 0.0F, 0.0F, 2), f), avatarShape), avatarShape);
                BoxMeasurePolicy boxMeasurePolicy2 = BoxAlign.policyFor(FlagHolder.centerAlignment, false);
                int i11 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap persistentCompositionLocalMapL3 = composerImpl.currentCompositionLocalMap();
                Modifier modifierResolveModifierWithGroup3 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierMore);
                ComposeNodeFactory.INSTANCE.getClass();
                Function0 function02 = LayoutNodeFactories.layoutNodeConstructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function02);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers5.update(composerImpl, boxMeasurePolicy2, LayoutNodeFactories.maxIntrinsicWidth);
                ComposeHelpers5.update(composerImpl, persistentCompositionLocalMapL3, LayoutNodeFactories.minIntrinsicHeight);
                ComposeHelpers5.update(composerImpl, i11, LayoutNodeFactories.maxIntrinsicHeight);
                ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
                ComposeHelpers5.update(composerImpl, modifierResolveModifierWithGroup3, LayoutNodeFactories.minIntrinsicWidth);
                // i6 is positive here, so the label is "+" followed by the hidden count, such as
                // "+3".
                TextComposable.text("+" + i6, null, ColorUtils.colorOf(4294967295L), colors.smallSize, null, TextWeights.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
                // end(true) closes the badge's box node and end(false) its replace group; the
                // action row uses the same pairing.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1053538021);
                composerImpl.end(false);
            }
            // Closes the tile stack's box node.
            composerImpl.end(true);
            // The action row exists only when the user lookup succeeded, since both chips act on
            // userInfo.
            if (userInfo != null) {
                composerImpl.startReplaceGroup(817621728);
                Modifier modifierM = PaddingModifiers.paddingDefault(modifierCompanion, 0.0f, dimens.mediumSpacing, 0.0f, 0.0f, 13);
                float e3 = dimens.smallSpacing;
                RowMeasurePolicy rowMeasurePolicyA = RowMeasure.rememberMeasurePolicy(new SpacedArrangement(e3, true, new CoroutineErrors((byte) 6)), FlagHolder.actionsAlignment, composerImpl, 0);
                int i12 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap persistentCompositionLocalMapL4 = composerImpl.currentCompositionLocalMap();
                Modifier modifierResolveModifierWithGroup4 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierM);
                ComposeNodeFactory.INSTANCE.getClass();
                Function0 function03 = LayoutNodeFactories.layoutNodeConstructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function03);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers5.update(composerImpl, rowMeasurePolicyA, LayoutNodeFactories.maxIntrinsicWidth);
                ComposeHelpers5.update(composerImpl, persistentCompositionLocalMapL4, LayoutNodeFactories.minIntrinsicHeight);
                ComposeHelpers5.update(composerImpl, i12, LayoutNodeFactories.maxIntrinsicHeight);
                ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
                ComposeHelpers5.update(composerImpl, modifierResolveModifierWithGroup4, LayoutNodeFactories.minIntrinsicWidth);
                StringResource viewProfile = (StringResource) ProfileActionStrings.viewProfile.getValue();
                // 7168 masks function1's slot and 2048 is its "changed" value, so the view-profile
                // lambda is rebuilt when function1 or userInfo changes.
                boolean zF5 = (i3 & 7168) == 2048 | composerImpl.changedInstance(userInfo);
                Object objS5 = composerImpl.rememberedValue();
                if (zF5 || objS5 == emptyContent) {
                    objS5 = new DispatchTask(function1, userInfo, (byte) 2);
                    composerImpl.updateRememberedValue(objS5);
                }
                ClickableText(viewProfile, (Function0) objS5, composerImpl, 0);
                String userId = userInfo.id;
                // The relationship with this user comes from a query flow for userId, read as
                // composable state; the request action is remembered per userId.
                RelationshipQuery relationshipQuery = new RelationshipQuery(userId);
                boolean zF6 = composerImpl.changed(userId);
                Object objS6 = composerImpl.rememberedValue();
                if (zF6 || objS6 == emptyContent) {
                    objS6 = new QueryRequestAction(userId, (byte) 4);
                    composerImpl.updateRememberedValue(objS6);
                }
                ReadableState stateA = androidx.compose.runtime.e.a((BaseFlow) QueryFlows.rememberQueryFlow(relationshipQuery, (Function2) objS6, composerImpl, 0), null, null, composerImpl, 48, 6);
                LinkContent linkContent = MatchHelper.findLinkContent(group);
                // The stream chip shows only when the group has enabled link content and the
                // relationship has loaded as anything other than FRIEND; while the state is null
                // the chip stays hidden.
                if (linkContent != null && linkContent.enabled && (Relationship) stateA.getValue() != null && (Relationship) stateA.getValue() != Relationship.FRIEND) {
                    composerImpl.startReplaceGroup(-380858884);
                    StringResource getStreamAuth = (StringResource) StreamActionStrings.getStreamAuth.getValue();
                    // Same rebuild rule as the profile chip, with 458752 masking function12's slot
                    // and 131072 as "changed".
                    boolean zF7 = (458752 & i3) == 131072 | composerImpl.changedInstance(userInfo);
                    Object objS7 = composerImpl.rememberedValue();
                    if (zF7 || objS7 == emptyContent) {
                        objS7 = new DispatchTask(function12, userInfo, (byte) 3);
                        composerImpl.updateRememberedValue(objS7);
                    }
                    ClickableText(getStreamAuth, (Function0) objS7, composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-380699358);
                    composerImpl.end(false);
                }
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(818114721);
                composerImpl.end(false);
            }
            // Closes the column node opened at the top of the body.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it gets a lambda that recomposes CategoryList with
        // the same arguments and bits i, so a later invalidation can rerun just this card.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CategoryListRestart(m, group, list, function1, function2, function12, i);
        }
    }

    /**
     * Draws one chip: a clip to the chip shape, a fill at 0.1 alpha, a click that calls function0,
     * and a centred bold label read from stringResource.
     */
    public static final void ClickableText(StringResource stringResource, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(466242091);
        // Same slot scheme with two parameters: 18 is both "unchanged" bits and 19 adds bit 0, so
        // the body runs unless both read unchanged with bit 0 clear.
        int iF = (composerImpl.changed(stringResource) ? 4 : 2) | i | (composerImpl.changedInstance(function0) ? 32 : 16);
        if (composerImpl.shouldExecute(iF & 1, (iF & 19) != 18)) {
            AppColors dimens = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LifecycleOwner2 colors = (LifecycleOwner2) composerImpl.consume(LocalContextValue.current);
            ShapeSpec chipShape = appDimens.chipShape;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Clipping before the background keeps the tinted fill inside the chip shape.
            Modifier modifierB = androidx.compose.foundation.b.b(BackgroundModifiers.background(ClipModifiers.clip(modifierCompanion, chipShape), ColorMath.withAlpha(0.1f, ColorUtils.colorOf(4294967295L)), BasicShapes.rectangle), false, null, function0, 15);
            BoxMeasurePolicy boxMeasurePolicy = BoxAlign.policyFor(FlagHolder.centerAlignment, false);
            int i3 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapL = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierB);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 function02 = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function02);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.update(composerImpl, boxMeasurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.update(composerImpl, persistentCompositionLocalMapL, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.update(composerImpl, i3, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.update(composerImpl, modifierResolveModifierWithGroup, LayoutNodeFactories.minIntrinsicWidth);
            Modifier modifierText = PaddingModifiers.symmetricPaddingDefault(PaddingModifiers.padding(modifierCompanion, dimens.tinySpacing), dimens.smallSpacing, 0.0F, 2);
            // iF & 14 forwards only stringResource's slot bits to the string lookup.
            String text = ComposeUtils3.rememberLocalizedString(stringResource, composerImpl, iF & 14);
            long labelSize = colors.labelSize;
            TextWeights bold = TextWeights.Bold;
            TextComposable.text(text, modifierText, ColorUtils.colorOf(4294967295L), labelSize, null, bold, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130512);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart lambda that recomposes this chip with the same resource, action and bits.
            scopeUpdate.block = new ActionDispatcher(stringResource, function0, i, (byte) 7);
        }
    }

    /**
     * Returns true when StringsKt.K matches "music" against this category, lowercased with
     * Locale.ROOT so the device locale has no effect. Otherwise it checks the parent, and a
     * category with no parent ends in false. A child whose own name fails but whose parent passes
     * returns true.
     */
    public static final boolean isMusicCategory(GeneralInterest generalInterest) {
        boolean zK = StringsKt.K(generalInterest.category.toLowerCase(Locale.ROOT), "music", false);
        if (zK) {
            return zK;
        }
        GeneralInterest generalInterest2 = generalInterest.parent;
        return generalInterest2 != null && isMusicCategory(generalInterest2);
    }

    /**
     * Fills each "%s" in template with the next argument, in order. Arguments left without a
     * placeholder are appended as " [a, b]" and surplus placeholders stay literal, so ("%s of %s",
     * 1) gives "1 of %s" and ("x=%s", 1, 2) gives "x=1 [2]".
     */
    public static String formatTemplate(String template, Object... args) {
        String string;
        int i = 0;
        // This first pass overwrites args in place with strings, so an array the caller passes
        // directly holds the converted strings afterwards.
        while (true) {
            int length = args.length;
            if (i >= length) {
                break;
            }
            Object obj = args[i];
            // A null argument becomes the text "null".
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
        // The initial capacity allows 16 characters per argument on top of the template; the
        // builder grows if that is short.
        StringBuilder sb = new StringBuilder(template.length() + (args.length << 4));
        int argIndex = 0;
        int i2 = 0;
        int length3;
        while (true) {
            length3 = args.length;
            if (argIndex >= length3) {
                break;
            }
            // Each search starts at i2, just past the previous placeholder, so placeholders are
            // consumed strictly left to right.
            int iIndexOf = template.indexOf("%s", i2);
            if (iIndexOf == -1) {
                break;
            }
            sb.append((CharSequence) template, i2, iIndexOf);
            sb.append(args[argIndex]);
            argIndex++;
            // Skips the two characters of "%s".
            i2 = iIndexOf + 2;
        }
        // Copies the template's remaining tail, including any unused "%s".
        sb.append((CharSequence) template, i2, template.length());
        // argIndex < length3 means the template ran out of placeholders before the arguments ran
        // out.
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
