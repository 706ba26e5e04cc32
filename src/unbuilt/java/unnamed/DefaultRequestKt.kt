/*
 * Shared attribute key named after Ktor's DefaultRequest plugin.
 */
package unnamed

val DefaultRequestPlugin = AttributeKey2("io.ktor.client.plugins.DefaultRequest")
