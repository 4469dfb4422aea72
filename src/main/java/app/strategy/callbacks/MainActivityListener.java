/*
 * Routes MainActivity's callbacks from activity results, native ad loading and the Play Billing
 * client back into the activity. Activity results are split by the REQUEST_CODE carried in the
 * returned data: 1 saves an updated user, 2 handles a finished game with interstitials, a rate
 * prompt and a reset of the main screen, and anything else is read as a Google sign-in. Billing
 * callbacks cache SKU details and report paid state through payCompleteRequest and
 * notifyPayComplete. Most paths read activity.userData and throw if it was never set.
 */
package app.strategy.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.game.strategy.MainActivity;
import com.game.strategy.R;
import com.game.strategy.data.UserData;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.bot.DialogClickListener;
import app.bot.DismissClickListener;
import app.binding.adapters.AppUtilsKt;
import app.runtime.GameActionTask;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import timber.log.Timber;

public final class MainActivityListener implements ActivityResultCallback<ActivityResult>, NativeAd.OnNativeAdLoadedListener, PurchasesUpdatedListener, SkuDetailsResponseListener, PurchasesResponseListener {
   /**
    * The activity every callback acts on; this listener keeps no other state.
    */
   public final MainActivity activity;

   @Override
   public void onActivityResult(ActivityResult result) {
      MainActivity activity = this.activity;
      Timber.d("result.resultCode %s", result.getResultCode());
      Timber.d("result.resultCode %s", result.getData());
      // -1 is Activity.RESULT_OK; results with any other code are ignored entirely.
      if (result.getResultCode() == -1) {
         Intent data = result.getData();
         String email = null;
         Bundle extras;
         Integer requestCode;
         if (data != null && (extras = data.getExtras()) != null) {
            // getInt returns 0 when the key is absent, so data that has extras but no code falls
            // through to the sign-in branch.
            requestCode = extras.getInt("REQUEST_CODE");
         } else {
            requestCode = null;
         }

         Timber.d("#requestCode - " + requestCode);
         // Code 1 is the settings result: a returned USER_UPDATE user is saved with false, and a
         // missing or null extra changes nothing.
         if (requestCode != null && requestCode == 1) {
            if (data != null && data.hasExtra("USER_UPDATE")) {
               UserData updatedUser = (UserData) data.getParcelableExtra("USER_UPDATE");
               if (updatedUser != null) {
                  activity.saveUserInfo(updatedUser, false);
               }
            }
         } else if (requestCode == null || requestCode != 2) {
            // Any code other than 1 and 2, including no code at all, is read as a Google sign-in
            // result.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
               Timber.d("#completedTask.isSuccessful %s", task.isSuccessful());
               if (task.isSuccessful()) {
                  GoogleSignInAccount account = task.getResult(ApiException.class);
                  String accountName;
                  // A missing account or display name becomes an empty name; registration depends
                  // only on the email.
                  if (account == null || (accountName = account.getDisplayName()) == null) {
                     accountName = "";
                  }

                  if (account != null) {
                     email = account.getEmail();
                  }

                  // Registration proceeds only with a non-empty email; otherwise a fixed error
                  // toast is shown.
                  if (email != null && email.length() != 0) {
                     activity.userRegistrationRequest(accountName, email);
                     return;
                  }

                  AppUtilsKt.showToast(activity.getActivityContext(), "Ошибка!");
               } else {
                  AppUtilsKt.showToast(activity.getActivityContext(), "Sign In: isNotSuccessful");
               }
            } catch (ApiException e) {
               AppUtilsKt.showToast(activity.getActivityContext(), "Sign In: signInResult:failed code=%s\"," + task.getException());
            }
         } else {
            // Code 2 is a finished game; with null data, both extras stay null and the check below
            // fails.
            Integer gameMode;
            if (data == null) {
               gameMode = null;
            } else {
               gameMode = data.getIntExtra("game_mode", 0);
            }

            Boolean isWinExtra;
            if (data == null) {
               isWinExtra = null;
            } else {
               isWinExtra = data.getBooleanExtra("is_win", false);
            }

            // Throws when no data came back, before any ad or UI change.
            Intrinsics.checkNotNull(isWinExtra);
            boolean isWin = isWinExtra;
            Timber.d("#isWin - " + isWin);
            // Ad and rate handling runs for every mode except 3, the bot game that
            // MainActionRunnable launches.
            if (gameMode == null || gameMode != 3) {
               UserData userData = activity.userData;
               if (userData == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("userData");
                  throw null;
               }

               // Unpaid users (paid 0) get an interstitial call for every such game, before the
               // win check.
               if (userData.getPaid() == 0) {
                  activity.showInterstitialAd(false);
               }

               if (isWin) {
                  boolean rateActive;
                  // On the first win with no stored flag, rate_dialog_active is stored as true and
                  // the prompt is treated as active; after that the stored value decides.
                  if (((SharedPreferences) activity.getPreferenceUtil().preferences).contains("rate_dialog_active")) {
                     rateActive = ((SharedPreferences) activity.getPreferenceUtil().preferences).getBoolean("rate_dialog_active", false);
                  } else {
                     SharedPreferences.Editor editor = ((SharedPreferences) activity.getPreferenceUtil().preferences).edit();
                     editor.putBoolean("rate_dialog_active", true);
                     editor.apply();
                     rateActive = true;
                  }

                  Timber.d("#isRateActive " + rateActive);
                  if (rateActive) {
                     UserData winsData = activity.userData;
                     if (winsData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userData");
                        throw null;
                     }

                     // Adds this win to the stored wins; count is 0 only when getWinsCount returns
                     // -1.
                     int count = winsData.getWinsCount() + 1;
                     Timber.d("#count " + count);
                     if (count == 0) {
                        UserData paidData = activity.userData;
                        if (paidData == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("userData");
                           throw null;
                        }

                        if (paidData.getPaid() == 0) {
                           activity.showInterstitialAd(false);
                        }
                     } else {
                        // floor modulo of the win count by 4
                        int remainder = count % 4;
                        // Worked examples: 7 stored wins give count 8, remainder 0 and a bit term
                        // of 0, so 0 and the prompt shows. 4 wins give count 5, and (1^4)&(-1|1) =
                        // 5 has sign bit 0, so the result is 1. For count -3 the bit term is 4,
                        // which gives 1.
                        int winModValue = remainder + (((remainder ^ 4) & (-remainder | remainder)) >> 31 & 4);
                        Timber.d("#winModValue - " + winModValue);
                        if (winModValue == 0) {
                           // When the count is a multiple of four, a non-cancelable rate prompt
                           // appears: the negative button goes to DismissClickListener and the
                           // positive one to DialogClickListener with a RateDialogDismisser for
                           // the activity.
                           RateDialogDismisser dismisser = new RateDialogDismisser(activity);
                           View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_default, null, false);
                           TextView tvMsg = (TextView) dialogView.findViewById(R.id.tv_msg);
                           TextView tvNegative = (TextView) dialogView.findViewById(R.id.tv_negative);
                           TextView tvPositive = (TextView) dialogView.findViewById(R.id.tv_positive);
                           tvMsg.setText(activity.getText(R.string.rate_us_label));
                           tvNegative.setText(activity.getString(R.string.cancel_msg));
                           tvPositive.setText(activity.getString(R.string.rate_label));
                           AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity, R.style.CustomDialog);
                           builder.setView(dialogView);
                           builder.setCancelable(false);
                           AlertDialog dialog = builder.show();
                           tvNegative.setOnClickListener(new DismissClickListener(dialog, 2));
                           tvPositive.setOnClickListener(new DialogClickListener(dismisser, activity));
                           Window window = dialog.getWindow();
                           if (window != null) {
                              window.setBackgroundDrawableResource(android.R.color.transparent);
                           }
                        } else {
                           // Other counts fall back to the unpaid-only interstitial call.
                           UserData paidData = activity.userData;
                           if (paidData == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("userData");
                              throw null;
                           }

                           if (paidData.getPaid() == 0) {
                              activity.showInterstitialAd(false);
                           }
                        }
                     }
                  } else if (!rateActive) {
                     // With the prompt switched off, a win leads only to the unpaid-only
                     // interstitial call.
                     UserData paidData = activity.userData;
                     if (paidData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userData");
                        throw null;
                     }

                     if (paidData.getPaid() == 0) {
                        activity.showInterstitialAd(false);
                     }
                  }
               } else if (!isWin) {
                  // A loss likewise leads only to the unpaid-only interstitial call.
                  UserData paidData = activity.userData;
                  if (paidData == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("userData");
                     throw null;
                  }

                  if (paidData.getPaid() == 0) {
                     activity.showInterstitialAd(false);
                  }
               }
            }

            // Every finished game, bot mode included, resets the main screen: both mode icons and
            // the search, play-bot and cancel-search labels become GONE (8), the mode-3 icon is
            // unchecked, the background is cleared and tvWar becomes VISIBLE (0).
            View ivMode2 = activity.getBinding().appBarMain.ivMode2;
            Intrinsics.checkNotNullExpressionValue(ivMode2, "binding.appBarMain.ivMode2");
            ivMode2.setVisibility(8);
            View ivMode3 = activity.getBinding().appBarMain.ivMode3;
            Intrinsics.checkNotNullExpressionValue(ivMode3, "binding.appBarMain.ivMode3");
            ivMode3.setVisibility(8);
            // Each applyVisibility call hides one label and returns the binding, so the chain
            // moves on to the next view.
            ViewHelper.applyVisibility(ViewHelper.applyVisibility(ViewHelper.applyVisibility(activity.getBinding().appBarMain.tvSearch,
                  "binding.appBarMain.tvSearch", 8, activity).appBarMain.tvPlayBot,
                  "binding.appBarMain.tvPlayBot", 8, activity).appBarMain.tvCancelSearch, "binding.appBarMain.tvCancelSearch", 8, activity).appBarMain.ivMode3
                  .setImageResource(R.drawable.bg_mode_3x_uncheck);
            // Resource id 0 removes the background.
            activity.getBinding().appBarMain.background.setBackgroundResource(0);
            View tvWar = activity.getBinding().appBarMain.tvWar;
            Intrinsics.checkNotNullExpressionValue(tvWar, "binding.appBarMain.tvWar");
            tvWar.setVisibility(0);
         }
      }

   }

   public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
      MainActivity activity = this.activity;
      int clinit = MainActivity.$r8$clinit;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      // 0 is BillingResponseCode.OK; any other code or a null list does nothing.
      if (billingResult.getResponseCode() == 0 && purchases != null) {
         String message = Intrinsics.stringPlus("purchasesUpdatedListener - ", purchases);
         Object[] args = new Object[0];
         Timber.d(message, args);
         // A successful update reports payment with 1 and then notifies with false, without
         // inspecting what the list contains.
         activity.payCompleteRequest(1);
         activity.notifyPayComplete(false);
      }

   }

   public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
      MainActivity activity = this.activity;
      int clinit = MainActivity.$r8$clinit;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(purchases, "purchasesList");
      String message = Intrinsics.stringPlus("queryPurchases - ", billingResult.getResponseCode());
      Object[] args = new Object[0];
      Timber.Forest log = Timber.Forest;
      log.d(message, args);
      log.d(Intrinsics.stringPlus("purchasesList - ", purchases));
      log.d(Intrinsics.stringPlus("purchasesList.isEmpty() - ", purchases.isEmpty()));
      UserData userData = activity.userData;
      if (userData == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userData");
         throw null;
      }

      log.d(Intrinsics.stringPlus("userData.paid == 1 - ", userData.getPaid() == 1));
      boolean emptyAndPaid;
      // This value is only logged; the same condition is checked again below before acting on it.
      if (purchases.isEmpty()) {
         UserData paidData = activity.userData;
         if (paidData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userData");
            throw null;
         }

         if (paidData.getPaid() == 1) {
            emptyAndPaid = true;
         } else {
            emptyAndPaid = false;
         }
      } else {
         emptyAndPaid = false;
      }

      log.d(Intrinsics.stringPlus("purchasesList.isEmpty() && userData.paid == 1 - ", emptyAndPaid));
      // An empty purchase list while the user is marked paid reports 0 through payCompleteRequest.
      if (purchases.isEmpty()) {
         UserData paidData = activity.userData;
         if (paidData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userData");
            throw null;
         }

         if (paidData.getPaid() == 1) {
            activity.payCompleteRequest(0);
         }
      }

      int size = purchases.size();
      // Only the first SKU of each purchase is compared, and a purchase with an empty SKU list
      // throws on get(0).
      for (int i = 0; i < size; i++) {
         Purchase purchase = (Purchase) purchases.get(i);
         Objects.requireNonNull(purchase);
         ArrayList skus = purchase.getSkus();

         Object sku = skus.get(0);
         Intrinsics.checkNotNullExpressionValue(sku, "purchasesList[i].skus[i]");
         String skuId = (String) sku;
         // TextUtils.equals also matches when both values are null; each matching purchase
         // triggers its own notifyPayComplete(false).
         if (TextUtils.equals(activity.removeAdsSku, skuId)) {
            activity.notifyPayComplete(false);
         }
      }

   }

   public void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
      MainActivity activity = this.activity;
      int clinit = MainActivity.$r8$clinit;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      String message = Intrinsics.stringPlus("#SkuDetailsList - ", skuDetailsList);
      Object[] args = new Object[0];
      Timber.d(message, args);
      // A successful response fills skuDetailsMap keyed by SKU id, and a repeated id replaces the
      // earlier entry. A failed response or a null list leaves the map unchanged.
      if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
         for (SkuDetails details : (List<SkuDetails>) skuDetailsList) {
            Map skuDetailsMap = activity.skuDetailsMap;
            String sku = details.getSku();
            Intrinsics.checkNotNullExpressionValue(sku, "skuDetails.sku");
            skuDetailsMap.put(sku, details);
         }
      }

   }

   @Override
   public void onNativeAdLoaded(NativeAd ad) {
      // The loaded native ad fills the main screen's ad views on the UI thread.
      this.activity.runOnUiThread(new GameActionTask(this.activity, ad));
   }

   public MainActivityListener(MainActivity activity, int id) {
      this.activity = activity;
   }
}
