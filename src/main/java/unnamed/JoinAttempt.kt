package unnamed

/**
 * Equality and hash depend only on screen.
 */
class JoinAttempt(
    val screen: String,
) : AuthEvent() {
    
    override fun equals(other: Any?): Boolean { if (this === other) return true
        if (other !is JoinAttempt) return false
        
        if (screen != other.screen) return false
        return true } override fun hashCode(): Int { var result = screen.hashCode()
        return result } override fun toString(): String { return "JoinAttempt(screen=$screen)" } }
