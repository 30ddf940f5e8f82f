/*
 * Supplies a fragment pager with pages and titles: each title comes from the shared CONTENT array,
 * positions 0 to 16 each build a dedicated fragment from the stored context, and any later
 * position falls back to a generic TestFragment carrying its title.
 */
package talsanor.android.myWIRIDSOLAT;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class TestTitleFragmentAdapter extends TestFragmentAdapter   {
	
	/**
	 * Passed to every numbered fragment factory in getItem; the fallback page does not receive it.
	 */
	private Context _context;
	
    public TestTitleFragmentAdapter(Context context, FragmentManager fm) {
            super(fm);
            _context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
            // The modulo wraps positions past the end of CONTENT back to its start, so titles
            // repeat instead of overrunning the array.
            return TestFragmentAdapter.CONTENT[position % CONTENT.length];
    }

    @Override
    public Fragment getItem(int position) {
    	
    	Fragment fragment = null;
		// Positions do not follow the fragments' numeric order: position 2 builds FragmentTest10
		// and position 9 builds FragmentTest20, so reordering pages means editing these cases
		// together with CONTENT.
		switch (position) {
		case 0:
			fragment = FragmentTest2.newInstance(_context);
			break;
        case 1:
            fragment = FragmentTest3.newInstance(_context);
            break;
		case 2:
			fragment = FragmentTest10.newInstance(_context);
			break;
		case 3:
			fragment = FragmentTest4.newInstance(_context);
			break;
		case 4:
			fragment = FragmentTest5.newInstance(_context);
			break;
		case 5:
			fragment = FragmentTest6.newInstance(_context);
			break;
		case 6:
			fragment = FragmentTest7.newInstance(_context);
			break;
		case 7:
			fragment = FragmentTest8.newInstance(_context);
			break;
		case 8:
			fragment = FragmentTest9.newInstance(_context);
			break;
		case 9:
			fragment = FragmentTest20.newInstance(_context);
			break;
		case 10:
			fragment = FragmentTest16.newInstance(_context);
			break;
		case 11:
			fragment = FragmentTest17.newInstance(_context);
			break;
		case 12:
			fragment = FragmentTest18.newInstance(_context);
			break;
		case 13:
			fragment = FragmentTest19.newInstance(_context);
			break;
		case 14:
			fragment = FragmentTest21.newInstance(_context);
			break;
		case 15:
			fragment = FragmentTest22.newInstance(_context);
			break;
		case 16:
			fragment = FragmentTest23.newInstance(_context);
			break;
		default:
			 // For example, position 17 lands here and gets a TestFragment holding CONTENT[17 %
			 // CONTENT.length], the same text getPageTitle shows for that page.
			 fragment = TestFragment.newInstance(CONTENT[position % CONTENT.length]);
			break;
		}
		return fragment;
    }
}
