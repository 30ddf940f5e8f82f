/*
 * Builds pager pages that each show one centred text. The text travels in the fragment's arguments
 * bundle, so it is still there when the framework recreates the fragment after a configuration
 * change.
 */
package talsanor.android.myWIRIDSOLAT;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A page that shows one text.
 */
public final class TestFragment extends Fragment {

	private static final String KEY_CONTENT = "TestFragment:Content";

	public static TestFragment newInstance(String content) {
		TestFragment fragment = new TestFragment();
		Bundle args = new Bundle();
		// The text is stored under KEY_CONTENT, the same key that onCreateView reads back.
		args.putString(KEY_CONTENT, content);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		TextView text = new TextView(getActivity());
		text.setGravity(Gravity.CENTER);
		// This needs the arguments that newInstance sets, because the text is read from them each
		// time the view is created.
		text.setText(getArguments().getString(KEY_CONTENT));
		return text;
	}
}
