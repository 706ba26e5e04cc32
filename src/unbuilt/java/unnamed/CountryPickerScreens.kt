/*
 * Builds a full-screen country picker and a helper that appends share targets to a menu. The sheet
 * installs a back handler given onClose and renders the screen, which stacks a header (close
 * button and title), a search field and a searchable country list in a column. The list is built
 * once from the phone registry's supported regions, limited to the configured sign-in regions on
 * the SIGN_IN surface. It is then filtered by the search text held in an observable Caption that
 * the screen owns. Each composable computes dirty bits, runs or skips its body, and then registers
 * a restarter with its original arguments.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo

import app.salo.YopeApplication

import java.util.Collections
import java.util.Locale

public fun CountryPickerScreen(
    bottomSheetScreenSurface: StreakInfoSurface,
    onPickCountry: (Country) -> Unit,
    onClose: () -> Unit,
    composer: UiComposer,
    changed: Int
) {
    val fj = composer as UiComposerImpl
    fj.startRestartGroup(391889407)
    val dirty = changed or
        (if (fj.changedInstance(onPickCountry)) 32 else 16) or
        (if (fj.changedInstance(onClose)) 256 else 128)
    // The mask 0x93 keeps bits 0, 1, 4 and 7. The test is false only for 146: bit 0 clear, the
    // caller's low bit set for the first argument, and onPickCountry and onClose reported
    // unchanged (16 and 128).
    if (fj.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val xh = fj.consume(DimensLocals.LocalDimens) as Dimens
        val focusRequester = FocusRequesters.remember(null, null, fj, 0, 3)
        // The search text holder is created once around an empty Caption and kept for the life of
        // this group. It is handed to the search field, and its current text is read on each pass
        // and passed to the list.
        var remembered = fj.rememberedValue()
        if (remembered === ComposerSentinels.empty) {
            remembered = androidx.compose.runtime.e.i(Caption("", 0L, 6))
            fj.updateRememberedValue(remembered)
        }
        val stringRequest = remembered as ObservableValue
        val base = EmptyModifier.instance
        val screenModifier = WindowInsetModifiers.apply(
            BackgroundModifiers.background(
                SizeModifiers.fillSize(base, 1.0f),
                ColorValues.fromArgb(4278190080L),
                Shapes.rectangle
            )
        )
        // Column layout node
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.startHorizontal, fj, 0)
        val hashCode = fj.compoundKeyHash.hashCode()
        val localMap = fj.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(fj, screenModifier)
        val constructor = NodeSetters.constructor
        // Opens the column's layout node, creating a new node on insertion and reusing the
        // existing one otherwise. The measure policy, locals, key hash and modifier are set before
        // the children are emitted, and fj.end(true) closes the node after them.
        fj.startReusableNode()
        if (fj.inserting) {
            fj.createNode(constructor)
        } else {
            fj.useNode()
        }
        NodeUpdates.update(fj, columnPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdates.update(fj, localMap, NodeSetters.setLocalMap)
        NodeUpdates.update(fj, hashCode, NodeSetters.setCompositeKeyHash)
        NodeUpdates.run(fj, NodeSetters.onAttach)
        NodeUpdates.update(fj, materialized, NodeSetters.setModifier)
        // (dirty shr 6) and 0xe moves onClose's slot from bits 7-9 to bits 1-3, which is
        // PickerHeader's only argument.
        PickerHeader(onClose, fj, (dirty shr 6) and 0xe)
        SearchFields.field(
            FocusModifiers.attach(
                Paddings.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0f), xh.horizontalPadding, 0.0f, 2),
                focusRequester
            ),
            stringRequest,
            StringLookup.resolve(StringResources.countrySearchHint.value as StringResource, fj, 0),
            fj,
            48
        )
        // 6 fills the surface's slot, and (dirty shl 3) and 0x380 moves onPickCountry's slot from
        // bits 4-6 up to bits 7-9, its position in CountrySearchList.
        CountrySearchList(
            bottomSheetScreenSurface,
            (stringRequest.value as Caption).content.text,
            onPickCountry,
            fj,
            6 or ((dirty shl 3) and 0x380)
        )
        fj.end(true)
    } else {
        fj.skipToGroupEnd()
    }
    val scope = fj.endRestartGroup()
    if (scope != null) {
        scope.updateScope = CountryPickerRestarter(bottomSheetScreenSurface, onPickCountry, onClose, changed, 1.toByte())
    }
}

public fun CountryItem(
    modifier: UiModifier,
    country: Country,
    onClick: () -> Unit,
    composer: UiComposer,
    changed: Int
) {
    val fj = composer as UiComposerImpl
    fj.startRestartGroup(-2055813957)
    val dirty = changed or
        (if (fj.changed(modifier)) 4 else 2) or
        (if (fj.changedInstance(country)) 32 else 16) or
        (if (fj.changedInstance(onClick)) 256 else 128)
    if (fj.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val xh = fj.consume(DimensLocals.LocalDimens) as Dimens
        val textSizes = fj.consume(TextSizeLocals.LocalTextSizes) as TextSizes
        // This is true only when onClick was reported changed (256 within bits 7-9); in that case
        // the click lambda is rebuilt.
        val clickChanged = (dirty and 0x380) == 256
        var clickHandler = fj.rememberedValue()
        if (clickChanged || clickHandler === ComposerSentinels.empty) {
            clickHandler = ClickLambdas(onClick, 17.toByte())
            fj.updateRememberedValue(clickHandler)
        }
        val clickable = androidx.compose.foundation.b.b(modifier, false, null, clickHandler as ClickLambdas, 15)
        val padded = Paddings.paddingBoth(xh.horizontalPadding, xh.itemVerticalPadding, clickable)
        // Row layout node
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.startArrangement, Alignments.topVertical, fj, 0)
        val hashCode = fj.compoundKeyHash.hashCode()
        val localMap = fj.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(fj, padded)
        val constructor = NodeSetters.constructor
        fj.startReusableNode()
        if (fj.inserting) {
            fj.createNode(constructor)
        } else {
            fj.useNode()
        }
        NodeUpdates.update(fj, rowPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdates.update(fj, localMap, NodeSetters.setLocalMap)
        NodeUpdates.update(fj, hashCode, NodeSetters.setCompositeKeyHash)
        NodeUpdates.run(fj, NodeSetters.onAttach)
        NodeUpdates.update(fj, materialized, NodeSetters.setModifier)
        val base = EmptyModifier.instance
        // The flag gets a 0.1 width fraction, the dial code label a 0.3 fraction with start
        // padding, and the name a fraction of 1.0. All three use the body text size.
        val flagModifier = SizeModifiers.fillWidth(base, 0.1f)
        val flag = country.flag
        val flagSize = textSizes.body
        Texts.show(
            flag, flagModifier, ColorValues.fromArgb(4294967295L), flagSize,
            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, fj, 432, 0, 131056
        )
        val codeModifier = Paddings.paddingEdges(SizeModifiers.fillWidth(base, 0.3f), xh.startPadding, 0.0f, 0.0f, 0.0f, 14)
        val dialCodeLabel = country.dialCodeLabel
        val codeSize = textSizes.body
        Texts.show(
            dialCodeLabel, codeModifier, ColorValues.fromArgb(4294967295L), codeSize,
            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, fj, 384, 0, 131056
        )
        val nameModifier = SizeModifiers.fillWidth(base, 1.0f)
        val name = country.name
        val nameSize = textSizes.body
        Texts.show(
            name, nameModifier, ColorValues.fromArgb(4294967295L), nameSize,
            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, fj, 432, 0, 131056
        )
        fj.end(true)
    } else {
        fj.skipToGroupEnd()
    }
    val scope = fj.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ComposableRestarters(modifier, country, onClick, changed, 22.toByte())
    }
}

public fun CountrySearchList(
    bottomSheetScreenSurface: StreakInfoSurface,
    searchText: String,
    onPickCountry: (Country) -> Unit,
    composer: UiComposer,
    changed: Int
) {
    val fj = composer as UiComposerImpl
    fj.startRestartGroup(-1913437013)
    val dirty = changed or
        (if (fj.changed(searchText)) 32 else 16) or
        (if (fj.changedInstance(onPickCountry)) 256 else 128)
    if (fj.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val xh = fj.consume(DimensLocals.LocalDimens) as Dimens
        var countries = fj.rememberedValue()
        val empty = ComposerSentinels.empty
        // The country list is built only on the first pass. No input is checked, so a later change
        // of bottomSheetScreenSurface or of the configured regions does not rebuild it.
        if (countries === empty) {
            // Sign-in only offers the regions allowed by the app config.
            val signIn = bottomSheetScreenSurface == StreakInfoSurface.SIGN_IN
            val app: Context = AppHolder.foregroundContext ?: AppHolder.app
            val applicationContext = app.applicationContext
            val component = (applicationContext as YopeApplication).component
            val allowedRegions = component.appConfig().settings().signInRegions
            val regionCodes = Collections.unmodifiableSet(PhoneNumberRegistry.instance().supportedRegions)
            // Off the sign-in surface every supported region is kept. On that surface, a code is
            // kept only if its upper-case form is in signInRegions.
            val list = regionCodes.filter { regionCode ->
                !signIn || allowedRegions.contains(regionCode.uppercase(Locale.ROOT))
            }
            // Each code becomes a Country built from its upper-case code, calling code, flag and
            // English display name. For example, Locale("", "DE").getDisplayCountry(Locale.US)
            // gives "Germany". The result is sorted with the comparator.
            countries = list.map { regionCode ->
                val upperCode = regionCode.uppercase(Locale.ROOT)
                Country(
                    upperCode,
                    PhoneNumberRegistry.instance().countryCodeFor(upperCode).toString(),
                    FlagEmoji.of(upperCode),
                    Locale("", upperCode).getDisplayCountry(Locale.US)
                )
            }.sortedWith(CountryComparators(23.toByte()))
            fj.updateRememberedValue(countries)
        }
        val countryList = countries as List<Country>
        // The filter is recomputed when searchText's slot shows changed (32) or when the country
        // list changed.
        val searchChanged = ((dirty and 0x70) == 32) or fj.changed(countryList)
        var filteredCountries = fj.rememberedValue()
        if (searchChanged || filteredCountries === empty) {
            // Every "+" is removed and the query is lower-cased, so "+44" searches for "44" and
            // "GER" matches "germany" in the lower-cased name. An empty search keeps every
            // country, because any string contains "".
            val searchLower = searchText.replace("+", "").lowercase(Locale.ROOT)
            filteredCountries = countryList.filter {
                val displayLower = it.name.lowercase(Locale.ROOT)
                displayLower.contains(searchLower, false) || it.dialCode.contains(searchLower, false)
            }
            fj.updateRememberedValue(filteredCountries)
        }
        val visibleCountries = filteredCountries as List<Country>
        val listModifier = SizeModifiers.fillWidth(EmptyModifier.instance, 1.0f)
        // The list content is rebuilt when the filtered list instance, onPickCountry or the dimens
        // change.
        val contentChanged = fj.changedInstance(visibleCountries) or ((dirty and 0x380) == 256) or fj.changedInstance(xh)
        var content = fj.rememberedValue()
        if (contentChanged || content === empty) {
            content = CountryListContent(visibleCountries, onPickCountry, xh, 21.toByte())
            fj.updateRememberedValue(content)
        }
        LazyLists.column(
            listModifier,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            null,
            content as CountryListContent,
            fj,
            6,
            1022
        )
    } else {
        fj.skipToGroupEnd()
    }
    val scope = fj.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ComposableRestarters(21.toByte(), changed, bottomSheetScreenSurface, searchText, onPickCountry)
    }
}

public fun CountryPickerSheet(
    bottomSheetScreenSurface: StreakInfoSurface,
    onPickCountry: (Country) -> Unit,
    onClose: () -> Unit,
    composer: UiComposer,
    changed: Int
) {
    val fj = composer as UiComposerImpl
    fj.startRestartGroup(1570800761)
    val dirty = (if (fj.changedInstance(onPickCountry)) 32 else 16) or
        changed or
        (if (fj.changedInstance(onClose)) 256 else 128)
    if (fj.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The back handler is given onClose. (dirty shr 3) and 0x70 moves onClose's slot from bits
        // 7-9 to bits 4-6.
        BackHandlers.handle((dirty shr 3) and 0x70, 1, fj, onClose, false)
        // dirty and 0x3fe passes all three argument slots on unchanged and clears bit 0.
        CountryPickerScreen(
            bottomSheetScreenSurface,
            onPickCountry,
            onClose,
            fj,
            dirty and 0x3fe
        )
    } else {
        fj.skipToGroupEnd()
    }
    val scope = fj.endRestartGroup()
    if (scope != null) {
        scope.updateScope = CountryPickerRestarter(bottomSheetScreenSurface, onPickCountry, onClose, changed, 0.toByte())
    }
}

public fun PickerHeader(onClose: () -> Unit, composer: UiComposer, changed: Int) {
    val fj = composer as UiComposerImpl
    fj.startRestartGroup(-1276517986)
    val dirty = (if (fj.changedInstance(onClose)) 4 else 2) or changed
    // The test is false only when bit 0 is clear and bit 1 is set, which means onClose was
    // reported unchanged.
    if (fj.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val textSizes = fj.consume(TextSizeLocals.LocalTextSizes) as TextSizes
        val base = EmptyModifier.instance
        val headerModifier = SizeModifiers.fillWidth(base, 1.0f)
        // Box layout node
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
        val hashCode = fj.compoundKeyHash.hashCode()
        val localMap = fj.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(fj, headerModifier)
        val constructor = NodeSetters.constructor
        fj.startReusableNode()
        if (fj.inserting) {
            fj.createNode(constructor)
        } else {
            fj.useNode()
        }
        NodeUpdates.update(fj, boxPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdates.update(fj, localMap, NodeSetters.setLocalMap)
        NodeUpdates.update(fj, hashCode, NodeSetters.setCompositeKeyHash)
        NodeUpdates.run(fj, NodeSetters.onAttach)
        NodeUpdates.update(fj, materialized, NodeSetters.setModifier)
        val closeAlignment = Alignments.centerStart
        val boxScope = BoxScopes.instance
        // (dirty shl 9) and 0x1c00 moves onClose's slot from bits 1-3 to bits 10-12, matching its
        // fourth position in CloseButtons.show. The button is aligned centre-start, and the title
        // is centred in the same box.
        CloseButtons.show(boxScope.align(base, closeAlignment), null, 0L, onClose, fj, (dirty shl 9) and 0x1c00, 6)
        val titleModifier = boxScope.align(base, Alignments.center)
        Texts.show(
            StringLookup.resolve(StringResources.countryPickerTitle.value as StringResource, fj, 0),
            titleModifier,
            ColorValues.fromArgb(4294967295L),
            textSizes.body,
            null,
            FontWeights.bold,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            fj,
            196992,
            0,
            131024
        )
        fj.end(true)
    } else {
        fj.skipToGroupEnd()
    }
    val scope = fj.endRestartGroup()
    if (scope != null) {
        scope.updateScope = HeaderRestarter(9.toByte(), changed, onClose)
    }
}

public fun addShareTargets(
    builder: MenuBuilder,
    context: Context,
    download: Boolean,
    mime: String,
    contentLength: Long
) {
    // Nothing is added when SelectionRanges.isEmpty reports the length as empty or when mime is an
    // empty string.
    if (!SelectionRanges.isEmpty(contentLength) && mime.length != 0) {
        val packageManager = context.packageManager
        val list = ShareTargets.resolver.invoke(context) as List<*>
        // The targets are wrapped by the same divider instance at both ends. With two targets,
        // four items are appended: a divider, keys 0 and 1, and a divider.
        if (!list.isEmpty()) {
            val items = builder.items
            val divider = MenuDivider.instance
            items.add(divider)
            val size = list.size
            for (i in 0 until size) {
                val info = list[i] as ResolveInfo
                // Keys are the list positions, from 0 until size.
                val key = MenuKey(i)
                val label = info.loadLabel(packageManager).toString()
                // Each action captures the context, the resolved target and the download, mime and
                // length values.
                val action = ShareTargetAction(context, info, download, mime, contentLength)
                items.add(MenuEntry(key, label, 0, action))
            }
            items.add(divider)
        }
    }
}
