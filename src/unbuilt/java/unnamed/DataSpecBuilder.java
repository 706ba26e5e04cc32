/*
 * Mutable request fields that build checks through ysl.l on uri and packs into a cz3. Unset fields
 * stay null or zero, and cz3 gets httpMethod before httpBody.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DataSpecBuilder {
    public Uri uri;
    public long position;
    public Map httpRequestHeaders;
    public long absoluteStreamPosition;
    public long length;
    public String key;
    public byte flags;
    public byte[] httpBody;
    public byte httpMethod;

    public final cz3 build() {
        ysl.l(this.uri, "The uri must be set.");
        return new cz3(this.uri, this.position, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.absoluteStreamPosition, this.length, this.key, this.flags);
    }
}
