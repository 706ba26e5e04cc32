/*
 * Immutable value pairing a template id with its question text.
 */
package unnamed

data class HintQuestion(val templateId: Int, val text: String)
