package unnamed

/**
 * Where a room participant stands toward the stage. EventBindingParser maps the server's
 * StageStatusResponse onto these by name; a missing status counts as OFF_STAGE.
 */
enum class StageStatus {
    ON_STAGE, ACCEPTED_TO_JOIN_STAGE, REQUESTED_TO_JOIN_STAGE, OFF_STAGE;

    companion object
}
