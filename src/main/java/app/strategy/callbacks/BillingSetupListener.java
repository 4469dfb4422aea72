package app.strategy.callbacks;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.game.strategy.MainActivity;

import checks.ParamChecks;

import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BillingStateListener;
import billing.SkuDetailsQuery;
import billing.SkuEntry;
import billing.TimeoutCallback;

import billingutil.ArrayFixedList;
import billingutil.BillingLogger;
import billingutil.FixedList;
import billingutil.FixedListIterator;

import common.UnitValue;

import java.util.ArrayList;

import logging.AppLog;

/**
 * When billing setup finishes, this queries details for the remove-ads SKU and then the active
 * in-app purchases. Each result goes to MainActivity through a MainActivityListener.
 */
public final class BillingSetupListener implements BillingStateListener {

    public final MainActivity activity;
    public BillingSetupListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onSetupFinished(BillingOutcome billingResult) {
        ParamChecks.checkParam(billingResult, "billingResult");

        // Response code 0 is success. Any other setup result starts no query.
        if (billingResult.responseCode == 0) {
            MainActivity a = activity;
            int marker = MainActivity.classMarker;
            a.getClass();

            // Query product details
            ArrayList<String> skus = new ArrayList<>();
            skus.add(a.removeAdsSku);
            ArrayList<String> skuList = new ArrayList<>(skus);

            BillingClient client = a.billingClient;
            // An unset billingClient throws here rather than continuing with null.
            if (client == null) {
                ParamChecks.throwUninitialized("billingClient");
                throw null;
            }
            MainActivityListener detailsListener = new MainActivityListener(a, 2);
            BillingClientImpl clientImpl = (BillingClientImpl) client;
            BillingOutcome detailsOutcome;
            // When this check fails, the listener gets SERVICE_DISCONNECTED synchronously and no
            // query is made.
            if (!clientImpl.b()) {
                detailsOutcome = BillingOutcomes.SERVICE_DISCONNECTED;
                detailsListener.onSkuDetailsResponse(detailsOutcome, null);
            } else if (TextUtils.isEmpty("inapp")) {
                BillingLogger.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                detailsOutcome = BillingOutcomes.DEVELOPER_ERROR;
                detailsListener.onSkuDetailsResponse(detailsOutcome, null);
            } else {
                ArrayList entries = new ArrayList<>();
                for (String sku : skuList) {
                    // A null or empty SKU aborts with IllegalArgumentException before any query is
                    // scheduled.
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    entries.add(new SkuEntry(sku));
                }
                // A null future means the request could not be scheduled
                if (clientImpl.f(new SkuDetailsQuery(clientImpl, "inapp", entries, detailsListener), 30000L,
                        new TimeoutCallback(detailsListener, null), clientImpl.c()) == null) {
                    detailsOutcome = clientImpl.e();
                    detailsListener.onSkuDetailsResponse(detailsOutcome, null);
                }
            }

            // This log does not carry the details result, which only reaches detailsListener.
            String purchaseDetailsLog = "skuDetailsResult - " + UnitValue.INSTANCE;
            Object[] args = new Object[0];
            AppLog.tree.debug(purchaseDetailsLog, args);

            // Query active purchases
            MainActivity a2 = activity;
            BillingClient client2 = a2.billingClient;
            if (client2 == null) {
                ParamChecks.throwUninitialized("billingClient");
                throw null;
            }
            // Type 4 receives the purchases response, as type 2 receives the details response
            // above.
            MainActivityListener purchasesListener = new MainActivityListener(a2, 4);
            BillingClientImpl clientImpl2 = (BillingClientImpl) client2;
            BillingOutcome purchasesOutcome;
            if (!clientImpl2.b()) {
                purchasesOutcome = BillingOutcomes.SERVICE_DISCONNECTED;
            } else if (TextUtils.isEmpty("inapp")) {
                BillingLogger.warn("BillingClient", "Please provide a valid SKU type.");
                purchasesOutcome = BillingOutcomes.DEVELOPER_ERROR;
            } else {
                // Once the query is scheduled the method returns, and purchasesListener gets its
                // result from the query or from the 30000 ms timeout callback.
                if (clientImpl2.f(new com.android.billingclient.api.c_2(clientImpl2, "inapp", purchasesListener), 30000L,
                        new TimeoutCallback(purchasesListener), clientImpl2.c()) != null) {
                    return;
                }
                purchasesOutcome = clientImpl2.e();
            }
            FixedListIterator<Object> emptyIterator = FixedList.EMPTY_ITERATOR;
            // Every path that could not schedule the query reports an empty purchase list, never
            // null.
            purchasesListener.onQueryPurchasesResponse(purchasesOutcome, ArrayFixedList.EMPTY);
        }
    }

    /**
     * Disconnection is ignored, and nothing here reconnects.
     */
    @Override
    public void onDisconnected() {
        // no-op
    }
}
