package unnamed

/**
 * The startup callback that AppStartupTask's tag 1 registers (kind 2, holding the task that
 * registered it). guess: no file reads it back or shows what it answers.
 */
class StartupCallback(@JvmField val kind: Int, @JvmField val owner: Any)
