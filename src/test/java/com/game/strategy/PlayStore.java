package com.game.strategy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;

import playstore.BillingService;

/** The host's part of the billing stand-in: Robolectric has no Play Store to bind to. */
final class PlayStore {

    /**
     * Registers a fresh stand-in (stubs/playstore) as the Play Store's billing service: the
     * package lookup and the binding that the billing client makes.
     */
    static BillingService register() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(BillingService.STORE_PACKAGE, BillingService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(app.getPackageManager()).addIntentFilterForService(name, new IntentFilter(BillingService.BIND_ACTION));
        BillingService service = new BillingService(app);
        Intent bind = new Intent(BillingService.BIND_ACTION).setPackage(BillingService.STORE_PACKAGE).setComponent(name);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, name, service);
        return service;
    }
}
