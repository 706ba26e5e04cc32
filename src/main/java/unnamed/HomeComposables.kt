@file:OptIn(InternalResourceApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import unnamed.theme.LocalDimens
import unnamed.theme.LocalFontSizes

/** The home's tabs: adding media (the camera), the groups inbox and the account. */
enum class BottomBarTab { AddMedia, Inbox, Account }

/** The account tab's label, at the offsets the first commit's ResourceStringProvider gives it. */
val Res.string.tab_account: StringResource by lazy {
    StringResource("string:tab_account", "tab_account", setOf(ResourceItem(emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 78172L, 31L)))
}

/**
 * A home tab's page: [content] above the tab bar. Tapping the inbox tab calls [onClick], the
 * others [onAddMedia] and [onAccount]; the selected tab's label is the bright one.
 */
@Composable
fun BottomBar(
    selectedTab: BottomBarTab,
    onClick: () -> Unit,
    onAccount: () -> Unit,
    onAddMedia: () -> Unit,
    content: @Composable () -> Unit,
) {
    val dimens = LocalDimens.current
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        Box(Modifier.fillMaxWidth().weight(1f)) { content() }
        Row(
            Modifier.fillMaxWidth().navigationBarsPadding().padding(vertical = dimens.itemVerticalPadding),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            for ((tab, label, onTap) in listOf(
                Triple(BottomBarTab.AddMedia, TabAddStringResource() as StringResource, onAddMedia),
                Triple(BottomBarTab.Inbox, TabInboxStringResource, onClick),
                Triple(BottomBarTab.Account, Res.string.tab_account, onAccount),
            )) {
                Text(
                    stringResource(label).trim(),
                    Modifier.clickable(onClick = onTap).padding(dimens.itemSpacing),
                    color = if (tab == selectedTab) Color.White else Color.Gray,
                    fontSize = LocalFontSizes.current.body,
                    fontWeight = if (tab == selectedTab) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

/** One group of the inbox list: its name; tapping it opens the group. */
@Composable
fun InboxItem(modifier: Modifier, store: StateStore, groupDetail: GroupDetail, onClick: (GroupDetail) -> Unit) {
    val dimens = LocalDimens.current
    Text(
        groupDetail.name,
        modifier.clickable { onClick(groupDetail) }.padding(horizontal = dimens.horizontalPadding, vertical = dimens.itemVerticalPadding),
        color = Color.White,
        fontSize = LocalFontSizes.current.itemSize,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun LoadMoreButton(modifier: Modifier, onClick: () -> Unit) {
    Text(
        stringResource(Res.string.more),
        modifier.clickable(onClick = onClick),
        color = Color.Gray,
        fontSize = LocalFontSizes.current.body,
        textAlign = TextAlign.Center,
    )
}

/** Calls [loadMore] once the list is scrolled to within a few rows of its end. */
@Composable
fun LazyListState.listPagination(loadMore: () -> Unit) {
    val currentLoadMore = rememberUpdatedState(loadMore)
    val nearEnd = remember(this) {
        derivedStateOf {
            val info = layoutInfo
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 3
        }
    }
    LaunchedEffect(nearEnd.value) {
        if (nearEnd.value) currentLoadMore.value()
    }
}

/** The inbox without groups: a word on what groups are and a button that creates one. */
@Composable
fun EmptyState(modifier: Modifier, onCreateGroup: () -> Unit) {
    val dimens = LocalDimens.current
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(Res.string.create_group_empty_title), color = Color.White, fontSize = LocalFontSizes.current.title, textAlign = TextAlign.Center)
        Text(
            stringResource(Res.string.create_group_empty_description),
            Modifier.padding(dimens.textSpacing),
            color = Color.Gray,
            fontSize = LocalFontSizes.current.body,
            textAlign = TextAlign.Center,
        )
        PrimaryButton(text = Res.string.create_group, onClick = onCreateGroup)
    }
}

/** The user search's field: [query] with [placeholder] while it is empty. */
@Composable
fun SearchField(modifier: Modifier, query: TextFieldValue, placeholder: String, onQueryChange: (TextFieldValue) -> Unit) =
    SearchTextField(modifier = modifier, isActive = true, value = query, hint = placeholder, onValueChange = onQueryChange)

