package unnamed;

public interface ProxyHandle extends Provider {
}
