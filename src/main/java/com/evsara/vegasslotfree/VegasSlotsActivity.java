/*
 * Runs the slot game's only activity. onCreate loads the ad-removal flag, starts the ad SDKs and
 * in-app billing, sets up the cocos2d GL view (960x640 design size, 60 fps) and runs a scene
 * holding MainMenuLayer. Billing moves through three listeners: setup queries the inventory, an
 * owned item or a finished purchase is passed to consumeAsync, and a finished consumption calls
 * update, which adds coins under the SharedPref "coins" key or sets "isAdRemoved". showAd tries
 * interstitial networks in turn through their failure callbacks, and onResume calls it once per
 * launch unless ads were removed.
 */
package com.evsara.vegasslotfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;
import com.mdotm.android.view.MdotMInterstitial;
import com.social.Amazon.AmazonAd;
import com.social.ChartboostX.ChartboostXBridge;
import com.social.Startapp.StartAppBridge;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.evsara.vegasslotfree.Layers.CoinsView;
import com.evsara.vegasslotfree.Layers.MainMenuLayer;
import com.evsara.vegasslotfree.common.Global;
import com.evsara.vegasslotfree.common.Macros;
import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.common.SoundManager;
import com.evsara.vegasslotfree.util.IabHelper;
import com.evsara.vegasslotfree.util.IabResult;
import com.evsara.vegasslotfree.util.Inventory;
import com.evsara.vegasslotfree.util.Purchase;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class VegasSlotsActivity extends Activity {

	private CCGLSurfaceView mGLSurfaceView;

	public static final String ADS_TAG = "AdNetwork";
    /**
     * Loaded from the "isAdRemoved" preference in onCreate and read in onResume to decide whether
     * showAd runs at all.
     */
    public boolean isAdsRemoved = false;
    /**
     * Set in onCreate and cleared on the first onResume, so showAd runs at most once per activity
     * creation and not on later resumes after onPause.
     */
    private boolean justLaunched = false;

    public CoinsView buyCoinLayer;

    // Chartboost

    String appId = "YOUR_CHARTBOOST_APP_ID";
    /**
     * Given to ChartboostXBridge together with appId in initSocial, before install is called.
     */
    String appSignature	= "YOUR_CHARTBOOST_APP_SIGNATURE";
    String appKey = "YOUR_APP_KEY";

    // StartApp
    String startAppDeveloperId = "YOUR_STARTAPP_DEVELOPER_ID";
    String startAppAppId = "YOUR_STARTAPP_APP_ID";
    
    // MdotM
    String mDotmAppKey = "YOUR_MDOTM_APP_KEY";

    /**
     * Static nested class, so it holds no implicit reference to the activity; it only defers to
     * Handler.handleMessage.
     */
    public static class VegaSlotHandlerIAP extends Handler {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
        }
    }

    /**
     * Created in initSocial on the UI thread, so the no-argument Handler constructor binds it to
     * the main looper.
     */
    public  VegaSlotHandlerIAP     handlerIAP;	
    
    /**
     * Set to the activity in onCreate; the billing listeners use it for preferences and for the
     * exception dialog.
     */
    Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Read before any ad SDK starts, so the first onResume already knows whether to skip
        // showAd.
        isAdsRemoved = prefs.getBoolean("isAdRemoved", false);

        // Must run before showAd, which gets the SDK through AppLovinSdk.getInstance.
        AppLovinSdk.initializeSdk(this);

        StartAppBridge.initStartappBridge(this);

        // Marks this creation as fresh so that the first onResume shows one interstitial.
        justLaunched = true;

        context = this;

		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";


		mHelper = new IabHelper(this, base64EncodedPublicKey);
		// Setup finishes asynchronously; only on success is the inventory queried, so a failed
		// setup leaves owned items unprocessed until the next launch.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					Log.d(TAG, "Problem setting up In-app Billing: " + result);
				} else {
					Log.d(TAG, "Hooray, IAB is fully set up! " + result);

					// Lists every SKU this class sells: one ad-removal item and six coin packs,
					// each handled in the inventory and consume listeners.
					List<String> additionalSkuList = new ArrayList<String>();
                    additionalSkuList.add("com.valrerix.slots22.removeads");
                    additionalSkuList.add("com.valrerix.slots22.coin1000");
					additionalSkuList.add("com.valrerix.slots22.coin3200");
					additionalSkuList.add("com.valrerix.slots22.coin8000");
					additionalSkuList.add("com.valrerix.slots22.coin20k");
					additionalSkuList.add("com.valrerix.slots22.coin80k");
					additionalSkuList.add("com.valrerix.slots22.coin200k");

					// An IllegalStateException from the query is only logged, so startup carries
					// on without inventory processing.
					try{
                        mHelper.queryInventoryAsync(true,
                                additionalSkuList,
                                mGotInventoryListener);
                    } catch(IllegalStateException e) {
                        Log.d(TAG, "illeagal state exception on query inventory");
                    }
                    }
                }
        });

        mHelper.enableDebugLogging(true);

		// Window features must be requested before setContentView, which comes further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// creating openGL surface view
		mGLSurfaceView  = new CCGLSurfaceView(this);

		// attach the openGL view to cocos2d
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);

		CCDirector.sharedDirector().setDeviceOrientation(1);

		setContentView(mGLSurfaceView);


		CGSize s = CCDirector.sharedDirector().winSize();

		// Logs the window size read before setScreenSize replaces it with the 960x640 design size.
		Log.i("size =", String.format("width = %f, height = %f", s.width, s.height));

        // set device size
        CCDirector.sharedDirector().setScreenSize(960, 640);
		// set fps=60
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);

		// hide fps
		CCDirector.sharedDirector().setDisplayFPS(false);

		Macros.INIT_SIZE_SCALE(); // length scale init


		// Initialized before the scene is built and before any billing callback can reach update,
		// which reads and writes "coins" through SharedPref.
		SharedPref.initialize();

	 	SoundManager.sharedSoundManager().initialize();

	 	// Configures Chartboost and creates handlerIAP before onStart, which caches Chartboost
	 	// content.
	 	initSocial();
	 	
	 	CCScene scene = CCScene.node();
		CCLayer mainLayer = new MainMenuLayer();
		scene.addChild(mainLayer);


		// Starts rendering with the main menu as the first scene.
		CCDirector.sharedDirector().runWithScene(scene);

	}



    // Interstitial fallback chain: AppLovin, then StartApp, then MdotM, then Chartboost
    public void showAd() {

        // Tries AppLovin first; each failure callback starts the next network, and a success only
        // shows that network's ad and stops the chain.
        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
        AppLovinAdService adService = sdk.getAdService();

        adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {

            public void failedToReceiveAd(int i) {

                Log.d(ADS_TAG, "AppLovin failedToReceiveAd");

                // StartApp is tried only after AppLovin reports no ad; a received StartApp ad is
                // only logged here.
                StartAppBridge.showInterstitial(new AdEventListener() {

                    public void onReceiveAd(Ad ad) {
                        Log.d(ADS_TAG, "StartApp onReceiveAd");

                    }

                    public void onFailedToReceiveAd(Ad ad) {
                        Log.d(ADS_TAG, "StartApp onFailedToReceiveAd");

                        // The MdotM request is built inside a Runnable run through runOnUiThread,
                        // so the interstitial is created on the UI thread whatever thread the
                        // StartApp callback arrives on.
                        Runnable r = new Runnable() {
                            @Override
                            public void run() {
                                // Build the Request to be used for your Ad
                                MdotMAdRequest request = new MdotMAdRequest();

                                request.setVidSupport("0");
                                request.setAppKey(mDotmAppKey);
                                request.setTestMode("0");
                                request.setEnableCaching(true);

                                // Declared final so the listener below can show this same instance
                                // once it has loaded.
                                final MdotMInterstitial interstitial = new MdotMInterstitial(
                                        VegasSlotsActivity.this);
                                interstitial.setStyle(1);

                                // Load the interstitial ad with a listener
                                MdotMAdEventListener adEventListener = new MdotMAdEventListener() {

                                    @Override
                                    public void willShowInterstitial() {
                                    }

                                    @Override
                                    public void onReceiveInterstitialAd() {
                                        // the interstitial ad has been loaded and
                                        // is ready to show on screen
                                        Log.d(ADS_TAG, "MdotM onReceiveInterstitialAd");
                                        // Showing waits for this callback, so nothing is displayed
                                        // before the ad has loaded.
                                        interstitial.showInterstitial(VegasSlotsActivity.this);
                                    }

                                    @Override
                                    public void onReceiveBannerAd() {
                                    }

                                    @Override
                                    public void onLeaveApplicationFromInterstitial() {
                                    }

                                    @Override
                                    public void onLeaveApplicationFromBanner() {
                                    }

                                    @Override
                                    public void onInterstitialDismiss() {
                                    }

                                    @Override
                                    public void onInterstitialAdClick() {
                                    }

                                    @Override
                                    public void onFailedToReceiveInterstitialAd() {
                                        // the ad request failed, fall back to Chartboost
                                        Log.d(ADS_TAG, "MdotM onFailedToReceiveInterstitialAd");
                                        // Chartboost is the last network tried; if its
                                        // interstitial also fails, this chain shows nothing.
                                        VegasSlotsActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ChartboostXBridge.showInterstitial();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailedToReceiveBannerAd() {
                                    }

                                    @Override
                                    public void onDismissScreen() {
                                    }

                                    @Override
                                    public void onBannerAdClick() {
                                    }

                                    @Override
                                    public void didShowInterstitial() {
                                    }
                                };

                                interstitial.loadInterstitial(adEventListener, request);
                            }

                        };

                        VegasSlotsActivity.this.runOnUiThread(r);

                    }
            });

            }

            public void adReceived(AppLovinAd appLovinAd) {

                Log.d(ADS_TAG, "AppLovin adReceived");
                // Shows the interstitial once AppLovin reports an ad, ending the chain at its
                // first step.
                AppLovinInterstitialAd.show(VegasSlotsActivity.this);

                }


        });

    }




    public static void requestFacebookLogin() {

    }

    /**
     * Hands the more-apps screen to StartAppBridge.
     */
    public void moreGames() {
        StartAppBridge.showMoreApps();


    }

    /**
     * Created in onCreate; the consume listener and onActivityResult return early when it is null.
     */
    IabHelper mHelper;
	private static String TAG = "Vegas Slots Activity";

	/**
	 * Passed to launchPurchaseFlow; onActivityResult gives every result to mHelper, which uses
	 * this code to match it to the purchase flow.
	 */
	static final int RC_REQUEST = 10001; // arbitrary request code for the
											// purchase dialog

	private Inventory inventoryActivity;

	// Listener that's called when we finish querying the items and
	// subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		// A failed query returns silently, so nothing is credited until a later query succeeds.
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {

			if (result.isFailure()) {
				return;
			}

			inventoryActivity = inventory;

            // Ad removal is recorded straight into preferences without consuming; the else-if
            // chain then stops, so only the first owned SKU in this order is handled per query.
            // For example, owning both removeads and coin1000 writes only the ad flag on this
            // pass.
            if (inventory.hasPurchase("com.valrerix.slots22.removeads")) {
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = prefs.edit();

                editor.putBoolean("isAdRemoved", true);
                editor.commit();
            }
			
			else if (inventory.hasPurchase("com.valrerix.slots22.coin1000")) {

				// Consuming a coin pack still owned from an earlier session leads to
				// mConsumeFinishedListener, which credits the coins through update.
				mHelper.consumeAsync(
                        inventory.getPurchase("com.valrerix.slots22.coin1000"),
						mConsumeFinishedListener);

			} else if (inventory.hasPurchase("com.valrerix.slots22.coin3200")) {

				mHelper.consumeAsync(
                        inventory.getPurchase("com.valrerix.slots22.coin3200"),
						mConsumeFinishedListener);

			}

			else if (inventory.hasPurchase("com.valrerix.slots22.coin8000")) {

				mHelper.consumeAsync(
                        inventory.getPurchase("com.valrerix.slots22.coin8000"),
						mConsumeFinishedListener);

			}

			else if (inventory.hasPurchase("com.valrerix.slots22.coin20k")) {

				mHelper.consumeAsync(
                        inventory.getPurchase("com.valrerix.slots22.coin20k"),
						mConsumeFinishedListener);

			} else if (inventory.hasPurchase("com.valrerix.slots22.coin80k")) {

				mHelper.consumeAsync(
                        inventory.getPurchase("com.valrerix.slots22.coin80k"),
						mConsumeFinishedListener);

			} else if (inventory.hasPurchase("com.valrerix.slots22.coin200k")) {

				mHelper.consumeAsync(
                        inventory.getPurchase("com.valrerix.slots22.coin200k"),
						mConsumeFinishedListener);

			}

		}
	};

	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		// Handles the result of launchPurchaseFlow; a failure shows a toast with the result and
		// credits nothing.
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
           try {
               Log.d(TAG, "Purchase finished: " + result + ", purchase: "
                       + purchase);

               if (result.isFailure()) {
                   Log.d(TAG, "Error purchasing: " + result);
                   Toast.makeText(getApplicationContext(), "Error purchasing" + result, Toast.LENGTH_LONG).show();

                   return;
               }

               // Every successful purchase is consumed, the ad-removal item included, and
               // crediting happens only in mConsumeFinishedListener after consumption succeeds.
               mHelper.consumeAsync(purchase,
                       mConsumeFinishedListener);
           } catch (Exception e) {
               // Any exception thrown in this listener is shown to the user as a dialog holding
               // the full stack trace rather than ending the activity.
               AlertDialog alert = new AlertDialog.Builder(context).create();
               StringWriter sw = new StringWriter();
               e.printStackTrace(new PrintWriter(sw));
               alert.setMessage(sw.toString());
               alert.show();
           }
       }
	};

	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		// Called by consumeAsync from both the inventory listener and the purchase listener;
		// provisioning depends on SKU string matches.
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			Log.d(TAG, "Consumption finished. Purchase: " + purchase
					+ ", result: " + result);
			// if we were disposed of in the meantime, quit.
			if (mHelper == null)
				return;

			// Each matched coin SKU calls update and then shows a toast; for removeads the toast
			// comes before update writes the flag.
			if (result.isSuccess()) {
				// successfully consumed, so credit the purchased item
                if (purchase.getSku().equals("com.valrerix.slots22.coin1000")) {

                    update(context, purchase.getSku());
                    Toast.makeText(getApplicationContext(), "1000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();

                }


                    if (purchase.getSku().equals("com.valrerix.slots22.coin3200")) {

                        update(context, purchase.getSku());
                        Toast.makeText(getApplicationContext(), "3200 Coins Bought Successfully!", Toast.LENGTH_LONG).show();

                    }
                    else if (purchase.getSku().equals("com.valrerix.slots22.coin8000")) {

                        update(context, purchase.getSku());
                        Toast.makeText(getApplicationContext(), "8000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();

                    }
                    else if (purchase.getSku().equals("com.valrerix.slots22.coin20k")) {

                        update(context, purchase.getSku());
                        Toast.makeText(getApplicationContext(), "20000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();

                    }
                    else if (purchase.getSku().equals("com.valrerix.slots22.coin80k")) {

                        update(context, purchase.getSku());
                        Toast.makeText(getApplicationContext(), "80000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();

                    }
                    else if (purchase.getSku().equals("com.valrerix.slots22.coin200k")) {

                        update(context, purchase.getSku());
                        Toast.makeText(getApplicationContext(), "200000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();

                    }
                else if (purchase.getSku().equals("com.valrerix.slots22.removeads"))
               {

                    // update writes "isAdRemoved" but leaves isAdsRemoved unchanged; onResume runs
                    // showAd only on the first resume after a launch.
                    Toast.makeText(getApplicationContext(), "Congratulations! Ads have been removed", Toast.LENGTH_LONG).show();

                    update(context, "com.valrerix.slots22.removeads");

            }
				Log.d(TAG, "Consumption successful. Provisioning.");
			} else {
				// A failed consumption is only logged; the item stays owned, so the next
				// successful inventory query at launch tries to consume it again.
				Log.d(TAG, "Error while consuming: " + result);
			}
			Log.d(TAG, "End consumption flow.");
		}
	};


    /**
     * Static, so it works from any context. It maps the SKU, ignoring case, to a coin amount and
     * sets the matching Global flag, then adds the amount to "coins". For example, 500 coins and
     * coin3200 give 3700. removeads and unknown SKUs add 0 but still write "coins" back.
     */
    public static void update(Context context, String sku) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        int nCoin = 0;

        if ("com.valrerix.slots22.coin1000".equalsIgnoreCase(sku)) {
            Global.isPurchasedCOIN_1000 = true;
            nCoin = 1000;
            settings.edit().putBoolean("com.valrerix.slots22.coin1000", false);
        }


        else if ("com.valrerix.slots22.coin3200".equalsIgnoreCase(sku)) {
            Global.isPurchasedCOIN_3200 = true;
            nCoin = 3200;
            settings.edit().putBoolean("com.valrerix.slots22.coin3200", false);
        }
        else if ("com.valrerix.slots22.coin8000".equalsIgnoreCase(sku)) {
            Global.isPurchasedCOIN_8000 = true;
            nCoin = 8000;
            settings.edit().putBoolean("com.valrerix.slots22.coin8000", false);
        }
        else if ("com.valrerix.slots22.coin20k".equalsIgnoreCase(sku)) {
            Global.isPurchasedCOIN_20000 = true;
            nCoin = 20000;
            settings.edit().putBoolean("com.valrerix.slots22.coin20k", false);
        }
        else if ("com.valrerix.slots22.coin80k".equalsIgnoreCase(sku)) {
            Global.isPurchasedCOIN_80000 = true;
            nCoin = 80000;
            settings.edit().putBoolean("com.valrerix.slots22.coin80k", false);
        }
        else if ("com.valrerix.slots22.coin200k".equalsIgnoreCase(sku)) {
            Global.isPurchasedCOIN_200000 = true;
            nCoin = 200000;
            settings.edit().putBoolean("com.valrerix.slots22.coin200k", false);
        }
        else if ("com.valrerix.slots22.removeads".equalsIgnoreCase(sku)) {

            // The only branch here that commits its preference edit, so "isAdRemoved" is stored on
            // disk and read by onCreate on the next launch.
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();

            editor.putBoolean("isAdRemoved", true);
            editor.commit();
        }



        // Read, add and write are separate calls, so two overlapping updates could each read the
        // same starting balance.
        int currentCoin = SharedPref.getIntValue("coins", 0);

        currentCoin += nCoin;

        SharedPref.putValue("coins", currentCoin);

    }
    /**
     * Starts the purchase flow for the given SKU with an empty payload; nothing happens when
     * mHelper is null.
     */
    public void actuallyBuyProduct(String SKU) {


        Log.d(TAG, "actuallyBuyProduct and SKU" + SKU);

		if (mHelper != null) {
			try{
				mHelper.launchPurchaseFlow(
					this,
                    SKU,
					RC_REQUEST,
					mPurchaseFinishedListener,
					"");
			} catch(IllegalStateException e) {
				// An IllegalStateException from launchPurchaseFlow becomes a short retry toast
				// instead of propagating.
				Toast.makeText(this, "Please retry in a few seconds.", Toast.LENGTH_SHORT).show();
			}

		}

	}

	/**
	 * Called once from onCreate after the cocos2d setup; sets Chartboost credentials before
	 * install and creates handlerIAP.
	 */
	public void initSocial()
	{
		ChartboostXBridge.initChartboostXBridge(this);
		ChartboostXBridge.setAppId(appId);
		ChartboostXBridge.setAppSignature(appSignature);
		
		ChartboostXBridge.install();
		
		handlerIAP = new VegaSlotHandlerIAP();

	}
	
	/**
	 * Caches Chartboost more-apps and interstitial content on every start, so the last fallback in
	 * showAd can show one.
	 */
	@Override
    public void onStart() {
        super.onStart();
      // Notify Chartboost
        
        ChartboostXBridge.onStart();
        ChartboostXBridge.cacheMoreApps();
        ChartboostXBridge.cacheInterstitial();
    }

	/**
	 * Purchase results go to mHelper first; only results it does not handle reach the default
	 * handling, and none do while mHelper is null.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (mHelper == null)
			return;

		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);    
		}
	}

	/**
	 * Pauses music, the cocos2d director and StartApp together; onResume resumes sound and the
	 * director.
	 */
	@Override
	public void onPause() {
		super.onPause();
		SoundManager.sharedSoundManager().pauseMusic();
		CCDirector.sharedDirector().onPause();
		StartAppBridge.onPause();

	}
	
	@Override
    public void onStop() {
      // Mirrors ChartboostXBridge.onStart in onStart.
      super.onStop();
      // Notify Chartboost
      ChartboostXBridge.onStop();
    }
	

	@Override
	public void onResume() {
		super.onResume();
		SoundEngine.sharedEngine().resumeSound();
		CCDirector.sharedDirector().onResume();
		
		// The bridge is given this activity again on every resume, not only in initSocial.
		ChartboostXBridge.initChartboostXBridge(this);
		StartAppBridge.onResume();

        // show an interstitial only on the first resume after launch
        if (justLaunched) {
            // Skipped once ads are removed, but justLaunched is still cleared, so a later purchase
            // brings no ad back within this launch.
            if (!isAdsRemoved) {
                showAd();
            }

            justLaunched = false;
        }
        
	}

	@Override
	public void onDestroy() {
		// Stops music and releases the Chartboost and Amazon ad resources when the activity is
		// destroyed.
		super.onDestroy();
		SoundManager.sharedSoundManager().stopMusic();
		ChartboostXBridge.onDestroy();
		AmazonAd.destroy();
	}
	
	/**
	 * Back is passed to the default handling only when Chartboost reports it did not handle the
	 * press.
	 */
	@Override
	public void onBackPressed() {
	  // If an interstitial is on screen, close it.
	  if (Chartboost.onBackPressed())
	    return;
	  else
		  super.onBackPressed();
	}

}
