// Stand-in: a crypto library's engine wrappers: each kind makes its JCA engine through java.security,
// from the given provider or, when it is null, from the first installed provider that has the algorithm.
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Signature;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public enum ProviderEngine {
    CIPHER, MAC, SIGNATURE, MESSAGE_DIGEST, KEY_AGREEMENT, KEY_PAIR_GENERATOR, KEY_FACTORY;

    public Object instantiate(String algorithm, Provider provider) throws GeneralSecurityException {
        boolean any = provider == null;
        switch (this) {
            case CIPHER:
                return any ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
            case MAC:
                return any ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
            case SIGNATURE:
                return any ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
            case MESSAGE_DIGEST:
                return any ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
            case KEY_AGREEMENT:
                return any ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            case KEY_PAIR_GENERATOR:
                return any ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
            default:
                return any ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
        }
    }
}
