package unnamed

import java.util.Locale

/**
 * Проверяет, является ли класс исключения или один из его суперклассов
 * com.intellij.openapi.progress.ProcessCanceledException.
 *
 * @return true, если класс найден среди суперклассов
 */
fun Throwable.isProcessCanceled(): Boolean {
    // Сравниваем по имени класса, без зависимости от самого класса
    var c: Class<*>? = this.javaClass
    while (c != null) {
        // canonicalName is null for anonymous and local classes. Those never match, but the loop
        // goes on to their superclasses.
        if (c.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") return true
        c = c.superclass
    }
    return false
}

/**
 * Возвращает [url] без изменений, если это http(s)-адрес с непустым хостом,
 * без '@' и не равным "test"; иначе null.
 */
fun normalizeUrl(url: String): String? {
    val lowered = url.lowercase(Locale.ROOT)
    if (!lowered.startsWith("https://") && !lowered.startsWith("http://")) return null
    val authority = url.substringAfter("://").substringBefore('/').substringBefore('?')
    if (authority.isEmpty() || authority.contains('@')) return null

    val blocked = authority == "test"
    return url.takeUnless { blocked }
}

/**
 * Склеивает через пробел части, непустые после trim.
 * Если таких нет — возвращает [default].
 */
fun joinNonEmpty(part1: String, part2: String, default: String): String {
    val parts = listOf(part1, part2)
    // For example, (" Ann ", "  ", "u") gives "Ann", and ("", " ", "u") gives "u".
    val v = parts.map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")
    return if (v.isEmpty()) default else v
}

/**
 * Собирает [User2]: имя из имени и фамилии (или username), пустой username — null,
 * аватар — только допустимый URL.
 */
fun ChatMeetingInfo.toUserInfo(): User2 {
    val userId = this.id
    val name = joinNonEmpty(firstName, lastName, username)
    val safeUserName = username.let { u -> if (u.isNotEmpty()) u else null }
    val safeAvatar = normalizeUrl(avatarUrl)

    return User2(
        id = userId,
        name = name,
        username = safeUserName,
        avatarUrl = safeAvatar,
    )
}
