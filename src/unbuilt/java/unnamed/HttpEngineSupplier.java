/*
 * Deferred supplier over an HttpClientEngineBase: variant 0 yields HttpClientEngineBase.a(engine)
 * and any other variant yields b(engine), computed anew on each invoke.
 */
package unnamed;

import io.ktor.client.engine.HttpClientEngineBase;

import kotlin.jvm.functions.Function0;

public final class HttpEngineSupplier implements Function0 {
   public final byte variant;
   public final HttpClientEngineBase engine;

   /**
    * Takes the engine first and the variant second.
    */
   public HttpEngineSupplier(HttpClientEngineBase engine, byte variant) {
      this.variant = variant;
      this.engine = engine;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      HttpClientEngineBase engine = this.engine;
      switch (variant) {
         case 0:
            return HttpClientEngineBase.a(engine);
         default:
            return HttpClientEngineBase.b(engine);
      }
   }
}
