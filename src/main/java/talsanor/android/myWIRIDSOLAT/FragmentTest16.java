/*
 * Shows the bundled asset intro.html in a WebView with JavaScript, built-in zoom, no cache and a
 * wide viewport, on layout mylayout_fragment_15 and without ads. The share button is set GONE
 * right after lookup, so its chooser, which carries only an sms_body text and no image stream, is
 * reached only if the button is made visible again.
 */
package talsanor.android.myWIRIDSOLAT;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

public class FragmentTest16 extends Fragment {

	public static FragmentTest16 newInstance(Context context) {
		FragmentTest16 myFragment = new FragmentTest16();

		return myFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		ViewGroup root = (ViewGroup) inflater.inflate(
				R.layout.mylayout_fragment_15, null);

		ImageButton myBtn = (ImageButton) root
				.findViewById(R.id.imageButton_share);
		myBtn.setVisibility(View.GONE);
		myBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("image/*");

				shareIntent.putExtra("sms_body", "some text");
				startActivity(Intent.createChooser(shareIntent,
						"Sebarkan Melalui.."));
			}
		});

		WebView mywebView = (WebView) root.findViewById(R.id.webView1);

		WebSettings webSettings = mywebView.getSettings();

		webSettings.setJavaScriptEnabled(true);

		// With caching off, the page is read from assets anew each time the view is created.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		webSettings.setBuiltInZoomControls(true);
		mywebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

		mywebView.setInitialScale(1);
		// Focus goes to the WebView, first entering touch mode and then searching downward, so it
		// can take scroll and key input once shown.
		mywebView.requestFocusFromTouch();

		mywebView.requestFocus(View.FOCUS_DOWN);

		mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mywebView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		mywebView.setWebChromeClient(new WebChromeClient());

		// html page scroll bar
		mywebView.setHorizontalScrollBarEnabled(true);

		webSettings.setUseWideViewPort(true);
		mywebView.setWebViewClient(new WebViewClient());
		String myPageName = "intro";
		mywebView.loadUrl("file:///android_asset/" + myPageName + ".html");

		return root;
	}

}
