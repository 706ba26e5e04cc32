/*
 * Holds two unrelated groups of code. Compose functions draw an avatar-stack card
 * (drawAvatarStack, which calls drawAvatarOverlap for the avatar row), and withOptionalBorder
 * wraps a modifier in a graphics layer when needed. applyPatch rebuilds output from a base source
 * and a patch stream: it checks a header, then reads one-byte opcodes until a zero opcode. Each
 * opcode goes to copyFromPatch for literal bytes or copyFromBase for a range of the base. Both
 * helpers share one 16384-byte buffer and check each length against the output still allowed by
 * outputLength.
 */
package unnamed;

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

public abstract class PatchUtil {
    /**
     * Builds a card from users: the avatars of up to the first entries, a localized title, a
     * subtitle built from their labels, and a badge with the number of users whose count is
     * positive. Each layout node is opened, filled and closed in strict nesting, and the group
     * keys tie each branch to its own slot.
     */
    public static final void drawAvatarStack(Modifier2 modifier, ArrayList users, Function0 onMoreClick, Composer composer, int i) {
        // Throws NullPointerException at once if onMoreClick is null.
        onMoreClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(911697874);
        // Adds flags for whether users and onMoreClick changed to the caller's flags.
        // shouldExecute then either runs the body or skips the whole group at the else branch
        // further down.
        int dirty = i | (composerImpl.changed(users) ? 32 : 16) | (composerImpl.changed(onMoreClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.local);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.consume(LocalContextValue.local);
            Iterable iterable = (Iterable) CollectionsKt.w0(users, 3);
            ArrayList arrayList = new ArrayList(ListSizeHelper.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Collects only the avatar field of each kept entry; the label pass and
                // drawAvatarOverlap both work from this list.
                arrayList.add(((MemberEntry) it.next()).avatar);
            }
            composerImpl.startReplaceGroup(-31660878);
            ArrayList arrayList2 = new ArrayList(ListSizeHelper.sizeOrDefault(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(ItemFactory.label((Group) it2.next(), composerImpl, 0));
            }
            composerImpl.endGroup(false);
            int size = users.size();
            // Stays empty when no labels were produced, so the subtitle then renders as empty
            // text.
            String string = "";

            if (arrayList2.isEmpty()) {
                composerImpl.startReplaceGroup(-981368116);
                composerImpl.endGroup(false);
            } else {
                // The branch tests the full users.size(), not the label count. For 5 users the
                // localized TEXT_MORE string gets the joined labels and 3.
                if (size <= 2) {
                    composerImpl.startReplaceGroup(-31655740);
                    composerImpl.endGroup(false);
                    string = CollectionsKt.W((Iterable) CollectionsKt.w0(arrayList2, 2), ", ", null, null, null, 62);
                } else {
                    composerImpl.startReplaceGroup(-31654638);
                    String W = CollectionsKt.W((Iterable) CollectionsKt.w0(arrayList2, 2), ", ", null, null, null, 62);
                    Object[] args = {W, Integer.valueOf(size - 2)};
                    string = ComposeUtils3.rememberLocalizedString((StringResource) Resources.TEXT_MORE.getValue(), args, composerImpl);
                    composerImpl.endGroup(false);
                }
            }

            // Despite its name, this counts users with a positive count; the check stops int
            // wrap-around by throwing through throwCountOverflow. The total becomes the badge text
            // below.
            int overflow = 0;
            if (!users.isEmpty()) {
                Iterator it3 = users.iterator();
                while (it3.hasNext()) {
                    if (((MemberEntry) it3.next()).count > 0 && ++overflow < 0) {
                        ArrayUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }

            // Avatar size depends on how many avatars were collected: one uses avatarSizeOne, two
            // uses avatarSizeTwo, and zero or three or more use avatarSizeThree.
            float targetWidth = appColors.avatarSizeThree;
            int size2 = arrayList.size();
            if (size2 == 1) {
                targetWidth = appColors.avatarSizeOne;
            } else if (size2 == 2) {
                targetWidth = appColors.avatarSizeTwo;
            }

            float outerPadding = appColors.outerPadding;
            Modifier2 m = PaddingModifiers.paddingEdges(PaddingModifiers.paddingAxes(modifier, outerPadding, 0.0f, 2), 0.0f, appColors.outerPadding, 0.0f, appColors.innerPadding, 5);
            CellLayout cellLayout = BoxAlign.measurePolicy(Alignments.topStart, false);
            // Emits the outer box node. While inserting, a new node is made with the factory;
            // otherwise the node at this slot is reused. The four updateState calls then push the
            // measure policy, composition locals, key hash and modifier through their setters,
            // with placeholderFactory run between hash and modifier. The nested nodes below reuse
            // these same setters.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            Modifier2 modifier2 = ModifierUtils.resolveModifierWithGroup(composerImpl, m);
            ComposableSingletons.INSTANCE.getClass();
            Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter policyUpdate = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, cellLayout, policyUpdate);
            NodeSetter localsUpdate = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, locals, localsUpdate);
            Integer hashCodeBoxed = hashCode;
            NodeSetter hashUpdate = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, hashCodeBoxed, hashUpdate);
            NodeAction placeholderFactory = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerImpl, placeholderFactory);
            NodeSetter modifierUpdate = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, modifier2, modifierUpdate);

            ModifierApplier modifierApplier = ModifierApplier.INSTANCE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // This layer fills the parent and is shifted up by backLayerOffset; the next one is
            // shifted by frontLayerOffset, so both peek above the card.
            Modifier2 modifier3 = ClipModifierFactory.offset(modifierApplier.fillParent(modifierCompanion), 0.0f, -appColors.backLayerOffset + 0.0f, 1);
            SmoothCornerShape smoothCornerShape = appDimens.cardShape;

            // Two stacked cards behind the main one
            BoxAlign.box(WindowUtils.withShape(ContentAlpha.applyAlpha(modifier3, smoothCornerShape), smoothCornerShape), composerImpl, 0);
            BoxAlign.box(WindowUtils.withShape(ContentAlpha.applyAlpha(ClipModifierFactory.offset(modifierApplier.fillParent(modifierCompanion), 0.0f, -appColors.frontLayerOffset + 0.0f, 1), smoothCornerShape), smoothCornerShape), composerImpl, 0);

            // The card fills the width, uses the card shape and receives onMoreClick. It passes 2
            // × outerPadding + trailingWidth to heightIn and then pads by outerPadding;
            // outerPadding 8 and trailingWidth 40 give 56.
            Modifier2 modifier6 = PaddingModifiers.paddingAll(FillModifiers.heightIn(androidx.compose.foundation.b.b(WindowUtils.withShape(ContentAlpha.applyAlpha(FillModifiers.fillWidth(modifierCompanion, 1.0f), smoothCornerShape), smoothCornerShape), false, null,
                    onMoreClick, 15), 2.0f * outerPadding + 0.0f + appColors.trailingWidth + 0.0f, 0.0f, 2), outerPadding);

            CellLayout d = BoxAlign.measurePolicy(Alignments.center, false);

            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifier7 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier6);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, d, policyUpdate);
            ComposeHelpers5.updateState(composerImpl, currentCompositionLocalMap, localsUpdate);
            // Does in one call the hash update and the placeholderFactory step that the outer node
            // does separately.
            LanguageQualifier.setCompoundKeyHash(hashCode1, composerImpl, hashUpdate, composerImpl, placeholderFactory);
            ComposeHelpers5.updateState(composerImpl, modifier7, modifierUpdate);

            Modifier2 modifier8 = FillModifiers.fillWidth(modifierCompanion, 1.0f);
            VerticalBias verticalBias = Alignments.centerVertically;
            RowLayoutPolicy mmRowArgs = RowMeasure.policy(ColorSchemeDefaults.rowStart, verticalBias, composerImpl, 48);

            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 modifier9 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifier8);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, mmRowArgs, policyUpdate);
            ComposeHelpers5.updateState(composerImpl, currentCompositionLocalMap2, localsUpdate);
            LanguageQualifier.setCompoundKeyHash(hashCode2, composerImpl, hashUpdate, composerImpl, placeholderFactory);
            ComposeHelpers5.updateState(composerImpl, modifier9, modifierUpdate);

            // Draws the avatar row first in the row, with the size picked above, before the text
            // column.
            drawAvatarOverlap(arrayList, targetWidth, composerImpl, 0);

            // Weight 1 with fill true makes the text column take the row width left after the
            // avatars and the badge.
            Modifier2 m2 = PaddingModifiers.paddingAxes(new WeightElement(1.0f, true), appColors.textPadding, 0.0f, 2);

            BoxState spaceBetween = RememberHelper.remember(ColorSchemeDefaults.columnTop, Alignments.start, composerImpl, 0);

            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
            Modifier2 modifier10 = ModifierUtils.resolveModifierWithGroup(composerImpl, m2);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, spaceBetween, policyUpdate);
            ComposeHelpers5.updateState(composerImpl, currentCompositionLocalMap3, localsUpdate);
            LanguageQualifier.setCompoundKeyHash(hashCode3, composerImpl, hashUpdate, composerImpl, placeholderFactory);
            ComposeHelpers5.updateState(composerImpl, modifier10, modifierUpdate);

            String labelText = ComposeUtils3.localizedString((StringResource) Resources.LABEL.getValue(), composerImpl, 0);
            long titleSize = lifecycleOwner2.titleSize;
            FontWeight bold = FontWeight.bold;

            TextComposable.render(labelText, null, ColorFactory.color(4294967295L), titleSize, null, bold,
                    null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196992, 3120, 120786);

            Modifier2 modifier11 = PaddingModifiers.paddingEdges(modifierCompanion, 0.0f, appColors.innerPadding, 0.0f, 0.0f, 13);
            long subtitleSize = lifecycleOwner2.subtitleSize;
            FontWeight normal = FontWeight.normal;

            TextComposable.render(string, modifier11, AlignmentValues.unspecified, subtitleSize, null,
                    normal, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196608, 3120, 120784);

            // Closes only the text column node; the badge below is therefore placed in the row
            // after the text.
            composerImpl.endGroup(true);

            if (overflow > 0) {
                composerImpl.startReplaceGroup(-50182002);

                Modifier2 modifier12 = PaddingModifiers.paddingEdges(modifierCompanion, 0.0f, 0.0f, appColors.frontLayerOffset, 0.0f, 11);
                boolean colorsChanged = composerImpl.changed(appColors);
                Object rememberedValue = composerImpl.rememberedValue();
                // The draw lambda is rebuilt only when appColors changes or on first composition,
                // when the slot still holds the empty marker.
                if (colorsChanged || rememberedValue == ComposerEmpty.INSTANCE) {
                    rememberedValue = new StyleDrawLambda(appColors, (byte) 10);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier2 modifier13 = SignalDispatch.modify(modifier12, (Function1) rememberedValue);
                TextComposable.render(CountFormatter.format(overflow), modifier13, ColorFactory.color(4294967295L), lifecycleOwner2.badgeSize, null, bold, null, 0L, null, 0L, 0, false, 1, 0, null,
                        null, composerImpl, 196992, 3072, 122832);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-49701192);
                composerImpl.endGroup(false);
            }
            // Closes the row, card and outer box nodes, in that order, matching the three still
            // open.
            NodeGroups.endAll(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope gets a lambda with the same arguments, so recomposition calls this
        // function again with them.
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new WidgetLambda((byte) 22, i, modifier, users, onMoreClick);
        }
    }

    /**
     * Lays out the avatars in a box sized f high and wide enough for them to overlap. Example: 3
     * avatars at f = 40 give a step of 24.8 and a width of 2 × 24.8 + 40 = 89.6.
     */
    public static final void drawAvatarOverlap(ArrayList arrayList, float f, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1639451502);
        // Change flags for the list and the size are merged with the caller's flags; when nothing
        // relevant changed, the body is skipped.
        int dirty = (composerImpl.changed(arrayList) ? 4 : 2) | i | (composerImpl.changed(f) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppDimens uiGeometryConfig = (AppDimens) composerImpl.consume(SharedStyles.config);
            // Each following avatar is shifted by 62% of the avatar size
            float step = 0.62F * f + 0.0F;
            int size = arrayList.size();
            // An empty list is treated as one avatar, so the box is still f wide rather than
            // narrower than one avatar.
            float totalWidth = ((size < 1 ? 1 : size) - 1) * step + 0.0F + f + 0.0F;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 sized = FillModifiers.height(FillModifiers.width(companion, totalWidth), f);
            CellLayout density = BoxAlign.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 m = ModifierUtils.resolveModifierWithGroup(composerImpl, sized);
            ComposableSingletons.INSTANCE.getClass();
            Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            ComposeHelpers5.updateState(composerImpl, density, LayoutNodeFactories.maxIntrinsicWidth);

            ComposeHelpers5.updateState(composerImpl, currentLocals, LayoutNodeFactories.minIntrinsicHeight);

            ComposeHelpers5.updateState(composerImpl, hashCode, LayoutNodeFactories.maxIntrinsicHeight);

            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);

            ComposeHelpers5.updateState(composerImpl, m, LayoutNodeFactories.minIntrinsicWidth);

            composerImpl.startReplaceGroup(-1844462446);
            Iterator it = arrayList.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // Guards against index wrap-around past Integer.MAX_VALUE by throwing through
                // throwIndexOverflow.
                if (index < 0) {
                    ArrayUtils2.throwIndexOverflow();
                    throw null;
                }
                Group cw = (Group) next;
                // Avatar at index n is offset right by n × step and sized f × f with avatarShape.
                // With f = 40 the third avatar starts at 49.6.
                AvatarImage.render(ContentAlpha.applyAlpha(FillModifiers.size(ClipModifierFactory.offset(companion, index * step + 0.0F, 0.0f, 2), f), uiGeometryConfig.avatarShape), cw, composerImpl, 0);
                index = nextIndex;
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new AvatarOverlapLambda(f, i, arrayList);
        }
    }

    /**
     * The header must be a fixed big-endian int followed by the version byte 4, or
     * ProtoParseException is thrown. The output is flushed both on the zero terminator and before
     * any exception leaves the loop.
     */
    public static void applyPatch(BaseSource base, InputStream patch, PatchOutput output, long outputLength) throws IOException {
        // One buffer serves every opcode; its size is also the chunk limit in both copy helpers.
        byte[] buffer = new byte[16384];
        BufferedInputStream bufStream = new BufferedInputStream(patch, 4096);
        DataInputStream dataStream = new DataInputStream(bufStream);
        int magic = dataStream.readInt();

        if (magic != -771763713) {
            throw new ProtoParseException("Unexpected magic=" + String.format("%x", magic));
        }

        // An end of stream here yields -1, which also fails the version check.
        int version = dataStream.read();
        if (version != 4) {
            throw new ProtoParseException(ColorStopKt.appendNumber(version, "Unexpected version="));
        }
        long written = 0;
        while (true) {
            // Recomputed for every opcode, so each copy may fill at most the output still allowed.
            // With outputLength 100 and 90 written, a copy of 11 is rejected.
            long remaining = outputLength - written;
            int nextSpecifier;
            try {
                // An end of stream before the zero opcode means the patch is cut short.
                nextSpecifier = dataStream.read();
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
                switch (nextSpecifier) {
                    // Literal bytes follow the opcode, with an unsigned two-byte length for 247
                    // and a signed four-byte length for 248. A negative length from 248 is
                    // rejected by copyFromPatch.
                    case 247:
                        copyLength = dataStream.readUnsignedShort();
                        copyFromPatch(buffer, dataStream, output, copyLength, remaining);
                        break;

                    case 248:
                        copyLength = dataStream.readInt();
                        copyFromPatch(buffer, dataStream, output, copyLength, remaining);
                        break;

                    // Opcodes 249 to 255 copy from the base and differ only in field widths. The
                    // offset is an unsigned short for 249 to 251, an int for 252 to 254 and a long
                    // for 255. The length is a byte, an unsigned short or an int, cycling in that
                    // order; 255 uses an int. A negative int offset is rejected by copyFromBase.
                    case 249:
                        inputOffset = dataStream.readUnsignedShort();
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
            // Reached only after a helper succeeded, so written counts bytes actually sent to
            // output.
            written += copyLength;
        }
    }

    /**
     * Copies copyLen bytes of base starting at inputOffset, using the shared buffer in chunks of
     * up to 16384 bytes. A negative length, a negative offset or a length beyond remaining
     * throws IOException, and nothing is copied.
     */
    public static void copyFromBase(byte[] buffer, BaseSource base, PatchOutput output, long inputOffset, int copyLen, long remaining) throws IOException {
        if (!(copyLen >= 0)) {
            throw new IOException("copyLength negative");
        }
        if (!(inputOffset >= 0)) {
            throw new IOException("inputOffset negative");
        }
        if (!(copyLen <= remaining)) {
            throw new IOException("Output length overrun");
        }

        // The sub-range starts at inputOffset and spans copyLen bytes; the stream is opened over
        // the full span, from 0 to end minus start.
        long length = copyLen;

        try {
            SourceRange createSubRangeSource = new SourceRange(base, inputOffset, length);

            InputStream openForReading;
            synchronized (createSubRangeSource) {
                openForReading = createSubRangeSource.openStream(0L, createSubRangeSource.end - createSubRangeSource.start);
            }
            try {
                int left = copyLen;
                while (left > 0) {
                    int chunk = Math.min(left, 16384);
                    int filled = 0;
                    // A single read may return fewer bytes than asked, so this loop keeps reading
                    // until the chunk is full. A -1 first means the base range ended early.
                    while (filled < chunk) {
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
                // The stream is closed before rethrowing. A failure while closing is attached as
                // suppressed, so the first error is the one that propagates.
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

    /**
     * Wraps the modifier in a graphics layer with a BorderModifier if a tokenColor is given, or if
     * both defaultWidth and radius are greater than zero. Otherwise it returns the modifier
     * unchanged; for example, width 0, radius 4 and a null tokenColor leave it as is.
     */
    public static final Modifier2 withOptionalBorder(Modifier2 modifier, float defaultWidth, float radius, Border tokenColor) {
        int flags;
        boolean border;
        // A non-null tokenColor sets flags 0 and the border flag; a null one sets flags 3 and no
        // border.
        if (tokenColor != null) {
            flags = 0;
            border = true;
        } else {
            border = false;
            flags = 3;
        }

        boolean hasSize = (Dp.compare(defaultWidth, 0.0f) > 0 && Dp.compare(radius, 0.0f) > 0);

        if (hasSize || border) {
            BorderModifier block = new BorderModifier(defaultWidth, radius, flags, tokenColor, border);
            return GraphicsLayerModifiers.graphicsLayer(modifier, block);
        } else {
            return modifier;
        }
    }

    /**
     * Copies copyLength literal bytes from the patch stream to output, in chunks of up to 16384
     * bytes. A negative length, or one beyond remaining, throws IOException, and nothing is copied.
     */
    public static void copyFromPatch(byte[] buffer, DataInputStream stream, PatchOutput output, int copyLength, long remaining) throws IOException {
        if (!(copyLength >= 0)) {
            throw new IOException("copyLength negative");
        }
        if (!(copyLength <= remaining)) {
            throw new IOException("Output length overrun");
        }

        int chunk;
        while (copyLength > 0) {
            try {
                chunk = Math.min(copyLength, 16384);
                // readFully blocks until the whole chunk arrives or throws EOFException if the
                // patch ends first. That exception becomes patch underrun, after earlier chunks
                // have already been written.
                stream.readFully(buffer, 0, chunk);
                output.write(buffer, 0, chunk);
                copyLength -= chunk;
            } catch (EOFException e) {
                throw new IOException("patch underrun", e);
            }
        }
    }
}
