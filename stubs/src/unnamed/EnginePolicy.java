// Stand-in: a crypto library's engine-factory policy: picks the provider a JCA engine comes from.
package unnamed;

public interface EnginePolicy {
    Object getInstance(String algorithm);
}
