/*
 * Decorates an interceptor by chaining it with a ConfigInterceptor built from whatever the config
 * field holds at the moment decorate is called.
 */
package unnamed;

public final class ChainedInterceptor extends InterceptorDecorator {
   public InterceptorConfig config;

   @Override
   public final Interceptor decorate(Interceptor innerInterceptor) {
      InterceptorConfig config = this.config;
      ConfigInterceptor configInterceptor = new ConfigInterceptor(config);
      return new InterceptorChain(innerInterceptor, configInterceptor);
   }
}
