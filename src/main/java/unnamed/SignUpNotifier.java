/*
 * Single-constant enum whose only value, SIGN_UP_NOTIFIER, serves as a singleton.
 */
package unnamed;

public enum SignUpNotifier {
  SIGN_UP_NOTIFIER;
}
