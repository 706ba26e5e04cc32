/*
 * Reads and writes a four-field contact record through kotlinx.serialization: name, number,
 * friends_on_app and mutual_friends. The static descriptor fixes element indices 0 to 3.
 * childSerializers gives strings for the first two and ints for the last two, and deserialize and
 * serialize both address fields by those indices. Only mutual_friends is marked optional.
 * deserialize records which fields arrived in a bit mask and passes it to the UserInviteContact
 * constructor.
 */
package unnamed;

public final class UserInviteContactSerializer implements GeneratedSerializer {
   public static final UserInviteContactSerializer INSTANCE = new UserInviteContactSerializer();
   private static final SerialDescriptor descriptor;

   static {
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.salo.domain.account.UserInviteContact", INSTANCE, 4);
      generated.addElement("name", false);
      generated.addElement("number", false);
      generated.addElement("friends_on_app", false);
      // The true flag marks mutual_friends as optional, which matches serialize's ability to leave
      // it out.
      generated.addElement("mutual_friends", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[4];
      serializers[1] = serializers[0] = StringSerializer.INSTANCE;
      serializers[3] = serializers[2] = IntSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Calling getClass on decoder throws NullPointerException when decoder is null.
      decoder.getClass();
      SerialDescriptor descriptor = UserInviteContactSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String name;
      int mutualFriends;
      int friendsOnApp;
      String number;
      int seen;
      // In sequential mode the fields are read in index order without index lookups, so all four
      // are decoded and the mask is 15, with every bit set.
      if (composite.decodeSequentially()) {
         name = composite.decodeStringElement(descriptor, 0);
         number = composite.decodeStringElement(descriptor, 1);
         friendsOnApp = composite.decodeIntElement(descriptor, 2);
         mutualFriends = composite.decodeIntElement(descriptor, 3);
         seen = 15;
      } else {
         // Fields that never arrive keep these defaults: null for the strings and 0 for the
         // counts.
         name = null;
         number = null;
         boolean reading = true;
         mutualFriends = 0;
         friendsOnApp = 0;
         seen = 0;

         while (reading) {
            // Each index read sets its own bit (1, 2, 4 or 8), and -1 ends the loop. For input
            // holding only name, number and friends_on_app, seen ends as 7 and mutualFriends stays
            // 0.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  name = composite.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  continue;
               case 1:
                  number = composite.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  continue;
               case 2:
                  friendsOnApp = composite.decodeIntElement(descriptor, 2);
                  seen |= 4;
                  continue;
               case 3:
                  mutualFriends = composite.decodeIntElement(descriptor, 3);
                  seen |= 8;
                  continue;
               default:
                  // An index outside 0 to 3 is passed to throwUnknownField instead of being
                  // ignored.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      // endStructure runs after either path, so the decoder finishes the structure before the
      // object is built.
      composite.endStructure(descriptor);
      return new UserInviteContact(seen, friendsOnApp, mutualFriends, name, number);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UserInviteContact contact = (UserInviteContact)value;
      // The getClass calls throw NullPointerException when encoder or contact is null.
      encoder.getClass();
      contact.getClass();
      SerialDescriptor descriptor = UserInviteContactSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      String name = contact.name;
      int mutualFriends = contact.mutualFriends;
      composite.encodeStringElement(descriptor, 0, name);
      composite.encodeStringElement(descriptor, 1, contact.number);
      composite.encodeIntElement(descriptor, 2, contact.friendsOnApp);
      // mutual_friends is written only when the format asks for defaults or the value is non-zero.
      // A 0 is therefore usually left out, and it reads back as 0 from the deserialize default.
      if (composite.shouldEncodeElementDefault(descriptor, 3) || mutualFriends != 0) {
         composite.encodeIntElement(descriptor, 3, mutualFriends);
      }

      composite.endStructure(descriptor);
   }
}
