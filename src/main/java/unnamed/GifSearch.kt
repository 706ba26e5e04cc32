package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** The graph's Klipy GIF and sticker API (InteractorFactory case 16's client, at its base URL). */
fun AppComponent.klipyService(): KlipyService =
    registry.getOrCreate("app.salo.`data`.klipy.KlipyService") {
        val config = ApiServiceConfig.Builder().apply {
            setBaseUrl(System.getProperty("api.klipy.com", "https://api.klipy.com") + "/api/v1/KLIPY_API_KEY/")
            httpClient = provideKtorfit().httpClient
        }.build()
        GroupClient(config.baseUrl, config.httpClient, KtorfitConverterHelper(config))
    } as KlipyService

/**
 * The chat's GIF search (GifPickerKt's service, GroupClient): the typed query and the GIFs found,
 * the trending ones while the query is empty. Each page item is a GIF's picture address.
 */
class GifSearch(private val scope: CoroutineScope, private val klipy: KlipyService) {
    val query = MutableStateFlow("")
    val results = MutableStateFlow<List<String>>(emptyList())
    private var searching: Job? = null

    init {
        search("")
    }

    /** Searches [text] a moment after the last keystroke. */
    fun search(text: String) {
        query.value = text
        searching?.cancel()
        searching = scope.launch {
            if (text.isNotEmpty()) delay(300)
            val customer = getAppComponent().provideObserveAccount().current()
            val locale = Locale.getDefault().language
            val page = runCatching {
                if (text.isBlank()) klipy.deleteGroup(1, 24, customer, locale, "high")
                else klipy.setGroupAppearance(text.trim(), 1, 24, customer, locale, "high")
            }.getOrNull()
            results.update { page?.data?.items?.map { it.value } ?: emptyList() }
        }
    }
}

/** A picked GIF as a reply: the sticker content with the GIF's picture, named after its address. */
fun gifReply(url: String): StickerContent {
    fun id(text: String) = UUID.nameUUIDFromBytes(text.toByteArray()).toString().let(GroupId::parse)
    return StickerContent(MessageAppearance(StickerId(id(url), id("klipy")), url))
}

/** The GIF sheet over the chat: a search field and the GIFs found; a tap sends one. Like the chat's other sheets, it closes once hidden. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GifSheet(send: (InterestsBase) -> Unit, close: () -> Unit) {
    val search = rememberPresenter(Unit) { component, scope -> GifSearch(scope, component.klipyService()) }
    val query by search.query.collectAsState()
    val results by search.results.collectAsState()
    val scope = rememberCoroutineScope()
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true)
    LaunchedEffect(sheet, close) {
        snapshotFlow { sheet.currentValue }.filter { it == ModalBottomSheetValue.Hidden }.collect { close() }
    }
    BackHandler { scope.launch { sheet.hide() } }
    ModalBottomSheetLayout(
        sheetState = sheet,
        sheetBackgroundColor = Color.Black,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        sheetContent = {
            Column(Modifier.fillMaxWidth().height(480.dp).padding(8.dp)) {
                TextField(
                    value = query,
                    onValueChange = search::search,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(Res.string.search_hint)) },
                    singleLine = true,
                )
                LazyVerticalGrid(GridCells.Fixed(3), Modifier.padding(top = 8.dp)) {
                    items(results) { url ->
                        AsyncImage(
                            model = url,
                            contentDescription = url,
                            modifier = Modifier.padding(2.dp).aspectRatio(1f).background(Color.DarkGray)
                                .clickable { send(gifReply(url)); scope.launch { sheet.hide() } },
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        },
        content = {},
    )
}
