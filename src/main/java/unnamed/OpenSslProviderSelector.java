/*
 * Creates an engine object for an algorithm by trying named security providers in a fixed order
 * through ProviderEngine.instantiate and returning the first success. Mode 0 tries GmsCore_OpenSSL
 * and then AndroidOpenSSL, and if neither works it calls the engine with a null provider. Any
 * other mode adds Conscrypt and throws GeneralSecurityException with the first failure as its
 * cause. Any throwable, checked ones included, leaves getInstance unchanged through rethrow.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;

public final class OpenSslProviderSelector implements EnginePolicy {
    public final byte mode;
    public final ProviderEngine engine;

    @Override
    public final Object getInstance(final String algorithm) {
        // Checked exceptions pass through unchanged; the interface declares none.
        try {
            switch (this.mode) {
                default: {
                    final String[] names = { "GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt" };
                    final ArrayList<Provider> list = new ArrayList<Provider>();
                    int i = 0;
                    int length = names.length;
                    while (i < length) {
                        // Providers that are not installed are skipped, so the list can be empty;
                        // in the default mode that leads straight to the exception with a null
                        // cause.
                        final Provider provider = Security.getProvider(names[i]);
                        if (provider != null) {
                            list.add(provider);
                        }
                        ++i;
                    }
                    Exception firstFailure = null;
                    final Iterator<Provider> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        final Provider provider = iterator.next();
                        try {
                            return this.engine.instantiate(algorithm, provider);
                        }
                        catch (Exception ex) {
                            // Only the first failure is kept. Example: if GmsCore_OpenSSL and
                            // AndroidOpenSSL both fail, the GmsCore_OpenSSL exception becomes the
                            // cause.
                            if (firstFailure == null) {
                                firstFailure = ex;
                            }
                        }
                    }
                    // The outer catch also catches this and rethrows it unchanged.
                    throw new GeneralSecurityException("No good Provider found.", firstFailure);
                }
                case 0: {
                    final String[] names = { "GmsCore_OpenSSL", "AndroidOpenSSL" };
                    final ArrayList<Provider> list = new ArrayList<Provider>();
                    int i = 0;
                    int length = names.length;
                    while (i < length) {
                        final Provider provider = Security.getProvider(names[i]);
                        if (provider != null) {
                            list.add(provider);
                        }
                        ++i;
                    }
                    Exception firstFailure = null;
                    final Iterator<Provider> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        final Provider provider = iterator.next();
                        try {
                            return this.engine.instantiate(algorithm, provider);
                        }
                        catch (Exception ex) {
                            if (firstFailure == null) {
                                firstFailure = ex;
                            }
                        }
                    }
                    // Reached when every listed provider is missing or failed; earlier failures
                    // are dropped, and only what this call throws reaches the caller.
                    return this.engine.instantiate(algorithm, null);
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable passes the compiler;
     * the erased cast throws the original object, and the return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public OpenSslProviderSelector(final ProviderEngine engine, final byte mode) {
        this.mode = mode;
        this.engine = engine;
    }
}
