package talsanor.android.myWIRIDSOLAT;

import android.content.Context;

/**
 * Page2 screen, like FragmentTest21 with its ads and Back key.
 */
public class FragmentTest18 extends FragmentTest21 {

	public static FragmentTest18 newInstance(Context context) {
		FragmentTest18 myFragment = new FragmentTest18();

		return myFragment;
	}

	@Override
	String pageName() {
		return "page2";
	}

}
