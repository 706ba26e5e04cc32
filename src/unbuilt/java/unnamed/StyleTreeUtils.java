/*
 * Holds one composable and a set of passes over a tree of styled nodes. DrawLabeledSection lays
 * out a row for a reply whose content is Text2: a styled strip, a box with a bold title and the
 * message, and a trailing icon that runs onClick. normalizeRoots reshapes a root's children into
 * boxes, then calls resolveStyles, which works bottom-up to add fixed alignment or fill-height
 * where a child asks for it. It then calls mapChildren with NodeMapper kind 12. mergeStyleList
 * folds a list of styles into one, and collectKeyedLists gathers keyed actions from a subtree by
 * key, renaming them as it goes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public abstract class StyleTreeUtils {
    public static final void DrawLabeledSection(Modifier modifier, GroupReply reply, Function0 onClick, Composer composer, int changed) {
        reply.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1700283571);
        // 6 marks the first parameter's state as static, so the modifier is not compared here.
        int dirty = changed | 6;
        // When the caller left the reply's bits at 0, the composer compares the reply itself: 32
        // marks it changed and 16 unchanged. onClick uses 256 and 128 in the next slot.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(reply) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(onClick) ? 256 : 128;
        }
        ScopeUpdate scopeUpdate;
        DrawLabeledSectionLambda updateLambda;
        Modifier modifier2;
        // The body is skipped only when nothing changed and bit 0 is clear. An unchanged reply and
        // onClick give 6|16|128 = 150, and 150 & 0x93 = 146, so the body is skipped. A changed
        // reply gives 166 & 0x93 = 130, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 lifecycleOwner = (LifecycleOwner2) composerImpl.consume(LocalContextValue.key);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            InterestsBase content = reply.content;
            boolean isText = content instanceof Text2;
            ModifierCompanion companion = ModifierCompanion.companion;
            // Non-text content ends the restart group here and returns, so no node below is
            // created; the restart block carries kind 0.
            if (!isText) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    updateLambda = new DrawLabeledSectionLambda(companion, reply, onClick, changed, (byte) 0);
                    scopeUpdate.block = updateLambda;
                    return;
                }
                return;
            }
            Modifier fillWidth = FillModifiers.fillMaxWidth(companion, 1.0F);
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            Modifier clipped = UserPolicy.clipToBounds(fillWidth);
            VerticalBias alignment = FlagHolder.FLOAT_ZERO;
            RowMeasurePolicy rowMeasure = RowMeasure.measure(ColorSchemeDefaults.start, alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            PersistentCompositionLocalMap compositionLocals = composerImpl.currentCompositionLocalMap();
            Modifier composed = ModifierUtils.resolveModifierWithGroup(composerImpl, clipped);
            ComposableSingletons.singletons.getClass();
            Function0 layoutNodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startNode();
            // A new layout node is made while inserting; otherwise the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMaxIntrinsicWidth = LayoutNodeFactories.maxIntrinsicWidth;
            // Four updates and one side effect push the row's measure policy, composition locals,
            // key hash and resolved modifier into the node. The same setters serve the inner box
            // below.
            ComposeHelpers5.updateState(composerImpl, rowMeasure, setMaxIntrinsicWidth);
            ComposeNodeSetter setCompositionLocals = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, compositionLocals, setCompositionLocals);
            ComposeNodeSetter setHashCode = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, hashCode, setHashCode);
            NodeSetter placeholder = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerImpl, placeholder);
            ComposeNodeSetter setComposed = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, composed, setComposed);
            float gap = appColors.gap;
            float padding = appColors.padding;
            float radius = appColors.radius;
            MatchHelper.updateContent(composerImpl, FillModifiers.padding(companion, gap));
            Modifier background = ContentAlpha.withAlpha(FillModifiers.padding(FillModifiers.fillMaxHeight(PaddingModifiers.sizeIn(companion, 0.0F, radius, 1), 1.0F), padding), appDimens.surface);
            long value = AlignmentValues.value;
            BackgroundKt.background(ButtonDefaults.shape(background, value, DefaultShapes.rectangle), composerImpl, 0);
            MatchHelper.updateContent(composerImpl, FillModifiers.padding(companion, appColors.margin));
            // WeightElement(1, true) gives the text box the row's remaining width, between the
            // strip and the icon.
            Modifier contentModifier = FillModifiers.fillMaxHeight(PaddingModifiers.sizeIn(companion, 0.0F, radius, 1).then(new WeightElement(1.0F, true)), 1.0F);
            BoxState boxState = BoxAlign.Box(ColorSchemeDefaults.center, FlagHolder.DOUBLE_MINUS_ONE, composerImpl, 6);
            int hashCode1 = Long.hashCode(composerImpl.compositionKey);
            PersistentCompositionLocalMap compositionLocals1 = composerImpl.currentCompositionLocalMap();
            Modifier contentModifier2 = ModifierUtils.resolveModifierWithGroup(composerImpl, contentModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, boxState, setMaxIntrinsicWidth);
            ComposeHelpers5.updateState(composerImpl, compositionLocals1, setCompositionLocals);
            LanguageQualifier.updateInt(hashCode1, composerImpl, setHashCode, composerImpl, placeholder);
            ComposeHelpers5.updateState(composerImpl, contentModifier2, setComposed);
            TextComposable.Text(ComposeUtils3.rememberLocalizedString((StringResource) ThemeHolder.state.getValue(), composerImpl, 0), null, value, lifecycleOwner.fontSize, null, FontWeight.Bold, null, 0L, null, 0L, 2, false, 1, 0,
                    null, null, composerImpl, 196608, 3120, 120786);
            MatchHelper.updateContent(composerImpl, FillModifiers.height(companion, appColors.padding));
            // This cast holds because non-Text2 content returned earlier.
            String message = ((Text2) content).message;
            long color = lifecycleOwner.fontSize;
            TextComposable.Text(message, null, Color2.copy(0.5F, ColorKt.color(4294967295L)), color, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composerImpl, 384, 3120, 120818);
            composerImpl.endNode(true);
            // dirty << 3 & 0x1c00 moves onClick's 0x380 bits into the icon's fourth parameter
            // slot, so a changed onClick, 256, becomes 2048.
            IconKt.Icon(null, (DrawableResource) TypographyTokens.trailingIcon.getValue(), Color2.copy(0.5F, ColorKt.color(4294967295L)), onClick, composerImpl,
                    dirty << 3 & 0x1c00 | 0x180, 1);
            composerImpl.endNode(true);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // The restart block re-runs this function with the modifier chosen above and the original
        // change mask.
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        updateLambda = new DrawLabeledSectionLambda(modifier2, reply, onClick, changed, (byte) 1);
        scopeUpdate.block = updateLambda;
    }

    /**
     * Starts from EmptyNodeModifier and adds the elements in list order. Null elements and null
     * results of plus are skipped, so an empty or all-null list yields EmptyNodeModifier.
     */
    public static final NodeModifier mergeStyleList(ArrayList list) {
        Iterator iterator = list.iterator();
        NodeModifier result = EmptyNodeModifier.INSTANCE;
        while (iterator.hasNext()) {
            NodeModifier element = (NodeModifier) iterator.next();
            if (element != null) {
                NodeModifier combined = result.plus(element);
                if (combined != null) {
                    result = combined;
                }
            }
        }
        return result;
    }

    /**
     * If every child is a TreeNode, each tree node that has other than one child gets its children
     * wrapped in a new BoxNode, and the root's own list stays as it is. In any other case,
     * including an empty root, a root without exactly one child gets all its children moved into
     * one BoxNode. Two non-tree children a and b become [Box[a, b]], and an empty root becomes
     * [Box[]].
     */
    public static void normalizeRoots(RootNode root) {
        ArrayList children = root.children;
        l1: {
            l2: {
                if (!children.isEmpty()) {
                    l3: {
                        if (!children.isEmpty()) {
                            Iterator iterator = children.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l3;
                                }
                            } while ((StateHolder2) iterator.next() instanceof TreeNode);
                            break l2;
                        }
                    }
                    // Every child is a tree node: wrap each one's children into a single box
                    for (StateHolder2 child : (ArrayList<StateHolder2>) children) {
                        child.getClass();
                        ArrayList grandChildren = ((TreeNode) child).children;
                        if (grandChildren.size() != 1) {
                            BoundedEntryList box = new BoxNode();
                            CollectionUtils2.addAll(box.children, grandChildren);
                            grandChildren.clear();
                            grandChildren.add(box);
                        }
                    }
                    break l1;
                }
            }
            if (children.size() != 1) {
                BoundedEntryList box = new BoxNode();
                CollectionUtils2.addAll(box.children, children);
                children.clear();
                children.add(box);
            }
        }
        // Styles are resolved after the boxes exist, so the new boxes take part, and the mapping
        // pass then runs over the reshaped tree.
        resolveStyles(root);
        mapChildren(root, new NodeMapper((byte) 12));
    }

    /**
     * Children are resolved first, so each check below sees their final styles.
     */
    public static final void resolveStyles(BoundedEntryList node) {
        ArrayList children = node.children;
        for (StateHolder2 child : (ArrayList<StateHolder2>) children) {
            if (child instanceof BoundedEntryList) {
                resolveStyles((BoundedEntryList) child);
            }
        }
        AlignOverride alignOverride = (AlignOverride) node.getStyle().fold(null, Op.FIND_ALIGN);
        AlignKind defaultKind = AlignKindDefault.INSTANCE;
        l1: {
            // Only a node with children whose own alignment is absent or default is considered. It
            // gets a fixed AlignOverride as soon as one child's FIND_CHILD_ALIGN result is fixed,
            // and an explicit non-default override on the node is kept.
            if ((alignOverride != null ? alignOverride.kind : defaultKind) instanceof AlignKindDefault && !children.isEmpty()) {
                Iterator iterator = children.iterator();
                AlignOverride childAlign;
                do {
                    if (!iterator.hasNext()) {
                        break l1;
                    }
                    childAlign = (AlignOverride) ((StateHolder2) iterator.next()).getStyle().fold(null, Op.FIND_CHILD_ALIGN);
                } while (!((childAlign != null ? childAlign.kind : null) instanceof AlignKindFixed));
                node.replaceStyle(node.getStyle().plus(new AlignOverride(AlignKindFixed.INSTANCE)));
            }
        }
        SpaceOverride spaceOverride = (SpaceOverride) node.getStyle().fold(null, Op.FIND_SPACE);
        // The same rule applies to spacing: with no override or a default one, and at least one
        // child whose FIND_CHILD_SPACE result is fixed, the node's style goes through fillHeight.
        // Otherwise the method returns with the style unchanged.
        if ((spaceOverride != null ? spaceOverride.kind : defaultKind) instanceof AlignKindDefault && !children.isEmpty()) {
            Iterator iterator = children.iterator();
            SpaceOverride childSpace;
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                childSpace = (SpaceOverride) ((StateHolder2) iterator.next()).getStyle().fold(null, Op.FIND_CHILD_SPACE);
            } while (!((childSpace != null ? childSpace.kind : null) instanceof AlignKindFixed));
            node.replaceStyle(MediaStoreHelper.fillHeight(node.getStyle()));
        }
    }

    /**
     * Top-down rewrite: each child is replaced in place by transform's result. The pass then
     * descends into that result if it is a list, not into the original child.
     */
    public static final void mapChildren(BoundedEntryList node, NodeMapper transform) {
        ArrayList children = node.children;
        int i = 0;
        for (Object o : children) {
            int next = i + 1;
            // i turns negative only after an int overflow, which is reported as an index overflow.
            if (i < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            StateHolder2 mapped = (StateHolder2) transform.invoke((StateHolder2) o);
            // set does not change the list's size, so replacing during iteration does not trip the
            // iterator's modification check.
            children.set(i, mapped);
            if (mapped instanceof BoundedEntryList) {
                mapChildren((BoundedEntryList) mapped, transform);
            }
            i = next;
        }
    }

    /**
     * Returns a map from each rewritten key to the actions carrying it, in first-seen order,
     * covering this node's children and nested lists. Only KeyedAction instances are collected; a
     * child with no action or another action type keeps its style.
     */
    public static final LinkedHashMap collectKeyedLists(BoundedEntryList node) {
        ArrayList children = node.children;
        LinkedHashMap map = new LinkedHashMap<>();
        int i = 0;
        for (Object o : children) {
            int next = i + 1;
            if (i < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            StateHolder2 child = (StateHolder2) o;
            NodeModifier style = child.getStyle();
            // With no ACTION_KEY in the style, the whole style is the remainder and no holder is
            // found.
            Object pair = style.contains(DefaultsKey.ACTION_KEY) ? (Pair) style.fold(TuplesKt.to(null, EmptyNodeModifier.INSTANCE), Op.SPLIT_ACTION) : TuplesKt.to(null, style);
            ActionHolder holder = (ActionHolder) ((Pair) pair).getFirst();
            NodeModifier rest = (NodeModifier) ((Pair) pair).getSecond();
            ActionBase action = holder != null ? holder.action : null;
            KeyedAction keyedAction = null;
            if (action instanceof KeyedAction) {
                keyedAction = (KeyedAction) action;
            }
            Pair actionPair = keyedAction != null ? TuplesKt.to(keyedAction, rest) : TuplesKt.to(null, rest);
            KeyedAction foundAction = (KeyedAction) actionPair.getFirst();
            NodeModifier remaining = (NodeModifier) actionPair.getSecond();
            if (foundAction != null) {
                // The child's index is added to the key, so equal keys on different children stay
                // apart. The child's style gets the re-keyed action in place of the old one.
                KeyedAction newAction = new KeyedAction(foundAction.key + "+" + i, foundAction.block);
                // A child at index 2 whose key is tap is filed and restyled under tap+2.
                Object actions = map.get(newAction.key);
                if (actions == null) {
                    actions = new ArrayList<>();
                    map.put(newAction.key, actions);
                }
                ((List) actions).add(newAction);
                child.replaceStyle(remaining.plus(new ActionHolder(newAction)));
            }
            if (child instanceof BoundedEntryList) {
                // Lists from a nested child are appended after any entries already stored for the
                // same key. Nested indexes restart at 0, so tap+0 from this level and tap+0 from a
                // nested level share one list.
                for (Map.Entry entry : (Set<Map.Entry>) collectKeyedLists((BoundedEntryList) child).entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    Object existing = map.get(key);
                    if (existing == null) {
                        existing = new ArrayList<>();
                        map.put(key, existing);
                    }
                    ((List) existing).addAll((Collection) value);
                }
            }
            i = next;
        }
        return map;
    }
}
