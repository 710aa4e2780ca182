/*
 * Builds its view in code. An empty LinearLayout becomes the content, then a banner AdView for
 * AppMence.tftId is added to it and asked to load a new request. It keeps no state and has no
 * other views.
 */
package com.quiz.hunger.games.movie.trivia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Tapit screen: an ad for AppMence.tftId, loaded as the start screen loads its banner.
 */
public class TapfActivityMence extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		setContentView(layout);

		// Requires AppMence.tftId to be set before this screen opens; the view is tied to this
		// activity.
		AdView adView = new AdView(this, AdSize.BANNER, AppMence.tftId);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
	}
}
