/*
 * Shared Robolectric base for the app tests. It launches the activity through its full start and
 * idles the main looper so posted setup and billing callbacks run. It also answers purchases
 * through the billing stub.
 */
package com.evsara.vegasslotfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation.ActivityResult;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.menus.CCMenuItemFont;
import org.cocos2d.nodes.CCNode;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches the activity as the app starts and reaches into its scene, log and store. */
@RunWith(RobolectricTestRunner.class)
public abstract class SlotsTestCase {
	@Before
	public void resetStore() {
		// The stub's paid and owned sets are static, so they are cleared before each test to keep
		// the tests independent.
		InAppBillingService.reset();
	}

	static ActivityController<VegasSlotsActivity> launch() {
		// setup runs create, start, postCreate, resume and visible; idle then runs what those
		// steps posted.
		ActivityController<VegasSlotsActivity> controller = Robolectric.buildActivity(VegasSlotsActivity.class).setup();
		idle();
		return controller;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static Intent buy(VegasSlotsActivity activity, String sku) {
		activity.actuallyBuyProduct(sku);
		return answer(activity);
	}

	/** Hands the store's answer to the purchase the activity started back to it. */
	static Intent answer(VegasSlotsActivity activity) {
		// Takes the next intent started for a result off the shadow's queue. It throws
		// NullPointerException if the activity started none.
		Intent buyIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
		ActivityResult answer = InAppBillingService.answer(buyIntent);
		// Delivers the stub's answer to onActivityResult, then idles so the helper's posted
		// listener runs before this method returns.
		shadowOf(activity).receiveResult(buyIntent, answer.getResultCode(), answer.getResultData());
		idle();
		return buyIntent;
	}

	static CCMenuItemFont item(CCNode node, String text) {
		// Searches depth-first in child order and returns the first item whose text matches, or
		// null when none does.
		if (node instanceof CCMenuItemFont && ((CCMenuItemFont) node).getString().equals(text))
			return (CCMenuItemFont) node;
		for (CCNode child : node.getChildren()) {
			CCMenuItemFont found = item(child, text);
			if (found != null)
				return found;
		}
		return null;
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}
}
