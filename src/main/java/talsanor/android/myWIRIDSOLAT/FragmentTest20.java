/*
 * Shows a banner ad and a button, button1, that is hidden once a survey-completed state holds.
 * That state is the static flag bool_onPollfishSurveyCompleted, set in onCreateView when the note
 * entry of the private note preferences equals key_wirid_1.6, or
 * ZuriatSOLEHNamaActivity.bool_mySurveyCompletedMainActivity. onResume and onPause hide the button
 * while either is true, and onPause also wipes the preferences, so the stored key is read once and
 * the static flag carries the state afterwards.
 */
package talsanor.android.myWIRIDSOLAT;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FragmentTest20 extends Fragment  {

	public static boolean bool_noSurvey=false;
	public static boolean bool_halfSurvey=false;
	public static boolean bool_settingPollFishDlg;
	public Context myContext;
	public static boolean bool_showPollFishDlgSetting;
	public static boolean bool_onPollfishSurveyCompleted;
	SharedPreferences msgSettings;
	public static final String NOTE_PREFS = "note";
	public static String name="";
	
	public static FragmentTest20 newInstance(Context myContext) {
		FragmentTest20 myFragment = new FragmentTest20();

		return myFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.mylayout_fragment_16, null);
		
		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) root.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		msgSettings=getActivity().getSharedPreferences(NOTE_PREFS,Context.MODE_PRIVATE );
		// A missing entry gives the empty default, which never matches, so the flag keeps whatever
		// value it already had.
		name=msgSettings.getString("note","");
		
		if(name!=null) Log.d("name",name);
		if(name.equals("key_wirid_1.6")) {
			Log.d("name",name);
			bool_onPollfishSurveyCompleted=true;
		}
 
		ImageButton myBtn=(ImageButton)root.findViewById(R.id.imageButton_share);
		myBtn
				.setVisibility(View.GONE);
		
		Button PollFish_Btn=(Button)root.findViewById(R.id.button1);
		
        final WebView wv1=(WebView)root.findViewById(R.id.webView1);
        TextView tv1=(TextView)root.findViewById(R.id.textView1);
        ImageView img1=(ImageView)root.findViewById(R.id.imageView1);
        
        // Sets the flag only on API levels below 8; elsewhere the click changes nothing here, and
        // the flag takes effect at the next onPause or onResume.
        PollFish_Btn.setOnClickListener(new View.OnClickListener() {
       

			public void onClick(View v) {

				if(Build.VERSION.SDK_INT<8)
					bool_onPollfishSurveyCompleted=true;
			}
		});
        
                
		return root;
	}


	@Override
	public
	void onPause() {
		super.onPause();
		
		if(bool_onPollfishSurveyCompleted==true || ZuriatSOLEHNamaActivity.bool_mySurveyCompletedMainActivity==true){
			Log.d("Pollfish", "bool_onPollfishSurveyCompleted()===TRUE!!!!");
			// Looked up from the activity's whole view tree, so this is the first view with id
			// button1 found there.
			Button PollFish_Btn=(Button) getActivity().findViewById(R.id.button1);
			PollFish_Btn.setVisibility(Button.GONE); // hide gone
		
			msgSettings=getActivity().getSharedPreferences(NOTE_PREFS,Context.MODE_PRIVATE );
			SharedPreferences.Editor editor = msgSettings.edit();
			// clear empties the whole note file, not only the note key, and commit writes it
			// before returning.
			editor.clear();
			editor.commit();
		
		}
		
	}
		
		@Override
		public
		void onResume() {
			super.onResume();
			
			if(bool_onPollfishSurveyCompleted==true || ZuriatSOLEHNamaActivity.bool_mySurveyCompletedMainActivity==true){
				Log.d("Pollfish", "bool_onPollfishSurveyCompleted()===TRUE!!!!");
				Button PollFish_Btn=(Button) getActivity().findViewById(R.id.button1);
				PollFish_Btn.setVisibility(Button.GONE); // hide gone
			}
			
			msgSettings=getActivity().getSharedPreferences(NOTE_PREFS,Context.MODE_PRIVATE );
			// The re-read value is only stored; the flag is compared against it only in
			// onCreateView.
			name=msgSettings.getString("note","");
	
		}
}
