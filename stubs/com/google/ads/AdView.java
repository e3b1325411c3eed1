// Stand-in for the ad SDK's banner view: an ad service is not rebuilt here, so this view takes
// its place in the layout, loads nothing and shows nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		// The size and ad unit id are ignored here.
		super(activity);
	}

	public void loadAd(AdRequest adRequest) {
	}
}
