/*
 * Responds to the billing client finishing setup. On success it asks the activity's billing client
 * for details of the single remove-ads in-app product, then for the in-app purchases already held.
 * Each result goes to a MainActivityListener bound to the same activity with its own mode number:
 * 2 for details and 4 for purchases. A lost connection is ignored.
 */
package app.strategy.callbacks;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.game.strategy.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ArrayList;

import timber.log.Timber;

public final class BillingSetupListener implements BillingClientStateListener {

    public final MainActivity activity;
    public BillingSetupListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        // Response code 0 is the billing library's OK code; any other result skips both queries
        // and nothing is logged.
        if (billingResult.getResponseCode() == 0) {
            MainActivity a = activity;
            int marker = MainActivity.classMarker;
            a.getClass();

            // Query product details
            ArrayList<String> skus = new ArrayList<>();
            skus.add(a.removeAdsSku);
            ArrayList<String> skuList = new ArrayList<>(skus);

            BillingClient client = a.billingClient;
            // billingClient is a late-initialized property, so reading it before the activity
            // assigns it throws instead of yielding null.
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            MainActivityListener detailsListener = new MainActivityListener(a, 2);
            client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp").build(), detailsListener);

            // The query has only been started at this point, so the log shows Unit.INSTANCE rather
            // than any product details; those arrive later in the listener.
            String purchaseDetailsLog = "skuDetailsResult - " + Unit.INSTANCE;
            Object[] args = new Object[0];
            Timber.d(purchaseDetailsLog, args);

            // Query active purchases
            MainActivity a2 = activity;
            BillingClient client2 = a2.billingClient;
            if (client2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // Both queries are in flight at once, so the details and purchases callbacks can
            // arrive in either order.
            MainActivityListener purchasesListener = new MainActivityListener(a2, 4);
            client2.queryPurchasesAsync("inapp", purchasesListener);
        }
    }

    /**
     * No reconnect is attempted here after a disconnect.
     */
    @Override
    public void onBillingServiceDisconnected() {
        // no-op
    }
}
