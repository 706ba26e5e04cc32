package unnamed

suspend fun ResourceFileEntry.loadCached(pluralForm: PluralForm): Any? {
    // pluralForm is not part of the key, so the first value loaded for a key is reused for every
    // plural form.
    val key = "$segments/$name-$version"

    return cache.getOrLoad(
        key,
        {
            loadResource(pluralForm, this@loadCached)
        },
    )
}

/**
 * Formats a resource string by substituting placeholder tokens with corresponding arguments.
 *
 * This function replaces placeholders in the format `%N$[d|s]` (where `N` is a 1-indexed number)
 * with values from the provided [args] list. For example, `%1$d` refers to `args[0]`,
 * `%2$s` refers to `args[1]`, and so on.
 *
 * Example usage:
 * ```
 * val resourceString = "Welcome %1$s, you are %2$d years old."
 * val formatted = resourceString.formatArgs(listOf("Alice", "30"))
 * // Result: "Welcome Alice, you are 30 years old."
 * ```
 *
 * @receiver The raw resource string containing placeholder tokens (e.g., "Welcome %1$s!")
 * @param args A list of string values to substitute for placeholders, 1-indexed
 * @return The formatted string with all placeholders replaced by corresponding arguments
 */
fun String.formatArgs(args: List<String>): String {
    // Only %1$ through %9$ match, since one digit is captured. %0$, or a number past args.size,
    // makes args[index] throw IndexOutOfBoundsException.
    return placeholderPattern.replace(
        this,
        transform = { matchResult ->
            // Extract the 1-indexed position from the matched placeholder (e.g., "1" from "%1$d")
            val index = matchResult.groupValues[1].toInt() - 1

            // Retrieve and return the argument at the extracted index (0-indexed for List)
            args[index]
        },
    )
}


/**
 * Compiled regex pattern for matching resource string placeholders.
 * Matches tokens in the format `%N$[d|s]` where `N` is a 1-indexed digit position.
 */
val placeholderPattern = Regex("%(\\d)\\$[ds]")

/**
 * Loaded resources, keyed by entry path, name and version.
 */
val cache = AsyncCache<String, Any>()
