/*
 * A zero-argument supplier whose kind chooses which value it builds on each call. Kinds 0 to 16
 * describe the bundled fonts, 17 returns a context default and 18 to 22 forward to FormDslKt.
 * Kinds 23 and 24 look up hidden SQLite session methods by reflection and return null on any
 * failure. Kinds 25 to 28 build or fetch serializers for the MatchMode hierarchy, and every other
 * value builds an AppConfig.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import io.ktor.client.request.forms.FormDslKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class ResourceProvider implements Function0 {
   /**
    * Kind is the only state, so equal kinds always yield equivalent values, though most branches
    * allocate new objects per call.
    */
   public final byte kind;

   public ResourceProvider(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // Method starts as null so that the reflective branches return null when a lookup throws
      // before assigning it.
      Method method = null;
      switch (kind) {
         case 0:
            // Each font resource is keyed by a "font:" id and holds a single item for the default
            // locale pointing at its bundled .ttf path; adding a font needs both the id and the
            // path.
            return new FontResource("font:alfa_slab_one", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/alfa_slab_one.ttf", -1L, -1L)));
         case 1:
            return new FontResource("font:caveat", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/caveat.ttf", -1L, -1L)));
         case 2:
            return new FontResource("font:cedarville_cursive", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/cedarville_cursive.ttf", -1L, -1L)));
         case 3:
            return new FontResource("font:comfortaa", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/comfortaa.ttf", -1L, -1L)));
         case 4:
            return new FontResource("font:digital_7_mono", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/digital_7_mono.ttf", -1L, -1L)));
         case 5:
            return new FontResource("font:ibm_plex_mono", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/ibm_plex_mono.ttf", -1L, -1L)));
         case 6:
            return new FontResource("font:inter_black", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/inter_black.ttf", -1L, -1L)));
         case 7:
            return new FontResource("font:inter_italic", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/inter_italic.ttf", -1L, -1L)));
         case 8:
            return new FontResource("font:inter_light", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/inter_light.ttf", -1L, -1L)));
         case 9:
            return new FontResource("font:inter_regular", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/inter_regular.ttf", -1L, -1L)));
         case 10:
            return new FontResource("font:inter_thin", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/inter_thin.ttf", -1L, -1L)));
         case 11:
            return new FontResource("font:m_plus_rounded_1c", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/m_plus_rounded_1c.ttf", -1L, -1L)));
         case 12:
            return new FontResource("font:oswald", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/oswald.ttf", -1L, -1L)));
         case 13:
            return new FontResource("font:pacifico", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/pacifico.ttf", -1L, -1L)));
         case 14:
            return new FontResource("font:playfair_display", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/playfair_display.ttf", -1L, -1L)));
         case 15:
            return new FontResource("font:bagel_fat_one", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/bagel_fat_one.ttf", -1L, -1L)));
         case 16:
            return new FontResource("font:bbh_bogle", ResourceCollections.setOf(new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/font/bbh_bogle.ttf", -1L, -1L)));
         case 17:
            // Kind 17 returns a shared constant instead of building a new object.
            return LocalContextValue.DEFAULT;
         case 18:
            return FormDslKt.b();
         case 19:
            return FormDslKt.g();
         case 20:
            return FormDslKt.h();
         case 21:
            return FormDslKt.f();
         case 22:
            return FormDslKt.c();
         case 23:
            try {
               // A null parameter-type array asks for the no-argument overload; getDeclaredMethod
               // also finds non-public methods.
               Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
               // Setting the method accessible lets later invoke calls succeed even if the method
               // is not public.
               declaredMethod.setAccessible(true);
               method = declaredMethod;
            } catch (Throwable e) {
               return method;
            }

            return method;
         case 24:
            try {
               // The session getter is read from SQLiteReflection; a null there means it could not
               // be found, and this branch then returns null too.
               Method sessionMethod = (Method)SQLiteReflection.threadSessionMethod.getValue();
               if (sessionMethod == null) {
                  return null;
               }

               Class returnType = sessionMethod.getReturnType();
               if (returnType == null) {
                  return null;
               }

               // The lookup matches the exact parameter list (int, listener, int,
               // CancellationSignal); any mismatch throws and is caught, so the result is null.
               method = returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
            } catch (Throwable e) {
               return method;
            }

            return method;
         case 25: {
            ClassRefFactory factory = ClassRefs.factory;
            // MatchModeMatching and MatchModeNone are the two subclasses handled.
            ClassRef baseClass = factory.classOf(MatchMode.class);
            // The subclass array and the serializer array below use the same order, matching then
            // none, so entry i of one pairs with entry i of the other.
            ClassRef[] subclasses = {factory.classOf(MatchModeMatching.class), factory.classOf(MatchModeNone.class)};
            SingletonSerializer matchingSerializer = new SingletonSerializer("matching", MatchModeMatching.INSTANCE, new Annotation[0]);
            TypeSerializer[] serializers = {matchingSerializer, new SingletonSerializer("none", MatchModeNone.INSTANCE, new Annotation[0])};
            return new SealedTypeSerializer("app.salo.domain.user.FriendContentData", baseClass, subclasses, serializers, new Annotation[0]);
         }
         case 26:
            // Kinds 26 and 27 build the same singleton serializers that kind 25 embeds, under the
            // same names, as new instances on each call.
            return new SingletonSerializer("matching", MatchModeMatching.INSTANCE, new Annotation[0]);
         case 27:
            return new SingletonSerializer("none", MatchModeNone.INSTANCE, new Annotation[0]);
         case 28:
            // Kind 28 delegates to the companion's serializer rather than building one.
            return MatchMode.Companion.serializer();
         default:
            // Kinds 29 and above, and negative bytes, all produce this AppConfig.
            return new AppConfig(UserInterestSerializer.INSTANCE, (byte)0);
      }
   }
}
