/*
 * Enumerates error reasons, each pairing a ProcessState category with a string code; several
 * reasons share one category, such as FORBIDDEN for frame, origin and owner checks and CANCELLED
 * for user, page and navigation.
 */
package unnamed;

public enum ErrorCode {
   WRONG_FRAME(ProcessState.FORBIDDEN, "wrong_frame"),
   WRONG_ORIGIN(ProcessState.FORBIDDEN, "wrong_origin"),
   NOT_OWNER(ProcessState.FORBIDDEN, "not_owner"),
   BAD_PARAMS(ProcessState.INVALID, "bad_params"),
   TOO_LARGE(ProcessState.INVALID, "too_large"),
   UNKNOWN_HANDLE(ProcessState.INVALID, "unknown_handle"),
   BLANK_TEXT(ProcessState.INVALID, "blank_text"),
   SIGNED_OUT(ProcessState.UNAUTHENTICATED, "signed_out"),
   ACCOUNT_CHANGED(ProcessState.UNAUTHENTICATED, "account_changed"),
   OFFLINE(ProcessState.UNAVAILABLE, "offline"),
   NO_SCREEN(ProcessState.UNAVAILABLE, "no_screen"),
   PERMISSION_DENIED(ProcessState.UNAVAILABLE, "permission_denied"),
   TOO_MANY_REQUESTS(ProcessState.BUSY, "too_many_requests"),
   SCREEN_OPEN(ProcessState.BUSY, "screen_open"),
   USER(ProcessState.CANCELLED, "user"),
   PAGE(ProcessState.CANCELLED, "page"),
   NAVIGATION(ProcessState.CANCELLED, "navigation"),
   BACKEND(ProcessState.FAILED, "backend"),
   ENCODING(ProcessState.FAILED, "encoding");

   /**
    * The coarser grouping: for example BAD_PARAMS, TOO_LARGE, UNKNOWN_HANDLE and BLANK_TEXT all
    * report INVALID.
    */
   public final ProcessState category;
   /**
    * Each code is the constant name in lower case, so TOO_MANY_REQUESTS carries
    * "too_many_requests".
    */
   public final String code;

   private ErrorCode(ProcessState category, String code) {
      this.category = category;
      this.code = code;
   }
}
