/*
 * Holds app-wide settings in static fields that the screens read. onCreate runs once when the
 * process starts and loads ad ids, feature switches and store links from string resources.
 * rateApp, openMoreApps and shareApp then build view or send intents from those values, so callers
 * depend on onCreate having run first. The store flags pick which link is used. When several flags
 * are set, the order of the checks decides which link wins. If moreEnabled is on, onCreate also
 * broadcasts a request to add a launcher shortcut that opens the store page.
 */
package com.quiz.hunger.games.movie.trivia;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.Random;

public class AppMence extends Application {

	/* Universal Variables */
	/* or get some values as variables from RES_VALUES_main -> strings */
	public static Context appContext;
	/**
	 * Ad unit id passed to every AdView the activities create.
	 */
	public static String publisherId = "";
	public static String tftId = "";	
	/**
	 * Filled from a string resource in onCreate; used for the market rating link and for
	 * gPlayAppUrl.
	 */
	public static String packageName = "";

	/* Rate, More, Share App */
	public static boolean rateEnabled = false;
	/**
	 * These defaults last only until onCreate sets all three switches from string resources.
	 */
	public static boolean moreEnabled = true;
	public static boolean shareEnabled = true;
	
	/* google play store */
	public static boolean gPlayStore = false;
	/**
	 * Built while packageName is still empty, which is why onCreate assigns it again after loading
	 * the package name.
	 */
	public static String gPlayAppUrl = "https://play.google.com/store/apps/details?id=" + packageName;
	public static String gPlayMoreUrl = "https://play.google.com/store/apps/developer?id=";

	/* Slide Me Store */
	public static boolean slideMeStore = false;
	public static String slideMeAppUrl = "";
	public static String slideMeMoreUrl = "";

	/* m24 store */
	public static boolean m24Store = false;
	public static String m24AppUrl = "";
	public static String m24MoreUrl = "";
	
	/* App Online Store */
	public static boolean appOnlineStore = false;
	public static String appOnlineAppUrl = "";
	public static String appOnlineMoreUrl = "";
	
	/* Amazon Store */
	public static boolean amazonStore = false;
	public static String amazonAppUrl = "";
	public static String amazonMoreUrl = "";
	
	public static String shareTitle = "";

	public static String reservedText = "";
	public static String reservedTextAlt = "";
	
	/**
	 * Returns an ACTION_VIEW intent for the "more" URL of the first enabled store, checked in the
	 * order listed; with no flag set it falls back to gPlayMoreUrl. Example: if slideMeStore and
	 * amazonStore are both true, slideMeMoreUrl is used.
	 */
	private static Intent storeIntent(){
		
		if(gPlayStore){
			return new Intent(Intent.ACTION_VIEW, Uri.parse(gPlayMoreUrl));
		}

		if(slideMeStore){
			return new Intent(Intent.ACTION_VIEW, Uri.parse(slideMeMoreUrl));
		}

		if(m24Store){
			return new Intent(Intent.ACTION_VIEW, Uri.parse(m24MoreUrl));
		}
		
		if(appOnlineStore){
			return new Intent(Intent.ACTION_VIEW, Uri.parse(appOnlineMoreUrl));
		}
		
		if(amazonStore){
			return new Intent(Intent.ACTION_VIEW, Uri.parse(amazonMoreUrl));
		}
		
		return new Intent(Intent.ACTION_VIEW, Uri.parse(gPlayMoreUrl));
		
		
	}	
	
	/* Methods */
	public static void rateApp(Context rateContext){
		// Does nothing when rating is off; otherwise it opens the market: details page for
		// packageName and then shows a long toast.
		if(rateEnabled){
			rateContext.startActivity(new Intent(Intent.ACTION_VIEW, 
					Uri.parse("market://details?id=" + packageName)));
			Toast.makeText(rateContext, "Please rate my application", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Silently does nothing when moreEnabled is false.
	 */
	public static void openMoreApps(Context moreContext){
		if(moreEnabled){
			moreContext.startActivity(storeIntent());
		}
	}

	/**
	 * Each enabled store flag writes EXTRA_TEXT under the same key, and a later put replaces an
	 * earlier one, so the last enabled store in this order supplies the text. With no flag set,
	 * only the subject is sent. shareEnabled is not checked here; callers hide the share option
	 * instead.
	 */
	public static void shareApp(Context shareContext){
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		if(gPlayStore){
			intent.putExtra(android.content.Intent.EXTRA_TEXT, gPlayAppUrl );
		}
		if(slideMeStore){
			intent.putExtra(android.content.Intent.EXTRA_TEXT, AppMence.slideMeAppUrl );
		}
		if(m24Store){
			intent.putExtra(android.content.Intent.EXTRA_TEXT, AppMence.m24AppUrl );
		}
		if(appOnlineStore){
			intent.putExtra(android.content.Intent.EXTRA_TEXT, AppMence.appOnlineAppUrl );
		}
		if(amazonStore){
			intent.putExtra(android.content.Intent.EXTRA_TEXT, AppMence.amazonAppUrl );
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(Intent.EXTRA_SUBJECT, AppMence.shareTitle);
		// Wrapping the intent in a chooser lets the user pick the target app each time.
		shareContext.startActivity(Intent.createChooser(intent, "Share with"));
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Must come first, because every resource read below goes through appContext.
		AppMence.appContext = getApplicationContext();

		AppMence.publisherId = appContext.getString(R.string.pub_id_mence);
		AppMence.tftId = appContext.getString(R.string.tft_mence);
		AppMence.packageName = appContext.getString(R.string.pak_name_mence);
		
		/* Rate, More, Share App */
		if(appContext.getString(R.string.have_mence_rate).equals("true")){
			// Only the exact string "true" turns a switch on; any other value, such as "True" or
			// "yes", turns it off.
			AppMence.rateEnabled = true;
		} else {
			AppMence.rateEnabled = false;
		}
		
		if(appContext.getString(R.string.have_mence_more).equals("true")){
			AppMence.moreEnabled = true;
		} else {
			AppMence.moreEnabled = false;
		}

		if(appContext.getString(R.string.have_mence_share).equals("true")){
			AppMence.shareEnabled = true;
		} else {
			AppMence.shareEnabled = false;
		}
		/* which store */
		if(appContext.getString(R.string.for_mence_gplay).equals("true")){
			// These checks run in order, so a later "true" overrides an earlier one: if both the
			// gplay and amazon resources are "true", only amazonStore ends up set. Choosing gplay
			// also forces rateEnabled on, whatever have_mence_rate says. appOnlineStore is not
			// changed by any of these checks.
			AppMence.gPlayStore = true;
			AppMence.slideMeStore = false;
			AppMence.m24Store = false;
			AppMence.amazonStore = false;
			AppMence.rateEnabled = true;
		}
		
		if(appContext.getString(R.string.for_mence_sme).equals("true")){
			AppMence.gPlayStore = false;
			AppMence.slideMeStore = true;
			AppMence.m24Store = false;
			AppMence.amazonStore = false;
		}
		
		if(appContext.getString(R.string.for_mence_m24).equals("true")){
			AppMence.gPlayStore = false;
			AppMence.slideMeStore = false;
			AppMence.m24Store = true;
			AppMence.amazonStore = false;
		}
		
		if(appContext.getString(R.string.for_mence_amazon).equals("true")){
			AppMence.gPlayStore = false;
			AppMence.slideMeStore = false;
			AppMence.m24Store = false;
			AppMence.amazonStore = true;
		}
		
		// Rebuilt now that packageName holds the resource value.
		AppMence.gPlayAppUrl = "https://play.google.com/store/apps/details?id=" + packageName;
		AppMence.gPlayMoreUrl = appContext.getString(R.string.GOOGLE_LMENCE_MORE_MENCE);
		// For each store other than Play, the app link and the more link read the same resource,
		// so shared text and the more-apps page are the same URL.
		AppMence.slideMeAppUrl = appContext.getString(R.string.SLIDEME_LMENCE_MORE_MENCE);
		AppMence.slideMeMoreUrl = appContext.getString(R.string.SLIDEME_LMENCE_MORE_MENCE);
		AppMence.m24AppUrl = appContext.getString(R.string.M24_LMENCE_MORE_MENCE);
		AppMence.m24MoreUrl = appContext.getString(R.string.M24_LMENCE_MORE_MENCE);
		AppMence.appOnlineAppUrl = appContext.getString(R.string.APPONLIN_LMENCE_MORE_MENCE);
		AppMence.appOnlineMoreUrl = appContext.getString(R.string.APPONLIN_LMENCE_MORE_MENCE);
		AppMence.amazonAppUrl = appContext.getString(R.string.AMAZON_LMENCE_MORE_MENCE);
		AppMence.amazonMoreUrl = appContext.getString(R.string.AMAZON_LMENCE_MORE_MENCE);
		AppMence.shareTitle = appContext.getString(R.string.TITLE_OF_mence_SHARE_MENCE);
		
		/* install a launcher shortcut to the store's "more apps" page */
		if(AppMence.moreEnabled){
			// Broadcast to the launcher asking for a shortcut named "Quizzes free" whose target is
			// storeIntent(). The "duplicate" extra set to false asks the launcher not to add a
			// second copy.
			final Intent installIntent = new Intent(
					"com.android.launcher.action.INSTALL_SHORTCUT");
			installIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Quizzes free");
			installIntent.putExtra("duplicate", false);
			installIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, storeIntent());
			Random rand = new Random();
			Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource
					.fromContext(AppMence.this, R.drawable.ic_launcher);
			// Replaces the ic_launcher icon chosen just above with qi1 or qi2, picked by a coin
			// flip on each process start.
			iconRes = Intent.ShortcutIconResource.fromContext(AppMence.this,
					rand.nextBoolean() ? R.drawable.qi1 : R.drawable.qi2);
			installIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
			sendBroadcast(installIntent);
		}
	}

}
