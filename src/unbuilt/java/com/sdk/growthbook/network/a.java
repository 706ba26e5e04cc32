/*
 * Implements Function1 by casting its argument to HeadersBuilder and returning
 * GBNetworkDispatcherKtor$consumePOSTRequest$1.d's result.
 */
package com.sdk.growthbook.network;

import io.ktor.http.HeadersBuilder;

import kotlin.jvm.functions.Function1;

public final class a implements Function1 {

   @Override
   public final Object invoke(Object p1) {
      return GBNetworkDispatcherKtor$consumePOSTRequest$1.d((HeadersBuilder) p1);
   }
}
