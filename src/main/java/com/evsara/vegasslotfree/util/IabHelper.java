/*
 * Wraps the static InAppBillingService calls in an asynchronous flow driven by listeners.
 * startSetup must finish first: mSetupDone becomes true only when its posted runnable runs on the
 * main thread. Every later operation calls flagStartAsync, which records its name in
 * mAsyncOperation. It then does its store work at once and hands its listener to flagEndAsync,
 * which clears the name on the main thread just before calling the listener. A purchase leaves its
 * operation open until handleActivityResult receives the matching activity result.
 */
package com.evsara.vegasslotfree.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.List;

/**
 * Talks to the store's in-app billing service: setup, inventory query, purchase flow and
 * consumption. Listeners run on the main thread after the call that started them has returned.
 * One asynchronous operation runs at a time; starting another, or any before setup is done,
 * throws IllegalStateException.
 */
public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	public static final String RESPONSE_CODE = "RESPONSE_CODE";
	public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	Context mContext;
	/**
	 * Every listener is posted to this main-thread handler, so it runs only after the starting
	 * call has returned, even though the store work itself is synchronous.
	 */
	Handler mHandler = new Handler(Looper.getMainLooper());
	boolean mDebugLog = false;
	boolean mSetupDone = false;
	String mAsyncOperation = null;
	/**
	 * mRequestCode and mPurchaseListener link launchPurchaseFlow to the later handleActivityResult
	 * call.
	 */
	int mRequestCode;
	OnIabPurchaseFinishedListener mPurchaseListener;

	public IabHelper(Context ctx, String base64PublicKey) {
		// Keeps the application context, so the helper holds no reference to the activity that was
		// passed in.
		mContext = ctx.getApplicationContext();
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		final int response = InAppBillingService.isBillingSupported(mContext.getPackageName());
		mHandler.post(new Runnable() {
			public void run() {
				// Setup succeeds only on response 0. Any other code leaves mSetupDone false, and
				// every later operation then throws IllegalStateException.
				mSetupDone = response == BILLING_RESPONSE_RESULT_OK;
				listener.onIabSetupFinished(new IabResult(response,
						mSetupDone ? "Setup successful." : "Billing is not supported."));
			}
		});
	}

	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
			final QueryInventoryFinishedListener listener) {
		flagStartAsync("refresh inventory");
		final Inventory inv = new Inventory();
		IabResult result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
		try {
			// A purchase string that fails to parse stops the loop. Purchases parsed before it
			// stay in inv and still reach the listener, together with the error result.
			for (String data : InAppBillingService.getPurchases(mContext.getPackageName()))
				inv.addPurchase(new Purchase(data));
		} catch (JSONException e) {
			result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing purchase data.");
		}
		final IabResult queryResult = result;
		flagEndAsync(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(queryResult, inv);
			}
		});
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		flagStartAsync("launchPurchaseFlow");
		mRequestCode = requestCode;
		mPurchaseListener = listener;
		// The operation stays in progress until handleActivityResult accepts the result for
		// requestCode. Until then every other operation throws.
		act.startActivityForResult(
				InAppBillingService.getBuyIntent(mContext.getPackageName(), sku, extraData), requestCode);
	}

	/** Returns false when the result is not the answer to this helper's purchase flow. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != mRequestCode || mPurchaseListener == null)
			return false;
		// Taking and clearing the listener first means a repeated result for the same request
		// returns false instead of calling the listener twice.
		final OnIabPurchaseFinishedListener listener = mPurchaseListener;
		mPurchaseListener = null;
		// A missing data intent counts as a bad response. Data without a RESPONSE_CODE extra
		// counts as success.
		int response = data == null ? IABHELPER_BAD_RESPONSE
				: data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
		Purchase purchase = null;
		IabResult result;
		if (resultCode == Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK) {
			try {
				purchase = new Purchase(data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA));
				result = new IabResult(response, "Success");
			} catch (JSONException e) {
				result = new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.");
			}
		} else {
			// Any result code other than RESULT_OK becomes -1005, whatever the response says. With
			// RESULT_OK, the store code passes through. Example: RESULT_CANCELED with response 1
			// gives -1005, and RESULT_OK with response 7 gives 7.
			result = new IabResult(resultCode == Activity.RESULT_OK ? response : IABHELPER_USER_CANCELLED,
					"Purchase not completed.");
		}
		final Purchase bought = purchase;
		final IabResult purchaseResult = result;
		flagEndAsync(new Runnable() {
			public void run() {
				listener.onIabPurchaseFinished(purchaseResult, bought);
			}
		});
		return true;
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		flagStartAsync("consume");
		// A failed consume still ends the operation and reaches the listener, with the store's
		// code in the result and the SKU in its message.
		int response = InAppBillingService.consumePurchase(mContext.getPackageName(), purchase.getToken());
		final IabResult result = new IabResult(response, (response == BILLING_RESPONSE_RESULT_OK
				? "Successful consume of sku " : "Error consuming sku ") + purchase.getSku());
		flagEndAsync(new Runnable() {
			public void run() {
				listener.onConsumeFinished(purchase, result);
			}
		});
	}

	void flagStartAsync(String operation) {
		if (!mSetupDone)
			throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
		// mAsyncOperation is cleared only in flagEndAsync's posted runnable. A second start before
		// the main looper has run that runnable therefore throws, even when the first operation's
		// work is already done.
		if (mAsyncOperation != null)
			throw new IllegalStateException("Can't start async operation (" + operation
					+ ") because another async operation(" + mAsyncOperation + ") is in progress.");
		mAsyncOperation = operation;
		logDebug("Starting async operation: " + operation);
	}

	/** Ends the running operation on the main thread, just before its listener is called. */
	void flagEndAsync(final Runnable callListener) {
		mHandler.post(new Runnable() {
			public void run() {
				logDebug("Ending async operation: " + mAsyncOperation);
				mAsyncOperation = null;
				callListener.run();
			}
		});
	}

	void logDebug(String msg) {
		if (mDebugLog)
			Log.d("IabHelper", msg);
	}
}
