/*
 * Builds the page entirely inside onCreateView. It inflates the layout, sends a single ad request
 * to both the banner and the interstitial, and makes the root view focusable and focused so its
 * key listener sees Back. It also hides the share button and points a WebView at an HTML file from
 * the app's assets. The listener depends on the interstitial field, which is set before the root
 * can receive any key.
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

/**
 * Fragment that shows a bundled HTML page in a WebView, with a banner ad and an interstitial ad.
 * Back reaching its root view closes the hosting activity.
 */
public class FragmentTest23  extends Fragment {
	
		private InterstitialAd interstitial;
		/**
		 * Public and static, so all instances and other classes see one value; this class only
		 * writes false to it, each time a view is created.
		 */
		public static boolean bool_myFrag21 = false;


		/**
		 * Creates a fresh fragment without an arguments bundle; the context parameter plays no
		 * part.
		 */
		public static FragmentTest23 newInstance(Context context) {
			
	    	FragmentTest23 f = new FragmentTest23();

	        return f;
	    }

	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, 
	            Bundle savedInstanceState) {
	    	bool_myFrag21 = false;
	    	
			// With a null parent the root's layout_ attributes are not applied against the
			// container; the returned view is attached by the fragment manager.
			final ViewGroup root = (ViewGroup) inflater.inflate( R.layout.mylayout_fragment_15, null);

			AdView adView = (AdView) root.findViewById(R.id.adView);
			// One request object feeds both the banner here and the interstitial a few lines
			// below.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			
			this.interstitial = new InterstitialAd(root.getContext());
		    this.interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		    interstitial.loadAd(adRequest);
		    
		    // requestFocus only works in touch mode on a view focusable in touch mode. The key
		    // listener runs only while the root has focus, so if a child such as the WebView takes
		    // focus, Back no longer reaches this listener.
		    root.setFocusableInTouchMode(true);
	        root.requestFocus();
	        root.setOnKeyListener( new View.OnKeyListener()
	        {

	        
	            @Override
	            public boolean onKey( View v, int keyCode, KeyEvent event )
	            {
	             if( keyCode == KeyEvent.KEYCODE_BACK && interstitial.isLoaded() )
	                 
	                	{
	                     	interstitial.show();
	                	}
	            
	             // Only back finishes the activity, whether or not the ad showed.
	             if( keyCode == KeyEvent.KEYCODE_BACK )
	                 getActivity().finish();
	             
	             // Returning false does not consume the event, so default Back handling continues
	             // after the listener.
	             return false;
	            }
	        });	
	       final ImageButton myBtn = (ImageButton)root.findViewById(R.id.imageButton_share);
	        // While GONE the button takes no space and cannot be tapped, though its click listener
	        // remains attached.
	        myBtn.setVisibility(View.GONE);
	        myBtn.setOnClickListener(new View.OnClickListener() {
	        	@Override
	           public void onClick(View v) {
	        		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		        	 shareIntent.setType("image/*");
	           		 shareIntent.putExtra("sms_body", "some text");
		        	 startActivity(Intent.createChooser(shareIntent, "Sebarkan Melalui.."));
		        	}
	        	});
	        
				WebView mywebView = (WebView) root.findViewById(R.id.webView1);
				WebSettings webSettings = mywebView.getSettings();
				webSettings.setJavaScriptEnabled(true);
				// With LOAD_NO_CACHE the WebView cache is skipped and the page is read again on
				// every load.
				webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
				
				webSettings.setBuiltInZoomControls(true);
				mywebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
	        	// The value is a percentage; 1 requests the minimum zoom allowed, which together
	        	// with the wide viewport opens the page zoomed out.
	        	mywebView.setInitialScale(1);
	      
	        	mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	        	
	       	mywebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
	       	mywebView.setWebChromeClient(new WebChromeClient());
	       	mywebView.setHorizontalScrollBarEnabled(true);
	       	
	       	webSettings.setUseWideViewPort(true);
	      
	       	// The default WebViewClient keeps followed links inside this WebView rather than
	       	// passing them to another app.
	       	mywebView.setWebViewClient(new WebViewClient());
			mywebView.loadUrl("file:///android_asset/page6.html");
			
	        return root;
	    }

	  }
