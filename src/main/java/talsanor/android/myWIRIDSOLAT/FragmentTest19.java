package talsanor.android.myWIRIDSOLAT;

import android.content.Context;

/**
 * Page3 screen, like FragmentTest21 with its ads and Back key.
 */
public class FragmentTest19 extends FragmentTest21 {

	public static FragmentTest19 newInstance(Context context) {
		FragmentTest19 myFragment = new FragmentTest19();

		return myFragment;
	}

	@Override
	String pageName() {
		return "page3";
	}

}
