/*
 * Shows a full-screen country picker with a header, a search field and a scrolling list of
 * countries filtered by what is typed. The search text state lives in CountryPickerScreen, and
 * only its plain string is passed to CountryList, so each edit recomposes the list and filters it
 * again. Tapping a row hands that row's CountryInfo to the caller's callback. The header's close
 * button and the system back gesture both call the same close callback.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.jetbrains.compose.resources.stringResource

@Composable
private fun CountryPickerScreen(
    onCountrySelected: (CountryInfo) -> Unit,
    close: () -> Unit
) {
    val theme = LocalDimensions.current
    val focusRequester = rememberFocusRequester()
    // Kept across recompositions and starts empty, so at first every country is shown, because any
    // name contains the empty string.
    val searchText = remember { mutableStateOf(TextFieldValue("")) }
    GeneralBackground {
        Column(
            modifier = Modifier.systemBarsPadding(),
        ) {
            CountryPickerHeader(close)
            SearchField(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = theme.horizontalPadding)
                    .focusRequester(focusRequester),
                searchText,
                stringResource(Res.string.search_hint),
            )
            // Passes only the text, not the selection, so the list depends just on the characters
            // typed.
            CountryList(searchText.value.text, onCountrySelected)
        }
    }
}

@Composable
private fun CountryItem(
    modifier: Modifier = Modifier,
    country: CountryInfo,
    onClick: () -> Unit
) {
    val theme = LocalDimensions.current
    val textSizes = LocalColorScheme.current
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(horizontal = theme.horizontalPadding, vertical = theme.verticalPadding)
    ) {
        // In a Row, each child without a weight is measured against the width still left over.
        // With a 400 px inner width, the flag takes 40 px, the dial code takes 30% of the
        // remaining 360 (108 px) and the name takes the remaining 252.
        Text(
            country.flag,
            modifier = Modifier.fillMaxWidth(0.1f),
            color = Color.White,
            fontSize = textSizes.bodySize,
        )
        Text(
            country.dialCode,
            modifier = Modifier
                .fillMaxWidth(0.3f)
                .padding(start = theme.textSpacing),
            color = Color.White,
            fontSize = textSizes.bodySize,
        )
        Text(
            country.name,
            modifier = Modifier.fillMaxWidth(1f),
            color = Color.White,
            fontSize = textSizes.bodySize,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CountryList(searchText: String, selectedCountry: (CountryInfo) -> Unit) {
    val theme = LocalDimensions.current
    // With no keys, the region list is read, resolved and sorted only on first composition. It is
    // then reused for every search.
    val countries = remember {
        PhoneNumberUtil.getInstance().supportedRegions
            .map { code -> CountryResolver.fromCountryCode(code) }
            .sortedBy { it.name }
    }
    // Matches the name case-insensitively, the phone code as typed (lowercased)
    val filtered = remember(searchText, countries) {
        // Typing "ge" keeps any country whose name contains "ge", such as "Germany". Typing "44"
        // keeps any country whose phone code contains "44".
        countries.filter { country ->
            country.name.lowercase().contains(searchText.lowercase()) ||
                    country.phoneCode.contains(searchText.lowercase())
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each row is followed by its own divider, so the last row also gets one.
        items(filtered.size) { index ->
            val country = filtered[index]
            CountryItem(
                modifier = Modifier.animateItemPlacement(),
                country = country,
                onClick = { selectedCountry(country) }
            )
            // Divider between rows
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(theme.dividerHeight)
                    .background(Color.White.copy(alpha = 0.1f), RectangleShape)
            )
        }
    }
}

@Composable
fun CountryPickerDialog(
    selectedCountry: (CountryInfo) -> Unit,
    close: () -> Unit
) {
    // Sends the system back gesture to the same close callback as the header button.
    BackHandler(onBack = close)
    CountryPickerScreen(selectedCountry, close)
}

@Composable
private fun CountryPickerHeader(close: () -> Unit) {
    val textSizes = LocalColorScheme.current
    // The Box lets the close button sit at the start while the title stays centred across the full
    // width.
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        CloseButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = close,
        )
        Text(
            stringResource(Res.string.title),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = textSizes.bodySize,
            fontWeight = FontWeight.Bold,
        )
    }
}
