/*
 * Describes where the sign_up_phone_action_get_sms_code string lives for each supported language.
 * Each item pairs a language qualifier with a .cvr path, an offset and a byte length, and the
 * entry with no qualifiers serves as the default. The file-wide opt-in permits the
 * InternalResourceApi constructors called below.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a () -> StringResource, the class can be handed directly to code that expects a resource
 * supplier.
 */
internal class SignUpPhoneActionGetSmsCodeProvider : () -> StringResource {
	/**
	 * The item list is rebuilt on each invocation. For example, the default text is the 57 bytes
	 * from offset 15526 to 15582 in values/strings.commonMain.cvr, while the French text is 69
	 * bytes from offset 17675.
	 */
	override fun invoke(): StringResource = StringResource(
		"string:sign_up_phone_action_get_sms_code",
		"sign_up_phone_action_get_sms_code",
		setOf(
			ResourceItem(
				setOf(LanguageQualifier("es")),
				"composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
				16563,
				size = 69,
			),
			ResourceItem(
				setOf(LanguageQualifier("fr")),
				"composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
				17675,
				size = 69,
			),
			ResourceItem(
				setOf(LanguageQualifier("pl")),
				"composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
				17089,
				size = 61,
			),
			ResourceItem(
				setOf(LanguageQualifier("pt")),
				"composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
				16743,
				size = 65,
			),
			ResourceItem(
				setOf(LanguageQualifier("tr")),
				"composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
				16619,
				size = 61,
			),
			ResourceItem(
				emptySet(),
				"composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
				15526,
				size = 57,
			),
		),
	)
}
