// Stand-in for the interstitial ad of the Facebook Audience Network ad service, which is not
// rebuilt here. No ad server exists, so loading shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context, String placementId) {
	}

	public void loadAd() {
	}
}
