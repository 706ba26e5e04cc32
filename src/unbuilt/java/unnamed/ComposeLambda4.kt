/*
 * Packs many different composable bodies into one two-argument function object. It stores three
 * untyped slots and a kind byte, and invoke casts the slots to whatever types that kind expects.
 * The values are then forwarded, with p1 as the composer, to the matching function. Most kinds
 * delegate to a named composable, while kinds 2, 5, 17, 24 and 25 carry their body inline. Which
 * constructor is used decides which argument lands in which slot, so each branch's casts must
 * match the order used when that kind was built.
 */
package unnamed

/**
 * The slots are read back only through the casts in invoke, so a wrong type for a kind throws
 * ClassCastException when the object is invoked, not when it is built.
 */
class ComposeLambda4(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : (Any, Any) -> Unit {

    // The Int argument of the following three constructors is not used.
    constructor(kind: Byte, changed: Int, first: Any?, second: Any?, third: Any?) : this(first, second, third, kind)

    /**
     * The function argument goes into first even though it comes third in the list; for example,
     * (a, b, f, 0, k) gives first=f, second=a, third=b.
     */
    constructor(second: Any?, third: Any?, first: () -> Unit, changed: Int, kind: Byte) : this(first, second, third, kind)

    /**
     * Here the value for third comes first in the list, and the two functions fill first and
     * second.
     */
    constructor(third: Any?, first: () -> Unit, second: () -> Unit, changed: Int, kind: Byte) : this(first, second, third, kind)

    /**
     * Fixes kind to 25 and puts the callbacks in first and second and the data in third, which is
     * the order branch 25 reads them back in.
     */
    constructor(data: FeatureFlagData, onSetCustom: () -> Unit, onUseRemote: () -> Unit) : this(onSetCustom, onUseRemote, data, 25)

    /**
     * For kind 5, p1 is cast to a draw scope and p2 to a stroke width. The other inline kinds cast
     * p1 to the composer and p2 to the changed flags.
     */
    override fun invoke(p1: Any, p2: Any) {
        // Compared by identity with composer.S() in kinds 2 and 24; on a match a new callback is
        // built and handed to composer.r0.
        val empty = oa3.a
        // Any kind outside 0 to 27, including negative bytes, falls through to the else branch.
        when (kind.toInt()) {
            // Delegating kinds cast only p1 and ignore p2, and the slot order differs per kind;
            // kind 1, for instance, reads second, third, then first.
            0 -> ActionButtons(first as () -> Unit, second as () -> Unit, third as () -> Unit, p1 as qa3, swl.c(1))
            1 -> LayoutWithBack(second as ChatSource, third as (Any?) -> Unit, first as () -> Unit, p1 as qa3, swl.c(9))
            2 -> {
                val modifier = first as b9b
                val holder = second as StateHolder
                val content = third as q83
                val changed = p2 as Int
                val composer = p1 as fj6
                // Passes bit 0 and whether the low two bits differ from 2 to composer.X; when that
                // returns false, only composer.a0() runs.
                if (composer.X(changed and 1, (changed and 3) != 2)) {
                    var onPlaced = composer.S()
                    // A new StateCallback is built only on a sentinel match; any other value
                    // returned by S() is used as is.
                    if (onPlaced === empty) {
                        onPlaced = StateCallback(holder, 1)
                        composer.r0(onPlaced)
                    }
                    val boxModifier = e8k.e(modifier, onPlaced as (Any?) -> Unit)
                    val measurePolicy = gg1.c(fw8.e, true)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.l()
                    val materialized = dsl.c(composer, boxModifier)
                    val factory = ca3.b
                    composer.l0()
                    // composer.T chooses between composer.k(factory) and composer.u0(); the q9l
                    // calls that follow run in either case.
                    if (composer.T) {
                        composer.k(factory)
                    } else {
                        composer.u0()
                    }
                    // These run in a fixed order: measure policy, local map, key hash, then q9l.c,
                    // then the materialized modifier, and only after that does nz4.s run content.
                    q9l.d(composer, measurePolicy, ca3.f)
                    q9l.d(composer, localMap, ca3.e)
                    q9l.d(composer, compositeKeyHash, ca3.g)
                    q9l.c(composer, ca3.h)
                    q9l.d(composer, materialized, ca3.d)
                    nz4.s(0, content, composer, true)
                } else {
                    composer.a0()
                }
            }
            3 -> ReactionChip(first as b9b, second as SelectionMarker, third as String, p1 as qa3, swl.c(1))
            4 -> showLoadState(second as LoadState, third as (Any?) -> Unit, first as () -> Unit, p1 as qa3, swl.c(1))
            5 -> {
                val bounds = second as h9e
                val brush = third as fsg
                val drawScope = p1 as is4
                val strokeWidth = p2 as Float
                // Nothing is drawn when bounds.g() is true.
                if (!bounds.g()) {
                    // Example: strokeWidth 3.2 with bounds.c() 10 gives min(ceil 3.2 = 4, ceil 5 =
                    // 5) = 4, so half is 2. A negative strokeWidth counts as 0.
                    var width = Math.min(
                        Math.ceil((if (strokeWidth < 0.0f) 0.0f else strokeWidth).toDouble()).toFloat(),
                        Math.ceil((bounds.c() / 2.0f).toDouble()).toFloat()
                    )
                    // A negative bounds.c() can make the minimum negative, and this clamps it back
                    // to zero.
                    if (width < 0.0f) {
                        width = 0.0f
                    }
                    val half = width / 2.0f
                    // Offsets and sizes are two floats packed into one Long
                    var topLeft = ((bounds.a + half).toRawBits().toLong() shl 32) or
                        ((half + bounds.b).toRawBits().toLong() and 0xffffffffL)
                    // The high 32 bits hold the first float's raw bits and the low 32 the
                    // second's. The 0xffffffffL mask stops sign extension of the low value from
                    // overwriting the high half. topLeft moves each edge in by half, while size
                    // shrinks each extent by the full width.
                    var size = ((bounds.c - bounds.a - width).toRawBits().toLong() shl 32) or
                        ((bounds.d - bounds.b - width).toRawBits().toLong() and 0xffffffffL)
                    val style: js4
                    // Width is at most ceil(bounds.c() / 2), so this is true only when rounding up
                    // overshoots; with bounds.c() 5 and width 3, 6 > 5. In that case bounds.e(),
                    // bounds.d() and ws5.a replace the inset values and the b7h style.
                    if (2.0f * width > bounds.c()) {
                        topLeft = bounds.e()
                        size = bounds.d()
                        style = ws5.a
                    } else {
                        style = b7h(width, 0.0f, 0, 0, null, 30)
                    }
                    is4.q0(drawScope, brush, topLeft, size, 0.0f, style, null, 0, 104)
                }
            }
            6 -> showCard(first as b9b, second as FriendsWallState, third as (Any?) -> Unit, p1 as qa3, swl.c(65))
            7 -> ClickableLabel(second as b9b, third as GroupReply, first as () -> Unit, p1 as qa3, swl.c(1))
            8 -> ContentCard(second as b9b, third as Instant2, first as () -> Unit, p1 as qa3, swl.c(1))
            9 -> ImageStateContent(first as ComposeState, second as GroupId, third as (Any?) -> Unit, p1 as qa3, swl.c(1))
            10 -> ScreenToolbar(first as ComposeState, second as ItemState, third as (Any?) -> Unit, p1 as qa3, swl.c(65))
            11 -> ConversationScreen(second as ComposeState, third as ChatScreenData, first as () -> Unit, p1 as qa3, swl.c(65))
            12 -> DayHeader(second as ChatSplitRecapState, third as (Any?) -> Unit, first as () -> Unit, p1 as qa3, swl.c(9))
            13 -> ModeSwitch(first as b9b, second as ModeSwitchData, third as (Any?) -> Unit, p1 as qa3, swl.c(1))
            14 -> BottomSheetHost(third as (Any?) -> Unit, first as () -> Unit, second as () -> Unit, p1 as qa3, swl.c(49))
            15 -> drawSourceBody(first as LoadState, second as ParamsData, third as (Any?) -> Unit, p1 as qa3, swl.c(1))
            16 -> renderStatusLabel(first as b9b, second as GroupMedia, third as Status2, p1 as qa3, swl.c(1))
            17 -> {
                val color = first as g33?
                val height = (second as AppDimensionsHolder).value
                val dimens = third as AppDimens
                val changed = p2 as Int
                val composer = p1 as fj6
                if (composer.X(changed and 1, (changed and 3) != 2)) {
                    // Both arms use height. A non-null color sends height, dimens.shape and
                    // color.a into gg1.a, and otherwise renderVerticalSpacer gets height alone. In
                    // each arm, q(false) closes its own h0 key.
                    if (color != null) {
                        composer.h0(897694658)
                        gg1.a(cu8.b(vpl.a(ong.k(z8b.a, height), dimens.shape), color.a, gqk.a), composer, 0)
                        composer.q(false)
                    } else {
                        composer.h0(897860787)
                        renderVerticalSpacer(height, 0L, composer, 0)
                        composer.q(false)
                    }
                } else {
                    composer.a0()
                }
            }
            18 -> RecapItem(second as ComposeState, third as RecapItemData, first as () -> Unit, p1 as qa3, swl.c(65))
            19 -> RecapMediaStrip(first as b9b, second as CollageRecapState, third as List<Nothing>, p1 as qa3, swl.c(65))
            20 -> ItemCard(first as b9b, second as ChatMessage, third as q83, p1 as qa3, swl.c(449))
            21 -> CountrySearchList(first as Country, second as String, third as (Any?) -> Unit, p1 as qa3, swl.c(7))
            22 -> CountryItem(second as b9b, third as CountryItemData, first as () -> Unit, p1 as qa3, swl.c(1))
            23 -> showFilteredFlags(second as DebugPageState, third as (Any?) -> Unit, first as () -> Unit, p1 as qa3, swl.c(9))
            24 -> {
                val variants = first as List<*>
                val selectedId = second as String
                val onSelect = third as (Any?) -> Unit
                val changed = p2 as Int
                val composer = p1 as fj6
                if (composer.X(changed and 1, (changed and 3) != 2)) {
                    variants.forEachIndexed { index, item ->
                        val variant = item as FeatureFlagVariant
                        // A divider goes before every item except the first, so n variants give n
                        // - 1 dividers. Both arms open an h0 group that the shared q(false) then
                        // closes.
                        if (index > 0) {
                            composer.h0(1890182449)
                            showDivider(false, composer, 6)
                        } else {
                            composer.h0(-1533858354)
                        }
                        composer.q(false)
                        val title = variant.title
                        val subtitle = variant.subtitle
                        // Matching is by id, so if nothing matches nothing is selected, and
                        // duplicate ids mark every match.
                        val selected = variant.id == selectedId
                        // Uses or rather than ||, so composer.f and composer.h both run for every
                        // item even when the first already returns true.
                        val inputsChanged = composer.f(onSelect) or composer.h(variant)
                        var onClick = composer.S()
                        // A new BoundCallback binding onSelect to this variant is built when
                        // either check reports true or S() returns the sentinel.
                        if (inputsChanged || onClick === empty) {
                            onClick = BoundCallback(onSelect, variant, 10)
                            composer.r0(onClick)
                        }
                        showSettingsRow(title, subtitle, null, 0L, 0L, false, selected, null, onClick as () -> Unit, composer, 0, 188)
                    }
                } else {
                    composer.a0()
                }
            }
            25 -> {
                val data = third as FeatureFlagData
                val source = data.source
                val onSetCustom = first as () -> Unit
                val onUseRemote = second as () -> Unit
                val changed = p2 as Int
                val composer = p1 as fj6
                if (composer.X(changed and 1, (changed and 3) != 2)) {
                    // The custom row shows unless source is FlagIdUnset, and the remote row shows
                    // only when hasRemoteValue is true.
                    if (source !is FlagIdUnset) {
                        composer.h0(-798897392)
                        showSettingsRow("Set custom value\u2026", null, null, 0L, 0L, true, false, null, onSetCustom, composer, 196614, 222)
                        composer.q(false)
                    } else {
                        composer.h0(-798796487)
                        composer.q(false)
                    }
                    if (data.hasRemoteValue) {
                        composer.h0(-798758791)
                        // When source is FlagIdUnset, the remote row is the only one shown, so no
                        // divider is drawn above it.
                        if (source !is FlagIdUnset) {
                            composer.h0(1775350534)
                            showDivider(false, composer, 6)
                        } else {
                            composer.h0(-798680423)
                        }
                        composer.q(false)
                        showSettingsRow("Use remote value", null, null, AppColors.highlight, 0L, false, false, null, onUseRemote, composer, 6, 246)
                        composer.q(false)
                    } else {
                        composer.h0(-798574279)
                        composer.q(false)
                    }
                } else {
                    composer.a0()
                }
            }
            // Each delegating kind passes its own constant to swl.c, and the slot order varies;
            // kind 26 reads second, third, then first.
            26 -> showDebugMenu(second as DebugPageState, third as ScreenViewModel, first as () -> Unit, p1 as qa3, swl.c(457))
            27 -> showFeatureFlagsScreen(third as GcHandle, first as () -> Unit, second as () -> Unit, p1 as qa3, swl.c(1))
            else -> LayoutByName(first as String, second as (Any?) -> Unit, third as (Any?) -> Unit, p1 as qa3, swl.c(1))
        }
    }
}
