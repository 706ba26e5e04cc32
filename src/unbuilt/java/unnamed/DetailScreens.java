/*
 * Builds a set-birthday screen from Compose-style functions that all follow one protocol. Each
 * calls impl.j0 with a fixed key and folds two bits per parameter into the incoming int. It runs
 * its body only when impl.X returns true and otherwise calls impl.a0. It reuses stored lambdas
 * unless a key parameter took its higher bit. At the end it stores a lambda that replays the call
 * with the same arguments. showMainScreen obtains a DateRangeStore, reads its state as
 * SetBirthdayState and passes it, with store callbacks, to showDetailCard. showDetailCard lays out
 * a title, showDetailPanel's three showItemList columns and showStatusLine, shifting its mask so
 * that each callee sees its parameters' bits in its own slots.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DetailScreens {
    public static final ComposableLambdaImpl defaultTheme = new ComposableLambdaImpl(-1786385129, false, new ComposableBlock((byte) 3));

    public static final void showDetailPanel(Modifier2 modifier, SetBirthdayState state, Function1 onAction, Function1 onEdit, Function1 onSave, Composer composer, int i) {
        // These getClass calls throw NullPointerException at once if any of the four arguments is
        // null; modifier gets no such check.
        state.getClass();
        onAction.getClass();
        onEdit.getClass();
        onSave.getClass();

        ComposerImpl impl = (ComposerImpl) composer;
        impl.j0(-1330537122);
        // Each parameter adds the higher of its two bits when impl.f or impl.h returns true and
        // the lower one otherwise: modifier 4/2, state 32/16, onAction 256/128, onEdit 2048/1024
        // and onSave 16384/8192.
        int i1 = i | (impl.f(modifier) ? 4 : 2) | (impl.f(state) ? 32 : 16) | (impl.h(onAction) ? 256 : 128) | (impl.h(onEdit) ? 2048 : 1024) | (impl.h(onSave) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus every lower bit, so the second argument is false only when the
        // result is 0x2492, meaning all five parameters took their lower bit and bit 0 is clear.
        if (impl.X(i1 & 1, (i1 & 0x2493) != 9362)) {
            AppColors dimens = (AppColors) impl.j(LocalDimens.c);
            RowMeasure rowMeasure = RowMeasureFactory.a(Arrangements.a, FlagHolder.N, impl, 0);
            int hashCode = Long.hashCode(impl.U);
            CompositionLocalsMap locals = impl.l();
            Modifier2 modifier2 = ModifierUtils.c(impl, modifier);
            ComposeNodeFactory.l.getClass();
            Function0 nodeConstructor = LayoutNodeFactories.b;
            impl.l0();

            // impl.T chooses between impl.k with the node constructor and impl.u0; the five
            // LayoutNodeFactories setters that follow run in the same order in every layout block
            // of this file.
            if (impl.T) {
                impl.k(nodeConstructor);
            } else {
                impl.u0();
            }
            ComposeHelpers5.d(impl, rowMeasure, LayoutNodeFactories.f);
            ComposeHelpers5.d(impl, locals, LayoutNodeFactories.e);
            ComposeHelpers5.d(impl, hashCode, LayoutNodeFactories.g);
            ComposeHelpers5.c(impl, LayoutNodeFactories.h);
            ComposeHelpers5.d(impl, modifier2, LayoutNodeFactories.d);

            RowScopeHolder scope = RowScopeHolder.a;
            ModifierCompanion companion = ModifierCompanion.a;
            Modifier2 weighted = scope.a(1.0F, companion, true);
            float o = dimens.o;
            Modifier2 padded = PaddingModifiers.k(weighted, o, 0.0F, 2);
            List firstItems = state.e;
            ContentLambda firstContent = state.h;
            // The state-bound mapper is rebuilt only when state took its higher bit (32) or the
            // slot still holds ComposerEmpty.a; otherwise the stored instance is reused.
            int i2 = (i1 & 0x70) != 32 ? 0 : 1;
            Object o1 = impl.S();
            ComposableLambdaFactory a2 = ComposerEmpty.a;

            if (i2 != 0 || o1 == a2) {
                o1 = new DispatchingLambda7((byte) 8, state);
                impl.r0(o1);
            }

            Function1 function3 = (Function1) o1;
            int i3 = (i1 & 0x1c00) == 2048 ? 1 : 0;
            Object o2 = impl.S();

            if (i3 != 0 || o2 == a2) {
                o2 = new DispatchLambda4(onEdit, (byte) 14);
                impl.r0(o2);
            }
            showItemList(padded, firstItems, firstContent, function3, (Function1) o2, impl, 0);

            Modifier2 weighted2 = PaddingModifiers.k(scope.a(1.0F, companion, true), o, 0.0F, 2);
            List secondItems = state.d;
            ContentLambda secondContent = state.g;
            Object o3 = impl.S();

            // SetDeviceAction captures no parameter, so it is created only on the first pass, when
            // the slot holds ComposerEmpty.a.
            if (o3 == a2) {
                o3= new SetDeviceAction((byte) 28);
                impl.r0(o3);
            }
            Function1 function4 = (Function1) o3;

            // Keyed on onAction's higher bit 256, so a different onAction produces a new wrapper.
            int i4 = (i1 & 0x380) == 256 ? 1 : 0;
            Object o4 = impl.S();
            if (i4 != 0 || o4 == a2) {
                o4 = new DispatchLambda4(onAction, (byte) 15);
                impl.r0(o4);
            }
            // 3072 sets both bits of showItemList's function slot, so that callee skips its own
            // impl.h check for this key-free lambda, whereas the first column passes 0 and lets it
            // check.
            showItemList(weighted2, secondItems, secondContent, function4, (Function1) o4, impl, 3072);

            Modifier2 weighted3 = PaddingModifiers.k(scope.a(1.0F, companion, true), o, 0.0F, 2);
            List thirdItems = state.f;
            ContentLambda thirdContent = state.i;
            Object o5 = impl.S();
            if (o5 == a2) {
                o5 = new SetDeviceAction((byte) 29);
                impl.r0(o5);
            }
            Function1 function5 = (Function1) o5;

            // Keyed on onSave's higher bit 16384, mirroring the onEdit and onAction wrappers
            // above.
            int i6 = (i1 & 0xe000) == 16384 ? 1 : 0;
            Object o6 = impl.S();
            if (i6 != 0 || o6 == a2) {
                o6 = new DispatchLambda4(onSave, (byte) 16);
                impl.r0(o6);
            }
            showItemList(weighted3, thirdItems, thirdContent, function5, (Function1) o6, impl, 3072);
            impl.q(true);
        } else {
            impl.a0();
        }
        ScopeUpdate scopeUpdate = impl.v();
        if (scopeUpdate != null) {
            // The lambda keeps the caller's i rather than i1, so a replay recomputes every change
            // bit from scratch.
            scopeUpdate.d = new SheetUpdateLambda(modifier, state, onAction, onEdit, onSave, i, (byte) 28);
        }
    }

    public static final void showDetailCard(SetBirthdayState state, Function1 onAction, Function1 onEdit, Function1 onSave, Function0 onDelete, Function0 onClose, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.j0(-842246267);
        // Slots here are state 4/2, onAction 32/16, onEdit 256/128, onSave 2048/1024, onDelete
        // 16384/8192 and onClose 131072/65536.
        int i1 = i | (impl.f(state) ? 4 : 2) | (impl.h(onAction) ? 32 : 16) | (impl.h(onEdit) ? 256 : 128) | (impl.h(onSave) ? 2048 : 1024) | (impl.h(onDelete) ? 16384 : 8192) | (impl.h(onClose) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and each lower bit; only 74898 (0x12492), meaning all six took the
        // lower bit, sends control to impl.a0.
        if (impl.X(i1 & 1, (0x12493 & i1) != 74898)) {
            AppColors dimens = (AppColors) impl.j(LocalDimens.c);
            FontSizes typography = (FontSizes) impl.j(LocalContextValue.c);
            ModifierCompanion companion = ModifierCompanion.a;
            Modifier2 background = BackgroundKt.b(FillModifiers.c(companion, 1.0F), ColorKt.c(4278190080L), RectangleShapeHolder.a);
            Alignment4 alignment = BoxAlign.c(FlagHolder.e, false);
            int hashCode = Long.hashCode(impl.U);
            CompositionLocalsMap locals = impl.l();
            Modifier2 modifier = ModifierUtils.c(impl, background);
            ComposeNodeFactory.l.getClass();
            Function0 nodeConstructor = LayoutNodeFactories.b;
            Integer integer;

            impl.l0();
            if (impl.T) {
                impl.k(nodeConstructor);
            } else {
                impl.u0();
            }
            ComposeNodeSetter setPolicy = LayoutNodeFactories.f;

            ComposeHelpers5.d(impl, alignment, setPolicy);
            ComposeNodeSetter setLocals = LayoutNodeFactories.e;

            ComposeHelpers5.d(impl, locals, setLocals);
            integer = hashCode;
            ComposeNodeSetter setKeyHash = LayoutNodeFactories.g;

            ComposeHelpers5.d(impl, integer, setKeyHash);
            NodeSetter applyNode = LayoutNodeFactories.h;

            ComposeHelpers5.c(impl, applyNode);
            ComposeNodeSetter setModifier = LayoutNodeFactories.d;

            ComposeHelpers5.d(impl, modifier, setModifier);
            Modifier2 inset = InsetsPaddingModifiers.c(FillModifiers.c(companion, 1.0F));
            HorizontalAlignment columnAlignment = FlagHolder.R;
            // A second node is opened inside the first, so the content below nests in the outer
            // box's node.
            BoxState columnPolicy = RememberHelper.a(Arrangements.c, columnAlignment, impl, 48);
            int hashCode1 = Long.hashCode(impl.U);
            CompositionLocalsMap locals2 = impl.l();
            Modifier2 modifier2 = ModifierUtils.c(impl, inset);

            impl.l0();
            if (impl.T) {
                impl.k(nodeConstructor);
            } else {
                impl.u0();
            }
            ComposeHelpers5.d(impl, columnPolicy, setPolicy);
            ComposeHelpers5.d(impl, locals2, setLocals);

            // Receives the key-hash and apply setters as arguments, where the outer block calls
            // ComposeHelpers5 once for each.
            LifecycleOwner2.t(hashCode1, impl, setKeyHash, impl, applyNode);
            ComposeHelpers5.d(impl, modifier2, setModifier);
            HorizontalAlignment closeAlignment = FlagHolder.Q;
            AlignmentWrapper closeAlign = new AlignmentWrapper(closeAlignment);
            // Shifting right by 6 moves onClose's 131072/65536 to 2048/1024, which survive the
            // 0x1c00 mask for CloseButton.a; the same shift later puts onDelete's 16384/8192 at
            // 256/128.
            int i2 = i1 >> 6;

            CloseButton.a(closeAlign, null, 0L, onClose, impl, i2 & 0x1c00, 6);
            float z = dimens.z;
            float o = dimens.o;
            Modifier2 padded = PaddingModifiers.k(PaddingModifiers.m(companion, 0.0F, z, 0.0F, 0.0F, 13), o, 0.0F, 2);
            String s = ComposeUtils3.g((StringResource) LocalizedStrings.D.getValue(), impl, 0);
            long p = typography.p;
            FontWeight titleWeight = FontWeight.w;

            TextComposable.b(s, padded, ColorKt.c(4294967295L), p, null, titleWeight, null, 0L, new Modifier2Holder(3), 0L, 0, false, 0, 0, null, null, impl, 196992, 0, 130512);
            Modifier2 bodyModifier = PaddingModifiers.m(FillModifiers.b(FillModifiers.e(companion, 1.0F), 0.4F), 0.0F, dimens.k, 0.0F, 0.0F, 13);
            // Shifting left by 3 lines each argument up with showDetailPanel's slots: state 4
            // becomes 32, onAction 32 becomes 256, onEdit 256 becomes 2048 and onSave 2048 becomes
            // 16384. The & 0xfff0 clears the low bits so the callee computes modifier's slot
            // itself.
            int i3 = i1 << 3;

            int i4 = i3 & 0xfff0;
            showDetailPanel(bodyModifier, state, onAction, onEdit, onSave, impl, i4);

            Modifier2 labelModifier = PaddingModifiers.m(PaddingModifiers.k(companion, o, 0.0F, 2), 0.0F, dimens.k, 0.0F, 0.0F, 13);
            // State's shifted bits (within 0x70) and onDelete's right-shifted bits (within 0x380)
            // fill showStatusLine's state and onClick slots.
            int i5 = i3 & 0x70 | i2 & 0x380;
            showStatusLine(labelModifier, state, onDelete, impl, i5);

            Modifier2 labelModifier2 = PaddingModifiers.m(PaddingModifiers.k(companion, dimens.i, 0.0F, 2), 0.0F, dimens.k, 0.0F, 0.0F, 13);
            String s2 = ComposeUtils3.g((StringResource) LocalizedStrings.A.getValue(), impl, 0);
            long f2 = typography.f;
            FontWeight labelWeight = FontWeight.g;

            TextComposable.b(s2, labelModifier2, Color2.b(0.5F, ColorKt.c(4294967295L)), f2, null, labelWeight, null, 0L, new Modifier2Holder(3), 0L, 0, false, 0, 0, null, null, impl, 196992, 0, 130512);
            // One impl.q(true) for each of the two layout blocks opened in this branch.
            impl.q(true);
            impl.q(true);
        } else {
            impl.a0();
        }
        ScopeUpdate scopeUpdate = impl.v();
        if (scopeUpdate != null) {
            // Replays with the original i and all six arguments.
            scopeUpdate.d = new ScreenContentLambda2(state, onAction, onEdit, onSave, onDelete, onClose, i);
        }
    }

    public static final void showStatusLine(Modifier2 modifier, SetBirthdayState state, Function0 onClick, Composer composer, int i) {
        state.getClass();
        onClick.getClass();

        ComposerImpl impl = (ComposerImpl) composer;
        impl.j0(-1194247063);
        // Slots here are modifier 4/2, state 32/16 and onClick 256/128.
        int i1 = i | (impl.f(modifier) ? 4 : 2) | (impl.f(state) ? 32 : 16) | (impl.h(onClick) ? 256 : 128);

        // 0x93 keeps bit 0 and the lower bits 2, 16 and 128, which sum to 146, so the body is
        // skipped only when every parameter took its lower bit.
        if (impl.X(i1 & 1, (i1 & 0x93) != 146)) {
            FontSizes typography = (FontSizes) impl.j(LocalContextValue.c);
            AppColors dimens = (AppColors) impl.j(LocalDimens.c);
            AppColors2 colors = (AppColors2) impl.j(SharedStyles.a);

            Modifier2 clickable = androidx.compose.foundation.b.b(BackgroundKt.b(ColorHolder.a(FillModifiers.e(modifier, 1.0F), colors.d), ColorScheme3.n, RectangleShapeHolder.a), false, null, onClick, 15);
            Alignment4 alignment = BoxAlign.c(FlagHolder.v, false);
            int hashCode = Long.hashCode(impl.U);
            CompositionLocalsMap locals = impl.l();
            Modifier2 modifier2 = ModifierUtils.c(impl, clickable);

            ComposeNodeFactory.l.getClass();
            Function0 nodeConstructor = LayoutNodeFactories.b;

            impl.l0();
            if (impl.T) {
                impl.k(nodeConstructor);
            } else {
                impl.u0();
            }
            ComposeHelpers5.d(impl, alignment, LayoutNodeFactories.f);
            ComposeHelpers5.d(impl, locals, LayoutNodeFactories.e);
            ComposeHelpers5.d(impl, hashCode, LayoutNodeFactories.g);
            ComposeHelpers5.c(impl, LayoutNodeFactories.h);
            ComposeHelpers5.d(impl, modifier2, LayoutNodeFactories.d);
            Modifier2 labelModifier = PaddingModifiers.i(ModifierCompanion.a, dimens.h);
            StringResource value = (StringResource) LocalizedStrings.z.getValue();
            Object[] os = new Object[1];
            // The count is formatted into the LocalizedStrings.z resource through a one-element
            // argument array.
            int count = state.k;
            Status status = state.j;
            os[0] = count;
            String s = ComposeUtils3.h(value, os, impl);

            String s1;
            // Picks a text part for each ordinal from 0 to 11; for any other ordinal this branch
            // calls ThrowHelpers.s and returns before the text, impl.q and the replay lambda are
            // reached.
            switch (status.ordinal()) {
                case 0:
                    s1 = "";
                    break;
                case 1:
                    s1 = "";
                    break;
                case 2:
                    s1 = "";
                    break;
                case 3:
                    s1 = "";
                    break;
                case 4:
                    s1 = "";
                    break;
                case 5:
                    s1 = "";
                    break;
                case 6:
                    s1 = "";
                    break;
                case 7:
                    s1 = "";
                    break;
                case 8:
                    s1 = "";
                    break;
                case 9:
                    s1 = "";
                    break;
                case 10:
                    s1 = "";
                    break;
                case 11:
                    s1 = "";
                    break;
                default:
                    ThrowHelpers.s();
                    return;
            }

            String statusName = status.name().toLowerCase(Locale.ROOT);

            // The label joins the formatted count text, the ordinal's part, a space and the
            // lower-cased enum name.
            String s2 = s + "" + s1 + " " + statusName;
            long h = typography.h;
            FontWeight labelWeight = FontWeight.i;

            TextComposable.b(s2, labelModifier, ColorKt.c(4278190080L), h, null, labelWeight, null, 0L, new Modifier2Holder(3), 0L, 0, false, 0, 0, null, null, impl, 196992, 0, 130512);

            impl.q(true);
        } else {
            impl.a0();
        }

        ScopeUpdate scopeUpdate = impl.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new StatusLineRecompose(modifier, state, onClick, i, (byte) 14);
        }
    }

    public static final void showItemList(Modifier2 modifier, List list, ContentLambda content, Function1 function, Function1 function1, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.j0(-104698741);
        int i1 = (impl.f(modifier) ? 4 : 2) | i | (impl.f(list) ? 32 : 16) | (impl.f(content) ? 256 : 128);
        // If the caller already set any bit in 0xc00, function's slot is taken from i as given and
        // impl.h(function) is not called; otherwise function adds 2048 or 1024 like the other
        // parameters.
        int i2 = ((i & 0xc00) == 0 ? i1 | (impl.h(function) ? 2048 : 1024) : i1) | (impl.h(function1) ? 16384 : 8192);

        if (impl.X(i2 & 1, (i2 & 0x2493) != 9362)) {
            AppColors dimens = (AppColors) impl.j(LocalDimens.c);
            FontSizes typography = (FontSizes) impl.j(LocalContextValue.c);
            Density2 density = (Density2) impl.j(CompositionLocalsDensity.d);
            int i4 = (i2 & 0x380) == 256 ? 1 : 0;
            int i5 = 0;
            // The collect lambda is rebuilt when content (256), list (32) or function1 (16384)
            // took its higher bit, or on the first pass; function is not one of its keys.
            int i6 = (i4) | ((i2 & 0x70) != 32 ? i5 : 1);
            int i7 = (i2 & 0xe000) == 16384 ? 1 : i5;
            Object o = impl.S();
            int i8 = i6 | i7;
            ComposableLambdaFactory a = ComposerEmpty.a;

            if (i8 != 0 || o == a) {
                JoinedCollectLambda joined = new JoinedCollectLambda(content, list, function1, null, (byte) 1);
                impl.r0(joined);
                o = joined;
            }

            SetDeviceAction2.e(impl, content, (Function2) o);
            // i2 & 0xe forwards only modifier's two bits to ContentContainer.a; the content lambda
            // is created fresh on each run with dimens, density, content, list, function and
            // typography.
            ContentContainer.a(modifier, null, ComposeLambdaFactory.g(-1861429771, new ScreenContentLambda(dimens, density, content, list, function, typography), impl), impl, i2 & 0xe | 0xc00, 6);
        } else {
            impl.a0();
        }
        ScopeUpdate scopeUpdate = impl.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeBlockLambda(modifier, list, content, function, function1, i);
        }
    }

    public static final void showLabeledValue(int i, String s, ContentLambda content, Composer composer, int i1) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.j0(1216300822);
        int i2;
        // Each slot is computed only when the caller left both of its bits clear; for example, a
        // nonzero i1 & 6 keeps i's bits from the caller and skips impl.d.
        if ((i1 & 6) == 0) {
            i2 = (impl.d(i) ? 4 : 2) | i1;
        } else {
            i2 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i2 |= impl.f(s) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i2 |= impl.f(content) ? 256 : 128;
        }

        if (impl.X(i2 & 1, (i2 & 0x93) != 146)) {
            AppColors dimens = (AppColors) impl.j(LocalDimens.c);
            FontSizes typography = (FontSizes) impl.j(LocalContextValue.c);
            int i3 = i2 & 0xe;
            int i4 = i2 & 0x380;
            // Both derived states are recreated when i took bit 4 or content took bit 256; they
            // wrap the same content and i, differing only in the ChannelSourceOrigin tag, 5 or 6.
            int i5 = (i3 == 4 ? 1 : 0) | (i4 == 256 ? 1 : 0);

            Object o = impl.S();
            ComposableLambdaFactory a = ComposerEmpty.a;

            if (i5 != 0 || o == a) {
                o = SnapshotStateHolder.a(new ChannelSourceOrigin(content, i, (byte) 5));
                impl.r0(o);
            }
            ReadableState firstState = (ReadableState) o;

            int i6 = (i3 == 4 ? 1 : 0) | (i4 == 256 ? 1 : 0);
            Object o1 = impl.S();
            if (i6 != 0 || o1 == a) {
                o1 = SnapshotStateHolder.a(new ChannelSourceOrigin(content, i, (byte) 6));
                impl.r0(o1);
            }
            ReadableState secondState = (ReadableState) o1;

            Modifier2 fullWidth = FillModifiers.e(ModifierCompanion.a, 1.0F);
            // The non-short-circuit | calls impl.f on both state objects every time, and the draw
            // lambda is rebuilt if either call returns true.
            boolean z = impl.f(secondState) | impl.f(firstState);
            Object o2 = impl.S();

            if (z || o2 == a) {
                o2 = new SwitchingLambda(secondState, firstState, (byte) 16);
                impl.r0(o2);
            }

            // Shifting right by 3 and masking with 0xe moves s's bits from 0x30 down to 0x6,
            // matching s's place as the first argument of TextComposable.b.
            TextComposable.b(s, PaddingModifiers.k(DrawModifiers.d(fullWidth, (Function1) o2), 0.0F, dimens.d, 1), 0L, typography.l, null, null, null, 0L, new Modifier2Holder(3), 0L, 0, false, 0, 0, null, null, impl, i2 >> 3 & 0xe, 0, 130548);
        } else {
            impl.a0();
        }
        ScopeUpdate scopeUpdate = impl.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new LabeledValueRecompose(i, s, content, i1, (byte) 1);
        }
    }

    public static final void showMainScreen(Function0 onBack, Function0 onDismiss, Composer composer, int i) {
        onBack.getClass();
        onDismiss.getClass();

        ComposerImpl impl = (ComposerImpl) composer;
        impl.j0(-742904397);
        // Slots here are onBack 4/2 and onDismiss 32/16.
        int i1 = i | (impl.h(onBack) ? 4 : 2) | (impl.h(onDismiss) ? 32 : 16);

        // 0x13 keeps bit 0 and the lower bits 2 and 16, so only 18, meaning both took the lower
        // bit, skips the body.
        if (impl.X(i1 & 1, (i1 & 0x13) != 18)) {
            MeetingInfo meetingInfo = (MeetingInfo) impl.j(LocalMeetingInfo.a);
            Object[] os = new Object[]{Reflection.a.b(SetBirthdayState.class)};
            String s = TextFormatUtils.f(impl.U, 36, 36);
            // The cache key joins text built from an array holding the SetBirthdayState class
            // reference with text from impl.U, using "::" as the separator.
            String s1 = LifecycleOwner2.l(ArrayUtils.H(os, null, null, null, null, 63), "::", s);
            CacheKey cacheKey = new CacheKey(s1);

            boolean h = impl.h(meetingInfo);
            Object o = impl.S();
            ComposableLambdaFactory a = ComposerEmpty.a;

            // The store factory captures meetingInfo, so a new factory is made whenever
            // impl.h(meetingInfo) is true.
            if (h || o == a) {
                o = new ReflectedCall(meetingInfo, (byte) 2);
                impl.r0(o);
            }
            int i2 = 0;
            DateRangeStore store = (DateRangeStore) ComposableSlot.e(cacheKey, (Function2) o, impl, i2);
            ReadableState uiState = androidx.compose.runtime.e.b(store.f, null, impl, i2, 3);
            ChannelFlowWrapper events = store.h;
            // Only onBack's bit 4 rebuilds the event handler; store is passed to EffectRunner.b
            // directly.
            int i3 = (i1 & 0xe) == 4 ? 1 : i2;

            Object o1 = impl.S();
            if (i3 != 0 || o1 == a) {
                o1 = new ComposableLambdaBox(onBack, null, (byte) 8);
                impl.r0(o1);
            }
            EffectRunner.b(events, store, (Function2) o1, impl, 64, 0);
            ErrorDialogKt.a(i1 & 0x70, 1, impl, onDismiss, false);
            PermissionsComposables.a(null, ScreenNavigation.SET_BIRTHDAY, null, null, impl, 48, 13);
            SetBirthdayState value = (SetBirthdayState) uiState.getValue();

            // The four store callbacks differ only in class and byte tag, and each is rebuilt when
            // impl.h(store) is true, so a different store gets fresh callbacks.
            boolean h2 = impl.h(store);
            Object o2 = impl.S();
            if (h2 || o2 == a) {
                o2 = new ChannelSourceSetter(store, (byte) 3);
                impl.r0(o2);
            }
            Function1 function2 = (Function1) o2;
            boolean h3 = impl.h(store);

            Object o3 = impl.S();
            if (h3 || o3 == a) {
                o3 = new ChannelSourceSetter(store, (byte) 4);
                impl.r0(o3);
            }
            Function1 function3 = (Function1) o3;

            boolean h4 = impl.h(store);
            Object o4 = impl.S();
            if (h4 || o4 == a) {
                o4 = new ChannelSourceSetter(store, (byte) 5);
                impl.r0(o4);
            }
            Function1 function4 = (Function1) o4;
            boolean h5 = impl.h(store);

            Object o5 = impl.S();
            if (h5 || o5 == a) {
                o5 = new ChannelSourceSetter2(store, (byte) 1);
                impl.r0(o5);
            }
            Function0 function5 = (Function0) o5;

            // Shifting left by 12 and masking with 0x70000 moves onDismiss's 32/16 to
            // 131072/65536, showDetailCard's onClose slot; every other slot is left for that
            // callee to compute.
            showDetailCard(value, function2, function3, function4, function5, onDismiss, impl, i1 << 12 & 0x70000);
            // Reads uiState again rather than reusing value, so both reads come from separate
            // getValue calls.
            DateRange dateRange = ((SetBirthdayState) uiState.getValue()).m;
            // Index 0 lies inside [0, 2), so this check never throws.
            Objects.checkIndex(0, 2);

            // Each branch calls impl.h0 with its own key and ends with impl.q(false), so the
            // dialog's calls appear only under the non-null key.
            if (dateRange == null) {
                impl.h0(-966506249);
                impl.q(false);
            } else {
                impl.h0(-966520123);
                String s2 = ComposeUtils3.g((StringResource) LocalizedStrings.C.getValue(), impl, 0);
                // dateRange.a is narrowed with an int cast before being formatted into the
                // LocalizedStrings.B resource.
                String s3 = ComposeUtils3.h((StringResource) LocalizedStrings.B.getValue(), new Object[]{(int) dateRange.a}, impl);
                String s4 = ComposeUtils3.g((StringResource) AppStrings.w.getValue(), impl, 0);

                boolean h6 = impl.h(store);
                Object o6 = impl.S();
                if (h6 || o6 == a) {
                    o6 = new ChannelSourceSetter2(store, (byte) 2);
                    impl.r0(o6);
                }
                Function0 function = (Function0) o6;
                boolean h7 = impl.h(store);
                Object o7 = impl.S();

                if (h7 || o7 == a) {
                    o7 = new ChannelSourceSetter2(store, (byte) 3);
                    impl.r0(o7);
                }

                ComposableLambdaBox2.a(null, s2, s3, s4, function, (Function0) o7, impl, 0, 1);
                impl.q(false);
            }
        } else {
            impl.a0();
        }
        ScopeUpdate scopeUpdate = impl.v();
        if (scopeUpdate != null) {
            // Replays with the caller's i, so onBack's and onDismiss's bits are recomputed on each
            // replay.
            scopeUpdate.d = new ComposableLambdaDetail(onBack, onDismiss, i, (byte) 7);
        }
    }
}
