package talsanor.android.myWIRIDSOLAT;

import android.content.Context;

/**
 * Page1 screen, like FragmentTest21 with its ads and Back key.
 */
public class FragmentTest17 extends FragmentTest21 {

	public static FragmentTest17 newInstance(Context context) {
		FragmentTest17 myFragment = new FragmentTest17();

		return myFragment;
	}

	@Override
	String pageName() {
		return "page1";
	}

}
