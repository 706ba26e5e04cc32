/*
 * Converts the request subject through the plugin and passes the result on. If conversion returns
 * null, the subject is left untouched.
 */
package unnamed

internal class ContentNegotiationInterceptor(private val plugin: ContentNegotiation) {

    suspend infix fun intercept(content: SubjectHandler) {
        val serializedContent = plugin.convertRequest(
            content.context, content.subject
        ) ?: return

        content.handleSubject(serializedContent)
    }
}
