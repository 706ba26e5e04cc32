/*
 * Rebuilds objects from an Android Parcel for many record kinds, and the type byte set at
 * construction picks which kind an instance handles. createFromParcel and newArray switch on that
 * same byte, and each numbered case maps to the same class in both methods. Any byte without its
 * own case falls to Relation. A Parcel carries no field names, so every read sequence here must
 * follow the order in which the fields were written. An absent optional value is marked by a zero
 * int, a nested record is decoded inline by its own CREATOR, and the two raw-contact cases read
 * counted lists and a keyed map.
 */
package unnamed;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.facebook.Profile;
import com.google.firebase.perf.session.PerfSession;

import contacts.core.entities.Address;
import contacts.core.entities.Email;
import contacts.core.entities.Event;
import contacts.core.entities.EventDate;
import contacts.core.entities.GroupMembership;
import contacts.core.entities.Im;
import contacts.core.entities.Name;
import contacts.core.entities.NewAddress;
import contacts.core.entities.NewEmail;
import contacts.core.entities.NewEvent;
import contacts.core.entities.NewGroup;
import contacts.core.entities.NewGroupMembership;
import contacts.core.entities.NewIm;
import contacts.core.entities.NewName;
import contacts.core.entities.NewNickname;
import contacts.core.entities.NewNote;
import contacts.core.entities.NewOptions;
import contacts.core.entities.NewOrganization;
import contacts.core.entities.NewPhone;
import contacts.core.entities.NewRawContact;
import contacts.core.entities.NewRelation;
import contacts.core.entities.NewSimContact;
import contacts.core.entities.NewSipAddress;
import contacts.core.entities.NewWebsite;
import contacts.core.entities.Nickname;
import contacts.core.entities.Note;
import contacts.core.entities.Options;
import contacts.core.entities.Organization;
import contacts.core.entities.Phone;
import contacts.core.entities.Photo;
import contacts.core.entities.RawContact;
import contacts.core.entities.Relation;
import contacts.core.entities.SipAddress;
import contacts.core.entities.Website;
import contacts.core.entities.custom.CustomDataEntityHolder;
import contacts.core.entities.custom.ImmutableCustomDataEntityHolder;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ParcelCreator implements android.os.Parcelable.Creator {
   /**
    * Final, so a creator's kind cannot change between its createFromParcel and newArray calls.
    */
   public final byte type;

   public ParcelCreator(byte type) {
      this.type = type;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Each case must consume exactly the bytes its record was written with. Reading one field
      // too many or too few shifts every later read, including reads of any records that follow in
      // the same parcel.
      switch (this.type) {
         case 0:
            // Calling getClass on a null parcel throws NullPointerException before anything is
            // read, so a null input fails at once rather than partway through a record.
            parcel.getClass();
            // Layout: a presence int, then the type name string only when that int is nonzero,
            // then two strings, then two booleans stored as ints where any nonzero value reads as
            // true. For example, a leading 0 gives a null type, and the very next read is already
            // the first string.
            return new NewEmail(
               parcel.readInt() == 0 ? null : EmailType.valueOf(parcel.readString()),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt() != 0,
               parcel.readInt() != 0
            );
         case 1:
            parcel.getClass();
            // The optional EventDate uses the same presence int as the type, then
            // EventDate.CREATOR reads its own fields from the current position before the two
            // booleans.
            return new NewEvent(
               parcel.readInt() == 0 ? null : EventType.valueOf(parcel.readString()),
               parcel.readString(),
               (EventDate)(parcel.readInt() == 0 ? null : EventDate.CREATOR.createFromParcel(parcel)),
               parcel.readInt() != 0,
               parcel.readInt() != 0
            );
         case 2:
            parcel.getClass();
            // readParcelable reads the Account's class tag and fields inline, between the two
            // strings, using NewGroup's class loader.
            return new NewGroup(
               parcel.readString(), (Account)parcel.readParcelable(NewGroup.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0
            );
         case 3:
            parcel.getClass();
            // The nullable Long takes a presence int and, only when it is nonzero, an 8-byte long.
            // For example, 1 followed by the long 42 gives 42L, while a single 0 gives null and no
            // long is read.
            return new NewGroupMembership(
               parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0, parcel.readInt() != 0
            );
         case 4:
            parcel.getClass();
            // Same layout as NewEmail and NewRelation: a nullable type name, two strings, then two
            // booleans.
            return new NewIm(
               parcel.readInt() == 0 ? null : ImType.valueOf(parcel.readString()),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt() != 0,
               parcel.readInt() != 0
            );
         case 5:
            parcel.getClass();
            // Nine strings in a fixed order, then two int-encoded booleans. The position of each
            // string is its only identity, so the argument order must stay in step with the write
            // order.
            return new NewName(
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt() != 0,
               parcel.readInt() != 0
            );
         case 6:
            parcel.getClass();
            // One string plus two booleans. Cases 7, 14 and 15 share this exact layout, so bytes
            // written for one of these kinds would also decode as another without any error.
            return new NewNickname(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
         case 7:
            parcel.getClass();
            return new NewNote(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
         case 8:
            parcel.getClass();
            // Each nullable Boolean uses up to two ints, a presence int and then the value. For
            // example, 1 then 0 gives Boolean.FALSE, and a single 0 gives null. The Uri between
            // the two Booleans is read through readParcelable.
            return new NewOptions(
               parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
               (Uri)parcel.readParcelable(NewOptions.class.getClassLoader()),
               parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
               parcel.readInt() != 0
            );
         case 9:
            parcel.getClass();
            // Seven strings then two booleans, the same shape as NewName but with two fewer
            // strings.
            return new NewOrganization(
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt() != 0,
               parcel.readInt() != 0
            );
         case 10:
            parcel.getClass();
            // Same nullable type prefix as NewEmail, but with three strings before the booleans
            // instead of two.
            return new NewPhone(
               parcel.readInt() == 0 ? null : PhoneType.valueOf(parcel.readString()),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt() != 0,
               parcel.readInt() != 0
            );
         case 11: {
            parcel.getClass();
            // The aggregate is read in strict sequence: account, one string, five counted lists,
            // five optional records, phones, photo, relations, SIP address, websites, a keyed map,
            // and finally a boolean.
            Account account = (Account)parcel.readParcelable(NewRawContact.class.getClassLoader());
            String text = parcel.readString();
            // Each list is preceded by its element count, and that count sizes the ArrayList, so a
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            int addressCount = parcel.readInt();
            ArrayList addresses = new ArrayList(addressCount);

            // The loop body is empty. The helper receives the creator, parcel, list and current
            // index, and its return value becomes the next index, so the loop stops only when that
            // value equals the count exactly. With a count of 0 it never runs.
            for (int i = 0; i != addressCount; i = LanguageQualifier.addFromParcel(NewAddress.CREATOR, parcel, addresses, i, 1)) {
            }

            int emailCount = parcel.readInt();
            ArrayList emails = new ArrayList(emailCount);

            for (int i = 0; i != emailCount; i = LanguageQualifier.addFromParcel(NewEmail.CREATOR, parcel, emails, i, 1)) {
            }

            int eventCount = parcel.readInt();
            ArrayList events = new ArrayList(eventCount);

            for (int i = 0; i != eventCount; i = LanguageQualifier.addFromParcel(NewEvent.CREATOR, parcel, events, i, 1)) {
            }

            int membershipCount = parcel.readInt();
            ArrayList memberships = new ArrayList(membershipCount);

            for (int i = 0; i != membershipCount; i = LanguageQualifier.addFromParcel(NewGroupMembership.CREATOR, parcel, memberships, i, 1)) {
            }

            int imCount = parcel.readInt();
            ArrayList ims = new ArrayList(imCount);

            for (int i = 0; i != imCount; i = LanguageQualifier.addFromParcel(NewIm.CREATOR, parcel, ims, i, 1)) {
            }

            // Each optional record is a presence int followed, when it is nonzero, by the fields
            // that the record's CREATOR reads right here, so these five reads must keep their
            // order.
            NewName name = (NewName)(parcel.readInt() == 0 ? null : NewName.CREATOR.createFromParcel(parcel));
            NewNickname nickname = (NewNickname)(parcel.readInt() == 0 ? null : NewNickname.CREATOR.createFromParcel(parcel));
            NewNote note = (NewNote)(parcel.readInt() == 0 ? null : NewNote.CREATOR.createFromParcel(parcel));
            NewOptions options = (NewOptions)(parcel.readInt() == 0 ? null : NewOptions.CREATOR.createFromParcel(parcel));
            NewOrganization organization = (NewOrganization)(parcel.readInt() == 0 ? null : NewOrganization.CREATOR.createFromParcel(parcel));
            int phoneCount = parcel.readInt();
            ArrayList phones = new ArrayList(phoneCount);

            for (int i = 0; i != phoneCount; i = LanguageQualifier.addFromParcel(NewPhone.CREATOR, parcel, phones, i, 1)) {
            }

            // The photo is read by Photo.CREATOR, the same creator case 28 uses, rather than by a
            // New-prefixed one.
            Photo photo = (Photo)(parcel.readInt() == 0 ? null : Photo.CREATOR.createFromParcel(parcel));
            int relationCount = parcel.readInt();
            ArrayList relations = new ArrayList(relationCount);

            for (int i = 0; i != relationCount; i = LanguageQualifier.addFromParcel(NewRelation.CREATOR, parcel, relations, i, 1)) {
            }

            NewSipAddress sipAddress = (NewSipAddress)(parcel.readInt() == 0 ? null : NewSipAddress.CREATOR.createFromParcel(parcel));
            int websiteCount = parcel.readInt();
            ArrayList websites = new ArrayList(websiteCount);

            for (int i = 0; i != websiteCount; i = LanguageQualifier.addFromParcel(NewWebsite.CREATOR, parcel, websites, i, 1)) {
            }

            // Custom data is a count followed by that many pairs of a key string and a holder.
            // LinkedHashMap keeps entries in read order. A repeated key replaces the earlier
            // holder, but the bytes of both holders are still consumed.
            int customDataCount = parcel.readInt();
            AbstractMap customData = new LinkedHashMap(customDataCount);

            for (int i = 0; i != customDataCount; i++) {
               customData.put(parcel.readString(), CustomDataEntityHolder.CREATOR.createFromParcel(parcel));
            }

            boolean flag = parcel.readInt() != 0;
            return new NewRawContact(
               account,
               text,
               addresses,
               emails,
               events,
               memberships,
               ims,
               name,
               nickname,
               note,
               options,
               organization,
               phones,
               photo,
               relations,
               sipAddress,
               websites,
               customData,
               flag
            );
         }
         case 12:
            parcel.getClass();
            // The same nullable type, two strings and two booleans read by NewEmail and NewIm.
            return new NewRelation(
               parcel.readInt() == 0 ? null : RelationType.valueOf(parcel.readString()),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt() != 0,
               parcel.readInt() != 0
            );
         case 13:
            parcel.getClass();
            // Two strings and a single boolean, whereas most New kinds here end with two booleans.
            return new NewSimContact(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
         case 14:
            parcel.getClass();
            return new NewSipAddress(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
         case 15:
            parcel.getClass();
            return new NewWebsite(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
         case 16:
            parcel.getClass();
            // Three longs and two booleans form a prefix shared with cases 17, 19, 23 and 24 and
            // the default. Here one string and a final boolean follow that prefix.
            return new Nickname(
               parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0
            );
         case 17:
            parcel.getClass();
            return new Note(
               parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0
            );
         case 18:
            parcel.getClass();
            // Options starts with a single long, then follows the NewOptions layout: two nullable
            // Booleans around a Uri and a closing boolean.
            return new Options(
               parcel.readLong(),
               parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
               (Uri)parcel.readParcelable(Options.class.getClassLoader()),
               parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
               parcel.readInt() != 0
            );
         case 19:
            parcel.getClass();
            return new Organization(
               parcel.readLong(),
               parcel.readLong(),
               parcel.readLong(),
               parcel.readInt() != 0,
               parcel.readInt() != 0,
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt() != 0
            );
         case 20:
            // ParcelImpl reads the parcel through its own Parcel constructor, so this case makes
            // no null check and reads no fields itself.
            return new ParcelImpl(parcel);
         case 21: {
            // The five ints are stored into a, c, d, e and b in that order. Because the read order
            // differs from the field letter order, it has to be kept exactly as it is.
            ParcelableVolumeInfo info = new ParcelableVolumeInfo();
            info.a = parcel.readInt();
            info.c = parcel.readInt();
            info.d = parcel.readInt();
            info.e = parcel.readInt();
            info.b = parcel.readInt();
            return info;
         }
         case 22:
            // Like cases 20, 25 and 26, this hands the whole parcel to the type's Parcel
            // constructor, which consumes its own layout.
            return new PerfSession(parcel);
         case 23:
            parcel.getClass();
            // After the shared prefix, Phone reads the same fields as NewPhone, except that it
            // ends with one boolean instead of two.
            return new Phone(
               parcel.readLong(),
               parcel.readLong(),
               parcel.readLong(),
               parcel.readInt() != 0,
               parcel.readInt() != 0,
               parcel.readInt() == 0 ? null : PhoneType.valueOf(parcel.readString()),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt() != 0
            );
         case 24:
            parcel.getClass();
            // After the shared prefix, an optional long uses a presence int. For example, a 0
            // gives null, and the next int read is the final boolean.
            return new Photo(
               parcel.readLong(),
               parcel.readLong(),
               parcel.readLong(),
               parcel.readInt() != 0,
               parcel.readInt() != 0,
               parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
               parcel.readInt() != 0
            );
         case 25:
            return new PlaybackStateCompat(parcel);
         case 26:
            parcel.getClass();
            return new Profile(parcel);
         case 27:
            // The int is read before the float, in the same order as the RatingCompat
            // constructor's arguments.
            return new RatingCompat(parcel.readInt(), parcel.readFloat());
         case 28: {
            parcel.getClass();
            // Unlike case 11, the stored form starts with two longs, then the Account and three
            // strings, before the same sequence of lists and optional records.
            long firstId = parcel.readLong();
            long secondId = parcel.readLong();
            Account account = (Account)parcel.readParcelable(RawContact.class.getClassLoader());
            String firstText = parcel.readString();
            String secondText = parcel.readString();
            String thirdText = parcel.readString();
            int addressCount = parcel.readInt();
            ArrayList addresses = new ArrayList(addressCount);

            for (int i = 0; i != addressCount; i = LanguageQualifier.addFromParcel(Address.CREATOR, parcel, addresses, i, 1)) {
            }

            int emailCount = parcel.readInt();
            ArrayList emails = new ArrayList(emailCount);

            for (int i = 0; i != emailCount; i = LanguageQualifier.addFromParcel(Email.CREATOR, parcel, emails, i, 1)) {
            }

            int eventCount = parcel.readInt();
            ArrayList events = new ArrayList(eventCount);

            for (int i = 0; i != eventCount; i = LanguageQualifier.addFromParcel(Event.CREATOR, parcel, events, i, 1)) {
            }

            int membershipCount = parcel.readInt();
            ArrayList memberships = new ArrayList(membershipCount);

            for (int i = 0; i != membershipCount; i = LanguageQualifier.addFromParcel(GroupMembership.CREATOR, parcel, memberships, i, 1)) {
            }

            int imCount = parcel.readInt();
            ArrayList ims = new ArrayList(imCount);

            for (int i = 0; i != imCount; i = LanguageQualifier.addFromParcel(Im.CREATOR, parcel, ims, i, 1)) {
            }

            Name name = (Name)(parcel.readInt() == 0 ? null : Name.CREATOR.createFromParcel(parcel));
            Nickname nickname = (Nickname)(parcel.readInt() == 0 ? null : Nickname.CREATOR.createFromParcel(parcel));
            Note note = (Note)(parcel.readInt() == 0 ? null : Note.CREATOR.createFromParcel(parcel));
            Options options = (Options)(parcel.readInt() == 0 ? null : Options.CREATOR.createFromParcel(parcel));
            Organization organization = (Organization)(parcel.readInt() == 0 ? null : Organization.CREATOR.createFromParcel(parcel));
            int phoneCount = parcel.readInt();
            ArrayList phones = new ArrayList(phoneCount);

            for (int i = 0; i != phoneCount; i = LanguageQualifier.addFromParcel(Phone.CREATOR, parcel, phones, i, 1)) {
            }

            Photo photo = (Photo)(parcel.readInt() == 0 ? null : Photo.CREATOR.createFromParcel(parcel));
            int relationCount = parcel.readInt();
            ArrayList relations = new ArrayList(relationCount);

            for (int i = 0; i != relationCount; i = LanguageQualifier.addFromParcel(Relation.CREATOR, parcel, relations, i, 1)) {
            }

            SipAddress sipAddress = (SipAddress)(parcel.readInt() == 0 ? null : SipAddress.CREATOR.createFromParcel(parcel));
            int websiteCount = parcel.readInt();
            ArrayList websites = new ArrayList(websiteCount);

            for (int i = 0; i != websiteCount; i = LanguageQualifier.addFromParcel(Website.CREATOR, parcel, websites, i, 1)) {
            }

            int customDataCount = parcel.readInt();
            AbstractMap customData = new LinkedHashMap(customDataCount);

            for (int i = 0; i != customDataCount; i++) {
               // Map values come from ImmutableCustomDataEntityHolder.CREATOR, whereas case 11
               // uses CustomDataEntityHolder. Key handling and ordering are the same in both.
               customData.put(parcel.readString(), ImmutableCustomDataEntityHolder.CREATOR.createFromParcel(parcel));
            }

            boolean flag = parcel.readInt() != 0;
            return new RawContact(
               firstId,
               secondId,
               account,
               firstText,
               secondText,
               thirdText,
               addresses,
               emails,
               events,
               memberships,
               ims,
               name,
               nickname,
               note,
               options,
               organization,
               phones,
               photo,
               relations,
               sipAddress,
               websites,
               customData,
               flag
            );
         }
         // Any type byte without its own case, such as 29, 127 or -1, decodes a Relation. An
         // out-of-range creator therefore reads this layout instead of failing.
         default:
            parcel.getClass();
            return new Relation(
               parcel.readLong(),
               parcel.readLong(),
               parcel.readLong(),
               parcel.readInt() != 0,
               parcel.readInt() != 0,
               parcel.readInt() == 0 ? null : RelationType.valueOf(parcel.readString()),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt() != 0
            );
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Must name the same class for each byte as createFromParcel does. A negative size makes the
      // array creation throw NegativeArraySizeException.
      switch (this.type) {
         case 0:
            return new NewEmail[size];
         case 1:
            return new NewEvent[size];
         case 2:
            return new NewGroup[size];
         case 3:
            return new NewGroupMembership[size];
         case 4:
            return new NewIm[size];
         case 5:
            return new NewName[size];
         case 6:
            return new NewNickname[size];
         case 7:
            return new NewNote[size];
         case 8:
            return new NewOptions[size];
         case 9:
            return new NewOrganization[size];
         case 10:
            return new NewPhone[size];
         case 11:
            return new NewRawContact[size];
         case 12:
            return new NewRelation[size];
         case 13:
            return new NewSimContact[size];
         case 14:
            return new NewSipAddress[size];
         case 15:
            return new NewWebsite[size];
         case 16:
            return new Nickname[size];
         case 17:
            return new Note[size];
         case 18:
            return new Options[size];
         case 19:
            return new Organization[size];
         case 20:
            return new ParcelImpl[size];
         case 21:
            return new ParcelableVolumeInfo[size];
         case 22:
            return new PerfSession[size];
         case 23:
            return new Phone[size];
         case 24:
            return new Photo[size];
         case 25:
            return new PlaybackStateCompat[size];
         case 26:
            return new Profile[size];
         case 27:
            return new RatingCompat[size];
         case 28:
            return new RawContact[size];
         // Matches the default in createFromParcel, so both methods agree on Relation for every
         // byte above 28 or below 0.
         default:
            return new Relation[size];
      }
   }
}
