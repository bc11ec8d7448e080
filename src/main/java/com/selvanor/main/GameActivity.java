/*
 * Hosts the libgdx game inside an Android activity and wires platform services before play starts.
 * onCreate sets up crash reporting and device info, builds the fullscreen game view inside a
 * RelativeLayout and moves the saved LastLevel forward. It then registers ads, analytics, sharing
 * and result handlers through static fields and a(...) calls, and counts the session. Key events
 * and activity results go to the game view and the ActivityHelper created in onCreate, so both
 * rely on onCreate having run.
 */
package com.selvanor.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.Array;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.galtara.android.ActivityHelper;
import com.galtara.android.ActivityResultHandler;
import com.galtara.android.AdsController;
import com.galtara.android.AnalyticsReporter;
import com.galtara.android.CrashReporter;
import com.galtara.android.NotificationHelper;
import com.galtara.android.admob.AdmobAds;
import com.galtara.android.admob.AdmobVideoAds;
import com.galtara.android.analytics.AnalyticsBuilder;
import com.galtara.bubbles.BubblesGame;
import com.galtara.bubbles.Prefs;
import com.galtara.bubbles.ShareManager;
import com.galtara.bubbles.services.ActivityBinder;
import com.galtara.bubbles.services.AdService;
import com.galtara.bubbles.services.AdsHolder;
import com.galtara.bubbles.services.Analytics;
import com.galtara.bubbles.services.CrashLogger;
import com.galtara.bubbles.services.DeviceInfo;
import com.galtara.bubbles.services.GameRater;
import com.galtara.bubbles.services.RemoteConfig;
import com.galtara.bubbles.services.ShareHolder;

public class GameActivity extends AndroidApplication {

	private String trackingId = "YOUR_GA_TRACKING_ID";

    private RelativeLayout layout;
	private View gameView;
	private ActivityHelper activityHelper;
	
	/**
	 * Builds a tracker for trackingId and sets its "&aid" field to the same id; the method is
	 * synchronized on the activity.
	 */
	private synchronized Tracker createTracker() {
		Tracker tracker = GoogleAnalytics.a(this).a(trackingId);
		tracker.a("&aid", trackingId);
		return tracker;
    }

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Every key event goes only to the game view, and its result is returned without calling
		// the activity's own dispatch.
		return gameView.dispatchKeyEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// activityHelper's result handler gets the first chance; super runs only when that handler
		// reports the result unhandled.
		if (activityHelper.resultHandler.onActivityResult(requestCode, resultCode, data)) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Both callbacks forward to Firebase crash reporting only when FirebaseApp.a(...) is
		// non-empty; otherwise the throwable or message is dropped.
		CrashLogger.listener = new CrashLogger.Listener() {
			@Override
			public void report(Throwable e) {
		        if (!FirebaseApp.a(GameActivity.this).isEmpty()) {
		        	FirebaseCrash.a(e);
		        }
			}
			
			@Override
			public void log(String message) {
		        if (!FirebaseApp.a(GameActivity.this).isEmpty()) {
		        	FirebaseCrash.a(message);
		        }
			}
		};
		
		// Fixed device configuration: platform 1, version code from BuildInfo, test mode off.
		DeviceInfo.config = new DeviceInfo.GameConfigListener() {
			
			@Override
			public int getPlatformId() {
				return 1;
			}
			
			@Override
			public int getVersionCode() {
				return BuildInfo.versionCode;
			}
			
			@Override
			public String getAppId() {
				return "planet.bubble.shooter";
			}
			
			@Override
			public String getVersionName() {
				return "1.0.0";
			}

			@Override
			public boolean isTestMode() {
				return false;
			}
		};
		
		// initialize facebook service
		FacebookSdk.a("YOUR_FACEBOOK_APP_ID");
		FacebookSdk.a(this);
		
		AppEventsLogger.a(getApplication());
		
		// Create the libgdx View
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.o = 16;
		cfg.h = false;
	    cfg.j = false;

		// Window features must be requested before content is set, so this comes before
		// setContentView below; the flags make the window fullscreen and keep the screen on while
		// the activity is shown.
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
		      android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
		            android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		gameView = a(new BubblesGame(), cfg);
		
		TouchAimListener touchListener = new TouchAimListener(e());
		a_4.b.setOnTouchListener(touchListener);

		layout = new RelativeLayout(this);
		layout.addView(gameView);
		setContentView(layout);
		
	    // This StrictMode policy logs every detectable violation on this thread without stopping
	    // the app.
	    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
	            .detectAll()
	            .penaltyLog()
	            .build());
		
		// LastLevel is copied from the activity's private preferences into the store named by the
		// app id only when it is larger, so stored progress never goes down: 12 here and 7 there
		// writes 12, while a missing entry reads 0 and writes nothing.
		int last = getPreferences(0).getInt("LastLevel", 0);
		if (Gdx.a.a("planet.bubble.shooter").a("LastLevel") < last)
		{
			Gdx.a.a("planet.bubble.shooter").a("LastLevel", last).a();
		}
		
		AdsController.AdsControllerBuilder adsBuilder = new AdsController.AdsControllerBuilder(this, layout);
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
		
		Array<AdService.AdType> adTypes = new Array<>();
		AdmobAds admobAds = new AdmobAds(this, layout);
		// Each ad type is added only when its unit id string is non-empty, and its id is set on
		// the same AdmobAds instance, which is registered once for all the collected types.
		if (!"YOUR_ADMOB_BANNER_UNIT_ID".equals(""))
		{
			adTypes.a(AdService.AdType.BANNER);
			admobAds.setBannerUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
		}
		if (!"YOUR_ADMOB_INTERSTITIAL_UNIT_ID".equals(""))
		{
			adTypes.a(AdService.AdType.INTERSTITIAL);
			admobAds.setInterstitialUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		}
		adsBuilder.addProvider(adTypes, admobAds);
		
		/* Video */
		if (!"YOUR_ADMOB_INTERSTITIAL_UNIT_ID".equals(""))
		{
			Array<AdService.AdType> videoTypes = new Array<>(new AdService.AdType[] { AdService.AdType.INTERSTITIAL });
			AdmobVideoAds videoAds = new AdmobVideoAds("admob_int_video", this, layout);
			videoAds.setVideoUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
			adsBuilder.addProvider(videoTypes, videoAds);
		}
		
		AdsController adsController = adsBuilder.controller;
		a(adsController);
		AdService.controller = adsController;
		AdsHolder.instance = new AnalyticsReporter(this);
		RemoteConfig.instance = new NotificationHelper();
		
		activityHelper = new ActivityHelper(this);
		a(activityHelper);
		ActivityBinder.instance = activityHelper;
		
		Tracker googleTracker = createTracker();

        FirebaseAnalytics firebaseAnalytics;
        // Firebase analytics stays null when FirebaseApp.a(this) is empty, and the analytics
        // builder receives that null.
        if (!FirebaseApp.a(this).isEmpty()) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else {
            firebaseAnalytics = null;
        }

		AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder();
		analyticsBuilder.tracker = googleTracker;
		analyticsBuilder.firebaseAnalytics = firebaseAnalytics;
        Analytics.instance = analyticsBuilder.build();
		
		ShareManager.listener = new ShareManager.ShareListener() {
			
			@Override
			public void share() {
				final Intent email = new Intent(Intent.ACTION_SEND);
	            email.setType("text/plain");
	            email.putExtra(Intent.EXTRA_SUBJECT, "Bubbles Shooter");
	            email.putExtra(Intent.EXTRA_TEXT, "check out the best game ever: https://play.google.com/store/apps/details?id=planet.bubble.shooter");
	            startActivity(Intent.createChooser(email, "Bubble Shooter"));
			}
		};
		
		GameRater.register(new CrashReporter(this));
        ActivityResultHandler handler = new ActivityResultHandler();
        a(handler);
        ShareHolder.instance = handler;

        // getExtras() is null when the activity starts without extras, so it is checked before
        // fromNotification is read.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("fromNotification", false)){
            Analytics.logEvent("Notifications", "Enter game");
        }

		// Each onCreate stores the session count plus one under SESSION_COUNT and calls
		// Prefs.flush right after.
		int count = Prefs.getSessionCount() + 1;
		Prefs.getPreferences().a("SESSION_COUNT", count);
		Prefs.flush();
	}
	
	/**
	 * The lifecycle overrides below only delegate to the superclass.
	 */
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
