package talsanor.android.myWIRIDSOLAT;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class shareClass extends Activity{
	
//share button function
	
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
			Intent i = new Intent(android.content.Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(android.content.Intent.EXTRA_SUBJECT, "WIRID & ZIKIR SOLAT FARDHU");
			String sAux = "\nLet me recommend you this application\n\n";
			sAux = sAux + "https://play.google.com/store/apps/details?id=talsanor.android.myWIRIDSOLAT\n\n";
			i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
			// Plain-text share of subject and store link; the chooser asks for an app every time
			// instead of using a default.
			startActivity(Intent.createChooser(i, "choose one"));
			// This screen has no view of its own, so it closes behind the chooser.
			finish();
		}catch(Exception e){
		}
	}

}
