// Stand-in: the app store's billing for the pros' subscription, which cannot be had here. It answers unpaid: a
// purchase goes through only after a test itself has called completeNextPurchase.
package billing;

import android.content.Context;

public final class BillingStore {
    private static String nextPurchaseToken;

    private BillingStore() {}

    /** For tests alone: the next purchase is paid, and the store gives this purchase token for it. */
    public static synchronized void completeNextPurchase(String purchaseToken) {
        nextPurchaseToken = purchaseToken;
    }

    /** Buys the subscription for a billing account: the purchase token of a paid purchase, or null when unpaid. */
    public static synchronized String purchase(Context context, String billingAccountId) {
        String token = nextPurchaseToken;
        nextPurchaseToken = null;
        return token;
    }
}
