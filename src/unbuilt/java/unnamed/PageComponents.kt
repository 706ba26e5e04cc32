/*
 * Composable functions for a selection screen and for the pages of a pager, all static members of
 * the companion object. selectionScreen restores a j3a state from stateStore under a key built
 * from a class name and a hash, builds a view model and a state holder, and passes the current
 * value and a selection callback to selectionContent. selectionContent draws closeHeader above
 * either an item list, for c3a, or an xel.a view, for d3a or h3a.a. pagerScreen works out insets,
 * paddings, a corner size and one error image, then passes them with every callback to fna inside
 * thl.a. pageStateContent draws one page as a cna profile view, a bna.a retry view or a dna.a
 * continue view. Each function that takes a changed argument follows the same order: build a dirty
 * mask, run the body only when c.X returns true (otherwise call c.a0()), then give the holder
 * returned by c.v() an object built from its arguments.
 */
package unnamed

import java.io.IOException
import java.util.Locale
import java.util.WeakHashMap
import kotlin.collections.CollectionsKt

abstract class PageComponents {

    abstract fun onError(error: IOException)

    companion object {

        // Requires composer to be an fj6: the unchecked cast below throws ClassCastException for
        // any other qa3. The restored state, view model and selection callback built here are
        // consumed only by selectionContent.
        @JvmStatic
        fun selectionScreen(stateStore: uqg, onBack: () -> Unit, composer: qa3, changed: Int) {
            val c = composer as fj6
            c.j0(-1782704044)
            // Each argument gets a code: 4 when its check reports a change, 2 otherwise for
            // stateStore, and 32 or 16 for onBack, ORed with the caller's bits. For example, with
            // changed = 0, an unchanged stateStore and an unchanged onBack give 2 | 16 = 18.
            val dirty = (if (c.f(stateStore)) 4 else 2) or changed or (if (c.h(onBack)) 32 else 16)
            // Mask 0x13 keeps bits 0, 1 and 4. The result equals 18 only when both arguments carry
            // their unchanged codes and bit 0 is clear. A changed stateStore gives 4 | 16 = 20,
            // and 20 and 0x13 = 16, so the second argument becomes true.
            if (c.X(dirty and 1, (dirty and 0x13) != 18)) {
                val navigator = c.j(zo3.a) as v7
                val classes = arrayOf<Any?>(cce.a.b(a6g::class.java))
                val hashKey = u8b.f(c.U, 36, 36)
                // The saved state is stored under "<class>::<composite key hash>"
                val key = u73.l(lq0.H(classes, null, null, null, null, 63), "::", hashKey)
                val stored = stateStore.get(y2h(key))
                // A missing entry falls back to h3a.a, so the first visit starts from that state.
                // A stored value that is not a j3a makes the cast throw.
                var initialState = stored as j3a?
                if (initialState == null) {
                    initialState = h3a.a
                }
                val empty = oa3.a
                // The factory is created only while the slot read by c.S() still holds the oa3.a
                // marker. It is then written back with r0, so later passes reuse the same object.
                var modelFactory = c.S()
                if (modelFactory === empty) {
                    modelFactory = j9(27.toByte())
                    c.r0(modelFactory)
                }
                val viewModel = ycl.e(null, modelFactory as Function2<*, *, *>, c, 1) as z5g
                val initialChanged = c.h(initialState)
                var flowFactory = c.S()
                // Unlike the model factory, this one is also rebuilt whenever initialState reports
                // a change, so a different restored state yields a new dd1.
                if (initialChanged || flowFactory === empty) {
                    flowFactory = dd1(initialState)
                    c.r0(flowFactory)
                }
                // The flag moves stateStore's bits (mask 0xe) left by 6 into 0x380, the place of
                // stateStore as the third argument of p9k.a.
                val state = p9k.a(
                    ycl.e(null, flowFactory as Function2<*, *, *>, c, 1) as myg, y2h(key), stateStore, c,
                    dirty shl 6 and 0x380
                )
                // Passes onBack's bits unchanged at 0x70, matching onBack's position in this
                // function's own mask.
                yfl.a(dirty and 0x70, 1, c, onBack, false)
                val value = state.value as j3a
                // The item count exists only while the state is c3a. Every other state leaves
                // count null, and that null is also what the effect below receives.
                val loaded: c3a? = if (value is c3a) value else null
                val loadedItems = loaded?.a as List<*>?
                val count: Int? = loadedItems?.size
                var shown = c.S()
                // Created once with false and then kept in its slot. It is handed only to the
                // count effect.
                if (shown === empty) {
                    shown = androidx.compose.runtime.e.i(false)
                    c.r0(shown)
                }
                val shownState = shown as bhb
                val countChanged = c.f(count)
                var countEffect = c.S()
                // Rebuilt whenever count changes; for example, moving from null during loading to
                // 3 after a c3a arrives creates a new tl1 and passes the new count to a5k.e.
                if (countChanged || countEffect === empty) {
                    countEffect = tl1(count, shownState, null, 12.toByte())
                    c.r0(countEffect)
                }
                a5k.e(c, count, countEffect as Function2<*, *, *>)
                val current = state.value as j3a
                // Kotlin's `or` on Booleans does not short-circuit, so both c.h checks always run
                // before the slot is read.
                val dependenciesChanged = c.h(navigator) or c.h(viewModel)
                var onSelect = c.S()
                if (dependenciesChanged || onSelect === empty) {
                    onSelect = y4(navigator, viewModel, 5.toByte())
                    c.r0(onSelect)
                }
                // The flag moves onBack's bits from 0x70 left by 3 into 0x380, the third-argument
                // place where selectionContent expects onBack.
                @Suppress("UNCHECKED_CAST")
                selectionContent(current, onSelect as (Any?) -> Unit, onBack, c, dirty shl 3 and 0x380)
            } else {
                // c.a0() is reached only when c.X returned false; no state, view model or
                // callbacks are rebuilt in that case.
                c.a0()
            }
            val scope = c.v()
            // Runs after both branches. rq receives the original changed value, not dirty.
            if (scope != null) {
                scope.d = rq(stateStore, onBack, changed, 3.toByte())
            }
        }

        // Lays out a column whose first child is closeHeader and whose second is chosen by the
        // concrete type of state. Any j3a other than c3a, d3a or h3a.a throws.
        @JvmStatic
        fun selectionContent(state: j3a, onSelect: (Any?) -> Unit, onBack: () -> Unit, composer: qa3, changed: Int) {
            val c = composer as fj6
            c.j0(296273607)
            // With all three arguments unchanged and changed = 0, dirty is 2 | 16 | 128 = 146.
            val dirty = changed or (if (c.h(state)) 4 else 2) or (if (c.h(onSelect)) 32 else 16) or
                (if (c.h(onBack)) 256 else 128)
            // 0x93 keeps bits 0, 1, 4 and 7. The comparison with 146 holds only when every
            // argument carries its unchanged code and bit 0 is clear.
            if (c.X(dirty and 1, (dirty and 0x93) != 146)) {
                val dimens = c.j(yh4.c) as xh4
                val modifier = z8b.a
                val columnModifier = e0l.c(cu8.b(ong.c(modifier, 1.0f), erl.c(4278190080L), gqk.a))
                val horizontalAlignment = fw8.R
                val measurePolicy = b43.a(kp0.c, horizontalAlignment, c, 54)
                val hash = c.U.hashCode()
                val localMap = c.l()
                val materialized = dsl.c(c, columnModifier)
                val constructor = ca3.b
                // Every layout block in this companion follows this order: compute the measure
                // policy, hash, local map and modifier; call l0; call k or u0 depending on c.T;
                // apply each value through q9l with its ca3 setter; emit the children; close with
                // c.q(true).
                c.l0()
                if (c.T) {
                    c.k(constructor)
                } else {
                    c.u0()
                }
                q9l.d(c, measurePolicy, ca3.f)
                q9l.d(c, localMap, ca3.e)
                q9l.d(c, hash, ca3.g)
                q9l.c(c, ca3.h)
                q9l.d(c, materialized, ca3.d)
                // The flag shifts onBack's bits from 0x380 right by 6 to 0xe, closeHeader's
                // first-argument place.
                closeHeader(onBack, c, dirty shr 6 and 0xe)
                val column = g43.a
                if (state is c3a) {
                    c.h0(-400844118)
                    val listModifier = column.a(1.0f, ong.e(modifier, 1.0f), true)
                    val padding = p8k.b(0.0f, dimens.k, 1)
                    // Rebuilt when state changes or when onSelect's field equals 32, its changed
                    // code. An unchanged onSelect with a new c3a still yields a new i0.
                    val itemsChanged = c.h(state) or ((dirty and 0x70) == 32)
                    var content = c.S()
                    if (itemsChanged || content === oa3.a) {
                        content = i0(state, onSelect, 14.toByte())
                        c.r0(content)
                    }
                    u8l.a(listModifier, null, padding, false, null, null, null, false, null, null,
                        content as Function1<*, *>, c, 0, 1018)
                    c.q(false)
                } else if (state is d3a) {
                    c.h0(-400831687)
                    xel.a(0, 2, 0L, c, column.a(1.0f, ong.e(modifier, 1.0f), true))
                    c.q(false)
                } else {
                    // Reached for any state that is not c3a or d3a, so only h3a.a gets past this
                    // check.
                    if (state != h3a.a) {
                        throw l5f.k(c, -400845725, false)
                    }
                    c.h0(-400827751)
                    xel.a(0, 2, 0L, c, column.a(1.0f, ong.e(modifier, 1.0f), true))
                    c.q(false)
                }
                // Closes the column opened before closeHeader, whichever state branch ran.
                c.q(true)
            } else {
                c.a0()
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = s9(state, onSelect, onBack, changed, 4.toByte())
            }
        }

        // Draws one pager page. A cna page goes to ygl.a, with every callback wrapped together
        // with isCurrent; bna.a shows xna.a with onRetry; dna.a shows opa.a with count and
        // onContinue. Any other ena throws.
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
            c.j0(1329209171)
            // The seventh field always takes c.g(true) rather than a parameter, and errorArt gets
            // no field in any mask.
            val dirty = changed or (if (c.f(page)) 4 else 2) or (if (c.g(isCurrent)) 32 else 16) or
                (if (c.h(items)) 256 else 128) or (if (c.h(config)) 2048 else 1024) or
                (if (c.g(controlsVisible)) 16384 else 8192) or (if (c.c(fraction)) 131072 else 65536) or
                (if (c.g(true)) 1048576 else 524288) or (if (c.g(captionVisible)) 8388608 else 4194304) or
                (if (c.g(detailsVisible)) 67108864 else 33554432) or (if (c.f(count)) 536870912 else 268435456)
            val dirty1 = 0x40000000 or (if (c.h(onTap)) 4 else 2) or (if (c.h(onDoubleTap)) 32 else 16) or
                (if (c.h(onLongPress)) 256 else 128) or (if (c.h(onSwipeUp)) 2048 else 1024) or
                (if (c.h(onSwipeDown)) 16384 else 8192) or (if (c.h(onShare)) 131072 else 65536) or
                (if (c.h(onScroll)) 1048576 else 524288) or (if (c.h(onSelect)) 8388608 else 4194304) or
                (if (c.h(onToggle)) 67108864 else 33554432) or (if (c.h(menu)) 536870912 else 268435456)
            // 0x6000 sets both codes for the fifth field. Masked with 0x92493 this leaves 0x2000,
            // the unchanged bit, so that field never makes the test below true.
            val dirty2 = 0x6000 or (if (c.g(menuVisible)) 4 else 2) or (if (c.h(onMenuAction)) 32 else 16) or
                (if (c.h(onMenuOpen)) 256 else 128) or (if (c.h(onMenuClose)) 2048 else 1024) or
                (if (c.h(onRetry)) 131072 else 65536) or (if (c.h(onContinue)) 1048576 else 524288)
            // 306783378 is 0x12492492, the sum of the ten unchanged codes 2, 16, 128 up to
            // 268435456. Each of the three masks must show every field unchanged, with bit 0
            // clear, for the second argument to be false.
            if (c.X(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                        (dirty2 and 0x92493) != 599186
                )
            ) {
                val empty = oa3.a
                if (page is cna) {
                    c.h0(1764757592)
                    val profile = page.a
                    val controlsShown = isCurrent && controlsVisible
                    // A page that is not current gets shownFraction 0.0 and fractionApplied false.
                    // For example, fraction 0.6 with isCurrent false passes 0.0.
                    val shownFraction: Float
                    val fractionApplied: Boolean
                    if (isCurrent) {
                        shownFraction = fraction
                        fractionApplied = true
                    } else {
                        shownFraction = 0.0f
                        fractionApplied = false
                    }
                    val captionShown = isCurrent && captionVisible
                    val detailsShown = isCurrent && detailsVisible
                    // currentBits == 32 means isCurrent reported a change. Every wrapper below
                    // captures isCurrent, so all of them are rebuilt together in that case.
                    val currentBits = dirty and 0x70
                    var tap = c.S()
                    // Each wrapper is rebuilt when isCurrent changed, when its own callback's
                    // field shows its changed code (here 4 in dirty1 mask 0xe), or when its slot
                    // still holds the marker.
                    if (currentBits == 32 || (dirty1 and 0xe) == 4 || tap === empty) {
                        tap = qk3(isCurrent, onTap, 9.toByte())
                        c.r0(tap)
                    }
                    val tapAction = tap as Function0<*>
                    var doubleTap = c.S()
                    if (currentBits == 32 || (dirty1 and 0x70) == 32 || doubleTap === empty) {
                        doubleTap = qk3(isCurrent, onDoubleTap, 4.toByte())
                        c.r0(doubleTap)
                    }
                    val doubleTapAction = doubleTap as Function0<*>
                    var longPress = c.S()
                    if (currentBits == 32 || (dirty1 and 0x380) == 256 || longPress === empty) {
                        longPress = qk3(isCurrent, onLongPress, 5.toByte())
                        c.r0(longPress)
                    }
                    val longPressAction = longPress as Function0<*>
                    var swipeUp = c.S()
                    if (currentBits == 32 || (dirty1 and 0x1c00) == 2048 || swipeUp === empty) {
                        swipeUp = qk3(isCurrent, onSwipeUp, 6.toByte())
                        c.r0(swipeUp)
                    }
                    val swipeUpAction = swipeUp as Function0<*>
                    var swipeDown = c.S()
                    if (currentBits == 32 || (dirty1 and 0xe000) == 16384 || swipeDown === empty) {
                        swipeDown = qk3(isCurrent, onSwipeDown, 7.toByte())
                        c.r0(swipeDown)
                    }
                    val swipeDownAction = swipeDown as Function0<*>
                    var share = c.S()
                    if (currentBits == 32 || (dirty1 and 0x70000) == 131072 || share === empty) {
                        share = qk3(isCurrent, onShare, 8.toByte())
                        c.r0(share)
                    }
                    val shareAction = share as Function0<*>
                    var scroll = c.S()
                    if (currentBits == 32 || (dirty1 and 0x380000) == 1048576 || scroll === empty) {
                        scroll = s98(isCurrent, onScroll, 1.toByte())
                        c.r0(scroll)
                    }
                    val scrollAction = scroll as Function2<*, *, *>
                    var select = c.S()
                    if (currentBits == 32 || (dirty1 and 0x1c00000) == 8388608 || select === empty) {
                        select = ph(1.toByte(), onSelect, isCurrent)
                        c.r0(select)
                    }
                    val selectAction = select as Function1<*, *>
                    var toggle = c.S()
                    if (currentBits == 32 || (dirty1 and 0xe000000) == 67108864 || toggle === empty) {
                        toggle = ph(2.toByte(), onToggle, isCurrent)
                        c.r0(toggle)
                    }
                    val toggleAction = toggle as Function1<*, *>
                    // A page that is not current passes a null menu and menuShown false, whatever
                    // menu and menuVisible are.
                    val shownMenu = if (isCurrent) menu else null
                    val menuShown: Boolean
                    if (isCurrent && menuVisible) {
                        menuShown = true
                    } else {
                        menuShown = false
                    }
                    var menuAction = c.S()
                    if (currentBits == 32 || (dirty2 and 0x70) == 32 || menuAction === empty) {
                        menuAction = s98(isCurrent, onMenuAction, 2.toByte())
                        c.r0(menuAction)
                    }
                    val menuActionHandler = menuAction as Function2<*, *, *>
                    var menuOpen = c.S()
                    if (currentBits == 32 || (dirty2 and 0x380) == 256 || menuOpen === empty) {
                        menuOpen = qk3(isCurrent, onMenuOpen, 10.toByte())
                        c.r0(menuOpen)
                    }
                    val menuOpenAction = menuOpen as Function0<*>
                    var menuClose = c.S()
                    if (currentBits == 32 || (dirty2 and 0x1c00) == 2048 || menuClose === empty) {
                        menuClose = qk3(isCurrent, onMenuClose, 11.toByte())
                        c.r0(menuClose)
                    }
                    // Items (0x380) and config (0x1c00) keep their bit places. isCurrent's bits
                    // move from 0x70 left by 9 into 0xe000, the fifth-argument place it takes in
                    // this call.
                    ygl.a(
                        null, profile, items, config, isCurrent, controlsShown, shownFraction, fractionApplied,
                        captionShown, detailsShown, tapAction, doubleTapAction, longPressAction, swipeUpAction,
                        swipeDownAction, shareAction, scrollAction, selectAction, toggleAction, shownMenu, menuShown,
                        menuActionHandler, menuOpenAction, menuClose as Function0<*>, c,
                        (dirty and 0x380) or 0x1000 or (dirty and 0x1c00) or ((dirty shl 9) and 0xe000)
                    )
                    c.q(false)
                } else {
                    // Only bna.a and dna.a are accepted here; any other non-cna page throws l5f.k.
                    val isRetryState = page == bna.a
                    val modifier = z8b.a
                    if (isRetryState) {
                        c.h0(1764797878)
                        val fillWidth = ong.c(modifier, 1.0f)
                        var retry = c.S()
                        // Rebuilt when isCurrent changed (32 in 0x70) or onRetry changed (131072
                        // in dirty2 mask 0x70000).
                        if ((dirty and 0x70) == 32 || (dirty2 and 0x70000) == 131072 || retry === empty) {
                            retry = qk3(isCurrent, onRetry, 2.toByte())
                            c.r0(retry)
                        }
                        xna.a(fillWidth, errorArt, retry as Function0<*>, c, 54)
                        c.q(false)
                    } else {
                        if (page != dna.a) {
                            throw l5f.k(c, 1764756283, false)
                        }
                        c.h0(1764804112)
                        val fillWidth = ong.c(modifier, 1.0f)
                        var next = c.S()
                        if ((dirty and 0x70) == 32 || (dirty2 and 0x380000) == 1048576 || next === empty) {
                            next = qk3(isCurrent, onContinue, 3.toByte())
                            c.r0(next)
                        }
                        // count's field sits at bits 28 to 30 of dirty. Shifting right by 24 and
                        // masking with 0x70 moves it into opa.a's second-argument place, which
                        // matches count's position.
                        opa.a(fillWidth, count, next as Function0<*>, c, (dirty shr 24 and 0x70) or 6)
                        c.q(false)
                    }
                }
            } else {
                c.a0()
            }
            val scope = c.v()
            if (scope != null) {
                // gna receives every argument, including errorArt, plus the original changed
                // value.
                scope.d = gna(
                    page, isCurrent, items, config, controlsVisible, fraction, captionVisible, detailsVisible, count,
                    onTap, onDoubleTap, onLongPress, onSwipeUp, onSwipeDown, onShare, onScroll, onSelect, onToggle,
                    menu, menuVisible, onMenuAction, onMenuOpen, onMenuClose, errorArt, onRetry, onContinue, changed
                )
            }
        }

        // Computes the shared layout values and the error image, then passes them with every
        // callback and pageRange into fna, which is wrapped by o9c.g and drawn by thl.a.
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
            c.j0(-1354219272)
            // modifier gets no field of its own. pages starts at 32 or 16, the second place, and
            // the fields continue up to detailsVisible at 536870912 or 268435456.
            val dirty = changed or (if (c.f(pages)) 32 else 16) or (if (c.d(currentPage)) 256 else 128) or
                (if (c.h(items)) 2048 else 1024) or (if (c.h(config)) 16384 else 8192) or
                (if (c.g(controlsVisible)) 131072 else 65536) or (if (c.c(fraction)) 1048576 else 524288) or
                (if (c.g(captionVisible)) 67108864 else 33554432) or (if (c.g(detailsVisible)) 536870912 else 268435456)
            val dirty1 = (if (c.f(count)) 4 else 2) or (if (c.h(onTap)) 32 else 16) or
                (if (c.h(onDoubleTap)) 256 else 128) or (if (c.h(onLongPress)) 2048 else 1024) or
                (if (c.h(onSwipeUp)) 16384 else 8192) or (if (c.h(onSwipeDown)) 131072 else 65536) or
                (if (c.h(onShare)) 1048576 else 524288) or (if (c.h(onSave)) 8388608 else 4194304) or
                (if (c.h(onReport)) 67108864 else 33554432) or (if (c.h(onScroll)) 536870912 else 268435456)
            // The fixed bits 0x30000200 fill the places of onPageChange and other arguments that
            // get no check.
            val dirty2 = 0x30000200 or (if (c.h(onSelect)) 4 else 2) or (if (c.h(onToggle)) 32 else 16) or
                (if (c.h(menu)) 256 else 128) or (if (c.g(menuVisible)) 2048 else 1024) or
                (if (c.h(onMenuAction)) 16384 else 8192) or (if (c.h(onMenuOpen)) 131072 else 65536) or
                (if (c.h(onMenuClose)) 1048576 else 524288) or (if (c.h(onRetry)) 8388608 else 4194304) or
                (if (c.h(onContinue)) 67108864 else 33554432)
            // pageRange alone fills dirty3, so it is tested with mask 3 against its unchanged code
            // 2.
            val dirty3 = if (c.f(pageRange)) 4 else 2
            // The body is skipped only when all four masks show unchanged arguments and bit 0 of
            // dirty is clear.
            if (c.X(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                        (dirty2 and 0x12492493) != 306783378 || (dirty3 and 3) != 2
                )
            ) {
                val dimens = c.j(yh4.c) as xh4
                val density = c.j(yb3.d) as sc4
                val insetHolders: WeakHashMap<*, *> = myi.v
                val topInset = owk.a(fgl.f(c).f, c).d()
                val bottomInset = owk.a(fgl.f(c).e_2, c).a()
                // Each padding is the system inset plus a dimension. For example, a top inset of
                // 24 with dimens.x at 8 gives 32, in whatever unit owk.a and xh4 use.
                val topPadding = topInset + dimens.x + 0.0f
                val bottomPadding = bottomInset + dimens.z + 0.0f
                // The corner size dimens.n is converted through density.X, so the value sent to
                // fna depends on the current density.
                val cornerPx = density.X(dimens.n)
                var art = c.S()
                // The image is picked once, while the slot still holds the marker, and then
                // reused, so errorArt stays the same across recompositions.
                if (art === oa3.a) {
                    art = CollectionsKt.m0(xna.a as Collection<*>, nyd.a) as kt4
                    c.r0(art)
                }
                val errorArt = art as kt4
                // The lambda object fna captures every argument, so thl.a's content always reads
                // the values from the latest pass.
                thl.a(
                    ong.c(modifier, 1.0f), null,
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
                c.a0()
            }
            val scope = c.v()
            if (scope != null) {
                scope.d = hna(
                    modifier, pages, currentPage, items, config, controlsVisible, fraction, captionVisible,
                    detailsVisible, count, onTap, onDoubleTap, onLongPress, onSwipeUp, onSwipeDown, onShare, onSave,
                    onReport, onScroll, onSelect, onToggle, menu, menuVisible, onMenuAction, onMenuOpen, onMenuClose,
                    onRetry, onContinue, onPageChange, pageRange, changed
                )
            }
        }

        // Draws a box holding a button that calls onBack, plus a title text from a4h.i0.
        @JvmStatic
        fun closeHeader(onBack: () -> Unit, composer: qa3, changed: Int) {
            val c = composer as fj6
            c.j0(829203029)
            val dirty = (if (c.h(onBack)) 4 else 2) or changed
            // With one argument, dirty and 3 equals 2 only when onBack has its unchanged code and
            // bit 0 is clear.
            if (c.X(dirty and 1, (dirty and 3) != 2)) {
                val dimens = c.j(yh4.c) as xh4
                val typography = c.j(i46.c) as c56
                val modifier = z8b.a
                val boxModifier = ong.e(modifier, 1.0f)
                val measurePolicy = gg1.c(fw8.v, false)
                val hash = c.U.hashCode()
                val localMap = c.l()
                val materialized = dsl.c(c, boxModifier)
                val constructor = ca3.b
                c.l0()
                if (c.T) {
                    c.k(constructor)
                } else {
                    c.u0()
                }
                q9l.d(c, measurePolicy, ca3.f)
                q9l.d(c, localMap, ca3.e)
                q9l.d(c, hash, ca3.g)
                q9l.c(c, ca3.h)
                q9l.d(c, materialized, ca3.d)
                // The flag moves onBack's bits from 0xe left by 9 into 0x1c00, the fourth-argument
                // place where onBack appears in this call.
                xfl.a(
                    p8k.m(sg1.a.a(modifier, fw8.e), 0.0f, 0.0f, 0.0f, dimens.g, 7), null, 0L, onBack, c,
                    dirty shl 9 and 0x1c00, 6
                )
                val title = mqk.g(a4h.i0.value as g6h, c, 0)
                val weight = l56.w
                val fontSize = typography.h
                kjh.b(
                    title, null, erl.c(4294967295L), fontSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, c, 196992, 0, 131026
                )
                // Closes the box opened above, after both the button and the title.
                c.q(true)
            } else {
                c.a0()
            }
            val scope = c.v()
            if (scope != null) {
                // ed1 receives the original changed value and onBack.
                scope.d = ed1(0.toByte(), changed, onBack)
            }
        }

        // Draws a row: the avatar from dtj.a, the name from eal.c(profile), and a clickable inner
        // row holding a lowercase label.
        @JvmStatic
        fun profileHeader(profile: d6d, onClick: () -> Unit, composer: qa3, changed: Int) {
            val c = composer as fj6
            c.j0(1594654937)
            val dirty = changed or (if (c.h(profile)) 4 else 2) or (if (c.h(onClick)) 32 else 16)
            // Same test as selectionScreen: 0x13 and 18 match only when profile and onClick both
            // carry unchanged codes.
            if (c.X(dirty and 1, (dirty and 0x13) != 18)) {
                val dimens = c.j(yh4.c) as xh4
                val shapes = c.j(u7g.a) as s7g
                val typography = c.j(i46.c) as c56
                val modifier = z8b.a
                val fillSize = ong.e(modifier, 1.0f)
                val spacing = dimens.i
                val rowModifier = p8k.k(p8k.k(fillSize, 0.0f, spacing, 1), spacing, 0.0f, 2)
                val verticalAlignment = fw8.O
                val rowPolicy = u7f.a(kp0.a, verticalAlignment, c, 48)
                val hash = c.U.hashCode()
                val localMap = c.l()
                val materialized = dsl.c(c, rowModifier)
                val constructor = ca3.b
                c.l0()
                if (c.T) {
                    c.k(constructor)
                } else {
                    c.u0()
                }
                val setPolicy = ca3.f
                q9l.d(c, rowPolicy, setPolicy)
                val setLocals = ca3.e
                q9l.d(c, localMap, setLocals)
                val boxedHash: Int = hash
                val setHash = ca3.g
                q9l.d(c, boxedHash, setHash)
                val applyHash = ca3.h
                q9l.c(c, applyHash)
                val setModifier = ca3.d
                q9l.d(c, materialized, setModifier)
                // The flag moves profile's bits from 0xe left by 3 into 0x70, its second-argument
                // place in dtj.a.
                dtj.a(ong.k(modifier, dimens.w), profile, null, null, c, dirty shl 3 and 0x70)
                val nameModifier = os0.g(1.0f, p8k.k(modifier, spacing, 0.0f, 2), true)
                val name = eal.c(profile)
                val nameSize = typography.h
                val weight = l56.w
                kjh.b(
                    name, nameModifier, erl.c(4294967295L), nameSize, null, weight, null, 0L, null, 0L, 2, false, 1, 0,
                    null, null, c, 196992, 3120, 120784
                )
                // onClick is attached inside this modifier chain, so a click fires only on the
                // inner button row, not on the whole header.
                val buttonModifier = p8k.k(
                    p8k.k(
                        androidx.compose.foundation.b.b(
                            cu8.b(vpl.a(modifier, shapes.e), u33.h, gqk.a), false, null, onClick, 15
                        ), dimens.e, 0.0f, 2
                    ), 0.0f, dimens.f, 1
                )
                val gap = dimens.a
                // The inner row places its children gap apart, using dimens.a as gap.
                val buttonPolicy = u7f.a(hp0(gap, true, ek0(6.toByte())), verticalAlignment, c, 48)
                val buttonHash = c.U.hashCode()
                val buttonLocals = c.l()
                val buttonMaterialized = dsl.c(c, buttonModifier)
                c.l0()
                if (c.T) {
                    c.k(constructor)
                } else {
                    c.u0()
                }
                q9l.d(c, buttonPolicy, setPolicy)
                q9l.d(c, buttonLocals, setLocals)
                // buttonHash goes through u73.t with the same ca3.g and ca3.h setters the outer
                // row applied one by one.
                u73.t(buttonHash, c, setHash, c, applyHash)
                q9l.d(c, buttonMaterialized, setModifier)
                val label = mqk.g(a4h.g0.value as g6h, c, 0).lowercase(Locale.ROOT)
                val labelSize = typography.e
                kjh.b(
                    label, null, erl.c(4294967295L), labelSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, c, 196992, 0, 131026
                )
                // The first close ends the button row and the second ends the outer row; the order
                // must match the two l0 calls.
                c.q(true)
                c.q(true)
            } else {
                c.a0()
            }
            val scope = c.v()
            if (scope != null) {
                // n31 receives the original changed value with profile and onClick.
                scope.d = n31(profile, onClick, changed, 1.toByte())
            }
        }

        // Only cna pages have a colour. The profile's h value is used when present, and the
        // fallback erl.c value otherwise. Every other page returns null.
        @JvmStatic
        fun profileColor(page: ena): g33? {
            if (page is cna) {
                val color: Number? = page.a.h
                // A non-null h is converted with toInt before erl.b, so any fraction in the Number
                // is dropped.
                val value = if (color != null) erl.b(color.toInt()) else erl.c(4278190080L)
                return g33(value)
            }
            return null
        }

        // Reads dimensions from the passed composer directly, without building its own dirty mask.
        // The corner size shrinks linearly as progress rises; for example, progress 0.25 leaves
        // remaining 0.75 and a corner of 0.75 times dimens.m.
        @JvmStatic
        fun fadeClip(modifier: b9b, progress: Float, color: g33?, composer: fj6): b9b {
            val dimens = composer.j(yh4.c) as xh4
            val remaining = 1.0f - progress
            val shape = k7f.a(dimens.m * remaining + 0.0f)
            val base: b9b = z8b.a
            return vpl.a(
                modifier.c(
                    if (!(remaining <= 0.0f) && color != null) nhl.a(dimens.a * remaining + 0.0f, color.a, base, shape)
                    else base
                ),
                shape
            )
        }
    }
}
