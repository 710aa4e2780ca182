// Stand-in for the ad SDK's banner view, under the names that the app calls. Ad services are not
// rebuilt here: this view takes no space and shows no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * Ignores the size and the unit id, which the SDK's view uses to size itself and to request
	 * ads.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Loads an ad for the request; the stand-in has no ad to load. */
	public void loadAd(AdRequest adRequest) {
	}
}
