/*
 * Request body that pairs a fixed MediaType with an UnknownFields source; both the reported
 * content length and the bytes written to the sink are taken from that source.
 */
package unnamed;

public final class BufferRequestBody extends RequestBodyBase {
   public final MediaType contentType;
   public final UnknownFields source;

   public BufferRequestBody(MediaType contentType, UnknownFields source) {
      super();
      this.contentType = contentType;
      this.source = source;
   }

   @Override
   public long contentLength() {
      return this.source.e();
   }

   @Override
   public MediaType contentType() {
      return this.contentType;
   }

   @Override
   public void writeTo(BufferedSink sink) {
      sink.b1(this.source);
   }
}
