package unnamed;

public abstract class SdkDependentFactory {
   public static final CompatStrategy STRATEGY;

   static {
      Integer sdkInt = SdkInfo.sdkInt;
      STRATEGY = sdkInt != null && sdkInt.intValue() < 26 ? new IndexedCallable((byte) 13) : new IndexedSupplier((byte) 13);
   }
}
