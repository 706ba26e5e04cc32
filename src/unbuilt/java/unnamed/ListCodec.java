/*
 * Tag-based adapter for PeerList. Method c builds a list, then reads tags until it gets -1. Each
 * tag-1 field is decoded as a Peer and every other tag is passed to reader.C. At the end it builds
 * the PeerList from the peers and reader.o applied to the token taken from reader.a before the
 * loop. Methods e and f write the peers as field 1 along with list.e(). Method j sums those same
 * two parts.
 */
package unnamed;

import java.util.ArrayList;

public final class ListCodec extends cpd {
   @Override
   public final Object c(nd8 reader) {
      ArrayList peers = LanguageQualifier.newList(reader);
      long token = reader.a();

      while(true) {
         int tag = ((ProtoInput)reader.b).readTag();
         if (tag == -1) {
            return new PeerList(peers, reader.o(token));
         }

         if (tag != 1) {
            reader.C(tag);
         } else {
            peers.add(Peer.ADAPTER.c(reader));
         }
      }
   }

   @Override
   public final void e(DeezerMediaAdapter writer, Object value) {
      PeerList list = (PeerList)value;

      writer.getClass();
      list.getClass();
      // Method e writes the peers before the list.e() bytes, while f writes the same two parts in
      // the reverse order.
      Peer.ADAPTER.a().h(writer, 1, list.peers);
      writer.writeBytes(list.e());
   }

   @Override
   public final void f(lpe writer, Object value) {
      PeerList list = (PeerList)value;

      writer.getClass();
      list.getClass();
      writer.D(list.e());
      Peer.ADAPTER.a().i(writer, 1, list.peers);
   }

   @Override
   public final int j(Object value) {
      PeerList list = (PeerList)value;

      list.getClass();
      // The result adds list.e().e() to the size Peer's adapter reports for field 1 across all
      // peers.
      return list.e().e() + Peer.ADAPTER.a().k(1, list.peers);
   }

   public ListCodec(qq5 encoding, TypedDeclaration type, ProtoSyntax syntax, Object identity) {
      super(encoding, type, syntax, identity);
   }
}
