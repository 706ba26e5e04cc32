/*
 * Enumerates four request statuses: none, waiting, accepted and rejected.
 */
package unnamed;

public enum RequestStatus {
   NONE,
   WAITING,
   ACCEPTED,
   REJECTED;

   private RequestStatus() {
   }
}
