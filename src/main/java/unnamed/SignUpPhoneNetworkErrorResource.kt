/*
 * Describes the localized string sign_up_phone_error_network_unavailable as a Compose
 * StringResource that maps each language to a slice of its strings.commonMain.cvr file. The opt-in
 * permits using the constructors marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource


public object sign_up_phone_error_network_unavailable {
    /**
     * Creates a new StringResource on every call; the set holds es, fr, pl, pt and tr items plus
     * an empty-qualifier item for the plain values folder, which reads 175 bytes from offset
     * 15658, while Polish reads 219 bytes from 17229.
     */
    public fun getResource(): StringResource =
            StringResource("string:sign_up_phone_error_network_unavailable","sign_up_phone_error_network_unavailable", setOf(ResourceItem(languageQualifiers("es"),"composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",16715L,211L),ResourceItem(languageQualifiers("fr"),"composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",17835L,211L),ResourceItem(languageQualifiers("pl"),"composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",17229L,219L),ResourceItem(languageQualifiers("pt"),"composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",16887L,203L),ResourceItem(languageQualifiers("tr"),"composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",16759L,199L),ResourceItem(emptySet(),"composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",15658L,175L)))
}
