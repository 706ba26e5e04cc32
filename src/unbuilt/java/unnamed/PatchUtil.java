/*
 * Holds two unrelated groups of static helpers. drawAvatarStack and drawAvatarOverlap are Compose
 * functions that emit a stacked card with up to three overlapping avatars, a title, a member
 * summary and an optional count badge; drawAvatarStack calls drawAvatarOverlap for the avatar row.
 * applyPatch reads a binary patch of one-byte opcodes and sends each one to copyFromPatch (literal
 * bytes from the patch) or to copyFromBase (a range of the base source), and both write to
 * PatchOutput through one shared 16384-byte buffer. withOptionalBorder wraps a modifier in a
 * graphics-layer border only when there is a colour or a positive size.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class PatchUtil {
    /**
     * Only the first three users supply avatars and labels, while the full list drives the summary
     * count and the badge; onMoreClick fires when the front card is tapped.
     */
    public static final void drawAvatarStack(Modifier modifier, ArrayList users, Function0 onMoreClick, Composer composer, int i) {
        // getClass throws NullPointerException on a null onMoreClick before any composition work
        // starts.
        onMoreClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(911697874);
        // Change bits: 32 or 16 for users and 256 or 128 for onMoreClick, merged with the caller's
        // bits in i. The masked value equals 146 only when both parameters report unchanged, bit 2
        // of i is set and bit 1 is clear; in that case the second argument is false.
        int dirty = i | (composerImpl.changed(users) ? 32 : 16) | (composerImpl.changed(onMoreClick) ? 256 : 128);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.local);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.local);
            // Avatars come from at most the first three users, so arrayList holds zero to three
            // entries in list order.
            Iterable iterable = (Iterable) CollectionsKt.take(users, 3);
            ArrayList arrayList = new ArrayList(ListSizeHelper.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((MemberEntry) it.next()).avatar);
            }
            // ItemFactory.label takes the composer and runs once per avatar, so its calls sit in
            // their own replace group and keep a stable slot position.
            composerImpl.startReplaceGroup(-31660878);
            ArrayList arrayList2 = new ArrayList(ListSizeHelper.sizeOrDefault(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(ItemFactory.label((Group) it2.next(), composerImpl, 0));
            }
            ComposerNames.end(composerImpl, false);
            int size = users.size();
            String string = "";

            // Each branch opens a replace group with its own key, even when the group is empty, so
            // the composer can tell the branches apart across recompositions.
            if (arrayList2.isEmpty()) {
                composerImpl.startReplaceGroup(-981368116);
                ComposerNames.end(composerImpl, false);
            } else {
                // size counts every user, not only the three with labels. Example: 5 users
                // labelled A, B, C take the else branch, which joins "A, B" and passes it with 3
                // to TEXT_MORE. With 2 users the result is just "A, B".
                if (size <= 2) {
                    composerImpl.startReplaceGroup(-31655740);
                    ComposerNames.end(composerImpl, false);
                    string = CollectionsKt.joinToString((Iterable) CollectionsKt.take(arrayList2, 2), ", ", "", "", -1, "...", null);
                } else {
                    composerImpl.startReplaceGroup(-31654638);
                    String W = CollectionsKt.joinToString((Iterable) CollectionsKt.take(arrayList2, 2), ", ", "", "", -1, "...", null);
                    Object[] args = {W, Integer.valueOf(size - 2)};
                    string = ComposeUtils3.rememberLocalizedString((StringResource) Resources.TEXT_MORE.getValue(), args, composerImpl);
                    ComposerNames.end(composerImpl, false);
                }
            }

            // overflow counts the users whose count is positive, not the users past the third; the
            // loop throws through throwCountOverflow if the int counter wraps.
            int overflow = 0;
            if (!users.isEmpty()) {
                Iterator it3 = users.iterator();
                while (it3.hasNext()) {
                    if (((MemberEntry) it3.next()).count > 0 && ++overflow < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }

            // The avatar size is avatarSizeOne for one avatar, avatarSizeTwo for two, and
            // avatarSizeThree otherwise, zero avatars included.
            float targetWidth = appColors.avatarSizeThree;
            int size2 = arrayList.size();
            if (size2 == 1) {
                targetWidth = appColors.avatarSizeOne;
            } else if (size2 == 2) {
                targetWidth = appColors.avatarSizeTwo;
            }

            float outerPadding = appColors.outerPadding;
            Modifier m = PaddingModifiers.padding(PaddingModifiers.padding(modifier, outerPadding, 0.0F), 0.0F, appColors.outerPadding, 0.0F, appColors.innerPadding);
            MeasurePolicy cellLayout = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // Node emission pattern: the key hash and current locals are captured and the modifier
            // is materialized first. startReusableNode then creates a node while inserting and
            // reuses the existing one otherwise, and the measure policy, locals, key hash and
            // modifier are pushed in that order. The same sequence repeats for every layout node
            // below, and each one must be matched by a closing end.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, m);
            ComposableSingletons.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 policyUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, cellLayout, policyUpdate);
            Function2 localsUpdate = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, locals, localsUpdate);
            Integer hashCodeBoxed = hashCode;
            Function2 hashUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, hashCodeBoxed, hashUpdate);
            Function1 placeholderFactory = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, placeholderFactory);
            Function2 modifierUpdate = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, modifier2, modifierUpdate);

            ModifierApplier modifierApplier = ModifierApplier.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Both back cards fill the parent and take the card shape, shifted upward by
            // backLayerOffset and frontLayerOffset, and are drawn before the front card so they
            // sit behind it.
            Modifier modifier3 = ClipModifierFactory.offset(modifierApplier.fillParent(modifierCompanion), 0.0f, -appColors.backLayerOffset + 0.0f, 1);
            SmoothCornerShape smoothCornerShape = appDimens.cardShape;

            // Two stacked cards behind the main one
            BoxKt.Box(WindowUtils.withShape(ContentAlpha.applyAlpha(modifier3, smoothCornerShape), smoothCornerShape), composerImpl, 0);
            BoxKt.Box(WindowUtils.withShape(ContentAlpha.applyAlpha(ClipModifierFactory.offset(modifierApplier.fillParent(modifierCompanion), 0.0f, -appColors.frontLayerOffset + 0.0f, 1), smoothCornerShape), smoothCornerShape), composerImpl, 0);

            // Front card: full width, clickable with onMoreClick, with a height bound of 2 ×
            // outerPadding + trailingWidth and NaN for the other bound, then padded by
            // outerPadding. Example: outerPadding 12 and trailingWidth 24 give a bound of 48.
            Modifier modifier6 = PaddingModifiers.padding(SizeModifiers.heightIn(Clickables.clickable(WindowUtils.withShape(ContentAlpha.applyAlpha(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), smoothCornerShape), smoothCornerShape), true, null,
                    onMoreClick), 2.0f * outerPadding + 0.0f + appColors.trailingWidth + 0.0f, Float.NaN), outerPadding);

            MeasurePolicy d = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);

            int hashCode1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier7 = ComposedModifierKt.materializeModifier(composerImpl, modifier6);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, d, policyUpdate);
            NodeUpdater.set(composerImpl, currentCompositionLocalMap, localsUpdate);
            LanguageQualifier.setCompoundKeyHash(hashCode1, composerImpl, hashUpdate, composerImpl, placeholderFactory);
            NodeUpdater.set(composerImpl, modifier7, modifierUpdate);

            Modifier modifier8 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            androidx.compose.ui.Alignment.Vertical verticalBias = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // A horizontal row, centred vertically, that holds the avatar cluster, then the text
            // column, then the optional badge.
            MeasurePolicy mmRowArgs = RowKt.rowMeasurePolicy(ColorSchemeDefaults.rowStart, verticalBias, composerImpl, 48);

            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier9 = ComposedModifierKt.materializeModifier(composerImpl, modifier8);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, mmRowArgs, policyUpdate);
            NodeUpdater.set(composerImpl, currentCompositionLocalMap2, localsUpdate);
            LanguageQualifier.setCompoundKeyHash(hashCode2, composerImpl, hashUpdate, composerImpl, placeholderFactory);
            NodeUpdater.set(composerImpl, modifier9, modifierUpdate);

            // The same size chosen above is passed on as the diameter of each avatar.
            drawAvatarOverlap(arrayList, targetWidth, composerImpl, 0);

            // Weight 1 with fill true gives the text column all the row width left over after the
            // avatars and the badge.
            Modifier m2 = PaddingModifiers.padding(new LayoutWeightElement(1.0f, true), appColors.textPadding, 0.0F);

            BoxState spaceBetween = RememberHelper.remember(ColorSchemeDefaults.columnTop, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);

            int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier10 = ComposedModifierKt.materializeModifier(composerImpl, m2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, spaceBetween, policyUpdate);
            NodeUpdater.set(composerImpl, currentCompositionLocalMap3, localsUpdate);
            LanguageQualifier.setCompoundKeyHash(hashCode3, composerImpl, hashUpdate, composerImpl, placeholderFactory);
            NodeUpdater.set(composerImpl, modifier10, modifierUpdate);

            String labelText = ComposeUtils3.localizedString((StringResource) Resources.LABEL.getValue(), composerImpl, 0);
            long titleSize = lifecycleOwner2.titleSize;
            FontWeight bold = FontWeight.Companion.getBold();

            TextComposable.render(labelText, null, ColorKt.Color(4294967295L), titleSize, null, bold,
                    null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196992, 3120, 120786);

            Modifier modifier11 = PaddingModifiers.padding(modifierCompanion, 0.0F, appColors.innerPadding, 0.0F, 0.0F);
            long subtitleSize = lifecycleOwner2.subtitleSize;
            FontWeight normal = FontWeight.Companion.getNormal();

            // The subtitle shows the summary built earlier, which stays empty when there are no
            // labels.
            TextComposable.render(string, modifier11, AlignmentValues.unspecified, subtitleSize, null,
                    normal, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196608, 3120, 120784);

            // Closes the text column node, so the badge below becomes the row's last child.
            ComposerNames.end(composerImpl, true);

            // The badge shows only when some user has a positive count. Its StyleDrawLambda is
            // remembered and rebuilt only when appColors changes or the slot is still empty, so it
            // is not reallocated on each recomposition.
            if (overflow > 0) {
                composerImpl.startReplaceGroup(-50182002);

                Modifier modifier12 = PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, appColors.frontLayerOffset, 0.0F);
                boolean colorsChanged = composerImpl.changed(appColors);
                Object rememberedValue = composerImpl.rememberedValue();
                if (colorsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new StyleDrawLambda(appColors, (byte) 10);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier modifier13 = SignalDispatch.modify(modifier12, (Function1) rememberedValue);
                TextComposable.render(CountFormatter.format(overflow), modifier13, ColorKt.Color(4294967295L), lifecycleOwner2.badgeSize, null, bold, null, 0L, null, 0L, 0, false, 1, 0, null,
                        null, composerImpl, 196992, 3072, 122832);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-49701192);
                ComposerNames.end(composerImpl, false);
            }
            // Closes the groups and nodes that are still open above, which here are the row, the
            // front card and the root box.
            NodeGroups.endAll(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures i and the arguments, so the composer can run this function
        // again on its own when its inputs change.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new WidgetLambda((byte) 22, i, modifier, users, onMoreClick);
        }
    }

    /**
     * Emits a fixed-size box and places each avatar in it with a horizontal shift, so neighbouring
     * avatars overlap.
     */
    public static final void drawAvatarOverlap(ArrayList arrayList, float f, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-1639451502);
        // Change bits: 4 or 2 for arrayList and 32 or 16 for f. The masked value equals 18 only
        // when both report unchanged and bit 1 of i is set, and that is when the body may be
        // skipped.
        int dirty = (composerImpl.changed(arrayList) ? 4 : 2) | i | (composerImpl.changed(f) ? 32 : 16);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            AppDimens uiGeometryConfig = (AppDimens) composerImpl.consume(SharedStyles.config);
            // Each following avatar is shifted by 62% of the avatar size
            float step = 0.62F * f + 0.0F;
            int size = arrayList.size();
            // The width fits the last avatar's right edge. Example: f = 40 with 3 avatars gives
            // step 24.8 and a width of 2 × 24.8 + 40 = 89.6; an empty list counts as one avatar,
            // so the width is 40.
            float totalWidth = ((size < 1 ? 1 : size) - 1) * step + 0.0F + f + 0.0F;
            Modifier.Companion companion = Modifier.Companion;
            Modifier sized = SizeModifiers.height(SizeModifiers.width(companion, totalWidth), f);
            MeasurePolicy density = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier m = ComposedModifierKt.materializeModifier(composerImpl, sized);
            ComposableSingletons.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.set(composerImpl, density, ComposeUiNode.Companion.getSetMeasurePolicy());

            NodeUpdater.set(composerImpl, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());

            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);

            NodeUpdater.set(composerImpl, m, ComposeUiNode.Companion.getSetModifier());

            // Each avatar is offset by index × step, sized f and given avatarShape; the index
            // check throws through throwIndexOverflow if the counter wraps.
            composerImpl.startReplaceGroup(-1844462446);
            Iterator it = arrayList.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Group cw = (Group) next;
                AvatarImage.render(ContentAlpha.applyAlpha(SizeModifiers.size(ClipModifierFactory.offset(companion, index * step + 0.0F, 0.0f, 2), f), uiGeometryConfig.avatarShape), cw, composerImpl, 0);
                index = nextIndex;
            }
            ComposerNames.end(composerImpl, false);
            // Closing with true ends the box node opened above; the earlier end(false) only closes
            // the loop's replace group.
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new AvatarOverlapLambda(f, i, arrayList);
        }
    }

    /**
     * Checks a magic int and a version byte of 4, then runs opcodes until opcode 0. outputLength
     * caps the total bytes the opcodes may write, and the output is flushed both on normal end and
     * before any error is rethrown.
     */
    public static void applyPatch(BaseSource base, InputStream patch, PatchOutput output, long outputLength) throws IOException {
        // One buffer is shared by both copy helpers, and both read at most 16384 bytes into it per
        // chunk, so it must be at least that large.
        byte[] buffer = new byte[16384];
        BufferedInputStream bufStream = new BufferedInputStream(patch, 4096);
        DataInputStream dataStream = new DataInputStream(bufStream);
        // The first four bytes must equal the fixed magic int; otherwise ProtoParseException
        // reports the value read, in hex.
        int magic = dataStream.readInt();

        if (magic != -771763713) {
            throw new ProtoParseException("Unexpected magic=" + String.format("%x", magic));
        }

        int version = dataStream.read();
        if (version != 4) {
            throw new ProtoParseException(ColorStopKt.appendNumber(version, "Unexpected version="));
        }
        long written = 0;
        while (true) {
            // The remaining budget is recomputed before each opcode and passed on, so the helpers
            // can refuse a copy longer than what is left.
            long remaining = outputLength - written;
            int nextSpecifier;
            try {
                nextSpecifier = dataStream.read();
                // Stream end before a terminating 0 opcode is an error, not a normal finish.
                if (!(nextSpecifier != -1)) {
                    throw new IOException("Patch file overrun");
                }
            } catch (Throwable th) {
                output.flush();
                throw th;
            }

            if (nextSpecifier == 0) {
                output.flush();
                return;
            }
            int copyLength;
            try {
                long inputOffset;
                // Opcodes 247 and 248 copy literal bytes with an unsigned-short or int length.
                // Opcodes 249–255 copy from the base, with the offset and the length read in
                // growing widths: short/byte, short/short, short/int, int/byte, int/short, int/int
                // and long/int.
                switch (nextSpecifier) {
                    case 247:
                        copyLength = dataStream.readUnsignedShort();
                        copyFromPatch(buffer, dataStream, output, copyLength, remaining);
                        break;

                    case 248:
                        copyLength = dataStream.readInt();
                        copyFromPatch(buffer, dataStream, output, copyLength, remaining);
                        break;

                    case 249:
                        inputOffset = dataStream.readUnsignedShort();
                        // read() returns -1 at stream end, so a one-byte length needs this
                        // explicit check; readUnsignedShort and readInt throw EOFException by
                        // themselves.
                        copyLength = dataStream.read();
                        if (!(copyLength != -1)) {
                            throw new IOException("Unexpected end of patch");
                        }
                        copyFromBase(buffer, base, output, inputOffset, copyLength, remaining);
                        break;

                    case 250:
                        inputOffset = dataStream.readUnsignedShort();
                        copyLength = dataStream.readUnsignedShort();
                        copyFromBase(buffer, base, output, inputOffset, copyLength, remaining);
                        break;

                    case 251:
                        inputOffset = dataStream.readUnsignedShort();
                        copyLength = dataStream.readInt();
                        copyFromBase(buffer, base, output, inputOffset, copyLength, remaining);
                        break;

                    case 252:
                        inputOffset = dataStream.readInt();
                        copyLength = dataStream.read();
                        if (!(copyLength != -1)) {
                            throw new IOException("Unexpected end of patch");
                        }
                        copyFromBase(buffer, base, output, inputOffset, copyLength, remaining);
                        break;

                    case 253:
                        inputOffset = dataStream.readInt();
                        copyLength = dataStream.readUnsignedShort();
                        copyFromBase(buffer, base, output, inputOffset, copyLength, remaining);
                        break;

                    case 254:
                        inputOffset = dataStream.readInt();
                        copyLength = dataStream.readInt();
                        copyFromBase(buffer, base, output, inputOffset, copyLength, remaining);
                        break;

                    case 255:
                        // 255 is the only form with a 64-bit offset, for bases past the int range.
                        inputOffset = dataStream.readLong();
                        copyLength = dataStream.readInt();
                        copyFromBase(buffer, base, output, inputOffset, copyLength, remaining);
                        break;

                    default:
                        // Opcodes 1..246 are literal lengths of data copied from the patch itself
                        copyLength = nextSpecifier;
                        copyFromPatch(buffer, dataStream, output, copyLength, remaining);
                        break;
                }
            } catch (Throwable th) {
                output.flush();
                throw th;
            }
            // Example: with outputLength 1000, a 300-byte literal leaves 700 as the next remaining
            // budget.
            written += copyLength;
        }
    }

    /**
     * Copies copyLen bytes of the base, starting at inputOffset, into output in chunks of at most
     * 16384 bytes.
     */
    public static void copyFromBase(byte[] buffer, BaseSource base, PatchOutput output, long inputOffset, int copyLen, long remaining) throws IOException {
        // A negative length or offset, or a length over the remaining budget, is only logged: the
        // method returns without writing or throwing.
        if (!(copyLen >= 0)) {
            ProtocolLogger.log("copyLength negative");
            return;
        }
        if (!(inputOffset >= 0)) {
            ProtocolLogger.log("inputOffset negative");
            return;
        }
        if (!(copyLen <= remaining)) {
            ProtocolLogger.log("Output length overrun");
            return;
        }

        long length = copyLen;

        try {
            SourceRange createSubRangeSource = new SourceRange(base, inputOffset, length);

            InputStream openForReading;
            synchronized (createSubRangeSource) {
                // The stream covers the whole sub-range, from 0 for end − start bytes.
                openForReading = createSubRangeSource.openStream(0L, createSubRangeSource.end - createSubRangeSource.start);
            }
            try {
                int left = copyLen;
                // Example: copyLen 40000 is written as 16384, 16384 and 7232 bytes.
                while (left > 0) {
                    int chunk = Math.min(left, 16384);
                    int filled = 0;
                    while (filled < chunk) {
                        // read may return fewer bytes than asked for, so the inner loop keeps
                        // filling until the chunk is complete; -1 means the base ended early.
                        int count = openForReading.read(buffer, filled, chunk - filled);
                        if (count != -1) {
                            filled += count;
                        } else {
                            throw new IOException("truncated input stream");
                        }
                    }
                    output.write(buffer, 0, chunk);
                    left -= chunk;
                }
            } catch (Throwable th) {
                // On failure the stream is still closed, and a close error is attached as
                // suppressed so the original exception survives.
                try {
                    openForReading.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            openForReading.close();
        } catch (EOFException e) {
            throw new IOException("patch underrun", e);
        }
    }

    public static final Modifier withOptionalBorder(Modifier modifier, float defaultWidth, float radius, Border tokenColor) {
        int flags;
        boolean border;
        // A non-null colour selects flags 0 and border true; with no colour, flags is 3 and border
        // is false.
        if (tokenColor != null) {
            flags = 0;
            border = true;
        } else {
            border = false;
            flags = 3;
        }

        // The size counts only when both defaultWidth and radius are greater than zero under
        // Dp.compare.
        boolean hasSize = (Dp.compare(defaultWidth, 0.0f) > 0 && Dp.compare(radius, 0.0f) > 0);

        // Example: width 0, radius 4 and no colour return the modifier unchanged; any non-null
        // colour always adds the layer.
        if (hasSize || border) {
            BorderModifier block = new BorderModifier(defaultWidth, radius, flags, tokenColor, border);
            return GraphicsLayerModifiers.graphicsLayer(modifier, block);
        } else {
            return modifier;
        }
    }

    /**
     * Copies copyLength literal bytes from the patch stream into output, in chunks of at most
     * 16384 bytes.
     */
    public static void copyFromPatch(byte[] buffer, DataInputStream stream, PatchOutput output, int copyLength, long remaining) throws IOException {
        // A negative length, or one over the remaining budget, is logged and skipped without
        // reading, so the patch bytes stay in the stream.
        if (!(copyLength >= 0)) {
            ProtocolLogger.log("copyLength negative");
            return;
        }
        if (!(copyLength <= remaining)) {
            ProtocolLogger.log("Output length overrun");
            return;
        }

        int chunk;
        while (copyLength > 0) {
            try {
                chunk = Math.min(copyLength, 16384);
                // readFully either fills the whole chunk or throws EOFException.
                stream.readFully(buffer, 0, chunk);
                output.write(buffer, 0, chunk);
                copyLength -= chunk;
            } catch (EOFException e) {
                ProtocolLogger.log("patch underrun");
                return;
            }
        }
    }
}
