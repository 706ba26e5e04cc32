/*
 * Holds a kind byte plus seven captured values in generically named slots. On invoke it casts the
 * slots back to typed arguments for the function that kind selects. Each dedicated constructor
 * fixes the kind and writes its parameters to slots in the order its branch in invoke reads them;
 * two generic constructors take the kind as a parameter. Slot names carry no meaning: one slot
 * holds a lambda for one kind and a model or style for another, so a constructor and its branch
 * must be changed together.
 */
package unnamed

import kotlin.math.cos
import kotlin.math.sin

/**
 * Restart lambda shared by several composables; [kind] selects which one is re-invoked
 * with the captured arguments.
 */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 through 16 have their own branch, and any other
     * value, negative ones included, falls to the else branch.
     */
    @JvmField
    val kind: Byte

    /**
     * First argument of every branch's call, or the item checked against the selection in kind 1.
     * It is typed Any? because each kind stores a different class here.
     */
    @JvmField
    val target: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(
        target: ChatScreenState,
        first: Function1<*, *>,
        third: Function1<*, *>,
        fourth: Function1<*, *>,
        fifth: Function1<*, *>,
        sixth: Function2<*, *, *>,
        second: Function0<*>,
        changed: Int
    ) {
        // Kind 3: ChatScreen. This constructor, like every other one here that takes changed,
        // never stores it; each branch of invoke passes its own constant to swl.c instead.
        kind = 3
        this.target = target
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.second = second
    }

    constructor(
        target: ConnectionPanelState,
        second: Function0<*>,
        first: Function1<*, *>,
        fifth: Function1<*, *>,
        third: Function0<*>,
        sixth: Function1<*, *>,
        fourth: Function0<*>,
        changed: Int
    ) {
        // Kind 5: ConnectionPanel. The parameter order matches the call's argument order, so
        // second is written and read before first.
        kind = 5
        this.target = target
        this.second = second
        this.first = first
        this.fifth = fifth
        this.third = third
        this.sixth = sixth
        this.fourth = fourth
    }

    constructor(
        target: GroupInfo,
        third: TabBarStyle,
        fourth: String,
        second: Function0<*>,
        first: Function1<*, *>,
        fifth: Function1<*, *>,
        sixth: Function1<*, *>,
        changed: Int
    ) {
        // Kind 2: TabBarSection, with a GroupInfo target, a style in third and a String in fourth.
        kind = 2
        this.target = target
        this.third = third
        this.fourth = fourth
        this.second = second
        this.first = first
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        target: CanvasItem,
        first: bhb,
        second: bhb,
        third: hqg,
        fourth: hqg,
        fifth: hqg,
        sixth: hqg
    ) {
        // Kind 1 makes no composable call and takes no changed argument. Third through sixth hold,
        // in order, the scale, rotation, x offset and y offset used by the transform in invoke.
        kind = 1
        this.target = target
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        target: GroupInfo,
        third: UiConfig,
        fourth: ListItemModel,
        fifth: AddMediaFeature,
        first: Function1<*, *>,
        sixth: AddMediaToGroupState,
        second: Function0<*>,
        changed: Int
    ) {
        // Kind 9: AddMediaSection. Third through sixth hold models and state, with one Function1
        // in first and one Function0 in second.
        kind = 9
        this.target = target
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.first = first
        this.sixth = sixth
        this.second = second
    }

    constructor(
        target: OnboardingState,
        first: Function1<*, *>,
        fifth: Function1<*, *>,
        sixth: Function1<*, *>,
        second: Function0<*>,
        third: Function0<*>,
        fourth: Function0<*>,
        changed: Int
    ) {
        // Kind 11: OnboardingScreen, with three Function1 and three Function0 callbacks.
        kind = 11
        this.target = target
        this.first = first
        this.fifth = fifth
        this.sixth = sixth
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(
        target: MediaPickerState,
        first: Function1<*, *>,
        second: Function0<*>,
        third: Function0<*>,
        sixth: Function1<*, *>,
        fourth: Function0<*>,
        fifth: Function0<*>,
        changed: Int
    ) {
        // Kind 14: MediaPickerScreen. Sixth holds the only Function1 besides first; the remaining
        // slots hold Function0 values.
        kind = 14
        this.target = target
        this.first = first
        this.second = second
        this.third = third
        this.sixth = sixth
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        target: UiConfig,
        fourth: GroupWallModel,
        first: Function1<*, *>,
        second: Function0<*>,
        fifth: Function1<*, *>,
        sixth: Function1<*, *>,
        third: Function0<*>,
        changed: Int
    ) {
        // Kind 7: GroupWallPanel. Target is a UiConfig and fourth the GroupWallModel, so the slot
        // order differs from the parameter order.
        kind = 7
        this.target = target
        this.fourth = fourth
        this.first = first
        this.second = second
        this.fifth = fifth
        this.sixth = sixth
        this.third = third
    }

    constructor(
        target: MessageAppearance,
        second: StatusStyle,
        first: Function1<*, *>,
        third: Function1<*, *>,
        fourth: Function1<*, *>,
        fifth: Function1<*, *>,
        sixth: Function1<*, *>,
        changed: Int
    ) {
        // Kind 6: renderStatus, with a StatusStyle in second and five Function1 callbacks.
        kind = 6
        this.target = target
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        target: Any?,
        first: Any?,
        second: Function0<*>,
        third: Function0<*>,
        fourth: Function0<*>,
        fifth: Function0<*>,
        sixth: Function0<*>,
        changed: Int,
        kind: Byte
    ) {
        // Generic layout: target, a first value of any type, then five Function0 callbacks. It
        // matches branches 0, 4, 8, 15 and 16, which have no dedicated constructor, and the caller
        // must pass the matching kind.
        this.kind = kind
        this.target = target
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        target: Any?,
        sixth: Any?,
        first: Function1<*, *>,
        second: Function0<*>,
        third: Function0<*>,
        fourth: Function0<*>,
        fifth: Function0<*>,
        changed: Int,
        kind: Byte
    ) {
        // Second generic layout: a value of any type in sixth, one Function1 in first and four
        // Function0 callbacks. It matches branches 12, 13 and the else branch.
        this.kind = kind
        this.target = target
        this.sixth = sixth
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        target: GroupInfo,
        third: FilterState,
        fourth: List<*>,
        first: Function1<*, *>,
        fifth: Function2<*, *, *>,
        sixth: Function1<*, *>,
        second: Function0<*>,
        changed: Int
    ) {
        // Kind 10: FilterList, the only kind that stores a List; fifth holds a Function2.
        kind = 10
        this.target = target
        this.third = third
        this.fourth = fourth
        this.first = first
        this.fifth = fifth
        this.sixth = sixth
        this.second = second
    }

    /**
     * Each branch casts the slots back to the types its constructor took. A mismatched kind and
     * slot layout therefore throws ClassCastException here, not at construction. p1 is cast to qa3
     * and passed on with a fixed swl.c constant, p2 is read only by kind 1, and every branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            // Kind 0 has no dedicated constructor and is built through the first generic one with
            // kind 0.
            0 -> {
                ActionPanel(
                    target as ActionPanelState,
                    first as Function1<Any?, Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    sixth as Function0<Unit>,
                    p1 as qa3,
                    swl.c(9)
                )
                Unit
            }
            // Here p1 and p2 arrive as the change and the drag amount. change.a() runs before the
            // guards, so it is called even when nothing moves. The offsets change only when the
            // item is the current selection and the lock value is false.
            1 -> {
                val item = target as CanvasItem
                val selectedState: lyg = first as bhb
                val lockedState: lyg = second as bhb
                val scale = third as hqg
                val rotation = fourth as hqg
                val offsetX = fifth as hqg
                val offsetY = sixth as hqg
                val change = p1 as ovc
                val dragAmount = p2 as kub
                change.a()
                // selectedState.value is compared with the captured item by equality, so an equal
                // but distinct item also passes.
                if (selectedState.value != item) {
                    Unit
                } else if (lockedState.value as Boolean) {
                    Unit
                } else {
                    // Rotate the drag delta by the current rotation (degrees to radians), scale it and move the offset.
                    val zoom = scale.l()
                    // 0.017453292519943295 is π/180, so 180 degrees becomes π.
                    val radians = rotation.l() * 0.017453292519943295
                    val cosine = cos(radians).toFloat()
                    val sine = sin(radians).toFloat()
                    val currentX = offsetX.l()
                    // The drag amount is one Long holding x as float bits in the high 32 bits and
                    // y in the low 32 bits, each reinterpreted with Float.fromBits.
                    val packed = dragAmount.a
                    val xBits = (packed shr 32).toInt()
                    val rotatedX = Float.fromBits(xBits) * cosine
                    val yBits = (packed and 0xffffffffL).toInt()
                    // New x is (x·cos − y·sin)·zoom plus the old x. Example: with rotation 90,
                    // zoom 2 and drag (10, 0), cos is about 0 and sin is 1, so x moves by about 0.
                    offsetX.n((rotatedX - Float.fromBits(yBits) * sine) * zoom + currentX)
                    val currentY = offsetY.l()
                    val rotatedY = Float.fromBits(xBits) * sine
                    // New y is (y·cos + x·sin)·zoom plus the old y. In the same example y grows by
                    // 10·1·2 = 20, so a horizontal drag on an item rotated 90 degrees shifts its y
                    // offset.
                    offsetY.n((Float.fromBits(yBits) * cosine + rotatedY) * zoom + currentY)
                    Unit
                }
            }
            2 -> {
                TabBarSection(
                    target as GroupInfo,
                    third as TabBarStyle,
                    fourth as String,
                    second as Function0<Unit>,
                    first as Function1<Any?, Unit>,
                    fifth as Function1<Any?, Unit>,
                    sixth as Function1<Any?, Unit>,
                    p1 as qa3,
                    swl.c(1)
                )
                Unit
            }
            // Kind 3's sixth slot is a Function2; the only other two-argument callback is kind
            // 10's fifth.
            3 -> {
                ChatScreen(
                    target as ChatScreenState,
                    first as Function1<Any?, Unit>,
                    third as Function1<Any?, Unit>,
                    fourth as Function1<Any?, Unit>,
                    fifth as Function1<Any?, Unit>,
                    sixth as Function2<Any?, Any?, Unit>,
                    second as Function0<Unit>,
                    p1 as qa3,
                    swl.c(9)
                )
                Unit
            }
            // Kind 4 is built through the first generic constructor, with a String target and the
            // AccountCardModel in first.
            4 -> {
                AccountCard(
                    target as String,
                    first as AccountCardModel,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    sixth as Function0<Unit>,
                    p1 as qa3,
                    swl.c(65)
                )
                Unit
            }
            5 -> {
                ConnectionPanel(
                    target as ConnectionPanelState,
                    second as Function0<Unit>,
                    first as Function1<Any?, Unit>,
                    fifth as Function1<Any?, Unit>,
                    third as Function0<Unit>,
                    sixth as Function1<Any?, Unit>,
                    fourth as Function0<Unit>,
                    p1 as qa3,
                    swl.c(9)
                )
                Unit
            }
            6 -> {
                renderStatus(
                    target as MessageAppearance,
                    second as StatusStyle,
                    first as Function1<Any?, Unit>,
                    third as Function1<Any?, Unit>,
                    fourth as Function1<Any?, Unit>,
                    fifth as Function1<Any?, Unit>,
                    sixth as Function1<Any?, Unit>,
                    p1 as qa3,
                    swl.c(1)
                )
                Unit
            }
            7 -> {
                GroupWallPanel(
                    target as UiConfig,
                    fourth as GroupWallModel,
                    first as Function1<Any?, Unit>,
                    second as Function0<Unit>,
                    fifth as Function1<Any?, Unit>,
                    sixth as Function1<Any?, Unit>,
                    third as Function0<Unit>,
                    p1 as qa3,
                    swl.c(65)
                )
                Unit
            }
            // Kind 8 also comes from the first generic constructor, taking a GroupInfo target and
            // a ListItemModel in first.
            8 -> {
                renderListItem(
                    target as GroupInfo,
                    first as ListItemModel,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    sixth as Function0<Unit>,
                    p1 as qa3,
                    swl.c(65)
                )
                Unit
            }
            9 -> {
                AddMediaSection(
                    target as GroupInfo,
                    third as UiConfig,
                    fourth as ListItemModel,
                    fifth as AddMediaFeature,
                    first as Function1<Any?, Unit>,
                    sixth as AddMediaToGroupState,
                    second as Function0<Unit>,
                    p1 as qa3,
                    swl.c(4609)
                )
                Unit
            }
            10 -> {
                FilterList(
                    target as GroupInfo,
                    third as FilterState,
                    fourth as List<*>,
                    first as Function1<Any?, Unit>,
                    fifth as Function2<Any?, Any?, Unit>,
                    sixth as Function1<Any?, Unit>,
                    second as Function0<Unit>,
                    p1 as qa3,
                    swl.c(24647)
                )
                Unit
            }
            11 -> {
                OnboardingScreen(
                    target as OnboardingState,
                    first as Function1<Any?, Unit>,
                    fifth as Function1<Any?, Unit>,
                    sixth as Function1<Any?, Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    p1 as qa3,
                    swl.c(9)
                )
                Unit
            }
            // Kinds 12 and 13 come from the second generic constructor, which puts the CardStyle
            // in sixth and the card state in target.
            12 -> {
                RenderCard(
                    target as CardState,
                    sixth as CardStyle,
                    first as Function1<Any?, Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    p1 as qa3,
                    swl.c(9)
                )
                Unit
            }
            13 -> {
                RenderCardWithState(
                    target as StatefulCard,
                    sixth as CardStyle,
                    first as Function1<Any?, Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    p1 as qa3,
                    swl.c(1)
                )
                Unit
            }
            14 -> {
                MediaPickerScreen(
                    target as MediaPickerState,
                    first as Function1<Any?, Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    sixth as Function1<Any?, Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    p1 as qa3,
                    swl.c(9)
                )
                Unit
            }
            // Kinds 15 and 16 share the first generic layout and differ only in the model class
            // cast from first.
            15 -> {
                TabScreen(
                    target as UiConfig,
                    first as TabScreenModel,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    sixth as Function0<Unit>,
                    p1 as qa3,
                    swl.c(65)
                )
                Unit
            }
            16 -> {
                DetailsPanel(
                    target as UiConfig,
                    first as DetailsModel,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    sixth as Function0<Unit>,
                    p1 as qa3,
                    swl.c(65)
                )
                Unit
            }
            else -> {
                // Every kind outside 0 to 16 lands here and is read with the second generic
                // layout, target as CardStyle and sixth as CardOverlay.
                CardOverlayPanel(
                    target as CardStyle,
                    sixth as CardOverlay,
                    first as Function1<Any?, Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function0<Unit>,
                    p1 as qa3,
                    swl.c(65)
                )
                Unit
            }
        }
    }
}
