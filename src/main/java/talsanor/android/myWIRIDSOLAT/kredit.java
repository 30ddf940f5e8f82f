package talsanor.android.myWIRIDSOLAT;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class kredit extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kredit);

		WebView mWebView = (WebView) findViewById(R.id.webView1);
		mWebView.loadUrl("file:///android_asset/" + pageName() + ".html");

	}

	/** The asset page that this screen shows. */
	String pageName() {
		return "kredit";
	}

}
