/*
 * Runs one of twelve Compose UI bodies (cases 0 to 10 and a default) behind a single
 * three-argument function object. The constructor records a case number and up to five captured
 * values. invoke switches on that number, casts the captures and the three call arguments to the
 * types that case expects, and emits layout nodes through the composer; cases 7 and 10 delegate to
 * renderBody and renderSideContent. Most bodies follow the same order: fold the first argument's
 * change state into the flags, decide whether to execute or skip, build nodes in nested start/end
 * pairs, and cache callbacks in composer memory keyed on their inputs. All fields are final, so an
 * instance always renders the same case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda body shared by several screens; {@code caseIndex} selects which body runs.
 */
public final class SwitchableContentLambda implements ComposeFunction3 {
    /**
     * Selects the body run by invoke. The report-reason, invite and density/list constructors fix
     * it at 9, 5 and 10. The two six-argument constructors take it from the caller, who must pass
     * a number whose case casts the captures to the types actually stored; otherwise invoke throws
     * ClassCastException. Any value outside 0 to 10, including negative bytes, runs the default
     * swipe body.
     */
    public final byte caseIndex;
    /**
     * The captured slots have no fixed type: each case casts them itself. This slot holds Dimens
     * in cases 0, 2, 4, 7 and 10, but StateFlags, FindFriendsStore, Density, ClipData or a Set in
     * others.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Builds the report-reason body (case 9). The parameter order differs from the slot order: the
     * reasons list goes to capture1, the selected reason to capture2 and the AppDimens to
     * capture3, matching the casts in case 9.
     */
    public SwitchableContentLambda(Dimens capture0, AppDimens capture3, ArrayList capture1, ReportReason3 capture2, Function1 capture4) {
        this.caseIndex = 9;
        this.capture0 = capture0;
        this.capture3 = capture3;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture4 = capture4;
    }

    /**
     * Builds the invite body (case 5). The state lands in capture1, the event callback in
     * capture3, the typography in capture2 and the send callback in capture4, matching the casts
     * in that case.
     */
    public SwitchableContentLambda(InviteFriendsState capture1, Function1 capture3, Typography capture2, Dimens capture0, Function0 capture4) {
        this.caseIndex = 5;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture2 = capture2;
        this.capture0 = capture0;
        this.capture4 = capture4;
    }

    /**
     * Fixes capture0 as Dimens and capture2 as Typography, the slot types that cases 0, 2 and 4
     * cast. The caller supplies the case number and the three untyped slots in the positions that
     * case reads.
     */
    public SwitchableContentLambda(Object capture1, Dimens capture0, Object capture3, Typography capture2, Object capture4, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.capture1 = capture1;
        this.capture0 = capture0;
        this.capture3 = capture3;
        this.capture2 = capture2;
        this.capture4 = capture4;
    }

    /**
     * Fully untyped form that stores the slots in parameter order. capture0 through capture4 must
     * already be in the order and types the chosen case casts. For case 7 that is Dimens,
     * WallScope, List, LiveActivityEditorState and Function1.
     */
    public SwitchableContentLambda(Object capture0, Object capture1, Object capture2, Object capture3, Object capture4, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * Builds the vertical side list (case 10). The WallScope goes to capture3 and the item list to
     * capture4, which renderSideContent reads back from exactly those slots.
     */
    public SwitchableContentLambda(Dimens capture0, Density capture1, WallScope capture3, List capture4, Typography capture2) {
        this.caseIndex = 10;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture2 = capture2;
    }

    /**
     * Case 7 body: a column whose first child is a header row (title plus a clickable icon) and
     * whose second child is a horizontal list of the items. The captures are read in slot order as
     * Dimens, list state, items, editor state and event callback. Each item's width is the box's
     * maximum width minus dimens.itemSize, and that width is one of the keys that decides whether
     * the list's content lambda is rebuilt.
     */
    private final Object renderBody(Object p1, Object p2, Object p3) {
        Dimens dimens = (Dimens) this.capture0;
        WallScope listState = (WallScope) this.capture1;
        List items = (List) this.capture2;
        LiveActivityEditorState editorState = (LiveActivityEditorState) this.capture3;
        Function1 onEvent = (Function1) this.capture4;
        BoxScopeWithSize boxScope = (BoxScopeWithSize) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        // Throws NullPointerException before any composer work if the scope argument is null.
        boxScope.getClass();
        // When the flag bits worth 2 and 4 (mask 6) are both clear, the composer is asked whether
        // the scope differs from the last call. The answer is recorded as 4 when it changed or 2
        // when it is the same.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        // The body counts as skippable only when the value masked by 19 equals 18: the bits worth
        // 16 and 2 are set and the bit worth 1 is clear. A scope reported as changed sets 4 and
        // leaves 2 clear, so it always forces execution.
        boolean active = (changed & 19) != 18;
        ComposerImpl comp = (ComposerImpl) composer;
        // shouldExecute receives the low flag bit and the active flag. When it returns false,
        // skipToGroupEnd jumps over the whole body and leaves the nodes emitted earlier in place.
        if (comp.shouldExecute(changed & 1, active)) {
            float maxWidth = boxScope.getMaxWidth();
            float itemSize = dimens.itemSize;
            float padding = dimens.screenPadding;
            // Example: maxWidth 360 and itemSize 48 give itemWidth 312. No clamp is applied here,
            // so an itemSize wider than the box gives a negative value.
            float itemWidth = maxWidth - itemSize + 0.0f;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Vertical padding of screenPadding wraps the whole column. Horizontal padding is
            // applied separately, to the header row and to the list content.
            Modifier2 columnModifier = PaddingModifiers.symmetricPadding(companion, 0.0f, padding, 1);
            BoxState columnPolicy = RememberHelper.columnMeasurePolicy(ColorSchemeDefaults.columnTop, FlagHolder.start, comp, 0);
            // The compound key hash is read before the node starts, so the node is tagged with its
            // current position in the composition.
            int columnHash = Long.hashCode(comp.compoundKeyHash);
            PersistentCompositionLocalMap columnLocals = comp.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierUtils.materialize(comp, columnModifier);
            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            // Every layout in this class is emitted in this fixed sequence. Start a reusable node,
            // then create it on first insertion or reuse the existing one. Then set the measure
            // policy, the composition locals and the composite key hash, apply the hash, and
            // finally set the materialized modifier. Each start must be matched by comp.end(true)
            // once the node's children are emitted.
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.set(comp, columnPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = LayoutNodeFactories.setLocalMap;
            ComposeHelpers5.set(comp, columnLocals, setLocalMap);
            Integer keyHash = columnHash;
            ComposeNodeSetter setKeyHash = LayoutNodeFactories.setCompositeKeyHash;
            ComposeHelpers5.set(comp, keyHash, setKeyHash);
            NodeSetter applyKeyHash = LayoutNodeFactories.applyKeyHash;
            ComposeHelpers5.apply(comp, applyKeyHash);
            ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.set(comp, columnMaterialized, setModifier);
            // The header row fills the width, has horizontal padding of screenPadding and centers
            // its children vertically.
            Modifier2 headerModifier = PaddingModifiers.symmetricPadding(FillModifiers.fillMaxWidth(companion, 1.0f), padding, 0.0f, 2);
            AlignmentValues centerVertically = FlagHolder.centerVertically;
            RowMeasurePolicy headerPolicy = RowMeasure.rowMeasurePolicy(ColorSchemeDefaults.rowStart, centerVertically, comp, 48);
            int headerHash = Long.hashCode(comp.compoundKeyHash);
            PersistentCompositionLocalMap headerLocals = comp.currentCompositionLocalMap();
            Modifier2 headerMaterialized = ModifierUtils.materialize(comp, headerModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            ComposeHelpers5.set(comp, headerPolicy, setMeasurePolicy);
            ComposeHelpers5.set(comp, headerLocals, setLocalMap);
            // Receives the header row's hash together with the same setter and apply step used for
            // the column.
            LanguageQualifier.setCompositeHash(headerHash, comp, setKeyHash, comp, applyKeyHash);
            // The title resource is resolved during composition. The header's modifier is the
            // weight-1 value returned after setting the row's materialized modifier, so the title
            // takes the row space left beside the icon.
            ComposeUtils3.sectionHeader(0, 4, comp, null, StringBuilderHelper.setModifierAndWeight(comp, headerMaterialized, setModifier, 1.0f, true), StringResolver.stringResource((StringResource) TypographyTokens.headerTitle.getValue(), comp, 0));
            Modifier2 iconModifier = FillModifiers.size(companion, dimens.iconSize);
            // The click action is rebuilt only when onEvent changes or on first composition, when
            // the slot still holds the EMPTY marker. Otherwise the cached instance is reused, so
            // clickable sees the same callback object.
            boolean eventChanged = comp.changed(onEvent);
            Object onIconClick = comp.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (eventChanged || onIconClick == empty) {
                onIconClick = new IconClickAction(onEvent, (byte) 17);
                comp.updateRememberedValue(onIconClick);
            }
            Modifier2 iconPadded = PaddingModifiers.allPadding(ClipKt.clickable(iconModifier, (Function0) onIconClick, comp, 0), dimens.spacingXs);
            IconImage.icon(PainterKt.painterResource((DrawableResource) DrawableResources.actionIcon.getValue(), comp, 0), null, iconPadded, Color2.withAlpha(0.5f, ColorKt.fromArgb(4294967295L)), comp, 3128, 0);
            // Closes the header row node; the column stays open until the list has been emitted.
            comp.end(true);
            Modifier2 listModifier = PaddingModifiers.sidePadding(companion, 0.0f, dimens.spacingL, 0.0f, 0.0f, 13);
            ContentPadding listPadding = PaddingModifiers.contentPadding(padding, 0.0f, 2);
            float spacing = dimens.spacingL;
            BorderStroke arrangement = new BorderStroke(spacing, true, new CoroutineErrors((byte) 6));
            // Four keys decide whether the item content lambda is rebuilt: the items instance,
            // itemWidth, the editor state instance and onEvent. They are combined with the
            // non-short-circuit | so every comparison runs and is recorded on each pass. A ||
            // would skip later comparisons and shift the composer's slot positions.
            boolean contentChanged = comp.changedInstance(items) | comp.changedFloat(itemWidth) | comp.changedInstance(editorState) | comp.changed(onEvent);
            Object content = comp.rememberedValue();
            if (contentChanged || content == empty) {
                content = new ItemsContentLambda(items, itemWidth, editorState, onEvent);
                comp.updateRememberedValue(content);
            }
            // The list scrolls with the captured list state, pads its content by screenPadding and
            // renders items through the cached content lambda.
            Border.horizontalList(listModifier, listState, listPadding, arrangement, null, null, false, null, null, (Function1) content, comp, 0, 1000);
            // Closes the column node opened at the start of the body.
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 10 body: a vertical, horizontally centered list aligned inside the box, with a fling
     * behaviour built from the captured list state. Its vertical content padding is half of the
     * box height minus screenPadding and minus the label text size converted by the captured
     * density. Example: maxHeight 600, screenPadding 16 and a converted label size of 20 give (600
     * − 16 − 20) / 2 = 282.
     */
    private final Object renderSideContent(Object p1, Object p2, Object p3) {
        Dimens dimens = (Dimens) this.capture0;
        Density density = (Density) this.capture1;
        WallScope listState = (WallScope) this.capture3;
        List items = (List) this.capture4;
        Typography typography = (Typography) this.capture2;
        BoxScopeWithSize boxScope = (BoxScopeWithSize) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        // Throws NullPointerException if the scope is null, before any flag handling.
        boxScope.getClass();
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        boolean active = (changed & 19) != 18;
        ComposerImpl comp = (ComposerImpl) composer;
        if (comp.shouldExecute(changed & 1, active)) {
            Modifier2 listModifier = boxScope.align(FillModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), FlagHolder.contentAlignment);
            ContentPadding listPadding = PaddingModifiers.contentPadding(0.0f, (((boxScope.getMaxHeight() - dimens.screenPadding) + 0.0f) - density.textUnitToPx(typography.labelSize) + 0.0f) / 2.0f + 0.0f, 1);
            // The fling behaviour is built from the same list state the list itself scrolls, so
            // both react to the same scroll position.
            FlingBehavior fling = FlingBehaviors.snapFlingBehavior(listState, comp);
            HorizontalAlignment centerHorizontally = FlagHolder.centerHorizontally;
            // The content lambda is rebuilt when the items or the list state change. Both keys use
            // comp.changed, and | keeps both comparisons running on every pass.
            boolean contentChanged = comp.changed(items) | comp.changed(listState);
            Object content = comp.rememberedValue();
            if (contentChanged || content == ComposerEmpty.EMPTY) {
                content = new WallItemsContent(items, listState, (byte) 14);
                comp.updateRememberedValue(content);
            }
            Border.verticalList(listModifier, listState, listPadding, false, null, centerHorizontally, fling, false, null, null, (Function1) content, comp, 196608, 920);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads all five captures once and switches on caseIndex. Each case casts p1 to its own
     * receiver type (a sized box scope, a row or button-row scope, an animated scope, a column
     * scope, or a Boolean), p2 to the composer and p3 to the integer change flags. It always
     * returns Unit.INSTANCE whether the body executed or skipped.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte caseIndex = this.caseIndex;
        // Shared values hoisted above the switch. rowScope supplies weights in case 4 and is the
        // receiver for both content lambdas in the default case.
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        HorizontalArrangement rowStart = ColorSchemeDefaults.rowStart;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Object capture4 = this.capture4;
        Object capture3 = this.capture3;
        Object capture2 = this.capture2;
        Object capture1 = this.capture1;
        Object capture0 = this.capture0;
        switch (caseIndex) {
            case 0:
                {
                    // Case 0: a full-width column with a semibold title and, below it, a row of
                    // square, rounded, clickable chips. The row shows only as many chips as fit
                    // the box width.
                    Dimens dimens = (Dimens) capture0;
                    ArrayList chips = (ArrayList) capture1;
                    Typography typography = (Typography) capture2;
                    AppDimens appDimens = (AppDimens) capture3;
                    StickerSendController controller = (StickerSendController) capture4;
                    BoxScopeWithSize boxScope = (BoxScopeWithSize) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    boxScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                    }
                    boolean active = (changed & 19) != 18;
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.shouldExecute(changed & 1, active)) {
                        float maxWidth = boxScope.getMaxWidth();
                        // The count is recomputed only when maxWidth or the chip count changes, or
                        // on first composition; otherwise the remembered Integer is reused.
                        boolean widthChanged = comp.changedFloat(maxWidth) | comp.changed((Object) Integer.valueOf(chips.size()));
                        Object visibleCount = comp.rememberedValue();
                        if (widthChanged || visibleCount == empty) {
                            // Example: maxWidth 400 and itemSize 72 give floor(5.55) = 5 chips
                            // that fit. With 3 chips in the list the count is 3; with 8 it is 5. A
                            // zero maxWidth gives 0, so no chips are drawn. A zero itemSize with a
                            // positive width gives infinity, which casts to Integer.MAX_VALUE and
                            // is then clamped to the list size.
                            int fitting = (int) (float) Math.floor(maxWidth / dimens.itemSize);
                            int size = chips.size();
                            visibleCount = fitting > size ? size : fitting;
                            comp.updateRememberedValue(visibleCount);
                        }
                        // The count was stored boxed in the composer, so it is read back through
                        // Number.
                        int count = ((Number) visibleCount).intValue();
                        Modifier2 columnModifier = FillModifiers.fillMaxWidth(companion, 1.0f);
                        BoxState columnPolicy = RememberHelper.columnMeasurePolicy(ColorSchemeDefaults.columnTop, FlagHolder.start, comp, 0);
                        int columnHash = Long.hashCode(comp.compoundKeyHash);
                        PersistentCompositionLocalMap columnLocals = comp.currentCompositionLocalMap();
                        Modifier2 columnMaterialized = ModifierUtils.materialize(comp, columnModifier);
                        ComposeNodeFactory.Companion.getClass();
                        Function0 constructor = LayoutNodeFactories.constructor;
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(constructor);
                        } else {
                            comp.useNode();
                        }
                        ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
                        ComposeHelpers5.set(comp, columnPolicy, setMeasurePolicy);
                        ComposeNodeSetter setLocalMap = LayoutNodeFactories.setLocalMap;
                        ComposeHelpers5.set(comp, columnLocals, setLocalMap);
                        Integer keyHash = columnHash;
                        ComposeNodeSetter setKeyHash = LayoutNodeFactories.setCompositeKeyHash;
                        ComposeHelpers5.set(comp, keyHash, setKeyHash);
                        NodeSetter applyKeyHash = LayoutNodeFactories.applyKeyHash;
                        ComposeHelpers5.apply(comp, applyKeyHash);
                        ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
                        ComposeHelpers5.set(comp, columnMaterialized, setModifier);
                        String title = StringResolver.stringResource((StringResource) StringKeys.chipsTitle.getValue(), comp, 0);
                        long titleSize = typography.bodySize;
                        FontWeight semiBold = FontWeight.semiBold;
                        DialogText.text(title, null, ColorKt.fromArgb(4294967295L), titleSize, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, comp, 196992, 0, 131026);
                        // The chip row fills the width, has a padding of spacingS on one side and
                        // spaces its children by spacingM through its measure policy.
                        Modifier2 rowModifier = PaddingModifiers.sidePadding(FillModifiers.fillMaxWidth(companion, 1.0f), 0.0f, dimens.spacingS, 0.0f, 0.0f, 13);
                        float spacing = dimens.spacingM;
                        RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(new BorderStroke(spacing, true, new CoroutineErrors((byte) 6)), FlagHolder.top, comp, 0);
                        int rowHash = Long.hashCode(comp.compoundKeyHash);
                        PersistentCompositionLocalMap rowLocals = comp.currentCompositionLocalMap();
                        Modifier2 rowMaterialized = ModifierUtils.materialize(comp, rowModifier);
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(constructor);
                        } else {
                            comp.useNode();
                        }
                        ComposeHelpers5.set(comp, rowPolicy, setMeasurePolicy);
                        ComposeHelpers5.set(comp, rowLocals, setLocalMap);
                        LanguageQualifier.setCompositeHash(rowHash, comp, setKeyHash, comp, applyKeyHash);
                        ComposeHelpers5.set(comp, rowMaterialized, setModifier);
                        // A replace group wraps the loop so the number of chips can change between
                        // compositions. endGroups below receives false, true, true, matching the
                        // three open levels: this group, the row node and the column node.
                        comp.startReplaceGroup(-1816895529);
                        for (int index = 0; index < count; index++) {
                            Chip chip = (Chip) CollectionsKt.T(index, chips);
                            // Each chip is a weight-1 square with chipCorner rounding, so the
                            // visible chips share the row width equally.
                            Modifier2 chipModifier = Padding2.rounded(SizeKt.aspectRatio(1.0f, new WeightElement(1.0f, true), false), appDimens.chipCorner);
                            // Each iteration has its own positional remembered slot. A chip's
                            // click action is rebuilt when that chip or the controller instance
                            // changes. Reordering chips therefore means comparing against the
                            // action cached at that index.
                            boolean instancesChanged = comp.changedInstance(chip) | comp.changedInstance(controller);
                            Object onClick = comp.rememberedValue();
                            if (instancesChanged || onClick == empty) {
                                onClick = new ChipClickAction(chip, controller, (byte) 24);
                                comp.updateRememberedValue(onClick);
                            }
                            Function0 function = (Function0) onClick;
                            String label = null;
                            Modifier2 clickableModifier = androidx.compose.foundation.b.b(chipModifier, false, null, function, 15);
                            // A null chip or a null label renders as an empty string rather than
                            // throwing.
                            if (chip != null) {
                                label = chip.label;
                            }
                            if (label == null) {
                                label = "";
                            }
                            TextComposable.chip(clickableModifier, label, null, null, null, FeatureFlags2.DEFAULT, null, null, comp, 221184, 204);
                        }
                        ComposeContent.endGroups(comp, false, true, true);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Case 1: up to three sign-in buttons chosen by the captured flags. Google
                    // takes the full width; Facebook and phone each take weight 1, so when both
                    // show they split the row equally. All three share the captured DialogButtons.
                    StateFlags flags = (StateFlags) capture0;
                    DialogButtons buttons = (DialogButtons) capture1;
                    Function0 onGoogle = (Function0) capture2;
                    Function0 onFacebook = (Function0) capture3;
                    Function0 onPhone = (Function0) capture4;
                    ButtonRowScope buttonRow = (ButtonRowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    buttonRow.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(buttonRow) ? 4 : 2;
                    }
                    boolean active = (changed & 19) != 18;
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.shouldExecute(changed & 1, active)) {
                        boolean google = flags.googleEnabled;
                        boolean phone = flags.phoneEnabled;
                        boolean facebook = flags.facebookEnabled;
                        if (google) {
                            // Every branch opens a replace group with its own key, even when it
                            // emits nothing. This lets the composer tell across recompositions
                            // which alternative ran and discard the other alternative's nodes.
                            comp.startReplaceGroup(-1193062569);
                            SignInButtons.signInButton(FillModifiers.fillMaxWidth(companion, 1.0f), AuthProvider.GOOGLE, buttons, true, true, onGoogle, comp, 28214, 0);
                            comp.end(false);
                        } else {
                            comp.startReplaceGroup(-1192775230);
                            comp.end(false);
                        }
                        if (facebook) {
                            comp.startReplaceGroup(-1192714656);
                            // The fifth argument is !phoneEnabled for the Facebook button and
                            // !facebookEnabled for the phone button; it is not affected by
                            // phoneRequired.
                            SignInButtons.signInButton(buttonRow.weight(1.0f, companion, true), AuthProvider.FACEBOOK, buttons, false, !phone, onFacebook, comp, 560, 8);
                            comp.end(false);
                        } else {
                            comp.startReplaceGroup(-1192435966);
                            comp.end(false);
                        }
                        // The phone button appears when phone sign-in is enabled or required. Only
                        // when both flags are false is the empty group taken.
                        if (!phone && !flags.phoneRequired) {
                            comp.startReplaceGroup(-1192069918);
                            comp.end(false);
                        } else {
                            comp.startReplaceGroup(-1192347647);
                            SignInButtons.signInButton(buttonRow.weight(1.0f, companion, true), AuthProvider.PHONE, buttons, false, !facebook, onPhone, comp, 560, 8);
                            comp.end(false);
                        }
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Case 2: provides a new density to the share-link dialog content so the
                    // dialog scales with the box width. The box's max width is converted to dp
                    // with the captured density, and that value divided by 1080 becomes the
                    // provided density. A 540 dp wide box gives density 0.5; a 1080 dp box gives
                    // 1.0.
                    Density density = (Density) capture1;
                    Dimens dimens = (Dimens) capture0;
                    String text = (String) capture3;
                    Typography typography = (Typography) capture2;
                    MeetingInfo info = (MeetingInfo) capture4;
                    BoxScopeWithSize boxScope = (BoxScopeWithSize) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    boxScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                    }
                    boolean active = (changed & 19) != 18;
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.shouldExecute(changed & 1, active)) {
                        float widthDp = density.pxToDp(boxScope.getMaxWidth());
                        // The dialog lambda captures dimens, text, typography and meeting info and
                        // runs inside the provided density, so every size it resolves uses the
                        // scaled value.
                        ComposeFunctions.provide(CompositionLocals.localDensity.provides(DensityFactory.density(widthDp / 1080.0f)), ComposableLambdaFactory.composableLambda(-1266029116, new ShareLinkDialog(dimens, text, typography, info, (byte) 16), comp), comp, 56);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Case 3: a share sheet inside an animated scope. The scope's change state is
                    // not folded into the flags here; skipping is allowed only when the value
                    // masked by 17 equals 16.
                    FindFriendsStore store = (FindFriendsStore) capture0;
                    Function0 onDismiss = (Function0) capture1;
                    ButtonColors colors = (ButtonColors) capture2;
                    Function0 onPrimary = (Function0) capture3;
                    Function0 onSecondary = (Function0) capture4;
                    Scope animatedScope = (Scope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    animatedScope.getClass();
                    boolean active = (changed & 17) != 16;
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.shouldExecute(changed & 1, active)) {
                        // The store event callback is cached and rebuilt only when the store
                        // instance changes, so an unchanged store yields the same Function1 across
                        // recompositions.
                        boolean storeChanged = comp.changedInstance(store);
                        Object onStoreEvent = comp.rememberedValue();
                        if (storeChanged || onStoreEvent == empty) {
                            onStoreEvent = new StoreEventLambda(store, (byte) 8);
                            comp.updateRememberedValue(onStoreEvent);
                        }
                        // The sheet's actions are a composable lambda carrying the button colors
                        // and both action callbacks; onDismiss is passed through unchanged.
                        ShareUiKt.shareSheet((Function1) onStoreEvent, onDismiss, ComposableLambdaFactory.composableLambda(1700377598, new ShareActionsContent(colors, onPrimary, onSecondary), comp), comp, 384, 0);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Case 4: a conversation row. p1 is a Boolean typing flag rather than a scope,
                    // and its change state comes from changedBoolean. The row holds an avatar and
                    // a weighted middle column: the name, then either a typing indicator or a
                    // preview of the latest reply with its time. When the unread count is positive
                    // it also holds a count badge.
                    Modifier2 rowBase = (Modifier2) capture1;
                    Dimens dimens = (Dimens) capture0;
                    Orientation item = (Orientation) capture3;
                    Typography typography = (Typography) capture2;
                    GroupReply reply = (GroupReply) capture4;
                    boolean typing = ((Boolean) p1).booleanValue();
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changedBoolean(typing) ? 4 : 2;
                    }
                    boolean active = (changed & 19) != 18;
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.shouldExecute(changed & 1, active)) {
                        // The row fills the size of the captured base modifier, so the caller sets
                        // the row's bounds through that modifier.
                        Modifier2 rowModifier = FillModifiers.fillMaxSize(rowBase, 1.0f);
                        AlignmentValues centerVertically = FlagHolder.centerVertically;
                        RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(rowStart, centerVertically, comp, 48);
                        int rowHash = Long.hashCode(comp.compoundKeyHash);
                        PersistentCompositionLocalMap rowLocals = comp.currentCompositionLocalMap();
                        Modifier2 rowMaterialized = ModifierUtils.materialize(comp, rowModifier);
                        ComposeNodeFactory.Companion.getClass();
                        Function0 constructor = LayoutNodeFactories.constructor;
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(constructor);
                        } else {
                            comp.useNode();
                        }
                        ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
                        ComposeHelpers5.set(comp, rowPolicy, setMeasurePolicy);
                        ComposeNodeSetter setLocalMap = LayoutNodeFactories.setLocalMap;
                        ComposeHelpers5.set(comp, rowLocals, setLocalMap);
                        Integer keyHash = rowHash;
                        ComposeNodeSetter setKeyHash = LayoutNodeFactories.setCompositeKeyHash;
                        ComposeHelpers5.set(comp, keyHash, setKeyHash);
                        NodeSetter applyKeyHash = LayoutNodeFactories.applyKeyHash;
                        ComposeHelpers5.apply(comp, applyKeyHash);
                        ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
                        ComposeHelpers5.set(comp, rowMaterialized, setModifier);
                        float itemSize = dimens.itemSize;
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        // The avatar is a square whose height is dimens.itemSize.
                        Modifier2 avatarModifier = SizeKt.aspectRatio(1.0f, FillModifiers.height(base, itemSize), false);
                        CompositionLocal subject = item.subject;
                        int unread = item.unreadCount;
                        Avatars.avatar(avatarModifier, subject, comp, 0);
                        // The middle column takes the remaining row width (weight 1), fills the
                        // height and has spacingXl horizontal padding. Weighted spacers before and
                        // after its content center the name and status line vertically.
                        Modifier2 columnModifier = PaddingModifiers.symmetricPadding(FillModifiers.fillMaxHeight(rowScope.weight(1.0f, base, true), 1.0f), dimens.spacingXl, 0.0f, 2);
                        BoxState columnPolicy = RememberHelper.columnMeasurePolicy(ColorSchemeDefaults.columnCentered, FlagHolder.start, comp, 6);
                        int columnHash = Long.hashCode(comp.compoundKeyHash);
                        PersistentCompositionLocalMap columnLocals = comp.currentCompositionLocalMap();
                        Modifier2 columnMaterialized = ModifierUtils.materialize(comp, columnModifier);
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(constructor);
                        } else {
                            comp.useNode();
                        }
                        ComposeHelpers5.set(comp, columnPolicy, setMeasurePolicy);
                        ComposeHelpers5.set(comp, columnLocals, setLocalMap);
                        LanguageQualifier.setCompositeHash(columnHash, comp, setKeyHash, comp, applyKeyHash);
                        ComposeHelpers5.set(comp, columnMaterialized, setModifier);
                        if (!(1.0f > 0.0f)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightedRowScope.spacer(comp, new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                        RowMeasurePolicy titlePolicy = RowMeasure.rowMeasurePolicy(rowStart, centerVertically, comp, 48);
                        int titleHash = Long.hashCode(comp.compoundKeyHash);
                        PersistentCompositionLocalMap titleLocals = comp.currentCompositionLocalMap();
                        Modifier2 titleMaterialized = ModifierUtils.materialize(comp, base);
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(constructor);
                        } else {
                            comp.useNode();
                        }
                        ComposeHelpers5.set(comp, titlePolicy, setMeasurePolicy);
                        ComposeHelpers5.set(comp, titleLocals, setLocalMap);
                        LanguageQualifier.setCompositeHash(titleHash, comp, setKeyHash, comp, applyKeyHash);
                        ComposeHelpers5.set(comp, titleMaterialized, setModifier);
                        // The display name is resolved from the subject and drawn semibold at
                        // titleSize, weighted inside the title row.
                        Modifier2 nameModifier = rowScope.weight(1.0f, base, false);
                        String name = StringResourceKt.displayName(subject, comp, 0);
                        long nameSize = typography.titleSize;
                        FontWeight semiBold = FontWeight.semiBold;
                        DialogText.text(name, nameModifier, 0L, nameSize, null, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, null, comp, 196608, 3120, 120788);
                        // Closes the title row; the middle column stays open for the status line.
                        comp.end(true);
                        // While typing is true the indicator replaces the reply preview
                        // completely. The preview branch, including its content-type checks, runs
                        // only when typing is false.
                        if (typing) {
                            comp.startReplaceGroup(697183664);
                            ComposableScreens.typingIndicator(PaddingModifiers.sidePadding(base, 0.0f, dimens.spacingS, 0.0f, 0.0f, 13), subject, comp, 0);
                            comp.end(false);
                        } else {
                            comp.startReplaceGroup(697415885);
                            // A null reply takes an empty group and leaves the status line blank.
                            if (reply != null) {
                                comp.startReplaceGroup(697451132);
                                Modifier2 previewModifier = PaddingModifiers.sidePadding(base, 0.0f, dimens.spacingS, 0.0f, 0.0f, 13);
                                RowMeasurePolicy previewPolicy = RowMeasure.rowMeasurePolicy(rowStart, centerVertically, comp, 48);
                                int previewHash = Long.hashCode(comp.compoundKeyHash);
                                PersistentCompositionLocalMap previewLocals = comp.currentCompositionLocalMap();
                                Modifier2 previewMaterialized = ModifierUtils.materialize(comp, previewModifier);
                                comp.startReusableNode();
                                if (comp.inserting) {
                                    comp.createNode(constructor);
                                } else {
                                    comp.useNode();
                                }
                                ComposeHelpers5.set(comp, previewPolicy, setMeasurePolicy);
                                ComposeHelpers5.set(comp, previewLocals, setLocalMap);
                                LanguageQualifier.setCompositeHash(previewHash, comp, setKeyHash, comp, applyKeyHash);
                                ComposeHelpers5.set(comp, previewMaterialized, setModifier);
                                Modifier2 previewTextModifier = rowScope.weight(1.0f, base, false);
                                // The preview is chosen by the runtime type of the reply content.
                                // Text2 shows its own text, system events are worded by eventText
                                // for the subject, and EmptyContent gives an empty string. Every
                                // other listed type maps to a fixed string resource. A null
                                // content, or a type with no branch here, throws from
                                // ComposerException.invalidBranch, so a content type without a
                                // branch makes this row throw.
                                Content content = reply.content;
                                Objects.checkIndex(0, 15);
                                if (content == null) {
                                    throw ComposerException.invalidBranch(comp, 1782920287, false);
                                }
                                String preview;
                                // The Text2 branch still opens and closes its own group, so a
                                // switch between text and another content type is tracked like the
                                // other branches.
                                if (content instanceof Text2) {
                                    comp.startReplaceGroup(1782921606);
                                    comp.end(false);
                                    preview = ((Text2) content).text;
                                } else if (content instanceof Sticker) {
                                    comp.startReplaceGroup(1782923546);
                                    preview = StringResolver.stringResource((StringResource) TypographyTokens.stickerPreview.getValue(), comp, 0);
                                    comp.end(false);
                                } else if (content instanceof Audio) {
                                    comp.startReplaceGroup(1782927032);
                                    preview = StringResolver.stringResource((StringResource) TypographyTokens.audioPreview.getValue(), comp, 0);
                                    comp.end(false);
                                } else if (content instanceof MatchingInfo) {
                                    comp.startReplaceGroup(1782930676);
                                    preview = StringResolver.stringResource((StringResource) MessageStrings.matchingInfoPreview.getValue(), comp, 0);
                                    comp.end(false);
                                } else if (content instanceof RecapMessage) {
                                    comp.startReplaceGroup(1782934263);
                                    // Recap previews pick one of three resources, checked in this
                                    // order: no summary, fromMe true, or otherwise.
                                    RecapMessage recap = (RecapMessage) content;
                                    if (recap.summary == null) {
                                        comp.startReplaceGroup(1782935683);
                                        preview = StringResolver.stringResource((StringResource) TypographyTokens.recapEmptyPreview.getValue(), comp, 0);
                                        comp.end(false);
                                    } else if (recap.fromMe) {
                                        comp.startReplaceGroup(1782939269);
                                        preview = StringResolver.stringResource((StringResource) TypographyTokens.recapOwnPreview.getValue(), comp, 0);
                                        comp.end(false);
                                    } else {
                                        comp.startReplaceGroup(1782942427);
                                        preview = StringResolver.stringResource((StringResource) TypographyTokens.recapPreview.getValue(), comp, 0);
                                        comp.end(false);
                                    }
                                    // Closes the outer recap group after whichever inner group
                                    // ran.
                                    comp.end(false);
                                } else if (content instanceof SystemEventContent) {
                                    comp.startReplaceGroup(1782946814);
                                    preview = StringResolver.stringResource(ComposableScreens.eventText((SystemEventContent) content, subject), comp, 0);
                                    comp.end(false);
                                } else if (content instanceof MediaContent) {
                                    comp.startReplaceGroup(1782951642);
                                    preview = StringResolver.stringResource((StringResource) MessageStrings.mediaPreview.getValue(), comp, 0);
                                    comp.end(false);
                                } else if (content instanceof LinkContent) {
                                    comp.startReplaceGroup(1782955354);
                                    preview = StringResolver.stringResource((StringResource) TypographyTokens.linkPreview.getValue(), comp, 0);
                                    comp.end(false);
                                } else if (content instanceof LocationContent) {
                                    comp.startReplaceGroup(1782959000);
                                    preview = StringResolver.stringResource((StringResource) TypographyTokens.locationPreview.getValue(), comp, 0);
                                    comp.end(false);
                                } else if (content instanceof MemberLeft) {
                                    comp.startReplaceGroup(1782962385);
                                    preview = StringResolver.stringResource((StringResource) MessageStrings.memberLeftPreview.getValue(), comp, 0);
                                    comp.end(false);
                                } else if (content instanceof BackgroundChanged) {
                                    comp.startReplaceGroup(1782965983);
                                    preview = StringResolver.stringResource((StringResource) MessageStrings.backgroundChangedPreview.getValue(), comp, 0);
                                    comp.end(false);
                                } else if (content instanceof CallContent) {
                                    comp.startReplaceGroup(1782969817);
                                    preview = StringResolver.stringResource((StringResource) TypographyTokens.callPreview.getValue(), comp, 0);
                                    comp.end(false);
                                } else if (content instanceof PollContent) {
                                    comp.startReplaceGroup(1782973531);
                                    preview = StringResolver.stringResource((StringResource) MessageStrings.pollPreview.getValue(), comp, 0);
                                    comp.end(false);
                                } else {
                                    if (!(content instanceof EmptyContent)) {
                                        throw ComposerException.invalidBranch(comp, 1782920287, false);
                                    }
                                    comp.startReplaceGroup(-562282113);
                                    comp.end(false);
                                    preview = "";
                                }
                                // A positive unread count switches the preview to bold and to the
                                // fixed ARGB color instead of ColorConstants.mutedText. With
                                // unread 0 the preview is normal weight and muted.
                                long previewSize = typography.bodySize;
                                FontWeight previewWeight = unread > 0 ? FontWeight.bold : FontWeight.normal;
                                DialogText.text(preview, previewTextModifier, unread > 0 ? ColorKt.fromArgb(4294967295L) : ColorConstants.mutedText, previewSize, null, previewWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, comp, 0, 3120, 120784);
                                Modifier2 timeModifier = PaddingModifiers.sidePadding(base, dimens.spacingXs, 0.0f, 0.0f, 0.0f, 14);
                                // The reply's timestamp is formatted by MessageTimeFormat and
                                // drawn semibold in the muted color, after the preview in the same
                                // row.
                                String time = MessageTimeFormat.format(reply.timestamp, comp);
                                long timeSize = typography.bodySize;
                                DialogText.text(time, timeModifier, ColorConstants.mutedText, timeSize, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, comp, 196608, 0, 131024);
                                // Ends the preview row node, then the reply group; the next end
                                // closes the not-typing group.
                                comp.end(true);
                                comp.end(false);
                            } else {
                                comp.startReplaceGroup(700130400);
                                comp.end(false);
                            }
                            comp.end(false);
                        }
                        if (!(1.0f > 0.0f)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightedRowScope.spacer(comp, new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                        // Closes the middle column after the trailing spacer.
                        comp.end(true);
                        // The badge appears only when unread is positive. Its background is drawn
                        // by a BadgeDrawer cached until the dimens instance changes, and its text
                        // comes from TextUtils.countText.
                        if (unread > 0) {
                            comp.startReplaceGroup(-410537255);
                            Modifier2 badgeModifier = PaddingModifiers.sidePadding(base, 0.0f, 0.0f, dimens.spacingS, 0.0f, 11);
                            boolean dimensChanged = comp.changedInstance(dimens);
                            Object drawBadge = comp.rememberedValue();
                            if (dimensChanged || drawBadge == empty) {
                                drawBadge = new BadgeDrawer(dimens, (byte) 5);
                                comp.updateRememberedValue(drawBadge);
                            }
                            Modifier2 badgeBackground = DrawingUtils.drawBehind(badgeModifier, (Function1) drawBadge);
                            DialogText.text(TextUtils.countText(unread), badgeBackground, ColorKt.fromArgb(4294967295L), typography.captionSize, null, semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, null, comp, 196992, 3072, 122832);
                            comp.end(false);
                        } else {
                            comp.startReplaceGroup(-410082454);
                            comp.end(false);
                        }
                        // Closes the outer row node opened at the start of this case.
                        comp.end(true);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Case 5: the invite-friends screen inside a row-typed scope. A gradient box
                    // covers the bottom 60% of the height. A full-size column padded for the
                    // system bars then stacks a link preview, a centered title, the friend list
                    // and the send button.
                    InviteFriendsState state = (InviteFriendsState) capture1;
                    Function1 onEvent = (Function1) capture3;
                    Typography typography = (Typography) capture2;
                    Dimens dimens = (Dimens) capture0;
                    Function0 onSend = (Function0) capture4;
                    RowScope boxScope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    boxScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                    }
                    boolean active = (changed & 19) != 18;
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.shouldExecute(changed & 1, active)) {
                        BoxAlignmentValue bottomCenter = FlagHolder.bottomCenter;
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        Modifier2 gradientModifier = FillModifiers.fillMaxHeight(FillModifiers.fillMaxWidth(boxScope.align(base, bottomCenter), 1.0f), 0.6f);
                        // Three gradient stops: the color from fromInt(0), then the same ARGB base
                        // at alpha 0.4 and at 0.8. The shader becomes the background of the bottom
                        // box.
                        Color2[] colors = new Color2[3];
                        long transparent = ColorKt.fromInt(0);
                        colors[0] = new Color2(transparent);
                        long lightShade = Color2.withAlpha(0.4f, ColorKt.fromArgb(4278190080L));
                        colors[1] = new Color2(lightShade);
                        long darkShade = Color2.withAlpha(0.8f, ColorKt.fromArgb(4278190080L));
                        colors[2] = new Color2(darkShade);
                        List colorList = CollectionUtils2.listOf(colors);
                        LinearGradientShader gradient = new LinearGradientShader(colorList, null, 0L, 2139095040L, 0);
                        ShareLinkParams noParams = null;
                        BoxAlign.box(BackgroundKt.background(gradientModifier, gradient, null, 6), comp, 0);
                        Modifier2 columnModifier = InsetsModifiers.systemBarsPadding(FillModifiers.fillMaxSize(base, 1.0f));
                        HorizontalAlignment centerHorizontally = FlagHolder.centerHorizontally;
                        BoxState columnPolicy = RememberHelper.columnMeasurePolicy(ColorSchemeDefaults.columnTop, centerHorizontally, comp, 48);
                        int columnHash = Long.hashCode(comp.compoundKeyHash);
                        PersistentCompositionLocalMap columnLocals = comp.currentCompositionLocalMap();
                        Modifier2 columnMaterialized = ModifierUtils.materialize(comp, columnModifier);
                        ComposeNodeFactory.Companion.getClass();
                        Function0 constructor = LayoutNodeFactories.constructor;
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(constructor);
                        } else {
                            comp.useNode();
                        }
                        ComposeHelpers5.set(comp, columnPolicy, LayoutNodeFactories.setMeasurePolicy);
                        ComposeHelpers5.set(comp, columnLocals, LayoutNodeFactories.setLocalMap);
                        ComposeHelpers5.set(comp, columnHash, LayoutNodeFactories.setCompositeKeyHash);
                        ComposeHelpers5.apply(comp, LayoutNodeFactories.applyKeyHash);
                        // Setting the column's materialized modifier also returns the weight-1
                        // element the link preview receives. The preview therefore takes the
                        // column space left after the title, list and button.
                        WeightElement weight = StringBuilderHelper.setModifierAndWeight(comp, columnMaterialized, LayoutNodeFactories.setModifier, 1.0f, true);
                        // Only a Reply2 share target supplies link params. Any other target,
                        // including null, passes null params to the preview.
                        Reply target = state.shareTarget;
                        Reply2 linkReply;
                        if (target instanceof Reply2) {
                            linkReply = (Reply2) target;
                        } else {
                            linkReply = null;
                        }
                        BoxAlignment2.linkPreview(weight, linkReply != null ? linkReply.params : noParams, onEvent, comp, 0);
                        String title = StringResolver.stringResource((StringResource) StringKeys2.inviteTitle.getValue(), comp, 0);
                        long titleSize = typography.headlineSize;
                        FontWeight semiBold = FontWeight.semiBold;
                        DialogText.text(title, null, ColorKt.fromArgb(4294967295L), titleSize, null, semiBold, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, comp, 196992, 0, 130514);
                        float iconSize = dimens.iconSize;
                        float sectionSpacing = dimens.sectionSpacing;
                        // The friend list is padded by iconSize on one side and sectionSpacing
                        // horizontally. It and the link preview forward events to the same onEvent
                        // callback.
                        BoxAlignment2.friendList(FillModifiers.fillMaxWidth(PaddingModifiers.symmetricPadding(PaddingModifiers.sidePadding(base, 0.0f, iconSize, 0.0f, 0.0f, 13), sectionSpacing, 0.0f, 2), 1.0f), onEvent, comp, 0);
                        // The send button is padded above the navigation bar and receives onSend.
                        // Its last argument is true only when selectedFriends is non-empty.
                        BoxAlignment2.sendButton(0, comp,
                                PaddingModifiers.symmetricPadding(PaddingModifiers.sidePadding(PaddingModifiers.sidePadding(FillModifiers.fillMaxWidth(InsetsModifiers.navigationBarsPadding(base), 1.0f), 0.0f, dimens.sectionSpacing, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f,
                                dimens.spacingL, 7), sectionSpacing, 0.0f, 2), onSend, !((Collection) state.selectedFriends).isEmpty());
                        // Closes the column node.
                        comp.end(true);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Case 6: editor content whose height is outer.getSize() minus
                    // inner.getSize(), converted from pixels to dp with the captured density.
                    // Sizes 900 and 300 give 600 px before conversion. If inner is larger, the
                    // negative difference is passed on unchanged. The editor state is read from
                    // the MutableState each time the body executes.
                    Density density = (Density) capture0;
                    Function1 onChange = (Function1) capture1;
                    HoldState outer = (HoldState) capture2;
                    HoldState inner = (HoldState) capture3;
                    ObservableState editorState = (MutableState) capture4;
                    Scope animatedScope = (Scope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    animatedScope.getClass();
                    boolean active = (changed & 17) != 16;
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.shouldExecute(changed & 1, active)) {
                        Modifier2 heightModifier = FillModifiers.height(companion, density.intPxToDp(outer.getSize() - inner.getSize()));
                        ComposeUtils3.stateContent((LiveActivityEditorState) editorState.getValue(), onChange, heightModifier, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                return renderBody(p1, p2, p3);
            case 8:
                {
                    // Case 8: a dialog body in a column scope. The dismiss-request action has no
                    // keys: it is created once on first composition, and the same instance is
                    // returned on every later pass.
                    ClipData clip = (ClipData) capture0;
                    DialogButtons buttons = (DialogButtons) capture1;
                    Function0 onPrimary = (Function0) capture2;
                    Function0 onSecondary = (Function0) capture3;
                    Function0 onClose = (Function0) capture4;
                    Color2Scope columnScope = (Color2Scope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    columnScope.getClass();
                    boolean active = (changed & 17) != 16;
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.shouldExecute(changed & 1, active)) {
                        Object onDismissRequest = comp.rememberedValue();
                        if (onDismissRequest == empty) {
                            onDismissRequest = new EmptyActionLambda((byte) 12);
                            comp.updateRememberedValue(onDismissRequest);
                        }
                        // The five captured values are forwarded in order, followed by that cached
                        // dismiss action.
                        DialogBody.content(clip, buttons, onPrimary, onSecondary, onClose, (Function0) onDismissRequest, comp, 196672);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Case 9: the report-reason list. It fills the width with screenPadding
                    // horizontal padding, is rounded by listCorner and filled with
                    // ColorConstants.background. The rows lambda is rebuilt when the reasons list,
                    // the selected reason or onSelect changes, each compared with comp.changed.
                    Dimens dimens = (Dimens) capture0;
                    AppDimens appDimens = (AppDimens) capture3;
                    ArrayList reasons = (ArrayList) capture1;
                    ReportReason3 selected = (ReportReason3) capture2;
                    Function1 onSelect = (Function1) capture4;
                    Color2Scope columnScope = (Color2Scope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    columnScope.getClass();
                    boolean active = (changed & 17) != 16;
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.shouldExecute(changed & 1, active)) {
                        Modifier2 listModifier = BackgroundKt.backgroundColor(Padding2.rounded(PaddingModifiers.symmetricPadding(FillModifiers.fillMaxWidth(companion, 1.0f), dimens.screenPadding, 0.0f, 2), appDimens.listCorner), ColorConstants.background, ButtonDefaults.shape);
                        boolean argsChanged = comp.changed(reasons) | comp.changed(selected) | comp.changed(onSelect);
                        Object content = comp.rememberedValue();
                        if (argsChanged || content == empty) {
                            content = new ReasonListContent(reasons, selected, onSelect, (byte) 2);
                            comp.updateRememberedValue(content);
                        }
                        Border.verticalList(listModifier, null, null, false, null, null, null, false, null, null, (Function1) content, comp, 0, 1022);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                return renderSideContent(p1, p2, p3);
            default:
                {
                    // Default case, a swipe-to-dismiss box. Anchors map offsets to values: 0
                    // always maps to Default, the width to DismissedToEnd when StartToEnd is
                    // allowed, and minus the width to DismissedToStart when EndToStart is allowed.
                    // With width 360 and both directions the map is {0: Default, 360:
                    // DismissedToEnd, -360: DismissedToStart}. With an empty set only the 0 anchor
                    // exists.
                    Set directions = (Set) capture0;
                    Function1 onDismiss = (Function1) capture1;
                    SwipeState swipeState = (SwipeState) capture2;
                    ComposableLambda backgroundContent = (ComposableLambda) capture3;
                    ComposableLambda dismissContent = (ComposableLambda) capture4;
                    BoxScopeWithSize boxScope = (BoxScopeWithSize) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    // Flags value passed unchanged to both content lambdas when they are invoked
                    // with rowScope.
                    Integer contentFlags = 6;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                    }
                    boolean active = (changed & 19) != 18;
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.shouldExecute(changed & 1, active)) {
                        float width = Constraints.maxWidth(boxScope.constraints);
                        // Layout direction is read from the composition local; the rtl flag is
                        // handed to the anchors element.
                        boolean rtl = comp.consume(CompositionLocals.localLayoutDirection) == LayoutDirection.Rtl;
                        Pair[] pairs = new Pair[1];
                        Float zero = 0.0f;
                        SwipeValue defaultValue = SwipeValue.Default;
                        pairs[0] = TuplesKt.to(zero, defaultValue);
                        // linkedMapOf keeps insertion order, so the Default anchor is always the
                        // first entry, followed by the end and start anchors when present.
                        LinkedHashMap anchors = MapsKt.linkedMapOf(pairs);
                        SwipeDirection startToEnd = SwipeDirection.StartToEnd;
                        if (directions.contains(startToEnd)) {
                            Pair pair = TuplesKt.to(width, SwipeValue.DismissedToEnd);
                            anchors.put(pair.getFirst(), pair.getSecond());
                        }
                        SwipeDirection endToStart = SwipeDirection.EndToStart;
                        if (directions.contains(endToStart)) {
                            Pair pair = TuplesKt.to(-width, SwipeValue.DismissedToStart);
                            anchors.put(pair.getFirst(), pair.getSecond());
                        }
                        boolean callbackChanged = comp.changed(onDismiss);
                        Object onValueChange = comp.rememberedValue();
                        // The confirm-change callback wraps onDismiss and is rebuilt only when
                        // onDismiss changes.
                        if (callbackChanged || onValueChange == empty) {
                            onValueChange = new ValueChangeLambda(onDismiss, (byte) 9);
                            comp.updateRememberedValue(onValueChange);
                        }
                        Function2 confirmChange = (Function2) onValueChange;
                        // Each threshold is 10 when its paired direction is allowed and 20
                        // otherwise. With only StartToEnd allowed, endThreshold is 20 and
                        // startThreshold is 10. Both go into Thresholds together with the width.
                        float endThreshold = directions.contains(endToStart) ? 10.0f : 20.0f;
                        float startThreshold = directions.contains(startToEnd) ? 10.0f : 20.0f;
                        Orientation2 orientation = Orientation2.Vertical;
                        // settled is true only while the swipe state's current value equals
                        // Default.
                        boolean settled = ((MutableStateImpl) swipeState.currentValue).getValue() == defaultValue;
                        Thresholds thresholds = new Thresholds(width, endThreshold, startThreshold);
                        SpringSpec spec = SwipeDefaults.animationSpec;
                        // The anchors element receives the anchors, the state, the thresholds, the
                        // confirm callback, the settled flag and the rtl flag, and is attached to
                        // the outer box.
                        Modifier2 swipeModifier = ModifierUtils.then(companion, new SwipeAnchorsElement(anchors, swipeState, thresholds, confirmChange, settled, rtl));
                        BoxMeasurePolicy boxPolicy = BoxAlign.boxMeasurePolicy(FlagHolder.topStart, false);
                        int boxHash = Long.hashCode(comp.compoundKeyHash);
                        PersistentCompositionLocalMap boxLocals = comp.currentCompositionLocalMap();
                        Modifier2 boxMaterialized = ModifierUtils.materialize(comp, swipeModifier);
                        ComposeNodeFactory.Companion.getClass();
                        Function0 constructor = LayoutNodeFactories.constructor;
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(constructor);
                        } else {
                            comp.useNode();
                        }
                        ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
                        ComposeHelpers5.set(comp, boxPolicy, setMeasurePolicy);
                        ComposeNodeSetter setLocalMap = LayoutNodeFactories.setLocalMap;
                        ComposeHelpers5.set(comp, boxLocals, setLocalMap);
                        Integer keyHash = boxHash;
                        ComposeNodeSetter setKeyHash = LayoutNodeFactories.setCompositeKeyHash;
                        ComposeHelpers5.set(comp, keyHash, setKeyHash);
                        NodeSetter applyKeyHash = LayoutNodeFactories.applyKeyHash;
                        ComposeHelpers5.apply(comp, applyKeyHash);
                        ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
                        ComposeHelpers5.set(comp, boxMaterialized, setModifier);
                        // The background row matches the box's size and is emitted first, so it
                        // lies behind the dismissable content row emitted after it.
                        Modifier2 backgroundModifier = BoxScopeInstance.INSTANCE.matchParentSize(companion);
                        AlignmentValues top = FlagHolder.top;
                        RowMeasurePolicy backgroundPolicy = RowMeasure.rowMeasurePolicy(rowStart, top, comp, 0);
                        int backgroundHash = Long.hashCode(comp.compoundKeyHash);
                        PersistentCompositionLocalMap backgroundLocals = comp.currentCompositionLocalMap();
                        Modifier2 backgroundMaterialized = ModifierUtils.materialize(comp, backgroundModifier);
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(constructor);
                        } else {
                            comp.useNode();
                        }
                        ComposeHelpers5.set(comp, backgroundPolicy, setMeasurePolicy);
                        ComposeHelpers5.set(comp, backgroundLocals, setLocalMap);
                        LanguageQualifier.setCompositeHash(backgroundHash, comp, setKeyHash, comp, applyKeyHash);
                        ComposeHelpers5.set(comp, backgroundMaterialized, setModifier);
                        // backgroundContent runs inside the background row before that row's node
                        // is closed.
                        backgroundContent.invoke(rowScope, comp, contentFlags);
                        comp.end(true);
                        boolean stateChanged = comp.changed(swipeState);
                        Object offset = comp.rememberedValue();
                        if (stateChanged || offset == empty) {
                            // The offset lambda is built from the swipe state and rebuilt only
                            // when the state object changes. It is applied to the content row
                            // only, so the background row stays in place.
                            offset = new SwipeOffsetLambda(swipeState, (byte) 0);
                            comp.updateRememberedValue(offset);
                        }
                        Modifier2 contentModifier = ClipModifierFactory.offset(companion, (Function1) offset);
                        RowMeasurePolicy contentPolicy = RowMeasure.rowMeasurePolicy(rowStart, top, comp, 0);
                        int contentHash = Long.hashCode(comp.compoundKeyHash);
                        PersistentCompositionLocalMap contentLocals = comp.currentCompositionLocalMap();
                        Modifier2 contentMaterialized = ModifierUtils.materialize(comp, contentModifier);
                        comp.startReusableNode();
                        if (comp.inserting) {
                            comp.createNode(constructor);
                        } else {
                            comp.useNode();
                        }
                        ComposeHelpers5.set(comp, contentPolicy, setMeasurePolicy);
                        ComposeHelpers5.set(comp, contentLocals, setLocalMap);
                        LanguageQualifier.setCompositeHash(contentHash, comp, setKeyHash, comp, applyKeyHash);
                        ComposeHelpers5.set(comp, contentMaterialized, setModifier);
                        dismissContent.invoke(rowScope, comp, contentFlags);
                        // The first end closes the content row; the second closes the outer swipe
                        // box.
                        comp.end(true);
                        comp.end(true);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
