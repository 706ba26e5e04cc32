/*
 * Builds the composable UI for a profile screen: a two-button action row, the profile body, a
 * blurred or shadowed avatar backdrop, a header, a name card with a badge, an age or count badge,
 * a chip, a toggle label and a text field with a placeholder. It also has three helpers: a
 * visible-line count, a suspend fetch and the top bar height in pixels. Each composable opens a
 * restart group and builds a dirty mask from parameter changes. It then either emits its nodes or
 * skips to the group end, and finally gives the restart scope a block that captures its arguments.
 * ProfileCard drives ProfileHeader and AgeBadge by remapping its own mask bits. ProfileBody keeps
 * list scroll state in a StateRegistry under a key derived from the profile.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Has only static members and is abstract, so it is never instantiated.
 */
public abstract class ProfileComposables2 {
    /**
     * Lays out a row with a weighted primary text button and a square icon button. One disabled
     * flag dims both buttons and blocks clicks on both.
     */
    public static final void ActionButtonRow(Modifier modifier, boolean disabled, Function0 onPrimaryClick,
            Function0 onIconClick, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(386251873);
        // Each parameter owns a three-bit slot in the mask: modifier at bits 1–3 (4 if changed, 2
        // if not), disabled at bits 4–6 (32/16), onPrimaryClick at 7–9 (256/128), onIconClick at
        // 10–12 (2048/1024). Bit 0 comes only from changed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(disabled) ? 32 : 16)
                | (composer.changedInstance(onPrimaryClick) ? 256 : 128)
                | (composer.changedInstance(onIconClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each of the four slots. The result equals 1170
        // (2+16+128+1024) only when every slot reported "unchanged" and bit 0 is clear. Any
        // changed parameter therefore lets the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppDimens dimens = (AppDimens) composer.consume(DimensionPresets.localDimens);
            AppShapes shapes = (AppShapes) composer.consume(SharedStyles.localShapes);
            AppTypography typography = (AppTypography) composer.consume(TypographyLocals.localTypography);
            // Button and text colours start from fixed ARGB constants. In the disabled case the
            // button colour is cut to 0.2 alpha and the text to 0.5 alpha.
            long buttonColor = Colors.color(4294967295L);
            long textColor;
            if (disabled) {
                buttonColor = AppColor.copyWithAlpha(0.2F, buttonColor);
                textColor = AppColor.copyWithAlpha(0.5F, Colors.color(4278190080L));
            } else {
                textColor = Colors.color(4278190080L);
            }
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            float spacing = dimens.rowSpacing;
            float buttonHeight = dimens.barHeight;
            // The children are spaced by rowSpacing and centred vertically within the row.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(spacing, true, new ArrangementAlign((byte) 6)), verticalAlignment, composer, 48);
            // The key hash, current locals and the materialized modifier are captured before the
            // node starts, so they describe this row and not its children.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
            Function0 nodeFactory = UiNodeOps.constructor;
            composer.startReusableNode();
            // During first composition (inserting) a new layout node is created from the factory.
            // On later passes the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are pushed onto the node through
            // NodeUpdater. The setter and hook locals are reused for the two child boxes below.
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeHook keyHashHook = UiNodeOps.keyHashHook;
            NodeUpdater.runHook(composer, keyHashHook);
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composer, rowModifier, setModifier);
            // WeightModifier(1.0F) makes the primary button take all width the icon button leaves.
            // It is then set to barHeight, clipped to the button shape and filled with
            // buttonColor.
            Modifier primaryBackground = BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.height(new WeightModifier(1.0F, true), buttonHeight), shapes.button),
                    buttonColor, ShapeDefaults.rectangle);
            boolean enabled = !disabled;
            // The enabled flag passed here is the inverse of disabled, so onPrimaryClick cannot
            // fire while the row is disabled.
            Modifier primaryClickable = androidx.compose.foundation.b.b(primaryBackground, enabled, null, onPrimaryClick, 14);
            BoxAlignment center = Alignments.center;
            MeasurePolicy primaryPolicy = BoxLayout.measurePolicy(center, false);
            int primaryKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap primaryLocalMap = composer.currentCompositionLocalMap();
            Modifier primaryModifier = ModifierMaterializer.materialize(composer, primaryClickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, primaryPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, primaryLocalMap, setLocalMap);
            ComposeHelpers.updateKeyHash(primaryKeyHash, composer, setKeyHash, composer, keyHashHook);
            NodeUpdater.set(composer, primaryModifier, setModifier);
            // The label comes from the primaryAction string resource, drawn in textColor, so it
            // dims along with the button.
            TextComposables.text(
                    StringResources.stringResource((StringResource) ButtonStrings.primaryAction.getValue(), composer, 0),
                    null, textColor, typography.labelSize, null, FontWeights.buttonWeight, null, 0L, null, 0L, 0, false,
                    1, 0, null, null, composer, 196608, 3072, 122834);
            // Closes the primary box node. The icon box that follows becomes the row's second
            // child.
            composer.end(true);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // The icon button is a square with sides of barHeight, so it matches the primary
            // button's height. It gets the button shape effect and its own click handler, under
            // the same enabled flag.
            Modifier iconClickable = androidx.compose.foundation.b.b(
                    ShapeModifiers.shapeEffect(SizeModifiers.size(emptyModifier, buttonHeight), shapes.button), enabled,
                    null, onIconClick, 14);
            MeasurePolicy iconPolicy = BoxLayout.measurePolicy(center, false);
            int iconKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap iconLocalMap = composer.currentCompositionLocalMap();
            Modifier iconBoxModifier = ModifierMaterializer.materialize(composer, iconClickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, iconPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, iconLocalMap, setLocalMap);
            ComposeHelpers.updateKeyHash(iconKeyHash, composer, setKeyHash, composer, keyHashHook);
            NodeUpdater.set(composer, iconBoxModifier, setModifier);
            // The icon fills its box inset by iconPadding on every side.
            Modifier iconModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(emptyModifier, 1.0F), dimens.iconPadding);
            IconComposables.icon(
                    PainterResources.painterResource((DrawableResource) ButtonDrawables.actionIcon.getValue(), composer, 0),
                    null, iconModifier, Colors.color(4294967295L), composer, 3128, 0);
            // The first end closes the icon box and the second closes the row. This mirrors the
            // two startReusableNode calls still open.
            composer.end(true);
            composer.end(true);
        } else {
            // When nothing changed, the earlier output for this group is kept as is.
            composer.skipToGroupEnd();
        }
        // The restart scope gets a block capturing the original arguments and changed. That lets
        // this group be composed again on its own.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoButtonRowUpdate(modifier, disabled, onPrimaryClick, onIconClick, changed, (byte) 0);
        }
    }

    /**
     * Root composable of the profile screen. It computes four dirty masks and resolves five
     * defaultable callbacks to remembered values. It restores the list scroll state from
     * stateRegistry and starts the launched effects. All state and callbacks then go to a
     * remembered content lambda inside a full-size surface.
     */
    public static final void ProfileBody(StateRegistry stateRegistry, RoomRequest roomRequest, UserInfo user,
            Group group, RoomState content, boolean readOnly, Function0 onClose, Function1 onOpenAvatarPanel,
            Function0 onEdit, Function0 onRequestFocus, Function0 onClearFocus, Function0 onMakeCall,
            Function0 onCancelEdit, Function0 onExtraAction, Function0 onOpenAgeChooser, Function0 onOpenLinkInfo,
            Function1 onRequestGenderChange, Function2 onRequestLanguagesUpdate, Function2 onRequestLocationUpdate,
            Function1 onRequestNicknameUpdate, Function1 onRequestLongProfileDescriptionUpdate,
            Function1 onRequestShortProfileDescriptionUpdate, TriFunction onProfileStatistics,
            Function1 onProfileLikeSkipSelected, Function0 onProfileAction, Function1 onOpenContract,
            Function1 onOpenEditButton, Function1 onOpenSubscriptionVerification,
            Function1 onOpenDeleteMyProfileDialog, Function1 onOpenDeleteMyAccountLinkAccountDialog,
            Function1 onOpenFemaleOnlyLabel, Function2 onOpenFriendsWall, Function1 onOpenParty,
            Function1 onOpenGroupListListener, Function1 onOpenReverseUpsellScreen, Function0 onOpenGroupList,
            Function0 onOpenGroupListListener2, Function2 onOpenReverseUpsellScreen2, Function0 onOpenFemaleOnly,
            Composer parentComposer, int changed, int changed1, int changed2, int defaults, int defaults1) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(749275360);
        // The first mask covers ten parameters, stateRegistry through onRequestFocus. One int
        // holds at most ten three-bit slots plus bit 0, which is why dirty1, dirty2 and dirty3
        // follow.
        int dirtyRegistry = changed | (composer.changed(stateRegistry) ? 4 : 2)
                | (composer.changedInstance(roomRequest) ? 32 : 16);
        boolean userChanged = composer.changedInstance(user);
        // The bitNNN locals are the "unchanged" slot values. They are reused when dirty2 and
        // dirty3 are built further down.
        int bit256 = 256;
        int dirtyUser = dirtyRegistry | (userChanged ? 256 : 128);
        boolean groupChanged = composer.changedInstance(group);
        int bit1024 = 1024;
        int dirtyGroup = dirtyUser | (groupChanged ? 2048 : 1024);
        boolean contentChanged = composer.changedInstance(content);
        int bit8192 = 8192;
        int dirtyContent = dirtyGroup | (contentChanged ? 16384 : 8192);
        // Bit 0x20 of defaults marks readOnly as omitted by the caller. Its slot then gets both
        // bits (0x30000), which passes the skip test just as an unchanged value would. readOnly
        // itself is forced to false later.
        int readOnlyDefault = defaults & 0x20;
        int bit65536 = 65536;
        if (readOnlyDefault != 0) {
            dirtyContent |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirtyContent |= composer.changed(readOnly) ? 131072 : 65536;
        }
        boolean onCloseChanged = composer.changedInstance(onClose);
        int bit524288 = 524288;
        int dirtyClose = dirtyContent | (onCloseChanged ? 1048576 : 524288);
        int bit4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyClose |= composer.changedInstance(onOpenAvatarPanel) ? 8388608 : 4194304;
        }
        int bit33554432 = 33554432;
        int dirtyEdit = (changed & 0x6000000) == 0
                ? dirtyClose | (composer.changedInstance(onEdit) ? 67108864 : 33554432)
                : dirtyClose;
        // Bit 0x200 of defaults marks onRequestFocus as omitted. Its top slot then gets 0x30000000
        // (805306368), both bits set, in place of a change check.
        int focusDefault = defaults & 0x200;
        int bit268435456 = 268435456;
        int dirty = dirtyEdit | (focusDefault != 0 ? 805306368
                : composer.changedInstance(onRequestFocus) ? 536870912 : 268435456);
        int dirtySecond;
        // The second mask starts from changed1 and only asks the composer about slots the caller
        // left at zero. Example: if changed1 & 6 is nonzero, onClearFocus is never compared.
        if ((changed1 & 6) == 0) {
            dirtySecond = changed1 | (composer.changedInstance(onClearFocus) ? 4 : 2);
        } else {
            dirtySecond = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtySecond |= composer.changedInstance(onMakeCall) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtySecond |= composer.changedInstance(onCancelEdit) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtySecond |= composer.changedInstance(onExtraAction) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtySecond |= composer.changedInstance(onOpenAgeChooser) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtySecond |= composer.changedInstance(onOpenLinkInfo) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtySecond |= composer.changedInstance(onRequestGenderChange) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtySecond |= composer.changedInstance(onRequestLanguagesUpdate) ? 8388608 : 4194304;
        }
        // onRequestNicknameUpdate, the tenth slot of dirty1, is always compared, whatever changed1
        // holds for it.
        int dirty1 = ((changed1 & 0x6000000) == 0
                ? dirtySecond | (composer.changedInstance(onRequestLocationUpdate) ? 67108864 : 33554432)
                : dirtySecond)
                | (composer.changedInstance(onRequestNicknameUpdate) ? 536870912 : 268435456);
        // The third mask starts from changed2. Its first slot and its last five slots are compared
        // on every pass. The slots in between defer to changed2 when the caller set them.
        int dirtyThird = changed2 | (composer.changedInstance(onRequestLongProfileDescriptionUpdate) ? 4 : 2);
        if ((changed2 & 0x30) == 0) {
            dirtyThird |= composer.changedInstance(onRequestShortProfileDescriptionUpdate) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirtyThird |= composer.changedInstance(onProfileStatistics) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirtyThird |= composer.changedInstance(onProfileLikeSkipSelected) ? 2048 : 1024;
        }
        int dirty2 = ((changed2 & 0x6000) == 0
                ? dirtyThird | (composer.changedInstance(onProfileAction) ? 16384 : 8192)
                : dirtyThird)
                | (composer.changedInstance(onOpenContract) ? 131072 : 65536)
                | (composer.changedInstance(onOpenEditButton) ? 1048576 : 524288)
                | (composer.changedInstance(onOpenSubscriptionVerification) ? 8388608 : 4194304)
                | (composer.changedInstance(onOpenDeleteMyProfileDialog) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpenDeleteMyAccountLinkAccountDialog) ? 536870912 : bit268435456);
        // The fourth mask does not start from any caller mask, so its bit 0 is always clear. Its
        // slots come only from the composer's checks and the defaults1 flags.
        int dirtyFourth = (composer.changedInstance(onOpenFemaleOnlyLabel) ? 4 : 2)
                | (composer.changedInstance(onOpenFriendsWall) ? 32 : 16)
                | (!composer.changedInstance(onOpenParty) ? 128 : bit256);
        // defaults1 bits 4, 0x20, 0x40 and 0x80 mark the four trailing callbacks as omitted. Each
        // marked slot is filled with both bits, so it never counts as a change.
        int groupListenerDefault = defaults1 & 4;
        int dirtyListener = (groupListenerDefault != 0 ? dirtyFourth | 0xc00
                : dirtyFourth | (composer.changedInstance(onOpenGroupListListener) ? 2048 : bit1024))
                | (composer.changedInstance(onOpenReverseUpsellScreen) ? 16384 : bit8192)
                | (composer.changedInstance(onOpenGroupList) ? 131072 : bit65536);
        int groupListener2Default = defaults1 & 0x20;
        int dirtyListener2;
        if (groupListener2Default != 0) {
            dirtyListener2 = dirtyListener | 0x180000;
        } else {
            dirtyListener2 = dirtyListener | (composer.changedInstance(onOpenGroupListListener2) ? 1048576 : bit524288);
        }
        int reverseUpsell2Default = defaults1 & 0x40;
        int dirtyUpsell2;
        if (reverseUpsell2Default != 0) {
            dirtyUpsell2 = dirtyListener2 | 0xc00000;
        } else {
            dirtyUpsell2 = dirtyListener2
                    | (composer.changedInstance(onOpenReverseUpsellScreen2) ? 8388608 : bit4194304);
        }
        int femaleOnlyDefault = defaults1 & 0x80;
        int dirty3;
        if (femaleOnlyDefault != 0) {
            dirty3 = dirtyUpsell2 | 0x6000000;
        } else {
            dirty3 = dirtyUpsell2 | (composer.changedInstance(onOpenFemaleOnly) ? 67108864 : bit33554432);
        }
        Function0 resolvedOnRequestFocus;
        Function2 resolvedOnOpenReverseUpsellScreen2;
        Function1 resolvedOnOpenGroupListListener;
        Function0 resolvedOnOpenFemaleOnly;
        Function0 resolvedOnOpenGroupListListener2;
        // The body runs unless all four masks show only unchanged slots. dirty, dirty1 and dirty2
        // are checked against ten slots each (306783378). dirty3 is checked against nine
        // (0x2492493 versus 38347922).
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x2492493) != 38347922)) {
            if (readOnlyDefault != 0) {
                readOnly = false;
            }
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // An omitted onRequestFocus is replaced by a DefaultAction. It is created only when
            // the remembered slot is still EMPTY, so the same instance is handed down on every
            // later pass.
            if (focusDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultAction((byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnRequestFocus = (Function0) remembered;
            } else {
                resolvedOnRequestFocus = onRequestFocus;
            }
            // The other four omitted callbacks follow the same pattern. Each takes the next
            // remembered slot and is built once, as a DefaultCallback, DefaultAction or
            // DefaultBiCallback, and cast to the function type that parameter needs.
            if (groupListenerDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallback((byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnOpenGroupListListener = (Function1) remembered;
            } else {
                resolvedOnOpenGroupListListener = onOpenGroupListListener;
            }
            if (groupListener2Default != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultAction((byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnOpenGroupListListener2 = (Function0) remembered;
            } else {
                resolvedOnOpenGroupListListener2 = onOpenGroupListListener2;
            }
            if (reverseUpsell2Default != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultBiCallback((byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnOpenReverseUpsellScreen2 = (Function2) remembered;
            } else {
                resolvedOnOpenReverseUpsellScreen2 = onOpenReverseUpsellScreen2;
            }
            if (femaleOnlyDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultAction((byte) 13);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnOpenFemaleOnly = (Function0) remembered;
            } else {
                resolvedOnOpenFemaleOnly = onOpenFemaleOnly;
            }
            // Activity, dimensions, density, a link handler and the current config are read from
            // composition locals. Providers higher in the tree decide their values.
            ActivityProvider activityProvider = (ActivityProvider) composer.consume(ActivityLocals.localActivity);
            AppDimens dimens = (AppDimens) composer.consume(DimensionPresets.localDimens);
            ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.localDensity);
            Function1 linkHandler = (Function1) composer.consume(CallbackLocals.localHandler);
            AppConfig config = ((ConfigProvider) composer.consume(ConfigLocals.localConfig)).current();
            // The profile is editable only when it belongs to the user (ownProfile) and the caller
            // did not ask for readOnly.
            boolean editable = roomRequest.ownProfile && !readOnly;
            WeakHashMap insetsCache = InsetsHolder.cache;
            // topBarHeight adds the status-bar top inset, barHeight and verticalPadding. For
            // example, 24 + 56 + 8 gives 88. It is passed on to the content lambda.
            float topBarHeight = InsetsPadding.asPaddingValues(Insets.current(composer).statusBars, composer).topPadding()
                    + dimens.barHeight + 0.0F + dimens.verticalPadding + 0.0F;
            density.roundToPx(topBarHeight);
            // The list key joins the profile id and the "ProfileBodyList" tag. It then appends
            // "::" and the composite key hash formatted by KeyFormat. Two profiles, or two call
            // sites, therefore do not share scroll state.
            Object[] keyParts = new Object[2];
            String profileId = roomRequest.id;
            keyParts[0] = new ProfileId(profileId);
            keyParts[1] = "ProfileBodyList";
            String hashPart = KeyFormat.format(composer.compositeKeyHash, 36, 36);
            String stateKey = ComposeHelpers.concat(ArrayHelpers.joinToString(keyParts, null, null, null, null, 63), "::",
                    hashPart);
            boolean keyChanged = composer.changed(stateKey);
            Object rememberedList = composer.rememberedValue();
            // The list state is looked up again only when the key string changed or nothing is
            // remembered yet. Otherwise the cached ListScrollState is reused without going to the
            // registry.
            if (keyChanged || rememberedList == empty) {
                // Restores the list state stored under this profile's key, or stores a fresh one
                StateKey key = new StateKey(stateKey);
                Object stored = stateRegistry.get(key);
                if (stored == null) {
                    stored = null;
                }
                if (stored == null) {
                    // A missing entry is created as ListScrollState(0, 3, 0) and put into the
                    // registry. A later composition with the same key then gets this same object
                    // back.
                    stored = new ListScrollState(0, 3, 0);
                    stateRegistry.put(key, stored);
                }
                rememberedList = (ListScrollState) stored;
                composer.updateRememberedValue(rememberedList);
            }
            ListScrollState listState = (ListScrollState) rememberedList;
            // expandedState is a remembered mutable Boolean, initially false. It is handed to the
            // content lambda, which can change it.
            Object rememberedExpanded = composer.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = androidx.compose.runtime.e.i(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableValue expandedState = (MutableValue) rememberedExpanded;
            // When the profile is editable it is shown expanded whatever expandedState holds.
            boolean expanded = (Boolean) expandedState.getValue() || editable;
            AppColor accent = roomRequest.accentColor;
            // With no accent colour on the request, a fixed ARGB constant is used.
            long accentColor = accent != null ? accent.value : Colors.color(4278190080L);
            Boolean groupActive;
            // The null and non-null group cases use different replace-group keys, so the slots
            // used by GroupChecks.isActive are not confused with an empty group. Without a group,
            // isGroupActive ends up false.
            if (group == null) {
                composer.startReplaceGroup(719571890);
                composer.end(false);
                groupActive = null;
            } else {
                composer.startReplaceGroup(719571891);
                boolean active = GroupChecks.isActive(group.key, composer);
                composer.end(false);
                groupActive = active;
            }
            boolean isGroupActive = groupActive != null ? groupActive.booleanValue() : false;
            RoomDetails details = content.details;
            boolean hasSelection;
            if (content.current != null) {
                hasSelection = true;
            } else {
                hasSelection = false;
            }
            float barHeight = dimens.barHeight;
            // Only when config.enabled is a StartupEffect launched. It is keyed on Unit, so it is
            // started when this group enters composition and not restarted on later passes. The
            // else branch opens an empty group so the two branches stay apart.
            if (config.enabled) {
                composer.startReplaceGroup(719763502);
                Unit unit = Unit.INSTANCE;
                Object startEffect = composer.rememberedValue();
                if (startEffect == empty) {
                    startEffect = new StartupEffect(2, null, (byte) 0);
                    composer.updateRememberedValue(startEffect);
                }
                Effects.launchedEffect(composer, unit, (Function2) startEffect);
                composer.end(false);
            } else {
                composer.startReplaceGroup(719813474);
                composer.end(false);
            }
            Boolean selectionKey = hasSelection;
            // The effect object is rebuilt when hasSelection or listState changes. launchedEffect
            // is keyed on hasSelection, so the effect restarts each time the selection appears or
            // disappears.
            boolean selectionChanged = composer.changed(hasSelection) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (selectionChanged || scrollEffect == empty) {
                scrollEffect = new ScrollResetEffect(hasSelection, listState, null, (byte) 0);
                composer.updateRememberedValue(scrollEffect);
            }
            Effects.launchedEffect(composer, selectionKey, (Function2) scrollEffect);
            // The surface fills all available space over a fixed background colour. Its content is
            // a remembered lambda that receives every resolved callback and computed value, so all
            // rendering of the body happens there.
            Surfaces.surface(BackgroundModifiers.background(SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F),
                    Colors.color(4278190080L), ShapeDefaults.rectangle), null,
                    ComposableLambdas.remember(-350867146,
                    new ProfileBodyContent(density, details, content, user, barHeight, roomRequest, dimens, listState,
                    accentColor, editable, resolvedOnRequestFocus, resolvedOnOpenReverseUpsellScreen2,
                    resolvedOnOpenGroupListListener, resolvedOnOpenFemaleOnly, resolvedOnOpenGroupListListener2,
                    hasSelection, readOnly, onOpenAvatarPanel, onEdit, topBarHeight, onOpenEditButton, onProfileAction,
                    onOpenContract, onOpenFemaleOnlyLabel, onClose, config, activityProvider, onRequestLanguagesUpdate,
                    onRequestNicknameUpdate, onRequestLongProfileDescriptionUpdate, expanded, linkHandler, onClearFocus,
                    onMakeCall, onCancelEdit, onExtraAction, onOpenAgeChooser, onOpenLinkInfo, onRequestGenderChange,
                    onRequestLocationUpdate, onRequestShortProfileDescriptionUpdate, onProfileStatistics,
                    onProfileLikeSkipSelected, stateRegistry, group, isGroupActive, onOpenFriendsWall, onOpenParty,
                    onOpenGroupList, onOpenSubscriptionVerification, onOpenDeleteMyProfileDialog,
                    onOpenDeleteMyAccountLinkAccountDialog, onOpenReverseUpsellScreen, expandedState), composer),
                    composer, 3078, 6);
        } else {
            // On a skip the caller's callbacks are kept as is. The restart block then receives the
            // same values it would have on a full pass with no defaults.
            composer.skipToGroupEnd();
            resolvedOnOpenGroupListListener = onOpenGroupListListener;
            resolvedOnOpenGroupListListener2 = onOpenGroupListListener2;
            resolvedOnOpenReverseUpsellScreen2 = onOpenReverseUpsellScreen2;
            resolvedOnOpenFemaleOnly = onOpenFemaleOnly;
            resolvedOnRequestFocus = onRequestFocus;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block passes the resolved defaults and the original defaults masks. On a rerun
            // the defaults bits are therefore still set and the remembered default instances are
            // reused.
            scope.block = new ProfileBodyUpdate(stateRegistry, roomRequest, user, group, content, readOnly, onClose,
                    onOpenAvatarPanel, onEdit, resolvedOnRequestFocus, onClearFocus, onMakeCall, onCancelEdit,
                    onExtraAction, onOpenAgeChooser, onOpenLinkInfo, onRequestGenderChange, onRequestLanguagesUpdate,
                    onRequestLocationUpdate, onRequestNicknameUpdate, onRequestLongProfileDescriptionUpdate,
                    onRequestShortProfileDescriptionUpdate, onProfileStatistics, onProfileLikeSkipSelected,
                    onProfileAction, onOpenContract, onOpenEditButton, onOpenSubscriptionVerification,
                    onOpenDeleteMyProfileDialog, onOpenDeleteMyAccountLinkAccountDialog, onOpenFemaleOnlyLabel,
                    onOpenFriendsWall, onOpenParty, resolvedOnOpenGroupListListener, onOpenReverseUpsellScreen,
                    onOpenGroupList, resolvedOnOpenGroupListListener2, resolvedOnOpenReverseUpsellScreen2,
                    resolvedOnOpenFemaleOnly, changed, changed1, changed2, defaults, defaults1);
        }
    }

    /**
     * Draws the avatar as a backdrop image when both avatar and tint are present, and otherwise
     * draws the avatar placeholder for user. The image request is remembered and is rebuilt only
     * when avatar or tint changed.
     */
    public static final void AvatarBackdrop(Modifier modifier, UserInfo user, AvatarPreview avatar, AppColor tint,
            Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-184467019);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(user) ? 32 : 16)
                | (composer.changed(avatar) ? 256 : 128) | (composer.changed(tint) ? 2048 : 1024);
        int zero = 0;
        ScopeUpdate scope;
        ImageRequestUpdate update;
        content: {
            // The same 0x493/1170 test as ActionButtonRow: skip only when all four slots report
            // unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
                Context context = (Context) composer.consume(AndroidLocals.localContext);
                if (avatar != null) {
                    boolean highlighted = avatar.highlighted;
                    if (tint != null) {
                        // This empty replace group marks the image branch, so it stays apart from
                        // the placeholder group opened below.
                        composer.startReplaceGroup(2101468493);
                        composer.end(false);
                        // The request is rebuilt when the avatar slot equals 256 or the tint slot
                        // equals 2048, that is, when either was reported changed. It is also built
                        // when no request is remembered yet. A change to user or modifier alone
                        // keeps the old request.
                        int inputsChanged = ((dirty & 0x380) != 256 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : zero);
                        Object request = composer.rememberedValue();
                        if (inputsChanged != 0 || request == ComposerEmpty.EMPTY) {
                            ImageRequestBuilder builder = new ImageRequestBuilder(context);
                            builder.data = avatar.source;
                            builder.size(ImageSizes.original);
                            long color = tint.value;
                            // A highlighted avatar gets a ShadowTransformation with parameters
                            // 0.85 and 0.09 in the tint colour. Any other avatar gets a
                            // BlurTransformation with radius 44 in the tint colour. The request is
                            // loaded at original size.
                            Transformation[] transformations = {highlighted
                                    ? new ShadowTransformation(0.85F, 0.09F, Colors.toArgb(color))
                                    : new BlurTransformation(44.0F, Colors.toArgb(color))};
                            RequestDefaults requestDefaults = ImageRequests.defaults;
                            ImageRequests.setTransformations(builder, ArrayHelpers.asList(transformations));
                            request = builder.build();
                            composer.updateRememberedValue(request);
                        }
                        // Highlighted images are scaled to fit; blurred ones are cropped to fill
                        // the modifier's bounds.
                        ImageComposables.asyncImage(modifier, (ImageRequest) request, null, null, null,
                                highlighted ? ContentScales.fit : ContentScales.crop, null, null, composer,
                                dirty & 0xe | 0x6000, 204);
                        // Breaking out of the labelled block skips the placeholder path. Control
                        // goes to the shared endRestartGroup, which builds its update with tag 1.
                        break content;
                    }
                }
                // Reached when avatar or tint is null. The placeholder gets the modifier and user
                // slots (dirty & 0x7e), and this path closes the restart group itself with tag 0.
                composer.startReplaceGroup(2101395457);
                Placeholders.avatarPlaceholder(modifier, user, null, null, composer, dirty & 0x7e);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new ImageRequestUpdate(modifier, user, avatar, tint, changed, (byte) 0);
                    scope.block = update;
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new ImageRequestUpdate(modifier, user, avatar, tint, changed, (byte) 1);
        scope.block = update;
    }

    /**
     * Adds a spacer as tall as topInset plus iconPadding, then a full-width surface whose
     * remembered content lambda draws the header from the user, avatar, tint and navigation
     * callbacks.
     */
    public static final void ProfileHeader(UserInfo user, AppColor tint, float topInset, boolean selected,
            AvatarPreview avatar, Function1 onNavigateBack, Function0 onOpenGroupList, Function1 onOpenUpsell,
            Function0 onOpenReverseUpsellScreen, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-46077992);
        int dirty;
        // Each slot is compared only when the caller left it at zero in changed. ProfileCard fills
        // these slots through its own bit remapping, so many are not rechecked here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(user) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(topInset) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Bit 0x8000 in changed picks the comparison for avatar. When the bit is clear the
            // composer uses changed, and when it is set it uses changedInstance.
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(avatar) : composer.changedInstance(avatar)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onNavigateBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenGroupList) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenUpsell) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenReverseUpsellScreen) ? 67108864 : 33554432;
        }
        // Nine parameter slots are checked. 38347922 is the value where every slot shows unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            AppDimens dimens = (AppDimens) composer.consume(DimensionPresets.localDimens);
            ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.localDensity);
            float spacerHeight = dimens.iconPadding + topInset + 0.0F;
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, spacerHeight));
            Surfaces.surface(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), null,
                    ComposableLambdas.remember(1169576898, new ProfileHeaderContent(dimens, density, onNavigateBack, user,
                    avatar, tint, selected, onOpenGroupList, onOpenReverseUpsellScreen, onOpenUpsell, topInset), composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemHeaderUpdate(user, tint, topInset, selected, avatar, onNavigateBack, onOpenGroupList,
                    onOpenUpsell, onOpenReverseUpsellScreen, changed);
        }
    }

    /**
     * Shows the user's name card: an optional ProfileHeader or a gap, then the upper-cased name in
     * outlined text. Above both, on a raised z-layer, sits an AgeBadge whose layout depends on
     * showHeader and whose tap calls onCardClick.
     */
    public static final void ProfileCard(UserInfo user, AppColor tint, float topInset, boolean selected,
            boolean showAge, boolean showHeader, AvatarPreview avatar, Function1 onNavigateBack,
            Function0 onOpenGroupList, Function1 onOpenUpsell, Function0 onCardClick,
            Function0 onOpenReverseUpsellScreen, Composer parentComposer, int changed, int changed1, int defaults) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1478764588);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(user) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(topInset) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showAge) ? 16384 : 8192;
        }
        // Omitted showHeader (defaults bit 0x20) fills its slot with 0x30000 and is later forced
        // to true.
        int showHeaderDefault = defaults & 0x20;
        if (showHeaderDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(showHeader) ? 131072 : 65536;
        }
        // avatarBits starts at 0x180000, both bits of the avatar slot. That value is used when the
        // caller omitted avatar, which is later treated as null. Otherwise the slot is compared
        // with changed or changedInstance, depending on caller bit 0x200000.
        int avatarDefault = defaults & 0x40;
        int avatarBits = 1572864;
        if (avatarDefault == 0) {
            if ((changed & 0x180000) == 0) {
                avatarBits = ((changed & 0x200000) == 0 ? composer.changed(avatar) : composer.changedInstance(avatar))
                        ? 1048576 : 524288;
                dirty |= avatarBits;
            }
        } else {
            dirty |= avatarBits;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onNavigateBack) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onOpenGroupList) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onOpenUpsell) ? 536870912 : 268435456;
        }
        int dirtySecond;
        if ((changed1 & 6) == 0) {
            dirtySecond = changed1 | (composer.changedInstance(onCardClick) ? 4 : 2);
        } else {
            dirtySecond = changed1;
        }
        // Omitted onOpenReverseUpsellScreen (defaults bit 0x800) gets 0x30 in dirty1 and a
        // remembered DefaultAction.
        int reverseUpsellDefault = defaults & 0x800;
        int dirty1;
        if (reverseUpsellDefault != 0) {
            dirty1 = dirtySecond | 0x30;
        } else {
            dirty1 = dirtySecond | (composer.changedInstance(onOpenReverseUpsellScreen) ? 32 : 16);
        }
        AvatarPreview resolvedAvatar;
        Function0 resolvedOnOpenReverseUpsellScreen;
        // Runs unless all ten slots of dirty and both slots of dirty1 (0x13 versus 18) are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            if (showHeaderDefault != 0) {
                showHeader = true;
            }
            resolvedAvatar = avatarDefault != 0 ? null : avatar;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (reverseUpsellDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultAction((byte) 10);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnOpenReverseUpsellScreen = (Function0) remembered;
            } else {
                resolvedOnOpenReverseUpsellScreen = onOpenReverseUpsellScreen;
            }
            AppDimens dimens = (AppDimens) composer.consume(DimensionPresets.localDimens);
            AppTypography typography = (AppTypography) composer.consume(TypographyLocals.localTypography);
            ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.localDensity);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            if (showHeader) {
                composer.startReplaceGroup(-395754074);
                // Remaps the card's mask to the header's slots. user, tint, topInset and selected
                // keep bits 1–12. Shifting right by 6 moves avatar from bits 19–21 to 13–15, and
                // onNavigateBack, onOpenGroupList and onOpenUpsell each down one slot.
                // onOpenReverseUpsellScreen moves from dirty1 bits 4–6 to bits 25–27. The showAge
                // and showHeader slots are dropped.
                int shifted = dirty >> 6;
                ProfileHeader(user, tint, topInset, selected, resolvedAvatar, onNavigateBack, onOpenGroupList,
                        onOpenUpsell, resolvedOnOpenReverseUpsellScreen, composer,
                        dirty & 0x1ffe | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                        | dirty1 << 21 & 0xe000000);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-395400643);
                // Without a header, a gap of sectionSpacing takes its place. No separate end call
                // follows in this branch.
                ComposeHelpers.spacerAndEnd(emptyModifier, dimens.sectionSpacing, composer, false);
            }
            // The name is pulled up by iconPadding and inset horizontally by textInset.
            Modifier nameModifier = PaddingModifiers.horizontalPadding(
                    OffsetModifiers.offset(emptyModifier, 0.0F, -dimens.iconPadding + 0.0F, 1), dimens.textInset, 0.0F, 2);
            // Upper-casing with Locale.ROOT keeps the result the same on every device locale.
            // Under a Turkish locale, for example, "i" would otherwise become a dotted capital.
            String upperName = user.name.toUpperCase(Locale.ROOT);
            // The name is drawn in the tint colour, or a fixed colour when tint is null, inside an
            // outline of a second fixed colour.
            OutlinedTexts.outlinedText(nameModifier, upperName, tint != null ? tint.value : Colors.color(4278190080L),
                    0.0F, Colors.color(4294967295L), typography.titleSize, null, FontWeights.titleWeight, 0L,
                    new TextAlignment(3), 0L, 2, false, 1, 0, null, composer, 12607488, 199680, 481096);
            Modifier layered = ZIndexModifiers.zIndex(emptyModifier, 1.0F);
            // The layout block is rebuilt when the showHeader slot reports changed (0x70000 equals
            // 131072) or the dimens instance changes. It uses both values to place the badge.
            boolean layoutChanged = (dirty & 0x70000) == 131072 | composer.changedInstance(dimens);
            Object layoutBlock = composer.rememberedValue();
            if (layoutChanged || layoutBlock == empty) {
                layoutBlock = new HeaderOffsetLayout(showHeader, dimens, (byte) 0);
                composer.updateRememberedValue(layoutBlock);
            }
            Modifier badgeModifier = LayoutModifiers.layout(layered, (TriFunction) layoutBlock);
            // The click wrapper is rebuilt only when the onCardClick slot in dirty1 reports
            // changed (value 4), so a stable callback keeps one instance.
            int clickChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new ClickAction(onCardClick, (byte) 0);
                composer.updateRememberedValue(clickAction);
            }
            // Builds AgeBadge's mask from the card's slots. user moves from bits 1–3 to 4–6 (<<
            // 3), showAge from bits 13–15 to 7–9 (>> 6), and tint from bits 4–6 to 10–12 (<< 6).
            // The modifier slot is left at zero, so AgeBadge checks it itself.
            AgeBadge(ClickModifiers.noRippleClickable(badgeModifier, (Function0) clickAction, composer, 0), user,
                    showAge, tint, composer, dirty << 6 & 0x1c00 | (dirty << 3 & 0x70 | dirty >> 6 & 0x380));
        } else {
            // On a skip the caller's avatar and callback go to the restart block unchanged.
            composer.skipToGroupEnd();
            resolvedAvatar = avatar;
            resolvedOnOpenReverseUpsellScreen = onOpenReverseUpsellScreen;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemCardUpdate(user, tint, topInset, selected, showAge, showHeader, resolvedAvatar,
                    onNavigateBack, onOpenGroupList, onOpenUpsell, onCardClick, resolvedOnOpenReverseUpsellScreen,
                    changed, changed1, defaults);
        }
    }

    /**
     * Shows a pill badge in the tint colour. When showAge is set and both an age above zero and a
     * flag exist, the pill reads "age | flag". Otherwise, when the loaded count is above zero, it
     * shows an icon with that count. If neither applies it emits nothing.
     */
    public static final void AgeBadge(Modifier modifier, UserInfo user, boolean showAge, AppColor tint,
            Composer parentComposer, int changed) {
        VerticalAlignment verticalAlignment = Alignments.centerVertically;
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-61366851);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(user) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showAge) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(tint) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppDimens dimens = (AppDimens) composer.consume(DimensionPresets.localDimens);
            AppTypography typography = (AppTypography) composer.consume(TypographyLocals.localTypography);
            AppShapes shapes = (AppShapes) composer.consume(SharedStyles.localShapes);
            // The CounterSource is obtained through Retained.retain from a factory that is
            // remembered once, so the same factory instance is passed on every pass.
            Object sourceFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (sourceFactory == empty) {
                sourceFactory = new CounterSourceFactory((byte) 27);
                composer.updateRememberedValue(sourceFactory);
            }
            CounterSource counterSource = (CounterSource) Retained.retain(null, (Function2) sourceFactory, composer, 1);
            Long updatedAt = user.updatedAt;
            // The loader is rebuilt when the user or the counter source instance changes. produce
            // is keyed on user.updatedAt and starts from a null value.
            boolean loaderChanged = composer.changedInstance(user) | composer.changedInstance(counterSource);
            Object countLoader = composer.rememberedValue();
            if (loaderChanged || countLoader == empty) {
                countLoader = new CountLoader(user, counterSource, null, (byte) 22);
                composer.updateRememberedValue(countLoader);
            }
            ValueState countState = ProducedState.produce(null, updatedAt, (Function2) countLoader, composer, 0);
            String userId = user.id;
            ProfileId profileKey = new ProfileId(userId);
            boolean userChanged = composer.changedInstance(user);
            Object detailsFactory = composer.rememberedValue();
            if (userChanged || detailsFactory == empty) {
                detailsFactory = new DetailsLoaderFactory(user, (byte) 0);
                composer.updateRememberedValue(detailsFactory);
            }
            // Profile details come from a retained data flow keyed on the user's ProfileId and are
            // read as state here. Until they arrive, detailsState holds null.
            ValueState detailsState = androidx.compose.runtime.e.a(
                    (DataFlow) Retained.retain(profileKey, (Function2) detailsFactory, composer, 0), null, null, composer,
                    48, 6);
            CountResult countResult = (CountResult) countState.getValue();
            int count;
            // Until the count has loaded, count is 0, so the count pill stays hidden.
            if (countResult != null) {
                count = countResult.count;
            } else {
                count = 0;
            }
            ProfileDetails details = (ProfileDetails) detailsState.getValue();
            // The age is recomputed only when the birth date changes. A null birth date is a value
            // of its own, so a later real date still triggers a recomputation.
            boolean birthChanged = composer.changed(details != null ? details.birthDate : null);
            Object rememberedAge = composer.rememberedValue();
            if (birthChanged || rememberedAge == empty) {
                // Age in whole years between the birth date and today
                TimePoint now = Clocks.system.now();
                ProfileDetails currentDetails = (ProfileDetails) detailsState.getValue();
                TimePoint birth;
                // Missing details, a missing birth date or a failed conversion all set birth to
                // now. The age then comes out as 0 and the age pill is hidden.
                if (currentDetails != null) {
                    Number birthMillis = currentDetails.birthDate;
                    if (birthMillis != null) {
                        TimePoint companion = TimePoint.companion;
                        birth = TimePoints.fromMillis(birthMillis.longValue());
                        if (birth == null) {
                            birth = now;
                        }
                    } else {
                        birth = now;
                    }
                } else {
                    birth = now;
                }
                DateUnit monthUnit = DateUnits.monthUnit;
                CalendarDate today = DateConversions.toDateTime(now, TimeZones.current()).date();
                CalendarDate birthday = DateConversions.toDateTime(birth, TimeZones.current()).date();
                int baseValue = DateConstants.baseValue;
                LocalDate birthDate = birthday.value;
                LocalDate todayDate = today.value;
                // The age is whole calendar months from birth to today, with leftover days counted
                // separately, divided by 12 and truncated. For example, 287 months and 30 days
                // gives 23.
                long months = birthDate.until(todayDate, ChronoUnit.MONTHS);
                LocalDate date = birthDate.plusMonths(months);
                long days = date.until(todayDate, ChronoUnit.DAYS);
                int years = (int) (new MonthDayPeriod(months, (int) days).totalMonths() / 12L);
                // A birth date in the future gives a negative value, which is clamped to 0.
                rememberedAge = years < 0 ? 0 : years;
                composer.updateRememberedValue(rememberedAge);
            }
            int age = ((Number) rememberedAge).intValue();
            ProfileDetails detailsForCode = (ProfileDetails) detailsState.getValue();
            Country country;
            String countryCode;
            // The country code is read first only to key the remembered flag. The flag itself is
            // rebuilt from the current details when that code changes.
            if (detailsForCode != null && (country = detailsForCode.country) != null) {
                countryCode = country.code;
            } else {
                countryCode = null;
            }
            boolean codeChanged = composer.changed(countryCode);
            Object rememberedFlag = composer.rememberedValue();
            if (codeChanged || rememberedFlag == empty) {
                ProfileDetails latestDetails = (ProfileDetails) detailsState.getValue();
                Country latestCountry;
                String code;
                if (latestDetails != null && (latestCountry = latestDetails.country) != null) {
                    code = latestCountry.code;
                } else {
                    code = null;
                }
                // A missing code becomes an empty string. The flag then stays empty, which blocks
                // the age pill even when the age is known.
                String fallback = "";
                if (code == null) {
                    code = "";
                }
                // Only two-letter country codes get a flag
                rememberedFlag = code.length() == 2 ? Flags.emojiFor(code) : fallback;
                composer.updateRememberedValue(rememberedFlag);
            }
            String flag = (String) rememberedFlag;
            PlainShape rectangle = ShapeDefaults.rectangle;
            // All three must hold. Example: showAge true, age 31 and a flag present give the age
            // pill. Age 31 without a flag falls through to the count branch.
            if (showAge && age > 0 && flag.length() > 0) {
                composer.startReplaceGroup(1477432814);
                // The pill clips the modifier to the pill shape and fills it with the tint, or a
                // fixed colour when tint is null. It is padded by horizontalPadding and
                // compactPadding, and its children are spaced by smallGap.
                Modifier badge = BackgroundModifiers.background(ClipModifiers.clip(modifier, shapes.pill),
                        tint != null ? tint.value : Colors.color(4278190080L), rectangle);
                Modifier padded = PaddingModifiers.symmetricPadding(dimens.horizontalPadding, dimens.compactPadding, badge);
                float spacing = dimens.smallGap;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                        new SpacedArrangement(spacing, true, new ArrangementAlign((byte) 6)), verticalAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, padded);
                Function0 nodeFactory = UiNodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, UiNodeOps.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap);
                NodeUpdater.set(composer, keyHash, UiNodeOps.setKeyHash);
                NodeUpdater.runHook(composer, UiNodeOps.keyHashHook);
                NodeUpdater.set(composer, rowModifier, UiNodeOps.setModifier);
                // The text joins age and flag with " | ". An age of 31 shows as "31 | " followed
                // by the flag.
                TextComposables.text(age + " | " + flag, null, Colors.color(4294967295L), typography.captionSize, null,
                        FontWeights.buttonWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0,
                        131026);
                // The first end closes the row node and the second closes this replace group.
                composer.end(true);
                composer.end(false);
            } else if (count > 0) {
                composer.startReplaceGroup(1477932689);
                Modifier badge = BackgroundModifiers.background(ClipModifiers.clip(modifier, shapes.pill),
                        tint != null ? tint.value : Colors.color(4278190080L), rectangle);
                Modifier padded = PaddingModifiers.symmetricPadding(dimens.horizontalPadding, dimens.compactPadding, badge);
                float spacing = dimens.smallGap;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                        new SpacedArrangement(spacing, true, new ArrangementAlign((byte) 6)), verticalAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, padded);
                Function0 nodeFactory = UiNodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, UiNodeOps.setMeasurePolicy);
                NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap);
                NodeUpdater.set(composer, keyHash, UiNodeOps.setKeyHash);
                NodeUpdater.runHook(composer, UiNodeOps.keyHashHook);
                NodeUpdater.set(composer, rowModifier, UiNodeOps.setModifier);
                // The counter icon is a square sized horizontalPadding and tinted by a TintFilter
                // in a fixed colour. The count follows it as plain text.
                Modifier iconModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, dimens.horizontalPadding);
                Painter painter = PainterResources.painterResource(
                        (DrawableResource) BadgeDrawables.counterIcon.getValue(), composer, 0);
                long iconTint = Colors.color(4294967295L);
                Images.image(painter, null, iconModifier, null, null, 0.0F, new TintFilter(iconTint, 5), composer,
                        1572920, 56);
                TextComposables.text(String.valueOf(count), null, Colors.color(4294967295L), typography.captionSize,
                        null, FontWeights.buttonWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196992,
                        0, 131026);
                composer.end(true);
                composer.end(false);
            } else {
                // With nothing to show, an empty replace group keeps this branch apart from the
                // two pill groups.
                composer.startReplaceGroup(1478632421);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AgeBadgeUpdate((byte) 0, changed, modifier, user, tint, showAge);
        }
    }

    /**
     * Draws a clickable chip of height barHeight in the button shape, with a centred label taken
     * from the chipLabel string resource.
     */
    public static final void ActionChip(Modifier modifier, Function0 onClick, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-649070059);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // Only two slots are tracked. The body runs unless modifier and onClick both show
        // unchanged (0x13 versus 18).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppDimens dimens = (AppDimens) composer.consume(DimensionPresets.localDimens);
            AppShapes shapes = (AppShapes) composer.consume(SharedStyles.localShapes);
            AppTypography typography = (AppTypography) composer.consume(TypographyLocals.localTypography);
            Modifier chip = androidx.compose.foundation.b.b(BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.height(modifier, dimens.barHeight), shapes.button),
                    Colors.color(4294967295L), ShapeDefaults.rectangle), false, null, onClick, 15);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, chip);
            Function0 nodeFactory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap);
            NodeUpdater.set(composer, keyHash, UiNodeOps.setKeyHash);
            NodeUpdater.runHook(composer, UiNodeOps.keyHashHook);
            NodeUpdater.set(composer, boxModifier, UiNodeOps.setModifier);
            TextComposables.text(
                    StringResources.stringResource((StringResource) ActionStrings.chipLabel.getValue(), composer, 0),
                    null, Colors.color(4278190080L), typography.labelSize, null, FontWeights.buttonWeight, null, 0L, null,
                    0L, 0, false, 1, 0, null, null, composer, 196992, 3072, 122834);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRowUpdate(modifier, onClick, changed, (byte) 0);
        }
    }

    /**
     * Draws a full-width box with a centred pill-shaped label inside. The label shows the
     * selectedLabel or unselectedLabel string, depending on selected, and tapping it calls
     * onClick.
     */
    public static final void SelectableLabel(int changed, Composer parentComposer, Modifier modifier,
            Function0 onClick, boolean selected) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(607436232);
        // The mask fills slots for modifier (4/2) and selected (32/16), and the skip test checks
        // those two slots.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(selected) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppDimens dimens = (AppDimens) composer.consume(DimensionPresets.localDimens);
            AppTypography typography = (AppTypography) composer.consume(TypographyLocals.localTypography);
            AppShapes shapes = (AppShapes) composer.consume(SharedStyles.localShapes);
            Modifier outer = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            BoxAlignment center = Alignments.center;
            MeasurePolicy outerPolicy = BoxLayout.measurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, outer);
            Function0 nodeFactory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeHook keyHashHook = UiNodeOps.keyHashHook;
            NodeUpdater.runHook(composer, keyHashHook);
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composer, outerModifier, setModifier);
            Modifier label = androidx.compose.foundation.b.b(
                    ShapeModifiers.shapeEffect(ClipModifiers.clip(ModifierCompanion.INSTANCE, shapes.pill), shapes.pill),
                    false, null, onClick, 15);
            // The inner pill is padded by labelPadding horizontally and verticalPadding vertically
            // around its text.
            Modifier padded = PaddingModifiers.symmetricPadding(dimens.labelPadding, dimens.verticalPadding, label);
            MeasurePolicy innerPolicy = BoxLayout.measurePolicy(center, false);
            int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerModifier = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            ComposeHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashHook);
            NodeUpdater.set(composer, innerModifier, setModifier);
            TextComposables.text(StringResources.stringResource(selected
                    ? (StringResource) ToggleStrings.selectedLabel.getValue()
                    : (StringResource) ToggleStrings.unselectedLabel.getValue(), composer, 0), null,
                    Colors.color(4294967295L), typography.labelSize, null, FontWeights.labelWeight, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196992, 0, 131026);
            // Closes the inner pill and then the outer full-width box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectableLabelUpdate(modifier, selected, onClick, changed, (byte) 0);
        }
    }

    /**
     * Draws a text block capped at maxHeight that reports its size through onSizeChanged. The
     * block is a field-shaped surface, with two small pill-shaped decorations at its bottom-end
     * corner. An empty text shows the placeholder instead, and the field is clickable only when
     * onClick is non-null.
     */
    public static final void LabeledField(Modifier modifier, float maxHeight, int maxLines, String text,
            String fontName, float fontSize, String placeholder, Function0 onClick, Function1 onSizeChanged,
            Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(1094846257);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(maxHeight) ? 32 : 16)
                | (composer.changed(maxLines) ? 256 : 128) | (composer.changed(text) ? 2048 : 1024)
                | (composer.changed(fontName) ? 16384 : 8192) | (composer.changed(fontSize) ? 131072 : 65536)
                | (composer.changed(placeholder) ? 1048576 : 524288)
                | (composer.changedInstance(onClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onSizeChanged) ? 67108864 : 33554432);
        // Nine slots are checked. 38347922 means every parameter shows unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            AppDimens dimens = (AppDimens) composer.consume(DimensionPresets.localDimens);
            AppShapes shapes = (AppShapes) composer.consume(SharedStyles.localShapes);
            // fontName is resolved to a FontFamily, which sets the text's font below.
            FontFamily fontFamily = FontFamilies.resolve(fontName, composer);
            Modifier bounded = SizeModifiers.heightIn(modifier, 0.0F, maxHeight, 1);
            // The size callback wrapper is rebuilt only when the onSizeChanged slot reports
            // changed (0xe000000 equals 67108864), or on the first pass.
            int callbackChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object sizeCallback = composer.rememberedValue();
            if (callbackChanged != 0 || sizeCallback == ComposerEmpty.EMPTY) {
                sizeCallback = new SizeChangedCallback(onSizeChanged, (byte) 0);
                composer.updateRememberedValue(sizeCallback);
            }
            Modifier measured = LayoutCallbacks.onSizeChanged(bounded, (Function1) sizeCallback);
            BoxAlignment topStart = Alignments.topStart;
            MeasurePolicy outerPolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, measured);
            Function0 nodeFactory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeHook keyHashHook = UiNodeOps.keyHashHook;
            NodeUpdater.runHook(composer, keyHashHook);
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composer, outerModifier, setModifier);
            BoxAlignment cornerAlignment = Alignments.bottomEnd;
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // Both decorations are aligned to the outer box's bottom-end corner.
            Modifier aligned = boxScope.align(emptyModifier, cornerAlignment);
            float offsetSmall = dimens.offsetSmall;
            float horizontal = dimens.horizontalPadding;
            float vertical = dimens.verticalPadding;
            float compact = dimens.compactPadding;
            // The first decoration is a pill of size iconPadding, moved left by offsetSmall and
            // down by compactPadding, in the surface colour.
            Modifier firstCorner = ClipModifiers.clip(
                    SizeModifiers.size(OffsetModifiers.offsetBy(-offsetSmall + 0.0F, compact, aligned), dimens.iconPadding),
                    shapes.pill);
            long surfaceColor = Palette.surface;
            PlainShape rectangle = ShapeDefaults.rectangle;
            Modifier firstDecoration = BackgroundModifiers.background(firstCorner, surfaceColor, rectangle);
            int zero = 0;
            BoxLayout.box(firstDecoration, composer, 0);
            // The second decoration is a smaller pill of size compactPadding, moved left by
            // verticalPadding and down by horizontalPadding, in the same colour.
            BoxLayout.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(
                    OffsetModifiers.offsetBy(-vertical + 0.0F, horizontal, boxScope.align(emptyModifier, cornerAlignment)),
                    compact), shapes.pill), surfaceColor, rectangle), composer, 0);
            // The field surface gets horizontal and vertical padding. A click modifier is chained
            // on only when onClick exists; otherwise the empty modifier leaves the field without
            // click handling.
            Modifier field = PaddingModifiers.symmetricPadding(horizontal, vertical,
                    BackgroundModifiers.background(ClipModifiers.clip(emptyModifier, shapes.field), surfaceColor, rectangle)
                    .then(onClick != null ? androidx.compose.foundation.b.b(emptyModifier, false, null, onClick, 15)
                            : emptyModifier));
            MeasurePolicy innerPolicy = BoxLayout.measurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerModifier = ModifierMaterializer.materialize(composer, field);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            ComposeHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashHook);
            NodeUpdater.set(composer, innerModifier, setModifier);
            int isEmpty = text.length() == 0 ? 1 : zero;
            Modifier textModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            long textColor = Palette.onSurface;
            String shownText;
            // An empty text shows the placeholder at half alpha
            if (isEmpty != 0) {
                textColor = AppColor.copyWithAlpha(0.5F, textColor);
                shownText = placeholder;
            } else {
                shownText = text;
            }
            // The text fills the field's width and is limited to maxLines lines at the given
            // fontSize. Placeholder and real text share the same font, so only colour and content
            // differ.
            TextComposables.text(shownText, textModifier, textColor, TextUnits.pack(fontSize, 4294967296L), null, null,
                    fontFamily, 0L, new TextAlignment(3), 0L, 2, false, maxLines, 0, null, null, composer, 48,
                    dirty << 3 & 0x1c00 | 0x30, 120240);
            // Closes the field box and then the outer box, in the reverse of the order they were
            // opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledFieldUpdate(modifier, maxHeight, maxLines, text, fontName, fontSize, placeholder,
                    onClick, onSizeChanged, changed);
        }
    }

    /**
     * Computes how many text lines fit in the space left. A negative remainder is clamped to 0 and
     * converted to dp. The code subtracts 20, divides by lineHeight × 1.2, truncates and clamps to
     * the range 1 to 10. Example: 300 dp left at lineHeight 16 gives (300 − 20) / 19.2 = 14.58,
     * which becomes 14 and is clamped to 10. With no space left, (0 − 20) / 19.2 truncates to −1,
     * which is clamped to 1.
     */
    public static final int visibleLineCount(ScreenDensity density, int available, int used, float lineHeight) {
        int remaining = available - used;
        return Ranges.coerceIn((int) ((density.toDp(remaining < 0 ? 0 : remaining) - 20.0F) / (lineHeight * 1.2F)), 1,
                10);
    }

    /**
     * Calls fetcher.fetch with a new FetchBlock. When that call suspends, the suspension marker is
     * returned so the caller suspends too. Otherwise the fetch result is dropped and Unit is
     * returned.
     */
    public static final Object fetchByName(SuspendFetcher fetcher, String name, CoroutineContinuation continuation) {
        Object result = fetcher.fetch(name, new FetchBlock(2, null, (byte) 25), continuation);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns in pixels the status-bar top inset plus barHeight plus smallGap, rounded by the
     * current density. ProfileBody's topBarHeight uses verticalPadding in place of smallGap.
     */
    public static final int topBarHeightPx(Composer parentComposer) {
        ProvidableLocal densityLocal = DensityLocals.localDensity;
        ComposerImpl composer = (ComposerImpl) parentComposer;
        ScreenDensity density = (ScreenDensity) composer.consume(densityLocal);
        AppDimens dimens = (AppDimens) composer.consume(DimensionPresets.localDimens);
        WeakHashMap insetsCache = InsetsHolder.cache;
        return density.roundToPx(InsetsPadding.asPaddingValues(Insets.current(composer).statusBars, composer).topPadding()
                + dimens.barHeight + 0.0F + dimens.smallGap + 0.0F);
    }
}
