/*
 * Builds one prayer page: a local HTML asset in a web view, a raw audio clip controlled by Play,
 * Pause and Stop buttons, a share button that sends a drawable image, and a banner plus an
 * interstitial ad. Everything is wired in onCreateView, which inflates the layout, registers the
 * listeners and loads the page. The listeners share the static player mp across all instances of
 * the class. Play replaces mp with a new player; Stop, Pause and completion release it; Back and
 * onDestroyView release it and reset it to null. Because of the button states, Stop and Pause
 * cannot be pressed until Play has run.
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

public class FragmentTest8 extends Fragment
{
	/**
	 * Rebuilt and reloaded on every onCreateView; it is shown from the Back handler only if its
	 * load has completed.
	 */
	private InterstitialAd interstitial;
	
    /**
     * Held in a static field, so all instances use the same player, and a newly built view starts
     * with whatever player an earlier view left behind.
     */
    public static MediaPlayer  mp = new MediaPlayer(); //Sound media player
    public static String myText = "wan"; //Default text
	
	/**
	 * The context parameter goes unused; each call yields a new fragment with no arguments bundle.
	 */
	public static  FragmentTest8 newInstance(Context context) 
    { 
  		FragmentTest8 f = new FragmentTest8();
  		return f;
  	} 
	
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

    	// Inflating without a parent discards the layout parameters declared on the root element;
    	// the container assigns defaults when it adds the view.
    	final ViewGroup root= (ViewGroup)inflater.inflate(R.layout.mylayout_fragment_2, null);
    	
        AdView adView = (AdView) root.findViewById(R.id.adView);
        
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
            .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        //Set Interstitial ads
        interstitial = new InterstitialAd(root.getContext());
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
       
        //Override phone Backkey
    	root.setFocusableInTouchMode(true);
    	// A view's OnKeyListener fires only while that view has focus, so root is made
    	// touch-focusable and focused before the listener is set.
    	root.requestFocus();
    	root.setOnKeyListener(new View.OnKeyListener() 
        {
	        @Override
	        public boolean onKey( View v, int keyCode, KeyEvent event )
	        {
	        	// Since the action is not checked, Back triggers this block on both key down and
	        	// key up; the second time mp is null and the release is skipped.
	        	if( keyCode == KeyEvent.KEYCODE_BACK )
	             {
	        		//show ad before quit
	        		if (interstitial.isLoaded()) {
	        			interstitial.show();
	        		}
	        		//Stop the sound so it does not keep playing in the background
	        		if (mp != null)
	        		{
	        			mp.release();
	        			mp = null;
	        		}
	        		getActivity().finish();
	             }
	        	
	             // The event is not consumed, so other key handling still receives it.
	             return false;
	        }
    	});
    	
    	ImageButton myBtn = (ImageButton)root.findViewById(R.id.imageButton_share);
    	
                
                //Initially set the buttons
                ImageButton myBtnPlay = (ImageButton)root.findViewById(R.id.imageButton_play);
                ImageButton myBtnPause = (ImageButton)root.findViewById(R.id.imageButton_pause);
                ImageButton myBtnStop = (ImageButton)root.findViewById(R.id.imageButton_stop);
                
            	
            	
            	//Add sharing function
            	myBtn.setOnClickListener(new View.OnClickListener() 
            	{
            	    public void onClick(View v) 
            	        {
        	              	    	
            	    	Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        // Concatenates the package name, the "drawable" segment and the drawable's
                        // numeric id written in decimal.
                        Uri phototUri = Uri.parse("android.resource://talsanor.android.myWIRIDSOLAT/drawable/"+ Integer.toString(R.drawable.doa_7_share));
                        
                       String shareBody = "some text";
                       shareIntent.putExtra("sms_body", shareBody); // works with sms
                       
                       
                       shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, phototUri);
                        // createChooser shows the list of target apps, with the given title, on
                        // every share.
                        startActivity(Intent.createChooser(shareIntent, "Share Via.."));
                        
            	            
            	        }
            	    
            	});  // Sharing

/////Add sound function
 
			//STOP--------------------
			myBtnStop.setOnClickListener(new View.OnClickListener() 
			{
			    public void onClick(View v) 
			        {

			    	// Only Play is left clickable, matching the released player that follows.
			    	myBtnStop.setClickable(false);
			    	myBtnPause.setClickable(false);
			    	myBtnPlay.setClickable(true);
			    	
			    	
					// stop is only called while the clip is running; the release below happens in
					// any case.
					if (FragmentTest8.mp.isPlaying())
					{
						//Stop the sound
						FragmentTest8.mp.stop();
					}
					
					//Release old mp
					FragmentTest8.mp.release();
					
			        }
			}); 
			
			
			//Pause(Stop for now) --------------------
			myBtnPause.setOnClickListener(new View.OnClickListener() 
			{
			    // Behaves exactly like Stop; the player is released, so a later Play starts the
			    // clip again from its beginning.
			    public void onClick(View v) 
			        {
			    	
			    	//Set the buttons
			    	myBtnStop.setClickable(false);
			    	myBtnPause.setClickable(false);
			    	myBtnPlay.setClickable(true);
					
			    	
					if (FragmentTest8.mp.isPlaying())
					{
						//Stop the sound
						FragmentTest8.mp.stop();
					}
					
					//Release old mp
					FragmentTest8.mp.release();
					
					
			        }
			}); 

			//Play--------------------
			myBtnPlay.setOnClickListener(new View.OnClickListener() 
			{
			    public void onClick(View v) 
			        {
			    	
			    	//Set the buttons
			    	myBtnStop.setClickable(true);
			    	myBtnPause.setClickable(true);
			    	myBtnPlay.setClickable(false);
					
					//Start sound
					if (FragmentTest8.mp != null)
						FragmentTest8.mp.release();
					// create loads the raw clip and prepares the player, so start can be called
					// straight away.
					FragmentTest8.mp = MediaPlayer.create(root.getContext(), R.raw.doa_7);
					FragmentTest8.mp.start();
			    	
					// The callback's mp parameter hides the static field and is the finished
					// player, here the one just created; once released, the field still refers to
					// it until the next Play or onDestroyView.
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						   public void onCompletion(MediaPlayer mp) {
						    mp.release();
						    
					    	//Set the buttons
					    	myBtnStop.setClickable(false);
					    	myBtnPause.setClickable(false);
					    	myBtnPlay.setClickable(true);
						   }
						  });
			    	
			    	}
			}); 

  
                // Only Play starts out clickable, so Stop and Pause, which call methods on mp
                // without checking for null, can run only after Play has set a fresh player.
                myBtnStop.setClickable(false);
                myBtnPause.setClickable(false);
                myBtnPlay.setClickable(true);

				      //Access webview
				      final WebView mywebView = (WebView) root.findViewById(R.id.webView1);
				      
				      WebSettings webSettings = mywebView.getSettings();
				      // JavaScript must be enabled for the scripts in the local page to run.
				      webSettings.setJavaScriptEnabled(true);
				      // No cached copy is used; the asset is loaded from the file every time.
				      webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
				      
				      webSettings.setBuiltInZoomControls(true);
				      
				      
				      // Draw the scrollbars overlaid inside the content area
				      mywebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
				      // The scale is given as a percentage; 1 is the minimum, so with the wide
				      // viewport the page opens zoomed out as far as the web view allows.
				      mywebView.setInitialScale(1);
				      
				  
				      
				      mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
				      // SINGLE_COLUMN reflows content into a single column no wider than the view.
				      mywebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
				      // Installing a default WebChromeClient lets JavaScript dialogs such as alert
				      // appear.
				      mywebView.setWebChromeClient(new WebChromeClient());
				      mywebView.setHorizontalScrollBarEnabled(true);
				      
				      webSettings.setUseWideViewPort(true); //use the page's viewport setting
				      
				      //Have the page load in WebView, rather than the default Android browser
				      mywebView.setWebViewClient(new WebViewClient());

				      //Load the local page
				      mywebView.loadUrl("file:///android_asset/doa_7.html");
		

   	        // This root becomes the fragment's view, and the listeners above depend on its buttons
   	        // and its context.
   	        return root;
  	}
    

	@Override
	public void onDestroyView() {
		// Shares the job with the Back handler: the first to run releases the player and nulls it,
		// and the null check keeps the other from releasing it a second time.
		super.onDestroyView();
		// Paging away or turning the screen, as well as Back, stops the page's player.
		if (mp != null) {
			mp.release();
			mp = null;
		}
	}
}
