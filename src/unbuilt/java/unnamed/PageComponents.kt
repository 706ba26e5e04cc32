/*
 * Compose UI for a selection screen and a paged viewer, written directly against the composer API.
 * Each composable function opens a restart group and merges per-argument change flags into dirty
 * words. It then asks shouldExecute whether to run its body, and at the end registers a restart
 * lambda built from its own arguments. selectionScreen restores a saved state from stateStore,
 * routes it through remembered model objects, and hands the resulting state and a select callback
 * to selectionContent, which draws closeHeader above a list or a placeholder. pagerScreen
 * remembers one random error image and passes everything, packed in fna, to thl.a;
 * pageStateContent renders one page by its type and gates its visual flags by isCurrent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import java.io.IOException
import java.util.Locale
import java.util.WeakHashMap
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize

abstract class PageComponents {

    /**
     * Each concrete subclass must supply how an IOException is handled.
     */
    abstract fun onError(error: IOException)

    companion object {

        // Restores a saved state for this screen from stateStore, falling back to h3a.a, wires it
        // through remembered model objects into p9k.a, and renders selectionContent with the
        // result. The changed argument carries the caller's flags; bits 1-3 belong to stateStore
        // and bits 4-6 to onBack, matching the 4/2 and 32/16 values merged into dirty.
        @JvmStatic
        fun selectionScreen(stateStore: uqg, onBack: () -> Unit, composer: qa3, changed: Int) {
            val c = composer as fj6
            // Every path, including the skip, reaches endRestartGroup below, so the group opened
            // here is always closed.
            c.startRestartGroup(-1782704044)
            // Each argument adds its larger value (4 or 32) when the composer reports a change and
            // its smaller one (2 or 16) otherwise, on top of the caller's own flags.
            val dirty = (if (c.changed(stateStore)) 4 else 2) or changed or (if (c.changedInstance(onBack)) 32 else 16)
            // 0x13 keeps bit 0 and the low bits of both argument slots; the result equals 18 (2 +
            // 16) only when neither argument changed and bit 0 is clear, the one case where the
            // second argument to shouldExecute is false.
            if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val navigator = c.consume(zo3.a) as v7
                // The class named in the key is a6g, obtained through cce.a.b; changing this class
                // changes the key, so entries saved under the old key are no longer read.
                val classes = arrayOf<Any?>(cce.a.b(a6g::class.java))
                // Derived from compoundKeyHash, so calls at different positions in the composition
                // get different keys.
                val hashKey = u8b.f(c.compoundKeyHash, 36, 36)
                // The saved state is stored under "<class>::<composite key hash>"
                val key = u73.l(lq0.H(classes, null, null, null, null, 63), "::", hashKey)
                // stateStore.get may return null or an object; the cast below expects anything
                // stored to be a j3a and throws ClassCastException otherwise.
                val stored = stateStore.get(y2h(key))
                var initialState = stored as j3a?
                if (initialState == null) {
                    initialState = h3a.a
                }
                val empty = oa3.a
                // rememberedValue returns the shared oa3.a marker while a slot holds nothing yet;
                // identity with that marker is how every remember block here decides to build a
                // value.
                var modelFactory = c.rememberedValue()
                // No key is checked, so this factory is built once for the slot and kept across
                // recompositions.
                if (modelFactory === empty) {
                    modelFactory = j9(27.toByte())
                    c.updateRememberedValue(modelFactory)
                }
                // ycl.e gets the remembered factory; the cast to z5g throws if that factory yields
                // another type.
                val viewModel = ycl.e(null, modelFactory as Function2<*, *, *>, c, 1) as z5g
                val initialChanged = c.changedInstance(initialState)
                var flowFactory = c.rememberedValue()
                // Rebuilt whenever initialState is a different instance, so a newly restored state
                // produces a new dd1 instead of reusing the one built from the old value.
                if (initialChanged || flowFactory === empty) {
                    flowFactory = dd1(initialState)
                    c.updateRememberedValue(flowFactory)
                }
                // p9k.a combines the flow model, the same key used for the lookup, and stateStore.
                // dirty shl 6 and 0x380 moves stateStore's flags from bits 1-3 to bits 7-9, the
                // slot of p9k.a's third argument; for example, a changed stateStore (4) arrives as
                // 256.
                val state = p9k.a(
                    ycl.e(null, flowFactory as Function2<*, *, *>, c, 1) as myg, y2h(key), stateStore, c,
                    dirty shl 6 and 0x380
                )
                // Only onBack's flags (dirty and 0x70) are forwarded with it to yfl.a.
                yfl.a(dirty and 0x70, 1, c, onBack, false)
                val value = state.value as j3a
                // Only a c3a state carries a list; every other state leaves count null.
                val loaded: c3a? = if (value is c3a) value else null
                val loadedItems = loaded?.a as List<*>?
                val count: Int? = loadedItems?.size
                // Built once from e.i(false) and then handed, together with count, to the block
                // below.
                var shown = c.rememberedValue()
                if (shown === empty) {
                    shown = androidx.compose.runtime.e.i(false)
                    c.updateRememberedValue(shown)
                }
                val shownState = shown as bhb
                // Keyed on count: a change in list size, or a switch between loaded and not loaded
                // (for example null to 5), rebuilds tl1 with the current value.
                val countChanged = c.changed(count)
                var countEffect = c.rememberedValue()
                if (countChanged || countEffect === empty) {
                    countEffect = tl1(count, shownState, null, 12.toByte())
                    c.updateRememberedValue(countEffect)
                }
                // a5k.e receives count alongside the remembered tl1, so it sees a new block each
                // time count changes.
                a5k.e(c, count, countEffect as Function2<*, *, *>)
                val current = state.value as j3a
                // The select callback depends on navigator and viewModel; a new instance of either
                // yields a new y4, which selectionContent then sees as a changed onSelect.
                val dependenciesChanged = c.changedInstance(navigator) or c.changedInstance(viewModel)
                var onSelect = c.rememberedValue()
                if (dependenciesChanged || onSelect === empty) {
                    onSelect = y4(navigator, viewModel, 5.toByte())
                    c.updateRememberedValue(onSelect)
                }
                // dirty shl 3 and 0x380 shifts onBack's flags from bits 4-6 into bits 7-9, the
                // third-argument slot of selectionContent; the other two slots stay zero, so the
                // callee checks current and onSelect itself.
                @Suppress("UNCHECKED_CAST")
                selectionContent(current, onSelect as (Any?) -> Unit, onBack, c, dirty shl 3 and 0x380)
            } else {
                // Taken when shouldExecute says no; the composer moves past this group and keeps
                // what it emitted last time.
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            // Null when the composer needs no restart scope for this group; otherwise rq holds the
            // original arguments and the caller's changed value, not dirty.
            if (scope != null) {
                scope.d = rq(stateStore, onBack, changed, 3.toByte())
            }
        }

        // Draws the selection page as one column node: closeHeader on top, then a body chosen by
        // the runtime type of state. A c3a shows a list built from its items and onSelect; d3a and
        // h3a.a both show xel.a; any other state throws through l5f.k. Flag slots are state in
        // bits 1-3, onSelect in bits 4-6 and onBack in bits 7-9.
        @JvmStatic
        fun selectionContent(state: j3a, onSelect: (Any?) -> Unit, onBack: () -> Unit, composer: qa3, changed: Int) {
            val c = composer as fj6
            c.startRestartGroup(296273607)
            val dirty = changed or (if (c.changedInstance(state)) 4 else 2) or (if (c.changedInstance(onSelect)) 32 else 16) or
                (if (c.changedInstance(onBack)) 256 else 128)
            // 0x93 covers bit 0 and one bit in each argument slot; 146 is 2 + 16 + 128, the
            // all-unchanged value for the three arguments.
            if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val dimens = c.consume(yh4.c) as xh4
                val modifier = Modifier
                // The column fills the whole size and gets a solid background in RectangleShape
                // before e0l.c wraps the modifier.
                val columnModifier = e0l.c(modifier.fillMaxSize(1.0f).background(Color(4278190080L), RectangleShape))
                val horizontalAlignment = fw8.R
                val measurePolicy = b43.a(kp0.c, horizontalAlignment, c, 54)
                val hash = c.compoundKeyHash.hashCode()
                val localMap = c.currentCompositionLocalMap
                val materialized = c.materialize(columnModifier)
                val constructor = ComposeUiNode.Constructor
                // Opens the column node: while inserting, a new node is created from the
                // constructor; otherwise the existing one is reused. The matching close is
                // c.end(true) after the state branches, so everything emitted in between becomes
                // this column's children.
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(constructor)
                } else {
                    c.useNode()
                }
                // The node's measure policy, resolved locals, key hash and modifier are applied in
                // this order, with the deactivation check between the hash and the modifier;
                // closeHeader and profileHeader follow the same order.
                NodeUpdater.set(c, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(c, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdater.set(c, hash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdater.reconcile(c, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion)
                NodeUpdater.set(c, materialized, ComposeUiNode.SetModifier)
                // dirty shr 6 and 0xe moves onBack's flags from bits 7-9 to bits 1-3,
                // closeHeader's first slot; a changed onBack (256) arrives as 4.
                closeHeader(onBack, c, dirty shr 6 and 0xe)
                val column = g43.a
                // Every branch opens with its own c.startReplaceGroup key and ends with c.end(false). Keep that
                // pairing when adding a case.
                if (state is c3a) {
                    c.startReplaceGroup(-400844118)
                    // column.a gets 1.0f, a full-width modifier and true; the same call shapes the
                    // body in all three branches.
                    val listModifier = column.a(1.0f, modifier.fillMaxWidth(1.0f), true)
                    val padding = PaddingValues(vertical = Dp(dimens.k))
                    // The list content is rebuilt when state is a new instance or when onSelect's
                    // slot, isolated by dirty and 0x70, reads 32 (changed).
                    val itemsChanged = c.changedInstance(state) or ((dirty and 0x70) == 32)
                    var content = c.rememberedValue()
                    if (itemsChanged || content === oa3.a) {
                        // i0 captures both state and onSelect, so without the rebuild the list
                        // would keep calling the previous callback.
                        content = i0(state, onSelect, 14.toByte())
                        c.updateRememberedValue(content)
                    }
                    // u8l.a gets the weighted modifier, vertical padding from dimens.k and the
                    // remembered content block.
                    u8l.a(listModifier, null, padding, false, null, null, null, false, null, null,
                        content as Function1<*, *>, c, 0, 1018)
                    c.end(false)
                } else if (state is d3a) {
                    c.startReplaceGroup(-400831687)
                    xel.a(0, 2, 0L, c, column.a(1.0f, modifier.fillMaxWidth(1.0f), true))
                    c.end(false)
                } else {
                    // This branch accepts only the h3a.a object; any other j3a that reaches here
                    // throws from l5f.k before a replace group is opened.
                    if (state != h3a.a) {
                        throw l5f.k(c, -400845725, false)
                    }
                    c.startReplaceGroup(-400827751)
                    xel.a(0, 2, 0L, c, column.a(1.0f, modifier.fillMaxWidth(1.0f), true))
                    c.end(false)
                }
                // Closes the column node opened by startReusableNode; it must follow every branch
                // so that the column's children end here.
                c.end(true)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // s9 keeps the original three arguments and changed for a later restart.
                scope.d = s9(state, onSelect, onBack, changed, 4.toByte())
            }
        }

        // Renders one page by its type. A cna page shows its profile through ygl.a, with every
        // visual flag gated by isCurrent and every callback wrapped together with isCurrent. bna.a
        // shows the retry view with errorArt, dna.a shows the continue view with count, and any
        // other page throws through l5f.k.
        @JvmStatic
        fun pageStateContent(
            page: ena,
            isCurrent: Boolean,
            items: List<*>,
            config: ald?,
            controlsVisible: Boolean,
            fraction: Float,
            captionVisible: Boolean,
            detailsVisible: Boolean,
            count: Int?,
            onTap: () -> Unit,
            onDoubleTap: () -> Unit,
            onLongPress: () -> Unit,
            onSwipeUp: () -> Unit,
            onSwipeDown: () -> Unit,
            onShare: () -> Unit,
            onScroll: (Any?, Any?) -> Unit,
            onSelect: (Any?) -> Unit,
            onToggle: (Any?) -> Unit,
            menu: yie?,
            menuVisible: Boolean,
            onMenuAction: (Any?, Any?) -> Unit,
            onMenuOpen: () -> Unit,
            onMenuClose: () -> Unit,
            errorArt: kt4,
            onRetry: () -> Unit,
            onContinue: () -> Unit,
            composer: qa3,
            changed: Int
        ) {
            val c = composer as fj6
            c.startRestartGroup(1329209171)
            // dirty has ten slots: page in bits 1-3, then isCurrent, items, config,
            // controlsVisible and fraction, then a slot that checks the constant true instead of
            // an argument, then captionVisible, detailsVisible, and count in bits 28-30.
            val dirty = changed or (if (c.changed(page)) 4 else 2) or (if (c.changed(isCurrent)) 32 else 16) or
                (if (c.changedInstance(items)) 256 else 128) or (if (c.changedInstance(config)) 2048 else 1024) or
                (if (c.changed(controlsVisible)) 16384 else 8192) or (if (c.changed(fraction)) 131072 else 65536) or
                (if (c.changed(true)) 1048576 else 524288) or (if (c.changed(captionVisible)) 8388608 else 4194304) or
                (if (c.changed(detailsVisible)) 67108864 else 33554432) or (if (c.changed(count)) 536870912 else 268435456)
            // dirty1 holds nine callbacks and menu, from onTap in bits 1-3 to menu in bits 28-30;
            // 0x40000000 is set up front without any change check.
            val dirty1 = 0x40000000 or (if (c.changedInstance(onTap)) 4 else 2) or (if (c.changedInstance(onDoubleTap)) 32 else 16) or
                (if (c.changedInstance(onLongPress)) 256 else 128) or (if (c.changedInstance(onSwipeUp)) 2048 else 1024) or
                (if (c.changedInstance(onSwipeDown)) 16384 else 8192) or (if (c.changedInstance(onShare)) 131072 else 65536) or
                (if (c.changedInstance(onScroll)) 1048576 else 524288) or (if (c.changedInstance(onSelect)) 8388608 else 4194304) or
                (if (c.changedInstance(onToggle)) 67108864 else 33554432) or (if (c.changedInstance(menu)) 536870912 else 268435456)
            // dirty2 covers menuVisible, the three menu callbacks, onRetry and onContinue;
            // errorArt's slot (bits 13-15) gets 0x6000 up front, so errorArt itself is never
            // compared.
            val dirty2 = 0x6000 or (if (c.changed(menuVisible)) 4 else 2) or (if (c.changedInstance(onMenuAction)) 32 else 16) or
                (if (c.changedInstance(onMenuOpen)) 256 else 128) or (if (c.changedInstance(onMenuClose)) 2048 else 1024) or
                (if (c.changedInstance(onRetry)) 131072 else 65536) or (if (c.changedInstance(onContinue)) 1048576 else 524288)
            // 306783378 is 0x12492493 without bit 0, and 599186 is 0x92493 without bit 0. Each
            // test is therefore false only when bit 0 is clear and every masked slot holds its
            // unchanged value, so a change in any of the three words runs the body.
            if (c.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                        (dirty2 and 0x92493) != 599186
                )
            ) {
                val empty = oa3.a
                if (page is cna) {
                    c.startReplaceGroup(1764757592)
                    val profile = page.a
                    // Each visible flag below is ANDed with isCurrent, so a page that is not
                    // current never shows controls, caption, details or the menu, even when the
                    // passed flags are true.
                    val controlsShown = isCurrent && controlsVisible
                    val shownFraction: Float
                    val fractionApplied: Boolean
                    // A page that is not current gets fraction 0.0 and fractionApplied false
                    // whatever was passed; for example, fraction 0.6 on such a page still draws as
                    // 0.0.
                    if (isCurrent) {
                        shownFraction = fraction
                        fractionApplied = true
                    } else {
                        shownFraction = 0.0f
                        fractionApplied = false
                    }
                    val captionShown = isCurrent && captionVisible
                    val detailsShown = isCurrent && detailsVisible
                    // currentBits == 32 means isCurrent changed; every callback wrapper below is
                    // rebuilt then, because each one captures isCurrent as well as its callback.
                    val currentBits = dirty and 0x70
                    var tap = c.rememberedValue()
                    // (dirty1 and 0xe) == 4 tests onTap's own slot; each later block tests its
                    // callback's slot the same way, such as 0x70 == 32 for onDoubleTap.
                    if (currentBits == 32 || (dirty1 and 0xe) == 4 || tap === empty) {
                        // The same qk3 type wraps each no-argument callback, with a different byte
                        // each time (9 here, then 4, 5, 6, 7, 8, 10 and 11).
                        tap = qk3(isCurrent, onTap, 9.toByte())
                        c.updateRememberedValue(tap)
                    }
                    val tapAction = tap as Function0<*>
                    var doubleTap = c.rememberedValue()
                    if (currentBits == 32 || (dirty1 and 0x70) == 32 || doubleTap === empty) {
                        doubleTap = qk3(isCurrent, onDoubleTap, 4.toByte())
                        c.updateRememberedValue(doubleTap)
                    }
                    val doubleTapAction = doubleTap as Function0<*>
                    var longPress = c.rememberedValue()
                    if (currentBits == 32 || (dirty1 and 0x380) == 256 || longPress === empty) {
                        longPress = qk3(isCurrent, onLongPress, 5.toByte())
                        c.updateRememberedValue(longPress)
                    }
                    val longPressAction = longPress as Function0<*>
                    var swipeUp = c.rememberedValue()
                    if (currentBits == 32 || (dirty1 and 0x1c00) == 2048 || swipeUp === empty) {
                        swipeUp = qk3(isCurrent, onSwipeUp, 6.toByte())
                        c.updateRememberedValue(swipeUp)
                    }
                    val swipeUpAction = swipeUp as Function0<*>
                    var swipeDown = c.rememberedValue()
                    if (currentBits == 32 || (dirty1 and 0xe000) == 16384 || swipeDown === empty) {
                        swipeDown = qk3(isCurrent, onSwipeDown, 7.toByte())
                        c.updateRememberedValue(swipeDown)
                    }
                    val swipeDownAction = swipeDown as Function0<*>
                    var share = c.rememberedValue()
                    if (currentBits == 32 || (dirty1 and 0x70000) == 131072 || share === empty) {
                        share = qk3(isCurrent, onShare, 8.toByte())
                        c.updateRememberedValue(share)
                    }
                    val shareAction = share as Function0<*>
                    var scroll = c.rememberedValue()
                    if (currentBits == 32 || (dirty1 and 0x380000) == 1048576 || scroll === empty) {
                        // Two-argument callbacks (onScroll, onMenuAction) are wrapped by s98 and
                        // one-argument ones (onSelect, onToggle) by ph, under the same rebuild
                        // rule.
                        scroll = s98(isCurrent, onScroll, 1.toByte())
                        c.updateRememberedValue(scroll)
                    }
                    val scrollAction = scroll as Function2<*, *, *>
                    var select = c.rememberedValue()
                    if (currentBits == 32 || (dirty1 and 0x1c00000) == 8388608 || select === empty) {
                        select = ph(1.toByte(), onSelect, isCurrent)
                        c.updateRememberedValue(select)
                    }
                    val selectAction = select as Function1<*, *>
                    var toggle = c.rememberedValue()
                    if (currentBits == 32 || (dirty1 and 0xe000000) == 67108864 || toggle === empty) {
                        toggle = ph(2.toByte(), onToggle, isCurrent)
                        c.updateRememberedValue(toggle)
                    }
                    val toggleAction = toggle as Function1<*, *>
                    // The menu is passed only for the current page; other pages get null along
                    // with menuShown false.
                    val shownMenu = if (isCurrent) menu else null
                    val menuShown: Boolean
                    if (isCurrent && menuVisible) {
                        menuShown = true
                    } else {
                        menuShown = false
                    }
                    var menuAction = c.rememberedValue()
                    if (currentBits == 32 || (dirty2 and 0x70) == 32 || menuAction === empty) {
                        menuAction = s98(isCurrent, onMenuAction, 2.toByte())
                        c.updateRememberedValue(menuAction)
                    }
                    val menuActionHandler = menuAction as Function2<*, *, *>
                    var menuOpen = c.rememberedValue()
                    if (currentBits == 32 || (dirty2 and 0x380) == 256 || menuOpen === empty) {
                        menuOpen = qk3(isCurrent, onMenuOpen, 10.toByte())
                        c.updateRememberedValue(menuOpen)
                    }
                    val menuOpenAction = menuOpen as Function0<*>
                    var menuClose = c.rememberedValue()
                    if (currentBits == 32 || (dirty2 and 0x1c00) == 2048 || menuClose === empty) {
                        menuClose = qk3(isCurrent, onMenuClose, 11.toByte())
                        c.updateRememberedValue(menuClose)
                    }
                    // The flags word keeps items (bits 7-9) and config (bits 10-12) where they
                    // already sit, since they are also ygl.a's third and fourth arguments. It ORs
                    // in 0x1000 and uses shl 9 to move isCurrent from bits 4-6 up to bits 13-15,
                    // ygl.a's fifth slot.
                    ygl.a(
                        null, profile, items, config, isCurrent, controlsShown, shownFraction, fractionApplied,
                        captionShown, detailsShown, tapAction, doubleTapAction, longPressAction, swipeUpAction,
                        swipeDownAction, shareAction, scrollAction, selectAction, toggleAction, shownMenu, menuShown,
                        menuActionHandler, menuOpenAction, menuClose as Function0<*>, c,
                        (dirty and 0x380) or 0x1000 or (dirty and 0x1c00) or ((dirty shl 9) and 0xe000)
                    )
                    c.end(false)
                } else {
                    // Compared with ==, so bna.a and dna.a are matched as single objects, not by
                    // type.
                    val isRetryState = page == bna.a
                    val modifier = Modifier
                    if (isRetryState) {
                        c.startReplaceGroup(1764797878)
                        val fillWidth = modifier.fillMaxSize(1.0f)
                        var retry = c.rememberedValue()
                        // Rebuilt when isCurrent changes or when onRetry's slot in dirty2 (bits
                        // 16-18) reads changed.
                        if ((dirty and 0x70) == 32 || (dirty2 and 0x70000) == 131072 || retry === empty) {
                            retry = qk3(isCurrent, onRetry, 2.toByte())
                            c.updateRememberedValue(retry)
                        }
                        xna.a(fillWidth, errorArt, retry as Function0<*>, c, 54)
                        c.end(false)
                    } else {
                        // Any page that is not cna, bna.a or dna.a ends here; l5f.k throws before
                        // a replace group starts.
                        if (page != dna.a) {
                            throw l5f.k(c, 1764756283, false)
                        }
                        c.startReplaceGroup(1764804112)
                        val fillWidth = modifier.fillMaxSize(1.0f)
                        var next = c.rememberedValue()
                        if ((dirty and 0x70) == 32 || (dirty2 and 0x380000) == 1048576 || next === empty) {
                            next = qk3(isCurrent, onContinue, 3.toByte())
                            c.updateRememberedValue(next)
                        }
                        // count's flags move from bits 28-30 to bits 4-6 (shr 24, then mask 0x70),
                        // opa.a's second slot, which holds count; 6 fills the first slot, where
                        // the modifier goes.
                        opa.a(fillWidth, count, next as Function0<*>, c, (dirty shr 24 and 0x70) or 6)
                        c.end(false)
                    }
                }
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // gna receives all 26 arguments and the original changed value for restarts.
                scope.d = gna(
                    page, isCurrent, items, config, controlsVisible, fraction, captionVisible, detailsVisible, count,
                    onTap, onDoubleTap, onLongPress, onSwipeUp, onSwipeDown, onShare, onScroll, onSelect, onToggle,
                    menu, menuVisible, onMenuAction, onMenuOpen, onMenuClose, errorArt, onRetry, onContinue, changed
                )
            }
        }

        // Computes insets and paddings, remembers one random error image, and hands every argument
        // plus these values to thl.a inside a lambda built from fna. modifier has no change check
        // of its own; its slot (bits 1-3) comes only from the caller's changed value.
        @JvmStatic
        fun pagerScreen(
            modifier: b9b?,
            pages: List<*>,
            currentPage: Int,
            items: List<*>,
            config: ald?,
            controlsVisible: Boolean,
            fraction: Float,
            captionVisible: Boolean,
            detailsVisible: Boolean,
            count: Int?,
            onTap: () -> Unit,
            onDoubleTap: () -> Unit,
            onLongPress: () -> Unit,
            onSwipeUp: () -> Unit,
            onSwipeDown: () -> Unit,
            onShare: () -> Unit,
            onSave: () -> Unit,
            onReport: () -> Unit,
            onScroll: (Any?, Any?) -> Unit,
            onSelect: (Any?) -> Unit,
            onToggle: (Any?) -> Unit,
            menu: yie?,
            menuVisible: Boolean,
            onMenuAction: (Any?, Any?) -> Unit,
            onMenuOpen: () -> Unit,
            onMenuClose: () -> Unit,
            onRetry: () -> Unit,
            onContinue: () -> Unit,
            onPageChange: (Any?) -> Unit,
            pageRange: Pair<*, *>?,
            composer: qa3,
            changed: Int
        ) {
            val c = composer as fj6
            c.startRestartGroup(-1354219272)
            // pages through detailsVisible fill slots 1 to 9 of dirty; slots 0 and 7 get no check
            // here and carry only the caller's bits.
            val dirty = changed or (if (c.changed(pages)) 32 else 16) or (if (c.changed(currentPage)) 256 else 128) or
                (if (c.changedInstance(items)) 2048 else 1024) or (if (c.changedInstance(config)) 16384 else 8192) or
                (if (c.changed(controlsVisible)) 131072 else 65536) or (if (c.changed(fraction)) 1048576 else 524288) or
                (if (c.changed(captionVisible)) 67108864 else 33554432) or (if (c.changed(detailsVisible)) 536870912 else 268435456)
            // dirty1 runs from count in bits 1-3 to onScroll in bits 28-30.
            val dirty1 = (if (c.changed(count)) 4 else 2) or (if (c.changedInstance(onTap)) 32 else 16) or
                (if (c.changedInstance(onDoubleTap)) 256 else 128) or (if (c.changedInstance(onLongPress)) 2048 else 1024) or
                (if (c.changedInstance(onSwipeUp)) 16384 else 8192) or (if (c.changedInstance(onSwipeDown)) 131072 else 65536) or
                (if (c.changedInstance(onShare)) 1048576 else 524288) or (if (c.changedInstance(onSave)) 8388608 else 4194304) or
                (if (c.changedInstance(onReport)) 67108864 else 33554432) or (if (c.changedInstance(onScroll)) 536870912 else 268435456)
            val dirty2 = 0x30000200 or (if (c.changedInstance(onSelect)) 4 else 2) or (if (c.changedInstance(onToggle)) 32 else 16) or
                (if (c.changedInstance(menu)) 256 else 128) or (if (c.changed(menuVisible)) 2048 else 1024) or
                (if (c.changedInstance(onMenuAction)) 16384 else 8192) or (if (c.changedInstance(onMenuOpen)) 131072 else 65536) or
                (if (c.changedInstance(onMenuClose)) 1048576 else 524288) or (if (c.changedInstance(onRetry)) 8388608 else 4194304) or
                (if (c.changedInstance(onContinue)) 67108864 else 33554432)
            // pageRange alone fills dirty3; its unchanged value is 2, which the skip test checks
            // with mask 3.
            val dirty3 = if (c.changed(pageRange)) 4 else 2
            if (c.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                        (dirty2 and 0x12492493) != 306783378 || (dirty3 and 3) != 2
                )
            ) {
                val dimens = c.consume(yh4.c) as xh4
                val density = c.consume(yb3.d) as sc4
                val insetHolders: WeakHashMap<*, *> = myi.v
                // The top inset comes from owk.a over fgl.f(c).f and is added to dimens.x to give
                // topPadding; the bottom one uses e_2 and dimens.z.
                val topInset = owk.a(fgl.f(c).f, c).d()
                val bottomInset = owk.a(fgl.f(c).e_2, c).a()
                val topPadding = topInset + dimens.x + 0.0f
                val bottomPadding = bottomInset + dimens.z + 0.0f
                // dimens.n goes through density.X, unlike the paddings, which add dimens' own
                // values to the insets.
                val cornerPx = density.X(dimens.n)
                // Chosen once with nyd.a as the random source and then kept, so the error image
                // stays the same across recompositions; Collection.random throws
                // NoSuchElementException if xna.a is empty.
                var art = c.rememberedValue()
                if (art === oa3.a) {
                    art = (xna.a as Collection<*>).random(nyd.a) as kt4
                    c.updateRememberedValue(art)
                }
                val errorArt = art as kt4
                // fna captures all arguments except modifier, plus topPadding, bottomPadding,
                // cornerPx and errorArt; o9c.g pairs it with a fixed key, and thl.a receives a
                // full-size version of modifier.
                thl.a(
                    modifier.fillMaxSize(1.0f), null,
                    o9c.g(
                        1996213218,
                        fna(
                            pages, currentPage, onPageChange, onLongPress, onTap, onDoubleTap, controlsVisible,
                            fraction, topPadding, bottomPadding, cornerPx, items, config, captionVisible,
                            detailsVisible, count, onSwipeUp, onSwipeDown, onShare, onSave, onReport, onScroll,
                            onSelect, onToggle, menu, menuVisible, onMenuAction, onMenuOpen, onMenuClose, errorArt,
                            onRetry, onContinue, pageRange
                        ), c
                    ), c, 3072, 6
                )
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // hna keeps all 30 original arguments and changed for restarts.
                scope.d = hna(
                    modifier, pages, currentPage, items, config, controlsVisible, fraction, captionVisible,
                    detailsVisible, count, onTap, onDoubleTap, onLongPress, onSwipeUp, onSwipeDown, onShare, onSave,
                    onReport, onScroll, onSelect, onToggle, menu, menuVisible, onMenuAction, onMenuOpen, onMenuClose,
                    onRetry, onContinue, onPageChange, pageRange, changed
                )
            }
        }

        // Emits a full-width box holding xfl.a, which receives onBack and is aligned through
        // sg1.a.a with fw8.e and padded below by dimens.g, and a title text from a4h.i0 drawn at
        // typography.h. Only onBack has a slot, in bits 1-3.
        @JvmStatic
        fun closeHeader(onBack: () -> Unit, composer: qa3, changed: Int) {
            val c = composer as fj6
            c.startRestartGroup(829203029)
            val dirty = (if (c.changedInstance(onBack)) 4 else 2) or changed
            // The body is skipped only when onBack's slot reads 2 (unchanged) and bit 0 is clear;
            // mask 3 covers both.
            if (c.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val dimens = c.consume(yh4.c) as xh4
                val typography = c.consume(i46.c) as c56
                val modifier = Modifier
                val boxModifier = modifier.fillMaxWidth(1.0f)
                val measurePolicy = gg1.c(fw8.v, false)
                val hash = c.compoundKeyHash.hashCode()
                val localMap = c.currentCompositionLocalMap
                val materialized = c.materialize(boxModifier)
                val constructor = ComposeUiNode.Constructor
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(constructor)
                } else {
                    c.useNode()
                }
                NodeUpdater.set(c, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(c, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdater.set(c, hash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdater.reconcile(c, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion)
                NodeUpdater.set(c, materialized, ComposeUiNode.SetModifier)
                // dirty shl 9 and 0x1c00 moves onBack from bits 1-3 to bits 10-12, the slot of
                // xfl.a's fourth argument, where onBack is passed.
                xfl.a(
                    sg1.a.a(modifier, fw8.e).padding(bottom = Dp(dimens.g)), null, 0L, onBack, c,
                    dirty shl 9 and 0x1c00, 6
                )
                // The title string is resolved from a4h.i0 through mqk.g each time the body runs.
                val title = mqk.g(a4h.i0.value as g6h, c, 0)
                val weight = l56.w
                val fontSize = typography.h
                kjh.b(
                    title, null, Color(4294967295L), fontSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, c, 196992, 0, 131026
                )
                // Closes the box node; xfl.a and the title text are its children.
                c.end(true)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // ed1 receives a tag byte, the original changed value and onBack for restarts.
                scope.d = ed1(0.toByte(), changed, onBack)
            }
        }

        // Emits a padded row holding, in order, an avatar from dtj.a sized by dimens.w, the name
        // from eal.c(profile), and an inner row whose modifier receives onClick and which holds a
        // lowercased label. Flag slots are profile in bits 1-3 and onClick in bits 4-6.
        @JvmStatic
        fun profileHeader(profile: d6d, onClick: () -> Unit, composer: qa3, changed: Int) {
            val c = composer as fj6
            c.startRestartGroup(1594654937)
            val dirty = changed or (if (c.changedInstance(profile)) 4 else 2) or (if (c.changedInstance(onClick)) 32 else 16)
            // 0x13 keeps bit 0 and the low bits of both slots; 18 (2 + 16) means neither argument
            // changed.
            if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val dimens = c.consume(yh4.c) as xh4
                val shapes = c.consume(u7g.a) as s7g
                val typography = c.consume(i46.c) as c56
                val modifier = Modifier
                val fillSize = modifier.fillMaxWidth(1.0f)
                val spacing = dimens.i
                // dimens.i serves as both the vertical and the horizontal padding of the row, and
                // again as the horizontal padding around the name.
                val rowModifier = fillSize.padding(vertical = Dp(spacing)).padding(horizontal = Dp(spacing))
                val verticalAlignment = fw8.O
                val rowPolicy = u7f.a(kp0.a, verticalAlignment, c, 48)
                val hash = c.compoundKeyHash.hashCode()
                val localMap = c.currentCompositionLocalMap
                val materialized = c.materialize(rowModifier)
                val constructor = ComposeUiNode.Constructor
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(constructor)
                } else {
                    c.useNode()
                }
                // The setters are kept in locals because the inner row node below applies the same
                // ones.
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdater.set(c, rowPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdater.set(c, localMap, setLocals)
                val boxedHash: Int = hash
                val setHash = ComposeUiNode.SetCompositeKeyHash
                NodeUpdater.set(c, boxedHash, setHash)
                val applyHash = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion
                NodeUpdater.reconcile(c, applyHash)
                val setModifier = ComposeUiNode.SetModifier
                NodeUpdater.set(c, materialized, setModifier)
                // dirty shl 3 and 0x70 moves profile's flags from bits 1-3 to bits 4-6, matching
                // profile's place as dtj.a's second argument.
                dtj.a(modifier.size(Dp(dimens.w)), profile, null, null, c, dirty shl 3 and 0x70)
                // The name's modifier comes from os0.g with 1.0f, true and horizontal padding from
                // dimens.i.
                val nameModifier = os0.g(1.0f, modifier.padding(horizontal = Dp(spacing)), true)
                val name = eal.c(profile)
                val nameSize = typography.h
                val weight = l56.w
                kjh.b(
                    name, nameModifier, Color(4294967295L), nameSize, null, weight, null, 0L, null, 0L, 2, false, 1, 0,
                    null, null, c, 196992, 3120, 120784
                )
                // The modifier chain is applied in this order: clip to shapes.e, background u33.h,
                // onClick through androidx.compose.foundation.b.b, then horizontal padding
                // dimens.e and vertical padding dimens.f.
                val buttonModifier = androidx.compose.foundation.b.b(
                            modifier.clip(shapes.e).background(u33.h, RectangleShape), false, null, onClick, 15
                        ).padding(horizontal = Dp(dimens.e)).padding(vertical = Dp(dimens.f))
                val gap = dimens.a
                // The inner row arranges its children through hp0 with dimens.a as the gap.
                val buttonPolicy = u7f.a(hp0(gap, true, ek0(6.toByte())), verticalAlignment, c, 48)
                val buttonHash = c.compoundKeyHash.hashCode()
                val buttonLocals = c.currentCompositionLocalMap
                val buttonMaterialized = c.materialize(buttonModifier)
                // Second node, nested inside the outer row because the outer one is still open; it
                // reuses the outer row's constructor and setters.
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(constructor)
                } else {
                    c.useNode()
                }
                NodeUpdater.set(c, buttonPolicy, setPolicy)
                NodeUpdater.set(c, buttonLocals, setLocals)
                // u73.t takes the hash, its setter and the deactivation check, which the outer
                // node applied in two separate calls.
                u73.t(buttonHash, c, setHash, c, applyHash)
                NodeUpdater.set(c, buttonMaterialized, setModifier)
                // lowercase(Locale.ROOT) uses locale-neutral rules, so the label does not vary
                // with the device language's casing rules, such as those for the Turkish dotted
                // and dotless i.
                val label = mqk.g(a4h.g0.value as g6h, c, 0).lowercase(Locale.ROOT)
                val labelSize = typography.e
                kjh.b(
                    label, null, Color(4294967295L), labelSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, c, 196992, 0, 131026
                )
                // Two c.end(true) calls, one for each c.startReusableNode above. The inner button node closes
                // first.
                c.end(true)
                // Closes the outer row; the inner button row was closed by the preceding call.
                c.end(true)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                // n31 keeps profile, onClick and the original changed value for restarts.
                scope.d = n31(profile, onClick, changed, 1.toByte())
            }
        }

        // Gives a color for a page: only a cna page yields one, taken from its profile's h when
        // set and a fixed Color when h is null; every other page returns null.
        @JvmStatic
        fun profileColor(page: ena): g33? {
            if (page is cna) {
                // h is read as a Number and converted with toInt() before erl.b turns it into a
                // Color.
                val color: Number? = page.a.h
                val value = if (color != null) erl.b(color.toInt()) else Color(4278190080L)
                return g33(value)
            }
            return null
        }

        // Needs a composer only to read dimens, so it must be called during composition. Corner
        // size and the outer layer both scale with remaining = 1 - progress; for example, with
        // dimens.m = 16 and progress 0.25 the corner is 12, and at progress 1 it is 0.
        @JvmStatic
        fun fadeClip(modifier: b9b, progress: Float, color: g33?, composer: fj6): b9b {
            val dimens = composer.consume(yh4.c) as xh4
            val remaining = 1.0f - progress
            val shape = k7f.a(dimens.m * remaining + 0.0f)
            val base: b9b = Modifier
            // The nhl.a layer, sized by dimens.a times remaining and tinted with color.a, is added
            // only while remaining is above 0 and color is present; a null color, as profileColor
            // returns for pages that are not cna, leaves only the clip, which comes after c(...)
            // in both cases.
            return modifier.c(
                    if (!(remaining <= 0.0f) && color != null) nhl.a(dimens.a * remaining + 0.0f, color.a, base, shape)
                    else base
                ).clip(shape)
        }
    }
}
