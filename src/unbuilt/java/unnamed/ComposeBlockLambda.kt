/*
 * Holds six untyped slots plus a case id, and when invoked with a composer and a change bitmask it
 * draws one of thirteen composable branches chosen by that id. Each constructor places its
 * arguments into the slots in the layout its branch expects. Nine constructors fix caseId
 * themselves; the two general ones take it from the caller, and only through them can cases 3, 4,
 * 5 and 9 be reached. invoke casts each slot back to the type its branch needs. Most branches
 * forward to another composable, while cases 1, 4, 5 and 8 build their layout nodes inline through
 * the composer.
 */
package unnamed

/**
 * Lambda body for a composable block, selected by [caseId].
 */
class ComposeBlockLambda : Function2<Any?, Any?, Any?> {

    /**
     * Chooses the branch taken by invoke. The values 0 through 11 each have their own branch.
     * Every other value, including the 12 set by the grid constructor, falls into the final else
     * branch.
     */
    val caseId: Byte
    /**
     * The meaning of first through sixth depends on caseId. In case 1, first is the AppShapes and
     * second the AppDimens, while in the final branch first is the UiModifier and second the
     * GridModel. invoke casts each slot back to a concrete type, so a slot filled with the wrong
     * type makes that cast fail when the block is drawn.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        dimens: AppDimens,
        second: Any?,
        fifth: (Any?) -> Unit,
        third: Any?,
        fourth: Any?,
        sixth: Any?,
        caseId: Byte,
    ) {
        // This general form stores the caller's caseId unchanged and always puts the AppDimens in
        // first. Branches 4 and 5 read first as AppDimens, so the remaining slots have to match
        // what those branches cast them to. Because every property is a val and there is no
        // primary constructor, each constructor has to assign all seven exactly once, and a new
        // slot must be added to every constructor.
        this.caseId = caseId
        this.first = dimens
        this.second = second
        this.fifth = fifth
        this.third = third
        this.fourth = fourth
        this.sixth = sixth
    }

    constructor(
        dimens: AppDimens,
        textSizes: TextSizes,
        expanded: MutableValue,
        shapes: AppShapes,
        onPrimaryOption: () -> Unit,
        onSecondaryOption: () -> Unit,
    ) {
        // This is the layout for branch 1: shapes in first, dimens in second, expanded in third,
        // onPrimaryOption in fourth, textSizes in fifth and onSecondaryOption in sixth. The
        // assignment order is irrelevant, but the slot each value lands in must match the casts at
        // the top of branch 1.
        this.caseId = 1
        this.first = shapes
        this.second = dimens
        this.fourth = onPrimaryOption
        this.sixth = onSecondaryOption
        this.third = expanded
        this.fifth = textSizes
    }

    constructor(
        item: NamedItem,
        fifth: (Any?) -> Unit,
        first: (Any?, Any?) -> Unit,
        second: (Any?) -> Unit,
        fourth: (Any?) -> Unit,
        sixth: (Any?) -> Unit,
        index: Int,
    ) {
        // Branch 2 reads third as the NamedItem and first as the two-argument callback. The item
        // therefore goes to third even though it is the first parameter.
        this.caseId = 2
        this.third = item
        this.fifth = fifth
        this.first = first
        this.second = second
        this.fourth = fourth
        this.sixth = sixth
    }

    constructor(
        modifier: UiModifier,
        appearance: ItemAppearance,
        item: NamedItem,
        fourth: () -> Unit,
        fifth: (Any?) -> Unit,
        sixth: () -> Unit,
        index: Int,
    ) {
        // The parameter order matches the slot order here, and branch 0 passes the slots to
        // itemCard in that same order.
        this.caseId = 0
        this.first = modifier
        this.second = appearance
        this.third = item
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        model: ListModel,
        fifth: (Any?) -> Unit,
        second: (Any?) -> Unit,
        third: (Any?) -> Unit,
        fourth: () -> Unit,
        sixth: () -> Unit,
        index: Int,
    ) {
        // The model goes into first. Branch 11 forwards first, fifth, second, third, fourth and
        // sixth in that order to ListComposables.list.
        this.caseId = 11
        this.first = model
        this.fifth = fifth
        this.second = second
        this.third = third
        this.fourth = fourth
        this.sixth = sixth
    }

    constructor(
        screen: ScreenModel,
        header: HeaderInfo,
        fourth: () -> Unit,
        sixth: () -> Unit,
        third: () -> Unit,
        fifth: () -> Unit,
        index: Int,
    ) {
        // Branch 6 passes fourth, sixth, third and fifth to the header in that order, so each
        // callback's slot decides which header parameter it becomes.
        this.caseId = 6
        this.first = screen
        this.second = header
        this.fourth = fourth
        this.sixth = sixth
        this.third = third
        this.fifth = fifth
    }

    constructor(
        screen: ScreenModel,
        text: String,
        items: List<Any?>,
        fifth: (Any?) -> Unit,
        fourth: () -> Unit,
        sixth: () -> Unit,
        index: Int,
    ) {
        // The text goes into second and the list into third. Branch 10 casts them back to String
        // and List before calling listEditor.
        this.caseId = 10
        this.first = screen
        this.second = text
        this.third = items
        this.fifth = fifth
        this.fourth = fourth
        this.sixth = sixth
    }

    constructor(
        screen: ScreenModel,
        fourth: () -> Unit,
        sixth: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        fifth: () -> Unit,
        index: Int,
    ) {
        // All five callbacks take no arguments. Branch 7 hands them to the toolbar in slot order
        // fourth, sixth, second, third, fifth.
        this.caseId = 7
        this.first = screen
        this.fourth = fourth
        this.sixth = sixth
        this.second = second
        this.third = third
        this.fifth = fifth
    }

    constructor(
        screen: ScreenModel,
        fifth: (Any?) -> Unit,
        second: (Any?) -> Unit,
        selectedValue: MutableValue,
        modeValue: MutableValue,
        visible: MutableValue,
    ) {
        // The three MutableValue holders occupy third, fourth and sixth. Branch 8 reads third and
        // fourth for their current values and passes sixth through to SelectionLambda.
        this.caseId = 8
        this.first = screen
        this.fifth = fifth
        this.second = second
        this.third = selectedValue
        this.fourth = modeValue
        this.sixth = visible
    }

    constructor(
        first: Any?,
        second: Any?,
        fifth: (Any?) -> Unit,
        third: (Any?) -> Unit,
        fourth: CallbackFunction,
        sixth: CallbackFunction,
        index: Int,
        caseId: Byte,
    ) {
        // This second general form also takes caseId from the caller. Branch 3 casts fourth and
        // sixth to () -> Unit and branch 9 casts them to (Any?) -> Unit, so the CallbackFunction
        // objects passed here must satisfy whichever casts the chosen branch makes.
        this.caseId = caseId
        this.first = first
        this.second = second
        this.fifth = fifth
        this.third = third
        this.fourth = fourth
        this.sixth = sixth
    }

    constructor(
        grid: GridModel,
        modifier: UiModifier,
        selection: Set<Any?>,
        fifth: (Any?) -> Unit,
        fourth: ComposableSlot,
        sixth: ComposableSlot,
        index: Int,
    ) {
        // The grid goes into second and the modifier into first, the reverse of the parameter
        // order. The else branch reads the slots the same way.
        this.caseId = 12
        this.second = grid
        this.first = modifier
        this.third = selection
        this.fifth = fifth
        this.fourth = fourth
        this.sixth = sixth
    }

    /**
     * p1 is always the composer and p2 the change bitmask as an Int. Only the inline branches (1,
     * 4, 5, 8) read p2. The forwarding branches ignore it and pass a value from
     * ChangedFlags.update instead. Every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This sentinel is compared by identity with composer.rememberedValue() to detect a
        // remembered slot that has not been filled yet.
        val empty = ComposerDefaults.EMPTY
        // This is the starting modifier that every inline layout below chains its size, padding
        // and shape modifiers onto.
        val root = UiModifierRoot.INSTANCE
        when (caseId) {
            0.toByte() -> {
                // Case 0 forwards all six slots and the composer to itemCard, with the flags from
                // ChangedFlags.update(1).
                ItemComposables.itemCard(
                    first as UiModifier,
                    second as ItemAppearance,
                    third as NamedItem,
                    fourth as () -> Unit,
                    fifth as (Any?) -> Unit,
                    sixth as () -> Unit,
                    p1 as UiComposer,
                    ChangedFlags.update(1),
                )
                return Unit
            }
            1.toByte() -> {
                val shapes = first as AppShapes
                val dimens = second as AppDimens
                val onPrimaryOption = fourth as () -> Unit
                val onSecondaryOption = sixth as () -> Unit
                val expanded = third as MutableValue
                val textSizes = fifth as TextSizes
                val changed = p2 as Int
                // The low two bits of changed decide shouldRun, which is false only when they
                // equal 2. For example, changed = 6 (binary 110) gives 2 and false, while changed
                // = 7 gives 3 and true. Bit 0 is passed to shouldExecute separately.
                val shouldRun = (changed and 3) != 2
                val composer = p1 as UiComposerImpl
                // When shouldExecute returns false, the whole menu is skipped through
                // skipToGroupEnd in the else branch.
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // The menu column has a fixed width of 220, a background of shapes.panel, and
                    // spacingSmall padding on all sides. The items inside it are spaced by
                    // spacingTiny.
                    val menuModifier = SizeModifiers.width(root, 220.0f)
                    val panelShape = shapes.panel
                    val itemShape = shapes.item
                    val backgroundModifier = ShapeModifiers.background(menuModifier, panelShape)
                    val outerPadding = dimens.spacingSmall
                    val itemPadding = dimens.spacingDefault
                    val paddedModifier = PaddingModifiers.all(backgroundModifier, outerPadding)
                    val columnSpacing = dimens.spacingTiny
                    val alignLambda = ArrangementAlignLambda(6.toByte())
                    val columnPolicy = ColumnPolicies.columnPolicy(
                        SpacedArrangement(columnSpacing, true, alignLambda),
                        Alignments.start,
                        composer,
                        0,
                    )
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode and then written onto the node. The same read-then-set
                    // sequence is repeated for every node built in this class.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // When inserting is true a new node is created from nodeFactory; otherwise
                    // useNode is called. Each startReusableNode is matched by a later
                    // composer.end(true), and this column's match is the second-to-last end call
                    // at the bottom of branch 1.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in a fixed order: measure policy, local map, key hash, the
                    // afterKeyHash step, then the modifier. The child nodes below keep that same
                    // order.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val afterKeyHash = NodeSetters.afterKeyHash
                    NodeUpdater.apply(composer, afterKeyHash)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, materialized, setModifier)

                    // Each option fills the menu width and is clipped to shapes.item, so both
                    // items share one shape that differs from the panel's.
                    val primaryItemModifier = ShapeModifiers.clip(SizeModifiers.fillMaxWidth(root, 1.0f), itemShape)
                    val primaryChanged = composer.changed(onPrimaryOption)
                    // Click handler is remembered and only recreated when its callback changes.
                    var primaryClick = composer.rememberedValue()
                    if (primaryChanged || primaryClick === empty) {
                        // The option's callback and the expanded holder are captured together. The
                        // byte 1 here and 2 in the secondary option tell ClickCallbackLambda which
                        // option it serves.
                        primaryClick = ClickCallbackLambda(onPrimaryOption, expanded, 1.toByte())
                        composer.updateRememberedValue(primaryClick)
                    }
                    // The remembered click lambda and the clipped modifier are passed to
                    // androidx.compose.foundation.b.b. Its result then gets symmetric padding with
                    // 0 and itemPadding as the two values.
                    val primaryItem = PaddingModifiers.symmetric(
                        androidx.compose.foundation.b.b(primaryItemModifier, false, null, primaryClick as () -> Unit, 15),
                        0.0f,
                        itemPadding,
                        1,
                    )
                    // Each option is a box that centres its label. A fresh box policy is built for
                    // the secondary item with the same alignment.
                    val centerAlignment = Alignments.center
                    val primaryBoxPolicy = BoxPolicies.boxPolicy(centerAlignment, false)
                    val primaryKeyHash = composer.compoundKeyHash.hashCode()
                    val primaryLocalMap = composer.currentLocalMap()
                    val primaryMaterialized = ModifierMaterializer.materialize(composer, primaryItem)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, primaryBoxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, primaryLocalMap, setLocalMap)
                    // For the child boxes, the key hash is written through
                    // NodeUpdateHelpers.updateKeyHash rather than the separate set and apply pair
                    // used for the column.
                    NodeUpdateHelpers.updateKeyHash(primaryKeyHash, composer, setKeyHash, composer, afterKeyHash)
                    NodeUpdater.set(composer, primaryMaterialized, setModifier)
                    // The label comes from PopupStrings.primaryOption and uses textSizes.titleSize
                    // with TextWeight.emphasis. The literal colour and the trailing integer
                    // arguments are passed as they stand.
                    val primaryLabel = StringLoader.load(PopupStrings.primaryOption.value as StringKey, composer, 0)
                    val primaryLabelSize = textSizes.titleSize
                    val labelWeight = TextWeight.emphasis
                    TextComposables.text(
                        primaryLabel, null, ColorUtils.argb(4294967295L), primaryLabelSize, null, labelWeight, null,
                        0L, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026,
                    )
                    // This closes the primary option's box node, so the secondary box is emitted
                    // as a sibling inside the column.
                    composer.end(true)

                    val secondaryItemModifier = ShapeModifiers.clip(SizeModifiers.fillMaxWidth(root, 1.0f), itemShape)
                    // The secondary option repeats the primary steps with onSecondaryOption and
                    // byte 2. Its click lambda is rebuilt only when that callback changes or the
                    // remembered slot is still empty.
                    val secondaryChanged = composer.changed(onSecondaryOption)
                    var secondaryClick = composer.rememberedValue()
                    if (secondaryChanged || secondaryClick === empty) {
                        secondaryClick = ClickCallbackLambda(onSecondaryOption, expanded, 2.toByte())
                        composer.updateRememberedValue(secondaryClick)
                    }
                    val secondaryItem = PaddingModifiers.symmetric(
                        androidx.compose.foundation.b.b(secondaryItemModifier, false, null, secondaryClick as () -> Unit, 15),
                        0.0f,
                        itemPadding,
                        1,
                    )
                    val secondaryBoxPolicy = BoxPolicies.boxPolicy(centerAlignment, false)
                    val secondaryKeyHash = composer.compoundKeyHash.hashCode()
                    val secondaryLocalMap = composer.currentLocalMap()
                    val secondaryMaterialized = ModifierMaterializer.materialize(composer, secondaryItem)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, secondaryBoxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, secondaryLocalMap, setLocalMap)
                    NodeUpdateHelpers.updateKeyHash(secondaryKeyHash, composer, setKeyHash, composer, afterKeyHash)
                    NodeUpdater.set(composer, secondaryMaterialized, setModifier)
                    val secondaryLabel = StringLoader.load(PopupStrings.secondaryOption.value as StringKey, composer, 0)
                    val secondaryLabelSize = textSizes.titleSize
                    TextComposables.text(
                        secondaryLabel, null, ColorUtils.argb(4294967295L), secondaryLabelSize, null, labelWeight, null,
                        0L, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026,
                    )
                    // This closes the secondary box.
                    composer.end(true)
                    // This closes the menu column opened before the two options.
                    composer.end(true)
                } else {
                    // On skip, nothing in the menu is rebuilt or re-emitted.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2.toByte() -> {
                ItemActionsComposables.itemActions(
                    third as NamedItem,
                    fifth as (Any?) -> Unit,
                    first as (Any?, Any?) -> Unit,
                    second as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    sixth as (Any?) -> Unit,
                    p1 as UiComposer,
                    ChangedFlags.update(1),
                )
                return Unit
            }
            3.toByte() -> {
                // Case 3 is reached only through a general constructor. It casts second to
                // SectionConfig and forwards the slots to the section composable.
                ScreenSectionComposables.section(
                    first as ScreenModel,
                    second as SectionConfig,
                    fifth as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as () -> Unit,
                    sixth as () -> Unit,
                    p1 as UiComposer,
                    ChangedFlags.update(1),
                )
                return Unit
            }
            4.toByte() -> {
                // In case 4, second may be null, meaning no colour has been chosen. The whole
                // branch draws the colour row, an optional palette, two style options and the item
                // list, in that order.
                val dimens = first as AppDimens
                val selectedColor = second as ColorValue?
                val onChange = fifth as (Any?) -> Unit
                val style = third as StyleOption
                val onToggle = fourth as (Any?) -> Unit
                // The item list is held in a MutableValue and read through its value only when
                // itemList is called.
                val items: ValueHolder = sixth as MutableValue
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val horizontalPadding = dimens.spacingDefault
                    val spacing = dimens.spacingSmall
                    // The outer row gets symmetric padding of spacingDefault and 0 and spaces its
                    // children by spacingSmall. The second row below repeats the same padding and
                    // spacing.
                    val rowModifier = PaddingModifiers.symmetric(root, horizontalPadding, 0.0f, 2)
                    val alignLambda = ArrangementAlignLambda(6.toByte())
                    val arrangement = SpacedArrangement(spacing, true, alignLambda)
                    val verticalAlignment = Alignments.rowVertical
                    val rowPolicy = RowPolicies.rowPolicy(arrangement, verticalAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val afterKeyHash = NodeSetters.afterKeyHash
                    NodeUpdater.apply(composer, afterKeyHash)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    // isCustom is true only when style is a CustomStyle instance, and it drives
                    // the toggle's state.
                    val isCustom = style is CustomStyle
                    val toggleChanged = composer.changed(onToggle)
                    var toggleClick = composer.rememberedValue()
                    if (toggleChanged || toggleClick === empty) {
                        // The toggle lambda wraps onToggle with byte 13 and is rebuilt only when
                        // onToggle changes.
                        toggleClick = CallbackLambda(onToggle, 13.toByte())
                        composer.updateRememberedValue(toggleClick)
                    }
                    StyleSettingsComposables.customToggle(isCustom, toggleClick as () -> Unit, composer, 0)
                    val colorLabel = StringLoader.load(ScreenStrings.colorLabel.value as StringKey, composer, 0)
                    val hasColor: Boolean
                    val colorValue: Long
                    // With a colour chosen, its value is shown and hasColor is true. Without one,
                    // StyleSettingsComposables.defaultColor is shown and hasColor is false.
                    if (selectedColor != null) {
                        colorValue = selectedColor.value
                        hasColor = true
                    } else {
                        colorValue = StyleSettingsComposables.defaultColor
                        hasColor = false
                    }
                    // The operator or, unlike ||, does not short-circuit, so both changed calls
                    // run on every pass. The lambda is rebuilt when either the callback or the
                    // chosen colour differs.
                    val colorChanged = composer.changed(onChange) or composer.changed(selectedColor)
                    var colorClick = composer.rememberedValue()
                    if (colorChanged || colorClick === empty) {
                        // ColorSelectLambda captures selectedColor along with onChange, which is
                        // why the colour is one of its remember keys.
                        colorClick = ColorSelectLambda(onChange, selectedColor, 21.toByte())
                        composer.updateRememberedValue(colorClick)
                    }
                    StyleSettingsComposables.colorRow(colorLabel, colorValue, hasColor, colorClick as () -> Unit, composer, 6)
                    // This closes the first row. The palette that follows sits outside it.
                    composer.end(true)
                    // The palette appears only when a colour is chosen. Both branches open a
                    // replace group with a distinct key, and the empty else group gives each state
                    // a group at this position.
                    if (selectedColor != null) {
                        composer.startReplaceGroup(-1816480493)
                        val paletteChanged = composer.changed(onChange)
                        var paletteCallback = composer.rememberedValue()
                        if (paletteChanged || paletteCallback === empty) {
                            // ForwardLambda wraps onChange with byte 7 and is handed to the
                            // palette as its value callback.
                            paletteCallback = ForwardLambda(onChange, 7.toByte())
                            composer.updateRememberedValue(paletteCallback)
                        }
                        ColorPickers.palette(selectedColor, paletteCallback as (Any?) -> Unit, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1816249853)
                        composer.end(false)
                    }
                    val optionsModifier = PaddingModifiers.symmetric(root, dimens.spacingDefault, 0.0f, 2)
                    val optionsAlignLambda = ArrangementAlignLambda(6.toByte())
                    val optionsPolicy = RowPolicies.rowPolicy(
                        SpacedArrangement(spacing, true, optionsAlignLambda),
                        verticalAlignment,
                        composer,
                        0,
                    )
                    val optionsKeyHash = composer.compoundKeyHash.hashCode()
                    val optionsLocalMap = composer.currentLocalMap()
                    val optionsMaterialized = ModifierMaterializer.materialize(composer, optionsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, optionsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, optionsLocalMap, setLocalMap)
                    NodeUpdateHelpers.updateKeyHash(optionsKeyHash, composer, setKeyHash, composer, afterKeyHash)
                    NodeUpdater.set(composer, optionsMaterialized, setModifier)
                    val primaryIcon = Drawables.primaryStyleIcon.value as DrawableKey
                    val primaryTitle = StringLoader.load(ScreenStrings.primaryStyleTitle.value as StringKey, composer, 0)
                    val primaryDescription =
                        StringLoader.load(ScreenStrings.primaryStyleDescription.value as StringKey, composer, 0)
                    // isPrimary and isSecondary come from equality with PrimaryStyle and
                    // SecondaryStyle. Each option row is marked selected only when style equals
                    // its own object.
                    val isPrimary = style == PrimaryStyle
                    val primaryChanged = composer.changed(onChange)
                    var primaryClick = composer.rememberedValue()
                    if (primaryChanged || primaryClick === empty) {
                        // Both option lambdas are keyed only on onChange and differ only in their
                        // byte, 14 or 15.
                        primaryClick = CallbackLambda(onChange, 14.toByte())
                        composer.updateRememberedValue(primaryClick)
                    }
                    StyleSettingsComposables.optionRow(
                        primaryIcon, primaryTitle, primaryDescription, isPrimary, primaryClick as () -> Unit, composer, 6,
                    )
                    val secondaryIcon = Drawables.secondaryStyleIcon.value as DrawableKey
                    val secondaryTitle = StringLoader.load(ScreenStrings.secondaryStyleTitle.value as StringKey, composer, 0)
                    val secondaryDescription =
                        StringLoader.load(ScreenStrings.secondaryStyleDescription.value as StringKey, composer, 0)
                    val isSecondary = style == SecondaryStyle
                    val secondaryChanged = composer.changed(onChange)
                    var secondaryClick = composer.rememberedValue()
                    if (secondaryChanged || secondaryClick === empty) {
                        secondaryClick = CallbackLambda(onChange, 15.toByte())
                        composer.updateRememberedValue(secondaryClick)
                    }
                    StyleSettingsComposables.optionRow(
                        secondaryIcon, secondaryTitle, secondaryDescription, isSecondary, secondaryClick as () -> Unit,
                        composer, 6,
                    )
                    // This closes the options row, so itemList is emitted below it rather than
                    // inside it.
                    composer.end(true)
                    // The current list is read from the holder at this point. The row content is a
                    // lambda remembered under a fixed key, capturing style and onChange with byte
                    // 3.
                    StyleSettingsComposables.itemList(
                        items.value as List<Any?>,
                        ComposableLambdas.rememberLambda(-1657657208, ItemContentLambda(style, onChange, 3.toByte()), composer),
                        composer,
                        48,
                    )
                } else {
                    // On skip, none of the case 4 rows or callbacks are touched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5.toByte() -> {
                // Case 5 draws a bordered header row showing a title, a selection summary and an
                // icon, followed by a row of four level buttons. Its slots are: selection as a Map
                // in fourth, and the ItemPanelState in sixth.
                val dimens = first as AppDimens
                val shapes = second as AppShapes
                val onChange = fifth as (Any?) -> Unit
                val textSizes = third as TextSizes
                val selection = fourth as Map<*, *>
                val panelState = sixth as ItemPanelState
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    // The header modifier is built in this chain: full width, horizontal padding
                    // of spacingDefault, shaped with shapes.panel, bordered with panelBorder and
                    // CardShapes.rounded, passed to androidx.compose.foundation.b.b with the
                    // header lambda, then padded with spacingDefault and spacingCompact.
                    val fullWidth = SizeModifiers.fillMaxWidth(root, 1.0f)
                    val horizontalPadding = dimens.spacingDefault
                    val bordered = BorderModifiers.border(
                        SurfaceModifiers.shaped(PaddingModifiers.symmetric(fullWidth, horizontalPadding, 0.0f, 2), shapes.panel),
                        StyleSettingsComposables.panelBorder,
                        CardShapes.rounded,
                    )
                    val headerChanged = composer.changed(onChange)
                    var headerClick = composer.rememberedValue()
                    if (headerChanged || headerClick === empty) {
                        // The header lambda wraps onChange with byte 16 and is rebuilt only when
                        // onChange changes.
                        headerClick = CallbackLambda(onChange, 16.toByte())
                        composer.updateRememberedValue(headerClick)
                    }
                    val clickable = androidx.compose.foundation.b.b(bordered, false, null, headerClick as () -> Unit, 15)
                    val headerModifier = PaddingModifiers.horizontalVertical(horizontalPadding, dimens.spacingCompact, clickable)
                    val headerAlignment = Alignments.headerVertical
                    // The header row uses Arrangements.rowStart and Alignments.headerVertical,
                    // with 48 passed as the flags argument.
                    val headerPolicy = RowPolicies.rowPolicy(Arrangements.rowStart, headerAlignment, composer, 48)
                    val headerKeyHash = composer.compoundKeyHash.hashCode()
                    val headerLocalMap = composer.currentLocalMap()
                    val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, headerPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(composer, headerLocalMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(composer, headerKeyHash, setKeyHash)
                    val afterKeyHash = NodeSetters.afterKeyHash
                    NodeUpdater.apply(composer, afterKeyHash)
                    val setModifier = NodeSetters.setModifier
                    // The header's materialized modifier is not set directly. It goes through
                    // LayoutHelpers.setModifierWithWeight with weight 1 and true, and the returned
                    // modifier is what the inner column materializes.
                    val weighted = LayoutHelpers.setModifierWithWeight(composer, headerMaterialized, setModifier, 1.0f, true)
                    // The inner column stacks the title and the summary from the top, aligned to
                    // the start.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnTop, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocalMap, setLocalMap)
                    NodeUpdateHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, afterKeyHash)
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    TextComposables.text(
                        StringLoader.load(ScreenStrings.panelTitle.value as StringKey, composer, 0), null,
                        ColorUtils.argb(4294967295L), textSizes.titleSize, null, TextWeight.emphasis, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 196992, 0, 131026,
                    )
                    // The summary depends on the selection count. A count of 0 shows noSelection,
                    // 1 shows singleSelection with the item's name, and any larger count shows
                    // multipleSelection formatted with the count, so a count of 3 passes 3.
                    val size = selection.size
                    val summary: String
                    if (size != 0) {
                        if (size == 1) {
                            composer.startReplaceGroup(1712989989)
                            val format = ScreenStrings.singleSelection.value as StringKey
                            // Look up the entry matching the only selected item.
                            val entry = (panelState.entries as Iterable<*>).firstOrNull {
                                (it as ItemEntry).item.id == (selection.values.first() as ItemRef).id
                            } as ItemEntry?
                            val item = entry?.item
                            // When no entry matches, an empty group is opened and closed, keeping
                            // the same group count as the branch that loads a display name.
                            val name: String?
                            if (item == null) {
                                composer.startReplaceGroup(1563242812)
                                composer.end(false)
                                name = null
                            } else {
                                composer.startReplaceGroup(1712995173)
                                name = ItemNames.displayName(item, composer, 0)
                                composer.end(false)
                            }
                            // If no name was found, the format gets an empty string as its only
                            // argument.
                            summary = StringLoader.loadFormatted(format, arrayOf<Any?>(name ?: ""), composer)
                            composer.end(false)
                        } else {
                            // The selection size is passed as the single format argument.
                            composer.startReplaceGroup(1712997264)
                            summary = StringLoader.loadFormatted(
                                ScreenStrings.multipleSelection.value as StringKey,
                                arrayOf<Any?>(selection.size),
                                composer,
                            )
                            composer.end(false)
                        }
                    } else {
                        composer.startReplaceGroup(1712987683)
                        summary = StringLoader.load(ScreenStrings.noSelection.value as StringKey, composer, 0)
                        composer.end(false)
                    }
                    // The summary uses the same literal colour as the title at 0.5 alpha, with
                    // textSizes.subtitleSize and no weight.
                    TextComposables.text(
                        summary, null, ColorValue.withAlpha(0.5f, ColorUtils.argb(4294967295L)), textSizes.subtitleSize,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131058,
                    )
                    // This closes the inner column. The icon sized by dimens.iconSize is then
                    // placed beside it in the header row.
                    composer.end(true)
                    val iconModifier = SizeModifiers.size(root, dimens.iconSize)
                    ImageComposables.image(
                        PainterLoader.load(Drawables.panelIcon.value as DrawableKey, composer, 0), null, iconModifier,
                        null, null, 0.0f, null, composer, 56, 120,
                    )
                    // This closes the header row, so the level row below is its sibling.
                    composer.end(true)
                    // The level row uses the same horizontal padding as the header and spaces its
                    // buttons by spacingSmall.
                    val levelsModifier = PaddingModifiers.symmetric(root, horizontalPadding, 0.0f, 2)
                    val levelSpacing = dimens.spacingSmall
                    val levelAlignLambda = ArrangementAlignLambda(6.toByte())
                    val levelsPolicy = RowPolicies.rowPolicy(
                        SpacedArrangement(levelSpacing, true, levelAlignLambda),
                        Alignments.rowVertical,
                        composer,
                        0,
                    )
                    val levelsKeyHash = composer.compoundKeyHash.hashCode()
                    val levelsLocalMap = composer.currentLocalMap()
                    val levelsMaterialized = ModifierMaterializer.materialize(composer, levelsModifier)
                    val levelsFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(levelsFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, levelsPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, levelsLocalMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(composer, levelsKeyHash, NodeSetters.setKeyHash)
                    NodeUpdater.apply(composer, NodeSetters.afterKeyHash)
                    NodeUpdater.set(composer, levelsMaterialized, NodeSetters.setModifier)
                    // The loop body runs inside one replace group, closed right after the loop.
                    composer.startReplaceGroup(-1215948533)
                    // There are always four buttons. A button is selected when
                    // resolver.resolve(limit) equals its level and enabled when its level is at
                    // most limit.maximum. For example, with resolve giving 2 and maximum 3, button
                    // 2 is selected, buttons 1 to 3 are enabled and button 4 is disabled.
                    for (level in 1..4) {
                        val resolver = panelState.levelResolver
                        val limit = panelState.levelLimit
                        val isSelected = resolver.resolve(limit) == level
                        val isEnabled = level <= limit.maximum
                        // changedInt(level) keys each button's lambda on its own level as well as
                        // on onChange. LevelClickLambda captures that level.
                        val levelChanged = composer.changed(onChange) or composer.changedInt(level)
                        var levelClick = composer.rememberedValue()
                        if (levelChanged || levelClick === empty) {
                            levelClick = LevelClickLambda(onChange, level, 0.toByte())
                            composer.updateRememberedValue(levelClick)
                        }
                        StyleSettingsComposables.levelButton(level, 6, composer, levelClick as () -> Unit, isSelected, isEnabled)
                    }
                    // This closes the loop's replace group.
                    composer.end(false)
                    // This closes the level row.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6.toByte() -> {
                // Case 6 forwards to the header composable. It is the only forwarding branch that
                // passes ChangedFlags.update(65) rather than update(1).
                ScreenHeaderComposables.header(
                    first as ScreenModel,
                    second as HeaderInfo,
                    fourth as () -> Unit,
                    sixth as () -> Unit,
                    third as () -> Unit,
                    fifth as () -> Unit,
                    p1 as UiComposer,
                    ChangedFlags.update(65),
                )
                return Unit
            }
            7.toByte() -> {
                // Case 7 forwards the screen and five callbacks to the toolbar in the slot order
                // fourth, sixth, second, third, fifth.
                ScreenToolbarComposables.toolbar(
                    first as ScreenModel,
                    fourth as () -> Unit,
                    sixth as () -> Unit,
                    second as () -> Unit,
                    third as () -> Unit,
                    fifth as () -> Unit,
                    p1 as UiComposer,
                    ChangedFlags.update(1),
                )
                return Unit
            }
            8.toByte() -> {
                // In case 8, third and fourth are read once per pass for their current values. The
                // sixth holder is only handed on to the selection lambda.
                val screen = first as ScreenModel
                val onSelect = fifth as (Any?) -> Unit
                val onConfirm = second as (Any?) -> Unit
                val selectedValue: ValueHolder = third as MutableValue
                val modeValue: ValueHolder = fourth as MutableValue
                val visible = sixth as MutableValue
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    val fillModifier = SizeModifiers.fillMaxSize(root, 1.0f)
                    // Both values may be null, and they are passed to pickerContent as is.
                    val selected = selectedValue.value as Long?
                    val mode = modeValue.value as PickerMode?
                    val callbacksChanged = composer.changed(onSelect) or composer.changed(onConfirm)
                    // The selection lambda captures visible but is keyed only on onSelect and
                    // onConfirm. A different visible holder alone does not rebuild it.
                    var selectionCallback = composer.rememberedValue()
                    if (callbacksChanged || selectionCallback === empty) {
                        selectionCallback = SelectionLambda(onSelect, onConfirm, visible, 26.toByte())
                        composer.updateRememberedValue(selectionCallback)
                    }
                    // The picker gets a full-size modifier, the screen, the current selection and
                    // mode, then null, false and the remembered callback, with 225286 and 128
                    // passed as the flag arguments.
                    PickerComposables.pickerContent(
                        fillModifier, screen, selected, mode, null, false, selectionCallback as (Any?) -> Unit, null,
                        composer, 225286, 128,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9.toByte() -> {
                // Case 9 is reached only through a general constructor. It casts first to
                // EditorState and second to String, and forwards all four callbacks as (Any?) ->
                // Unit.
                EditorComposables.editor(
                    first as EditorState,
                    second as String,
                    fifth as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    sixth as (Any?) -> Unit,
                    p1 as UiComposer,
                    ChangedFlags.update(1),
                )
                return Unit
            }
            10.toByte() -> {
                // Case 10 forwards the screen, the text, the list and three callbacks to
                // listEditor in slot order.
                EditorComposables.listEditor(
                    first as ScreenModel,
                    second as String,
                    third as List<Any?>,
                    fifth as (Any?) -> Unit,
                    fourth as () -> Unit,
                    sixth as () -> Unit,
                    p1 as UiComposer,
                    ChangedFlags.update(1),
                )
                return Unit
            }
            11.toByte() -> {
                // Case 11 forwards the model and five callbacks to ListComposables.list in the
                // order the case 11 constructor stored them.
                ListComposables.list(
                    first as ListModel,
                    fifth as (Any?) -> Unit,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as () -> Unit,
                    sixth as () -> Unit,
                    p1 as UiComposer,
                    ChangedFlags.update(1),
                )
                return Unit
            }
            else -> {
                // Every caseId not matched above lands here, including the 12 from the grid
                // constructor. The grid comes from second and the modifier from first, and
                // ChangedFlags.update(221569) supplies the flags.
                GridComposables.grid(
                    second as GridModel,
                    first as UiModifier,
                    third as Set<Any?>,
                    fifth as (Any?) -> Unit,
                    fourth as ComposableSlot,
                    sixth as ComposableSlot,
                    p1 as UiComposer,
                    ChangedFlags.update(221569),
                )
                return Unit
            }
        }
    }
}
