/*
 * Describes the localized string keyed friends_list_friends_subtitle as a callable object.
 * Invoking it builds a StringResource whose items tell the Compose resources runtime which
 * strings.commonMain.cvr file to read for each language, and which byte range in that file holds
 * the text. The file-level opt-in lets the code call resource APIs marked with
 * InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implementing () -> StringResource lets callers pass the object wherever a resource-producing
 * function is expected, or call it directly as FriendsSubtitleResource().
 */
public object FriendsSubtitleResource : () -> StringResource {
    /**
     * Every call builds a new StringResource. Each ResourceItem pairs a language qualifier with a
     * file path, a byte offset and a length, so the Spanish text is the 45 bytes starting at
     * offset 1916 of the values-es file. The DefaultLocale item points into the unqualified values
     * directory instead.
     */
    public override operator fun invoke(): StringResource = StringResource(
            "string:friends_list_friends_subtitle", 
            "friends_list_friends_subtitle", 
            setOf(ResourceItem(LanguageSetFactory.create("es"), 
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 1916L, 45L), 
                    ResourceItem(LanguageSetFactory.create("fr"), 
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 2044L, 45L), 
                    ResourceItem(LanguageSetFactory.create("pl"), 
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 2074L, 49L), 
                    ResourceItem(LanguageSetFactory.create("pt"), 
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 1976L, 45L), 
                    ResourceItem(LanguageSetFactory.create("tr"), 
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 1944L, 53L), 
                    ResourceItem(DefaultLocale, 
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 1773L, 49L)))
}
