/*
 * Five verification outcomes: success, wrong number, wrong code, expired, or unknown.
 */
package unnamed;

public enum VerificationResult {
   SUCCESS,
   WRONG_NUMBER,
   WRONG_CODE,
   EXPIRED,
   UNKNOWN;

   private VerificationResult() {
   }
}
