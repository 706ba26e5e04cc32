/*
 * Serializable quiz question carrying an id, a title and its answer texts, stored under a fixed
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.salo.domain.group.quiz.GroupQuizQuestion")
data class GroupQuizQuestion(
    val id: Int,
    val title: String,
    val answers: List<String>
)
