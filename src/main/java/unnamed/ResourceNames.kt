@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/*
 * The project's names for Compose Multiplatform's resource classes
 * (org.jetbrains.compose.resources, components-resources 1.7.3): a string resource (its id
 * "string:<key>", its key and its items) and a resource item (the language qualifiers, the .cvr
 * file, the byte offset and size of the entry in it).
 */
typealias StringResourceItem = StringResource
typealias StringResourceDefinition = StringResource
typealias LocalizedString = StringResource
typealias TextResource = StringResource
typealias ResourceFileEntry = ResourceItem
typealias ResourceEntry = ResourceItem
typealias FileMapping = ResourceItem
typealias ResourceConfig = ResourceItem
typealias SpanStringResource = ResourceItem
typealias QualifierItem = ResourceItem
typealias ResourceVariant = ResourceItem

/** The obfuscated names of the string and drawable resource classes. */
typealias g6h = StringResource
typealias kt4 = DrawableResource

/** The resource environment (language, theme, density) and the reader of resource files. */
@OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
typealias ResourceEnv = org.jetbrains.compose.resources.ResourceEnvironment
typealias ResourceFileReader = org.jetbrains.compose.resources.ResourceReader

/** A "%1$s" or "%1$d" placeholder of a string resource; group 1 is the argument's 1-based index. */
val stringFormatRegex = Regex("""%(\d+)\$[ds]""")
