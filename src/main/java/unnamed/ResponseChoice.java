/*
 * Enumerates the two possible answers to a response: accept or decline.
 */
package unnamed;

public enum ResponseChoice {
    ACCEPT,

    DECLINE
}
