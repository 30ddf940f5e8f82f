/*
 * Main screen: on creation it loads a banner and two interstitial ads, shows the current Gregorian
 * date and time, converts today's date to a Hijri date, and routes its buttons through one click
 * handler that opens other screens. The calendar fields are static and shared by all instances,
 * and initCalendar must fill them before setHijriDate reads them. On back, it clears a survey flag
 * held by FragmentTest20 when that fragment's name matches, then closes.
 */
package talsanor.android.myWIRIDSOLAT;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class ZuriatSOLEHNamaActivity extends Activity implements View.OnClickListener {

	/**
	 * Static, so setHijriDate converts whatever date was last read by any instance.
	 */
	static Calendar cal = Calendar.getInstance();
	public static boolean bool_mySurveyCompletedMainActivity;
	static int year, month, day;
	private AdView adView;
	private InterstitialAd interstitial;
	private com.facebook.ads.InterstitialAd interstitialFB;

	String[] dates = new String[4];
	String[] date2 = new String[3];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
	
		
		com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.adView);
		// The same request is reused for the Google interstitial below.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitial.loadAd(adRequest);
		interstitialFB = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
		interstitialFB.loadAd();

		TextView masihiTxt = (TextView) findViewById(R.id.txtViewMasihi);
		String currentDateTimeString = DateFormat.getDateTimeInstance().format(
				new Date());
		masihiTxt.setText(currentDateTimeString);

		Button b = (Button) findViewById(R.id.btn_takwim);
		// Each button registers this activity, so onClick needs a case for every id wired here.
		b.setOnClickListener(this);

		Button p = (Button) findViewById(R.id.btn_info);
		p.setOnClickListener(this);

		Button d_tahfiz = (Button) findViewById(R.id.btn_derma);
		d_tahfiz.setOnClickListener(this);
		
		
		ImageButton myBtn = (ImageButton) findViewById(R.id.imageButton1);
		myBtn.setOnClickListener(this);
		
		
		
		
		Button kredit = (Button) findViewById(R.id.Button01);
		kredit.setOnClickListener(this);
		
		
		ImageButton shareBtn = (ImageButton) findViewById(R.id.imageButton_share);
		shareBtn.setOnClickListener(this);

		// Order matters: setHijriDate reads year, month and day, which hold today's values only
		// after initCalendar.
		initCalendar();
		setHijriDate();

	}

	

	@Override
	public void onClick(View myView) {

		switch (myView.getId()) {
	
		case R.id.btn_derma:
			Intent w = new Intent(this, derma_tahfiz.class);
			startActivity(w);
			break;
			
		case R.id.btn_takwim:
			Intent h = new Intent(this, ramadhanArtikel.class);
			startActivity(h);
			break;

		case R.id.btn_info:
		// Both the info button and Button01 open the same credits screen.
		case R.id.Button01:
			Intent y = new Intent(this, kredit.class);
			startActivity(y);
			break;

		case R.id.imageButton1:
			Intent wall = new Intent(this, AdViewLBWall.class);
			startActivity(wall);
			break;
			
		

		case R.id.imageButton_share:
			Intent SHARE = new Intent(this, shareClass.class);
			startActivity(SHARE);
			break;

		}

	}

	public void setHijriDate() {
		hijrah hijri = new hijrah();
		// Calendar months are zero-based, so one is added; in March MONTH is 2 and 3 is passed.
		// The returned array replaces dates, and its first four entries are joined with spaces.
		dates = hijri.isToString(year, (month + 1), day, 0);
		TextView date1Text = (TextView) findViewById(R.id.txtViewHijrah);
		date1Text.setText(dates[0] + " " + dates[1] + " " + dates[2] + " "
				+ dates[3]);

	}

	public void initCalendar() {
		cal = Calendar.getInstance();
		year = cal.get(Calendar.YEAR);
		month = cal.get(Calendar.MONTH);
		day = cal.get(Calendar.DAY_OF_MONTH);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// A repeat count of zero keeps a held-down back key from acting more than once.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {

			if (FragmentTest20.name.equals("no_key_wirid_1.6")) {
				Log.d("name", FragmentTest20.name);
				FragmentTest20.bool_onPollfishSurveyCompleted = false;
			}
			// Runs on every first back press, and the event still goes on to the superclass
			// afterwards.
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

}
