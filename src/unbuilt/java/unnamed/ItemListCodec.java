/*
 * Reads and writes an ItemList: items under tag 1, each through UpdatePeerPreset.ADAPTER, plus a
 * second part from value.e(). Reading loops over tags until -1. Writing comes in two forms, e and
 * f, which emit the same parts in opposite order, and j adds the sizes of both parts.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListCodec extends cpd {
   @Override
   public final Object c(nd8 reader) {
      ArrayList items = LanguageQualifier.newList(reader);
      long token = reader.a();

      while(true) {
         int tag = ((nk1)reader.b).g();
         // reader.o(token) is built only here at tag -1, from the token taken before the loop.
         if (tag == -1) {
            return new ItemList(items, reader.o(token));
         }

         // Tags other than 1 go to reader.C, so only tag 1 adds to items.
         if (tag != 1) {
            reader.C(tag);
         } else {
            items.add(UpdatePeerPreset.ADAPTER.c(reader));
         }
      }
   }

   @Override
   public final void e(teb writer, Object message) {
      ItemList value = (ItemList)message;
      writer.getClass();
      value.getClass();
      UpdatePeerPreset.ADAPTER.a().h(writer, 1, value.items);
      writer.K(value.e());
   }

   @Override
   public final void f(lpe writer, Object message) {
      ItemList value = (ItemList)message;
      writer.getClass();
      value.getClass();
      writer.D(value.e());
      UpdatePeerPreset.ADAPTER.a().i(writer, 1, value.items);
   }

   @Override
   public final int j(Object message) {
      ItemList value = (ItemList)message;
      value.getClass();
      int size = value.e().e();
      return UpdatePeerPreset.ADAPTER.a().k(1, value.items) + size;
   }

   public ItemListCodec(qq5 encoding, j99 type, cdh syntax, Object identity) {
      super(encoding, type, syntax, identity);
   }
}
