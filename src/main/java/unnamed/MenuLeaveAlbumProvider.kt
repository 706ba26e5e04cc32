/*
 * Maps the menu_leave_album string key to its byte location in each compiled strings file, wrapped
 * in a StringResource that invoke rebuilds on every call. The string id repeats the key with a
 * string: prefix. Opting into InternalResourceApi for the whole file lets the internal
 * ResourceItem and StringResource constructors compile here.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class MenuLeaveAlbumProvider : Function0<StringResource> {
  /**
   * Sizes differ per language because the translations differ in length: French spans 48 bytes
   * from 8621, and the unqualified default spans 40 bytes from 7596, ending at 7635.
   */
  public override operator fun invoke(): StringResource = StringResource(
    "string:menu_leave_album",
    "menu_leave_album",
    setOf(
      ResourceItem(
        LanguageSet.of("es"),
        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
        8017L,
        44L,
      ),
      ResourceItem(
        LanguageSet.of("fr"),
        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
        8621L,
        48L,
      ),
      ResourceItem(
        LanguageSet.of("pl"),
        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
        8367L,
        44L,
      ),
      ResourceItem(
        LanguageSet.of("pt"),
        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
        8173L,
        44L,
      ),
      ResourceItem(
        LanguageSet.of("tr"),
        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
        8137L,
        44L,
      ),
      ResourceItem(
        emptySet(),
        "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
        7596L,
        40L,
      ),
    ),
  )
}
