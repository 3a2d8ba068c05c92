// Stand-in: the app store's billing for the pros' subscription, which cannot be had here. It answers unpaid: a
// purchase goes through only after a test itself has called completeNextPurchase.
package billing;

import android.content.Context;
import java.util.HashSet;
import java.util.Set;

public final class BillingStore {
    private static String nextPurchaseToken;
    private static final Set<String> paidTokens = new HashSet<>();

    private BillingStore() {}

    /** For tests alone: the next purchase is paid, and the store gives this purchase token for it. */
    public static synchronized void completeNextPurchase(String purchaseToken) {
        nextPurchaseToken = purchaseToken;
    }

    /** Buys the subscription for a billing account: the purchase token of a paid purchase, or null when unpaid. */
    public static synchronized String purchase(Context context, String billingAccountId) {
        String token = nextPurchaseToken;
        nextPurchaseToken = null;
        if (token != null) paidTokens.add(token);
        return token;
    }

    /** Whether this store gave the token for a paid purchase: what the server asks before it verifies one. */
    public static synchronized boolean paid(String purchaseToken) {
        return paidTokens.contains(purchaseToken);
    }
}
