package playstore;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play Store's in-app billing service (not rebuilt here): the in-process binder
 * that the served billing client binds to ("com.android.vending.billing.InAppBillingService.BIND"
 * in package com.android.vending). It speaks version 3 of the interface the client calls,
 * transaction codes and Bundle keys as the client writes and reads them, and answers from the
 * product list products.json beside this file. Nothing is ever bought here: the purchases query
 * finds none and a purchase flow ends "cancelled by the user", unless a test's own call,
 * buyInNextFlow(), lets the next flow end bought. No key, token or signature is made: each
 * purchase goes out with an empty signature.
 */
public final class BillingService extends Binder {
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int API_VERSION = 3;
    // response codes the client knows
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_UNAVAILABLE = 4;

    private final Context context;
    private final JSONArray products;
    private final List<String> ownedSkus = new ArrayList<>();
    private final List<String> ownedPurchases = new ArrayList<>();
    private boolean buyInNextFlow;
    private volatile String lastFlowSku;

    public BillingService(Context context) throws IOException, JSONException {
        this.context = context;
        try (InputStream in = BillingService.class.getResourceAsStream("products.json")) {
            this.products = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A test's own call: the next purchase flow ends bought instead of cancelled. */
    public synchronized void buyInNextFlow() {
        buyInNextFlow = true;
    }

    /** The product of the last purchase flow the app launched, or null. */
    public String lastFlowSku() {
        return lastFlowSku;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code < 1 || code > 4) return false;
        data.enforceInterface(DESCRIPTOR);
        int apiVersion = data.readInt();
        String packageName = data.readString();
        reply.writeNoException();
        try {
            switch (code) {
                case 1: // isBillingSupported(apiVersion, packageName, type)
                    reply.writeInt(apiVersion == API_VERSION && "inapp".equals(data.readString()) ? OK : BILLING_UNAVAILABLE);
                    return true;
                case 2: // getSkuDetails(apiVersion, packageName, type, {ITEM_ID_LIST})
                    String type = data.readString();
                    Bundle query = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
                    writeBundle(reply, skuDetails(type, query.getStringArrayList("ITEM_ID_LIST")));
                    return true;
                case 3: // getBuyIntent(apiVersion, packageName, sku, type, developerPayload)
                    writeBundle(reply, purchaseFlow(packageName, data.readString(), data.readString()));
                    return true;
                default: // 4: getPurchases(apiVersion, packageName, type, continuationToken)
                    writeBundle(reply, purchases(data.readString()));
                    return true;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeBundle(Parcel reply, Bundle bundle) {
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }

    private static Bundle answer(int responseCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        return bundle;
    }

    private JSONObject product(String sku, String type) throws JSONException {
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            if (product.getString("productId").equals(sku) && product.getString("type").equals(type)) return product;
        }
        return null;
    }

    private Bundle skuDetails(String type, ArrayList<String> skus) throws JSONException {
        ArrayList<String> details = new ArrayList<>();
        if (skus != null) {
            for (String sku : skus) {
                JSONObject product = product(sku, type);
                if (product != null) details.add(product.toString());
            }
        }
        Bundle bundle = answer(OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    private synchronized Bundle purchases(String type) throws JSONException {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < ownedSkus.size(); i++) {
            if (product(ownedSkus.get(i), type) == null) continue;
            skus.add(ownedSkus.get(i));
            data.add(ownedPurchases.get(i));
        }
        Bundle bundle = answer(OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", unsigned(data.size()));
        return bundle;
    }

    /** The client wants a signature beside each purchase; none is made, so each is empty. */
    private static ArrayList<String> unsigned(int count) {
        return new ArrayList<>(Collections.nCopies(count, ""));
    }

    /**
     * Cancelled unless a test asked otherwise; a bought flow opens (OK) and, as the store's
     * purchase screen would when it closes, reports the purchase to the app by broadcast. No
     * buy intent goes with it: the proxy activity the client then starts is never run here.
     */
    private synchronized Bundle purchaseFlow(String packageName, String sku, String type) throws JSONException {
        lastFlowSku = sku;
        if (product(sku, type) == null) return answer(ITEM_UNAVAILABLE);
        if (!buyInNextFlow) return answer(USER_CANCELED);
        buyInNextFlow = false;
        String purchase = new JSONObject().put("productId", sku).put("packageName", packageName)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).toString();
        ownedSkus.add(sku);
        ownedPurchases.add(purchase);
        Intent updated = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(packageName)
                .putExtra("RESPONSE_CODE", OK)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of(purchase)))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", unsigned(1));
        new Handler(Looper.getMainLooper()).post(() -> context.sendBroadcast(updated));
        return answer(OK);
    }
}
