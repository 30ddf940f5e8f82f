/*
 * Sets up, in onCreateView, a page that loads an HTML asset into a WebView, sends one ad request
 * to both ads, and wires share, play, pause and stop buttons. Playback goes through the static
 * field mp, which every instance of the class shares. Play releases whatever mp holds and creates
 * a new player from a raw resource, Stop and Pause stop and release it, and both Back and
 * onDestroyView release it and set it to null. The buttons' clickable flags follow the state: only
 * Play while idle, Stop and Pause while a clip plays.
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

/**
 * Fragment that shows a bundled HTML page and plays a raw audio clip through the shared static
 * player. It also carries a banner ad and an interstitial ad. Back reaching its root view
 * closes the hosting activity.
 */
public class FragmentTest3  extends Fragment {
	
		private InterstitialAd interstitial;


		/**
		 * Returns a new fragment with no arguments bundle; the context parameter is not read.
		 */
		public static FragmentTest3 newInstance(Context context) {
			
	    	FragmentTest3 f = new FragmentTest3();

	        return f;
	    }
	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, 
	            Bundle savedInstanceState) {
	        
			// With a null parent, the layout's root layout_ attributes are not resolved against
			// the container; the fragment manager attaches the view.
			final ViewGroup root = (ViewGroup) inflater.inflate( R.layout.mylayout_fragment_2, null);

			AdView adView = (AdView) root.findViewById(R.id.adView);
			// This single request is passed to both the banner and the interstitial.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			
			this.interstitial = new InterstitialAd(root.getContext());
		    this.interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		    interstitial.loadAd(adRequest);
			
			// requestFocus only succeeds in touch mode on a view that is focusable in touch mode,
			// and the key listener fires only while the root holds focus rather than a child such
			// as the WebView.
			root.setFocusableInTouchMode(true);
	        root.requestFocus();
	        root.setOnKeyListener( new View.OnKeyListener()
	        {

	        
	            @Override
	            public boolean onKey( View v, int keyCode, KeyEvent event )
	            {
	             // This listener runs for both the down and up events of every key. Only back
	             // shows the interstitial, releases the player and finishes the activity.
	             if( keyCode == KeyEvent.KEYCODE_BACK  )
	                 
	                	{
	                	if(interstitial.isLoaded()) 
	                     	interstitial.show();
	                     
	                    // Setting mp to null after release lets Play and onDestroyView skip
	                    // releasing it again.
	                    if(mp != null){
	                		mp.release();
	                	    mp = null;
	                	}
	                
	                	getActivity().finish();
	                	}
	            
	             
	             
	             // Returning false leaves the event unconsumed, so the system's own Back handling
	             // still follows.
	             return false;
	            }
	        });	
	        
	        final ImageButton myBtn = (ImageButton)root.findViewById(R.id.imageButton_share);
	        final ImageButton myBtnPlay = (ImageButton)root.findViewById(R.id.imageButton_play);
	        final ImageButton myBtnPause = (ImageButton)root.findViewById(R.id.imageButton_pause);
	        final ImageButton myBtnStop = (ImageButton)root.findViewById(R.id.imageButton_stop);
	        
	        myBtn.setOnClickListener(new View.OnClickListener() {
	        	@Override
	           public void onClick(View v) {
	        		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		        	 shareIntent.setType("image/*");
		        	 // The URI names the drawable by its numeric resource ID appended to this
		        	 // package's android.resource path; it is sent as EXTRA_STREAM so the
		        	 // receiving app can open the image.
		        	 Uri phototUri = Uri.parse("android.resource://talsanor.android.myWIRIDSOLAT/drawable/"+  Integer.toString(R.drawable.doa_2_share));
	           		 shareIntent.putExtra("sms_body", "some text");
		        	 shareIntent.putExtra(Intent.EXTRA_STREAM, phototUri);
		        	 startActivity(Intent.createChooser(shareIntent, "Share Via.."));
		        	}
	        	});
	        
	        
	        myBtnStop.setOnClickListener(new View.OnClickListener() {
	        	@Override
	           public void onClick(View v) {
	        		// After Stop, mp still refers to the released player, and only Play stays
	        		// clickable; Play builds a new player before anything else uses mp.
	        		myBtnStop.setClickable(false);
	        		myBtnPause.setClickable(false);
	        		myBtnPlay.setClickable(true);
	        		if(mp.isPlaying())
							{
							mp.stop();
							}
							mp.release();
	        	}
	        });
	        
	        
	        myBtnPause.setOnClickListener(new View.OnClickListener() {
	        	@Override
	           public void onClick(View v) {
	        		// Pause takes the same steps as Stop, stopping and releasing the player, so
	        		// the next Play starts the clip from its beginning with a new player.
	        		myBtnStop.setClickable(false);
	        		myBtnPause.setClickable(false);
	        		myBtnPlay.setClickable(true);
	        		if(mp.isPlaying())
					{
					mp.stop();
					}
					mp.release();
	        		
	        	}
	        });
       
	        myBtnPlay.setOnClickListener(new View.OnClickListener() {
	        	@Override
	           public void onClick(View v) {
	        		myBtnStop.setClickable(true);
	        		myBtnPause.setClickable(true);
	        		myBtnPlay.setClickable(false);
					// The earlier player is released first, so its clip ends before the new one is
					// created and started.
					if (mp != null)
						mp.release();
					// MediaPlayer.create hands back a player that is already prepared, so start
					// can follow at once.
					mp = MediaPlayer.create(root.getContext(), R.raw.doa_2);
					mp.start();
		        	
		        	// When the clip ends, the finished player is released and the buttons return
		        	// to the idle state.
		        	mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		    			
		    			@Override
		    			public void onCompletion(MediaPlayer player) {
		    				player.release();  
		    				myBtnStop.setClickable(false);
		    				myBtnPause.setClickable(false);
		    				myBtnPlay.setClickable(true);
		    			}
		    		});
	        	}
	        });
	        
	        // Idle state at creation: only Play can be clicked until a clip starts.
	        myBtnStop.setClickable(false);
	        myBtnPause.setClickable(false);
	        myBtnPlay.setClickable(true);

				WebView mywebView = (WebView) root.findViewById(R.id.webView1);
				WebSettings webSettings = mywebView.getSettings();
				webSettings.setJavaScriptEnabled(true);
				webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
				
				webSettings.setBuiltInZoomControls(true);
				mywebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
	        	// The scale is in percent, so 1 asks for the smallest zoom the WebView allows;
	        	// with the wide viewport below, the page opens zoomed out.
	        	mywebView.setInitialScale(1);
	      
	        	mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	        	
	       	mywebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
	       	mywebView.setWebChromeClient(new WebChromeClient());
	       	mywebView.setHorizontalScrollBarEnabled(true);
	       	
	       	webSettings.setUseWideViewPort(true);
	      
	       	// With a WebViewClient set, links load inside this WebView instead of opening another
	       	// app.
	       	mywebView.setWebViewClient(new WebViewClient());
			mywebView.loadUrl("file:///android_asset/doa_2.html");
			
	        return root;
	    }
	 	 public static String myText = "wan";
		 /**
		  * Because mp is static, it outlives any one view and is shared by all instances; the
		  * player created here is released by the first Play.
		  */
		 public static MediaPlayer mp = new MediaPlayer();

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Paging away or turning the screen, as well as Back, stops the page's player.
		if (mp != null) {
			// Since mp is static, this also releases a player that another instance of this class
			// started.
			mp.release();
			mp = null;
		}
	}
	  }
