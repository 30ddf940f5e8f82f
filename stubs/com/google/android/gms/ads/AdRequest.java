// Stand-in for the ad request of the Google Mobile Ads service, which is not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
