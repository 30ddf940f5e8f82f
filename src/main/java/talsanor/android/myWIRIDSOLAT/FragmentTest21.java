/*
 * Shows the asset page named by pageName, page4.html, in a WebView below a banner ad, with the
 * share button hidden. An interstitial is loaded when the view is built and shown on Back, which
 * then finishes the hosting activity.
 */
package talsanor.android.myWIRIDSOLAT;

import android.content.Context;
import android.content.Intent;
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

public class FragmentTest21 extends Fragment {
	
	/**
	 * Static and public, so one value is shared by every instance and any caller; onCreateView
	 * sets it back to false each time the view is built.
	 */
	public static boolean bool_myFrag21=false;
	
	private InterstitialAd interstitial;
	
	public static FragmentTest21 newInstance(Context context) {
		FragmentTest21 myFragment = new FragmentTest21();

		return myFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		bool_myFrag21=false;
		
		final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.mylayout_fragment_15, null);
		
		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) root.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Create the interstitial.
	    interstitial = new InterstitialAd(root.getContext());
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	 
	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
	    
	    // Without focus on the root, the key listener below would never see Back.
	    root.setFocusableInTouchMode(true);
		root.requestFocus();
		root.setOnKeyListener( new View.OnKeyListener()
		{        
		    @Override
		    public boolean onKey( View v, int keyCode, KeyEvent event )
		    {
		        // The action is not checked, so the down and the up event of one press both run
		        // this branch.
		        if( keyCode == KeyEvent.KEYCODE_BACK )
		        {
		        	if(interstitial.isLoaded()){
						interstitial.show();
					}
		
					// finish closes the hosting activity, not only this fragment.
					getActivity().finish();
		        }
		         return false;
		    }
		});
		
		ImageButton myBtn=(ImageButton)root.findViewById(R.id.imageButton_share);
		myBtn
				.setVisibility(View.GONE);
		
		// The listener stays attached though the button is GONE; its intent has no stream extra,
		// only an sms_body text.
		myBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("image/*");
				
				shareIntent.putExtra("sms_body", "some text");
				startActivity(Intent.createChooser(shareIntent, "Sebarkan Melalui.."));

			}

		});
		
		
		WebView mywebView=(WebView) root.findViewById(R.id.webView1);
		
		WebSettings webSettings=mywebView.getSettings();
		
		webSettings.setJavaScriptEnabled(true);
		
		// Caching is off, so each view creation reads the asset anew.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		 
		webSettings.setBuiltInZoomControls(true);
		mywebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		  
		mywebView.setInitialScale(1);

		mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mywebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);		
		mywebView.setWebChromeClient(new WebChromeClient());
		
		// html page scroll bar
		mywebView.setHorizontalScrollBarEnabled(true);      	

		webSettings.setUseWideViewPort(true);
		mywebView.setWebViewClient(new WebViewClient());
      	String myPageName=pageName();      	
	    mywebView.loadUrl("file:///android_asset/"+myPageName+".html");
        	 	
		return root;
	}

	/** The asset page that this screen shows. */
	String pageName() {
		return "page4";
	}

}
