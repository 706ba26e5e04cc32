/*
 * Shows a user's profile pictures and checks a set of components for dependency cycles.
 * ProfilePics loads a saved picture list from settingsComponent under a key built from the user id
 * and the composition position. It passes that list, with the loaded group's size and last cursor,
 * to rememberPagedList, then passes the result to updateWidgetState. An empty result shows
 * ProfilePicsSurface when isPlaceholder is set and ProfilePicsHeader otherwise; a non-empty one
 * lays out the pictures. Each composable packs per-parameter change state into its int argument
 * and stores a restart block when its group ends. resolveDependencies is separate: it builds a
 * provider graph and sorts it topologically.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProfilePicsUi {
    /**
     * Wraps a Surface2 surface whose content lambda captures the consumed colors, dimens and
     * LifecycleOwner2 plus function0. The int n holds two bits per parameter: modifier at 0x6, the
     * two float slots at 0x30 and 0x180, and function0 at 0xc00. Bit 0x8 makes the modifier be
     * compared with changedInstance.
     */
    public static final void ProfilePicsSurface(Modifier3 modifier, Function0 function0, UiComposer composer, int n) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1484420857);
        int n2;
        if ((n & 6) == 0) {
            // A two-bit field left at zero means the caller does not know whether the value
            // changed, so the composer is asked. For example, with n = 0 and a changed modifier,
            // n2 becomes 4; with an unchanged one it becomes 2.
            n2 = (((n & 8) == 0 ? composerImpl.changed(modifier) : composerImpl.changedInstance(modifier)) ? 4 : 2) | n;
        } else {
            n2 = n;
        }
        if ((n & 0x30) == 0) {
            // Both float slots are always compared against the constant 0.0F, so in practice they
            // report 16 and 128 once the composer has seen the value.
            n2 |= composerImpl.changedValue(0.0F) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            n2 |= composerImpl.changedValue(0.0F) ? 256 : 128;
        }
        if ((n & 0xc00) == 0) {
            n2 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        // The second argument is false only when bit 0 is clear and the fields equal their
        // unchanged codes 2, 16, 128 and 1024, which sum to 1170 (0x492). Otherwise the body runs.
        if (composerImpl.shouldExecute(n2 & 1, (n2 & 0x493) != 1170)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.current);
            // 0x188 is OR-ed with the caller's modifier bits (0xe) and first float bits (0x70) and
            // forwarded to the surface.
            Surface2.surface(modifier, ComposableLambdaFactory.composableLambda(1943888133,
                    new SurfaceContentLambda(appColors, lifecycleOwner2, appDimens, function0, (byte) 1), composerImpl),
                    composerImpl, 0x188 | n2 & 0xe | n2 & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores the original n, not n2, so a restart re-derives the change bits from scratch.
            scopeUpdate.block = new ModifierActionRestart(modifier, function0, n, (byte) 25);
        }
    }

    /**
     * Has the same structure as ProfilePicsSurface but no click callback, so its skip mask 0x93
     * covers only three fields and the unchanged value is 146 (2 + 16 + 128).
     */
    public static final void ProfilePicsHeader(Modifier3 modifier, UiComposer composer, int n) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1710647096);
        int n2;
        if ((n & 6) == 0) {
            n2 = (((n & 8) == 0 ? composerImpl.changed(modifier) : composerImpl.changedInstance(modifier)) ? 4 : 2) | n;
        } else {
            n2 = n;
        }
        if ((n & 0x30) == 0) {
            n2 |= composerImpl.changedValue(0.0F) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            n2 |= composerImpl.changedValue(0.0F) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(n2 & 1, (n2 & 0x93) != 146)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.current);
            Surface2.surface(modifier, ComposableLambdaFactory.composableLambda(-2140613750,
                    new HeaderContentLambda(appColors, lifecycleOwner2, (byte) 1), composerImpl),
                    composerImpl, 0x188 | n2 & 0xe | n2 & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ModifierRestart((byte) 12, n, modifier);
        }
    }

    /**
     * Packs eight parameters two bits apiece into n, from settingsComponent at 0x6 up to
     * onClickWith at 0xc00000; bits 0x40 and 0x200 switch profileState and modifier to
     * changedInstance.
     */
    public static final void ProfilePics(SettingsComponent settingsComponent, ProfileState profileState, Modifier3 modifier,
            boolean isPlaceholder, Function0 onClick, Function1 onClickWith, UiComposer composer, int n) {
        ListScrollState listState = profileState.listState;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1304607370);
        int bits;
        if ((n & 6) == 0) {
            bits = (composerImpl.changed(settingsComponent) ? 4 : 2) | n;
        } else {
            bits = n;
        }
        if ((n & 0x30) == 0) {
            bits |= ((n & 0x40) == 0 ? composerImpl.changed(profileState) : composerImpl.changedInstance(profileState)) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            bits |= ((n & 0x200) == 0 ? composerImpl.changed(modifier) : composerImpl.changedInstance(modifier)) ? 256 : 128;
        }
        if ((n & 0xc00) == 0) {
            bits |= composerImpl.changedValue(0.0F) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0) {
            bits |= composerImpl.changedValue(0.0F) ? 16384 : 8192;
        }
        if ((0x30000 & n) == 0) {
            bits |= composerImpl.changedFlag(isPlaceholder) ? 131072 : 65536;
        }
        if ((0x180000 & n) == 0) {
            bits |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 8388608 (0x800000) marks onClickWith as changed and 4194304 (0x400000) as unchanged;
        // this bit is tested again when the grid content is remembered.
        int dirty = (0xc00000 & n) == 0 ? bits | (composerImpl.changedInstance(onClickWith) ? 8388608 : 4194304) : bits;
        ScopeUpdate scopeUpdate;
        ProfilePicsRestart restart;
        // 4793490 is 0x492492, every field in its unchanged state with bit 0 clear; any other
        // combination runs the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            GroupLoadState loadState = profileState.loadState;
            String userId = profileState.userId;
            Group group;
            // A loadState that is not a Group yields null content, so size and last below are also
            // null.
            if (loadState instanceof Group) {
                group = (Group) loadState;
            } else {
                group = null;
            }
            GroupContent groupContent;
            if (group != null) {
                groupContent = (GroupContent) group.content;
            } else {
                groupContent = null;
            }
            // The saved list is keyed by user and by the position in the composition.
            Object[] keyParts = {new UserId(userId), "ProfilePics"};
            // Adds the composer's compoundKeyHash to the key so calls at different positions for
            // the same user get separate entries.
            String hashText = RadixUtils.formatRadix(composerImpl.compoundKeyHash, 36, 36);
            String str = LanguageQualifier.join(ArrayUtils.joinToString(keyParts, null, null, null, null, 63), "::", hashText);
            Object saved = settingsComponent.get(new StateKey(str));
            // A missing entry becomes the shared empty list, so the paging call always receives a
            // non-null list.
            List list = (List) (saved == null ? null : saved);
            if (list == null) {
                list = EmptyCollections.EMPTY_LIST;
            }
            UserId userIdKey = new UserId(userId);
            Integer size;
            PageCursor last;
            if (groupContent != null) {
                size = groupContent.items.getSize();
                last = groupContent.items.getLast();
            } else {
                size = null;
                last = null;
            }
            boolean contentChanged = composerImpl.changedInstance(groupContent);
            Object loader = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // The loader is rebuilt only when the groupContent instance changes or nothing has
            // been remembered yet, so rememberPagedList sees a stable function between
            // recompositions.
            if (contentChanged || loader == empty) {
                loader = new PendingExpression(groupContent, null, (byte) 3);
                composerImpl.updateRememberedValue(loader);
            }
            ObservableValue pics = PagingHelpers.rememberPagedList(list, userIdKey, size, last, (Function2) loader, composerImpl, 0);
            // dirty << 6 & 0x380 moves settingsComponent's bits (0x6) into the 0x380 slot of
            // updateWidgetState's mask.
            LibraryWidgetUtilsKt.updateWidgetState(pics, new StateKey(str), settingsComponent, composerImpl, dirty << 6 & 0x380);
            // An empty result shows a fallback and returns early, but it still registers the
            // restart block so a later recomposition can reach the grid branch.
            if (((List) pics.getValue()).isEmpty()) {
                composerImpl.startReplaceableGroup(399840184);
                if (isPlaceholder) {
                    composerImpl.startReplaceableGroup(399854785);
                    int shifted = dirty >> 9;
                    // The shifts move this function's fields into ProfilePicsSurface's layout:
                    // modifier 0x380 to 0xe, the second float 0xe000 to 0x70, the first float
                    // 0x1c00 to 0x380, and onClick 0x380000 to 0xc00. The added 8 selects
                    // changedInstance for the modifier.
                    ProfilePicsSurface(modifier, onClick, composerImpl,
                            8 | dirty >> 6 & 0xe | shifted & 0x70 | dirty >> 3 & 0x380 | shifted & 0x1c00);
                    composerImpl.endReplaceableGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(400041529);
                    ProfilePicsHeader(modifier, composerImpl, 8 | dirty >> 6 & 0xe | dirty >> 9 & 0x70 | dirty >> 3 & 0x380);
                    composerImpl.endReplaceableGroup(false);
                }
                composerImpl.endReplaceableGroup(false);
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new ProfilePicsRestart(settingsComponent, profileState, modifier, isPlaceholder, onClick,
                            onClickWith, n, (byte) 0);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            // An empty replaceable group here keeps a group at this position in the non-empty
            // path, as the empty path has.
            composerImpl.startReplaceableGroup(400209208);
            composerImpl.endReplaceableGroup(false);
            boolean listStateChanged = composerImpl.changed(listState);
            Object leading = composerImpl.rememberedValue();
            // The leading and trailing derived values are keyed on listState alone; they are
            // recreated only when the scroll state object changes.
            if (listStateChanged || leading == empty) {
                leading = DerivedStates.derive(new SessionInfoRequest(profileState, (byte) 1));
                composerImpl.updateRememberedValue(leading);
            }
            DerivedValue leadingState = (DerivedValue) leading;
            boolean listStateChanged2 = composerImpl.changed(listState);
            Object trailing = composerImpl.rememberedValue();
            if (listStateChanged2 || trailing == empty) {
                trailing = DerivedStates.derive(new SessionInfoRequest(profileState, (byte) 2));
                composerImpl.updateRememberedValue(trailing);
            }
            DerivedValue trailingState = (DerivedValue) trailing;
            ModifierChain fullWidth = SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
            boolean leadingChanged = composerImpl.changed(leadingState);
            Object leadingGetter = composerImpl.rememberedValue();
            // Wraps each derived value in a remembered getter so bubbleModifier receives the same
            // Function0 instance until the derived value itself changes.
            if (leadingChanged || leadingGetter == empty) {
                leadingGetter = new ValueGetter(leadingState, (byte) 8);
                composerImpl.updateRememberedValue(leadingGetter);
            }
            Function0 leadingFunction = (Function0) leadingGetter;
            boolean trailingChanged = composerImpl.changed(trailingState);
            Object trailingGetter = composerImpl.rememberedValue();
            if (trailingChanged || trailingGetter == empty) {
                trailingGetter = new ValueGetter(trailingState, (byte) 9);
                composerImpl.updateRememberedValue(trailingGetter);
            }
            ModifierChain gridModifier = ModifierUtils.bubbleModifier(fullWidth, modifier, leadingFunction,
                    (Function0) trailingGetter, 0.0F, composerImpl, 0x30046 | dirty >> 3 & 0x70 | dirty & 0xe000);
            BubbleShape bubbleShape = new BubbleShape(3);
            float horizontalPadding = appColors.horizontalPadding;
            float itemSpacing = appColors.itemSpacing;
            float bottomPadding = appColors.bottomPadding;
            // Horizontal padding goes on both sides and bottomPadding on the bottom; the top is
            // fixed at 0.
            ContentPadding contentPadding = new ContentPadding(horizontalPadding, 0.0F, horizontalPadding, bottomPadding);
            SpacedArrangement arrangement = new SpacedArrangement(itemSpacing, true, new AlignmentLambda((byte) 6));
            SpacedArrangement arrangement2 = new SpacedArrangement(itemSpacing, true, new AlignmentLambda((byte) 6));
            // The content lambda is rebuilt when pics, appDimens or appColors change, or when
            // onClickWith was reported changed (0x800000 in its field).
            boolean invalid = composerImpl.changed(pics) | composerImpl.changedInstance(appDimens)
                    | composerImpl.changedInstance(appColors) | (dirty & 0x1c00000) == 8388608;
            Object gridContent = composerImpl.rememberedValue();
            if (invalid || gridContent == empty) {
                ReorderSessionContinuation content = new ReorderSessionContinuation(pics, appDimens, onClickWith, appColors, (byte) 20);
                composerImpl.updateRememberedValue(content);
                gridContent = content;
            }
            HILQuadTree.layout(bubbleShape, gridModifier, listState, contentPadding, arrangement2, arrangement, null, false, null,
                    null, (Function1) gridContent, composerImpl, 0, 1936);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Reached for both a run and a skip of the body; the restart block keeps the original n as
        // in the other composables.
        restart = new ProfilePicsRestart(settingsComponent, profileState, modifier, isPlaceholder, onClick, onClickWith, n,
                (byte) 1);
        scopeUpdate.block = restart;
    }

    // Topological sort of the components; whatever cannot be ordered is part of a cycle.
    public static void resolveDependencies(ArrayList arrayList) {
        // Maps each (provided type, allowsMultiple) pair to the nodes that provide it, so a single
        // and a multi provider of the same type fall under separate keys.
        HashMap providers = new HashMap<>(arrayList.size());
        for (ComponentSpec component : (ArrayList<ComponentSpec>) arrayList) {
            ComponentNode node = new ComponentNode(component);
            for (Dependency provided : (Set<Dependency>) component.providedTypes) {
                boolean allowsMultiple;
                DependencyKey dependencyKey = new DependencyKey(provided, allowsMultiple = component.allowsMultiple);
                if (!providers.containsKey(dependencyKey)) {
                    providers.put(dependencyKey, new HashSet<>());
                }
                Set nodes = (Set) providers.get(dependencyKey);
                // A second provider under a key that does not allow multiples is reported through
                // validateDuplicate, and the method returns without building any edges. For
                // example, two components that both provide X with allowsMultiple false reach this
                // branch on the second one.
                if (!nodes.isEmpty() && !allowsMultiple) {
                    SentrySocketFactory.validateDuplicate("Multiple components provide ", provided, ".");
                    return;
                }
                nodes.add(node);
            }
        }
        Iterator itValues = providers.values().iterator();
        int processed;
        while (true) {
            boolean hasNext = itValues.hasNext();
            // processed is reset to 0 on each pass and is left at 0 when the loop exits, ready for
            // the count below.
            processed = 0;
            if (!hasNext) {
                break;
            }
            for (ComponentNode node : (Set<ComponentNode>) itValues.next()) {
                for (DependencyEdge edge : (Set<DependencyEdge>) node.component.edges) {
                    // Only edges of type 0 become graph edges. An edge of kind 2 looks up the
                    // multi-provider key, and a dependency that no component provides adds
                    // nothing.
                    if (edge.type == 0) {
                        Set dependencyProviders = (Set) providers.get(new DependencyKey(edge.dependency, edge.kind == 2));
                        if (dependencyProviders != null) {
                            for (ComponentNode provider : (Set<ComponentNode>) dependencyProviders) {
                                // outgoing points from a component to its providers, and incoming
                                // on a provider lists the components that depend on it.
                                node.outgoing.add(provider);
                                provider.incoming.add(node);
                            }
                        }
                    }
                }
            }
        }
        // A component that provides several types is the same node instance in several sets, and
        // the HashSet keeps it once.
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) providers.values()) {
            allNodes.addAll(nodes);
        }
        HashSet queue = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // The sort starts from nodes that no other component depends on.
            if (node.incoming.isEmpty()) {
                queue.add(node);
            }
        }
        while (!queue.isEmpty()) {
            // The order in which ready nodes are taken does not matter, because only the count of
            // removed nodes is used.
            ComponentNode node = (ComponentNode) queue.iterator().next();
            queue.remove(node);
            processed++;
            for (ComponentNode next : (HashSet<ComponentNode>) node.outgoing) {
                next.incoming.remove(node);
                if (next.incoming.isEmpty()) {
                    queue.add(next);
                }
            }
        }
        // If as many nodes were removed as components were passed in, the method returns without
        // throwing.
        if (processed == arrayList.size()) {
            return;
        }
        ArrayList cycle = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // Only nodes that still have both incoming and outgoing edges are listed. In a cycle A
            // to B to A, with C depending on A, C is removed first, so A and B are reported.
            if (!node.incoming.isEmpty() && !node.outgoing.isEmpty()) {
                cycle.add(node.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), (byte) 5);
    }
}
