package unnamed

import org.jetbrains.compose.resources.StringResource

/** The rooms feedback quiz's kinds (RoomsFeedbackQuizWorker's "kind"): no room built yet, or one built. */
enum class RoomsFeedbackQuizKind { EMPTY, BUILT }

/** The quiz notification's title: rooms_feedback_quiz_{empty,built}_title. */
val RoomsFeedbackQuizKind.strResTitle: StringResource
    get() = StringResourceSupplier3(if (this == RoomsFeedbackQuizKind.BUILT) 19 else 21).invoke() as StringResource

/** The quiz notification's body: rooms_feedback_quiz_{empty,built}_subtitle. */
val RoomsFeedbackQuizKind.strResBody: StringResource
    get() = StringResourceSupplier3(if (this == RoomsFeedbackQuizKind.BUILT) 17 else 20).invoke() as StringResource
