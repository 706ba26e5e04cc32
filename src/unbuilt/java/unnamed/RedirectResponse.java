/*
 * Immutable redirect response holding a status code, a location and an insertion-ordered header
 * map. equals, hashCode and toString are all built from those three fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RedirectResponse implements ResponseInterface {
  public final int code;
  public final String location;
  public final LinkedHashMap headers;

  public RedirectResponse(int code, String location, LinkedHashMap headers) {
    super();
    this.code = code;
    this.location = location;
    this.headers = headers;
  }

  @Override
  public final boolean equals(Object that) {
    if (this == that) return true;
    if (!(that instanceof RedirectResponse)) return false;

    RedirectResponse other = (RedirectResponse) that;

    if (this.code != other.code) return false;
    if (!this.location.equals(other.location)) return false;
    if (!this.headers.equals(other.headers)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    int code = Integer.hashCode(this.code);
    // Code and location are combined through ColorStopKt.hashCombine, and the headers' hash is
    // then added. Every input is a field that equals also compares, so equal responses hash alike.
    code = ColorStopKt.hashCombine(code * 31, this.location, 31);

    return this.headers.hashCode() + code;
  }

  @Override
  public final String toString() {
    return "Redirect(code="
        + this.code
        + ", location="
        + this.location
        + ", headers="
        + this.headers
        + ")";
  }
}
