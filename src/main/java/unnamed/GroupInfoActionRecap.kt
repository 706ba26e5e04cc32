/*
 * Builds a Compose Multiplatform StringResource for the group_info_action_recap key. It holds one
 * localized entry for each of es, fr, pl, pt and tr, plus a default entry. Each ResourceItem names
 * a compiled strings file and the byte span (offset, size) of that string inside it, so the loader
 * reads only that slice. The file-wide opt-in is what allows calls to constructors marked
 * InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements Function0, so the resource is built only when invoke runs, not when the class is
 * instantiated.
 */
class GroupInfoActionRecap :
    Function0<Any?> {
  /**
   * Each call allocates a fresh StringResource with no caching. The empty-qualifier item is the
   * fallback when the locale matches no listed language. Offsets are relative to their own file,
   * so pt and tr both using 2816 do not collide.
   */
  override fun invoke(): Any? =
      StringResource(
          id = "string:group_info_action_recap",
          key = "group_info_action_recap",
          setOf(
                  ResourceItem(
                      setOf(LanguageQualifier("es")),
                      path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                      offset = 2736,
                      size = 59,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("fr")),
                      path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                      offset = 2928,
                      size = 67,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("pl")),
                      path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                      offset = 2954,
                      size = 59,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("pt")),
                      path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                      offset = 2816,
                      size = 67,
                  ),
                  ResourceItem(
                      setOf(LanguageQualifier("tr")),
                      path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                      offset = 2816,
                      size = 51,
                  ),
                  ResourceItem(
                      emptySet(),
                      path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                      offset = 2603,
                      size = 47,
                  )
              )
      )
}
