package talsanor.android.myWIRIDSOLAT;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The pages of the pager, one title each.
 */
class TestFragmentAdapter extends FragmentPagerAdapter {

	/** Page i shows what CONTENT[i] names, in TestTitleFragmentAdapter.getItem's order. */
	protected static final String[] CONTENT = new String[] { "Doa 1", "Doa 2", "Doa 9", "Doa 3",
			"Doa 4", "Doa 5", "Doa 6", "Doa 7", "Doa 8", "Survey", "Intro", "Page 1", "Page 2",
			"Page 3", "Page 4", "Page 5", "Page 6" };

	public TestFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return TestFragment.newInstance(CONTENT[position % CONTENT.length]);
	}

	@Override
	public int getCount() {
		return CONTENT.length;
	}
}
