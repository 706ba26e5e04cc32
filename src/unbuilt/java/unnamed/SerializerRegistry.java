/*
 * Caches, under the key w4l.d gives for a type, what the constructor's factory returns. a needs
 * the Function1 constructor and b the Function2 one, since each casts the factory. Entries sit
 * behind soft references, so they may be cleared and then rebuilt on a later call.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SerializerRegistry implements nwf, b9c {
   public final vf6 factory;
   public final et2 cache;

   public SerializerRegistry(Function2 factory) {
      this.factory = factory;
      this.cache = new et2();
   }

   public SerializerRegistry(Function1 factory) {
      this.factory = factory;
      this.cache = new et2();
   }

   @Override
   public final ec9 a(j99 type) {
      ahb holder = (ahb) this.cache.get(w4l.d(type));
      Object entry = holder.a.get();
      // The reference is read again under the holder's lock so only one thread builds the entry
      // for this type.
      if (entry == null) {
         synchronized (holder) {
            entry = holder.a.get();
            if (entry == null) {
               entry = new gn1((ec9) ((Function1) this.factory).invoke(type));
               holder.a = new SoftReference<>(entry);
            }
         }
      }
      return ((gn1) entry).a;
   }

   @Override
   public final Object b(j99 type, ArrayList types) {
      ahb holder = (ahb) this.cache.get(w4l.d(type));
      Object entry = holder.a.get();
      if (entry == null) {
         synchronized (holder) {
            entry = holder.a.get();
            if (entry == null) {
               entry = new a9c();
               holder.a = new SoftReference<>(entry);
            }
         }
      }
      a9c parametrized = (a9c) entry;
      // The lookup key is the list of arguments, each wrapped in nc9.
      ArrayList keys = new ArrayList<>(z23.r(types, 10));
      for (fc9 argument : (ArrayList<fc9>) types) {
         keys.add(new nc9(argument));
      }
      ConcurrentHashMap results = parametrized.a;
      Object cached = results.get(keys);
      if (cached == null) {
         Object value;
         try {
            vne companion = goe.b;
            // A factory failure is stored as a yne inside goe instead of thrown, so it is cached
            // like a success.
            value = (ec9) ((Function2) this.factory).invoke(type, types);
         } catch (Throwable e) {
            vne companion = goe.b;
            value = new yne(e);
         }
         goe result = new goe(value);
         // When two threads race, putIfAbsent keeps the first result, and the later thread returns
         // that one.
         cached = results.putIfAbsent(keys, result);
         if (cached == null) {
            cached = result;
         }
      }
      return ((goe) cached).a;
   }
}
