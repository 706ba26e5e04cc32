package unnamed;

/**
 * Holds one service bridge named "Phenotype.API", built once in the static initializer from a
 * marshaller and an unmarshaller.
 */
public abstract class PhenotypeApi {
    public static final ServiceBridge API;

    static {
        ApiMarshaller marshaller = new ApiMarshaller((byte) 7);
        ApiUnmarshaller unmarshaller = new ApiUnmarshaller((byte) 9);
        API = new ServiceBridge("Phenotype.API", unmarshaller, marshaller);
    }
}
