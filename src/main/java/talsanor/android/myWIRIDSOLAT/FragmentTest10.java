/*
 * Builds a screen with a banner ad, a share button, Play/Pause/Stop controls for the raw clip
 * doa_9 and a WebView showing the bundled doa_9.html, with an interstitial loaded at once and
 * shown on Back. The player sits in the static field mp, shared by every instance and outliving
 * any one view; Back and onDestroyView release it and set it to null. Play enables Pause and Stop
 * and disables itself; Stop, Pause or the clip ending reverse that.
 */
package talsanor.android.myWIRIDSOLAT;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FragmentTest10 extends Fragment {

	/**
	 * Each Play replaces this with a freshly created player, so the object built here is only ever
	 * released, never started.
	 */
	public static MediaPlayer mp = new MediaPlayer();
	public static String myText = "sam";

	private InterstitialAd interstitial;

	public static FragmentTest10 newInstance(Context context) {
		FragmentTest10 myFragment = new FragmentTest10();

		return myFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		final ViewGroup root = (ViewGroup) inflater.inflate(
				R.layout.mylayout_fragment_13, null);

		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) root.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Create the interstitial.
		interstitial = new InterstitialAd(root.getContext());
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// The root must be focusable and hold focus, or its key listener never receives the Back
		// key.
		root.setFocusableInTouchMode(true);
		root.requestFocus();
		root.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// The event action is not checked, so both the down and the up event of one Back
				// press land here; the null check on mp keeps the second from releasing again.
				if (keyCode == KeyEvent.KEYCODE_BACK) {

					if (interstitial.isLoaded()) {
						interstitial.show();
					}
					if (mp != null) {
						mp.release();
						mp = null;
					}

					// finish ends the whole hosting activity, not just this page, and returning
					// false also leaves the key to default handling.
					getActivity().finish();
				}

				return false;
			}
		});

		ImageButton myBtn = (ImageButton) root
				.findViewById(R.id.imageButton_share);
		final ImageButton myBtnPlay = (ImageButton) root
				.findViewById(R.id.imageButton_play);
		final ImageButton myBtnPause = (ImageButton) root
				.findViewById(R.id.imageButton_pause);
		final ImageButton myBtnStop = (ImageButton) root
				.findViewById(R.id.imageButton_stop);


		myBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("image/*");
				// The URI is built from the package name, the drawable type and the numeric id of
				// R.drawable.doa_9_share rather than its resource name.
				Uri phototUri = Uri
						.parse("android.resource://talsanor.android.myWIRIDSOLAT/drawable/"
								+ Integer.toString(R.drawable.doa_9_share));

				shareIntent.putExtra("sms_body", "some text");
				shareIntent.putExtra(Intent.EXTRA_STREAM, phototUri);
				startActivity(Intent.createChooser(shareIntent, "Share Via.."));
			}
		});

		// Reachable only after Play, since Stop starts unclickable; the released player stays in
		// mp until the next Play replaces it.
		myBtnStop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click

				myBtnStop.setClickable(false);
				myBtnPause.setClickable(false);
				myBtnPlay.setClickable(true);

				// Stop playing and release the player
				if (mp.isPlaying())
					mp.stop();
				mp.release();

			}
		});

		// Pause does the same as Stop, so the next Play begins the clip from the start with a new
		// player.
		myBtnPause.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click

				myBtnStop.setClickable(false);
				myBtnPause.setClickable(false);
				myBtnPlay.setClickable(true);

				// Need to stop and release your media.
				if (mp.isPlaying())
					mp.stop();
				mp.release();

			}
		});

		myBtnPlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click

				myBtnStop.setClickable(true);
				myBtnPause.setClickable(true);
				myBtnPlay.setClickable(false);

				// Here you must play your mp3 audio
				if (mp != null)
					mp.release();
				mp = MediaPlayer.create(root.getContext(), R.raw.doa_9);
				mp.start();

				// The listener's parameter hides the field mp; it is the finished player, released
				// here while the field keeps pointing at it.
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
						myBtnStop.setClickable(false);
						myBtnPause.setClickable(false);
						myBtnPlay.setClickable(true);

					}
				});

			}
		});

		myBtnStop.setClickable(false);
		myBtnPause.setClickable(false);
		myBtnPlay.setClickable(true);

		WebView mywebView = (WebView) root.findViewById(R.id.webView1);

		WebSettings webSettings = mywebView.getSettings();

		webSettings.setJavaScriptEnabled(true);

		// With no cache and the cache and history cleared below, the page is read anew each time
		// the view is built.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		webSettings.setBuiltInZoomControls(true);
		mywebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

		mywebView.setInitialScale(1);

		mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mywebView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		mywebView.setWebChromeClient(new WebChromeClient());

		// html page scroll bar
		mywebView.setHorizontalScrollBarEnabled(true);

		mywebView.clearHistory();
		mywebView.clearCache(true);

		webSettings.setUseWideViewPort(true);
		mywebView.setWebViewClient(new WebViewClient());
		String myPageName = "doa_9";
		mywebView.loadUrl("file:///android_asset/" + myPageName + ".html");

		return root;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Paging away or turning the screen, as well as Back, stops the page's player.
		if (mp != null) {
			mp.release();
			mp = null;
		}
	}
}
