package unnamed;

// HTTP request method constants
public enum HttpMethod2 {
    /**
     * Reordering these constants changes their ordinals and their order in values().
     */
    GET,
    POST,
    DELETE,;

    HttpMethod2() {
    }
}
