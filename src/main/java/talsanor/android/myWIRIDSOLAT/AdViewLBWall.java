/*
 * Keeps a JavaScript-enabled WebView on one web page: every page start is checked, and any URL
 * other than the one loaded at creation goes to another activity through an ACTION_VIEW intent
 * while the WebView stops loading it.
 */
package talsanor.android.myWIRIDSOLAT;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdViewLBWall extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leadbolt_appwall_html);

		WebView wv = (WebView) findViewById(R.id.webView_leadbolt_AppWall_HTML);
		wv.getSettings().setJavaScriptEnabled(true);
		
		// Any page other than the app wall itself is opened outside the WebView
		wv.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				
				// An exact string match decides, so even a redirect from this address leaves the
				// WebView.
				if(!url.equals("http://ad.leadboltads.net/show_app_wall?section_id=YOUR_SECTION_ID")){
					
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
					view.stopLoading();
				}
			}
		});
		
		wv.loadUrl("http://ad.leadboltads.net/show_app_wall?section_id=YOUR_SECTION_ID");

	}
}
