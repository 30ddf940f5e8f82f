package talsanor.android.myWIRIDSOLAT;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class TestTitleFragmentAdapter extends TestFragmentAdapter   {
	
	private Context _context;
	
    public TestTitleFragmentAdapter(Context context, FragmentManager fm) {
            super(fm);
            _context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
            // Titles wrap with position modulo CONTENT.length, so any index gets a title; CONTENT
            // must not be empty or the modulo throws.
            return TestFragmentAdapter.CONTENT[position % CONTENT.length];
    }

    @Override
    public Fragment getItem(int position) {
    	
    	Fragment mm = null;
		// Page i is titled CONTENT[i], so reordering these cases changes which title labels which
		// fragment. Class numbers are deliberately not in sequence.
		switch (position) {
		case 0:
			mm = FragmentTest2.newInstance(_context);
			break;
        case 1:
            mm = FragmentTest3.newInstance(_context);
            break;
		case 2:
			mm = FragmentTest10.newInstance(_context);
			break;
		case 3:
			mm = FragmentTest4.newInstance(_context);
			break;
		case 4:
			mm = FragmentTest5.newInstance(_context);
			break;
		case 5:
			mm = FragmentTest6.newInstance(_context);
			break;
		case 6:
			mm = FragmentTest7.newInstance(_context);
			break;
		case 7:
			mm = FragmentTest8.newInstance(_context);
			break;
		case 8:
			mm = FragmentTest9.newInstance(_context);
			break;
		case 9:
			mm = FragmentTest20.newInstance(_context);
			break;
		case 10:
			mm = FragmentTest16.newInstance(_context);
			break;
		case 11:
			mm = FragmentTest17.newInstance(_context);
			break;
		case 12:
			mm = FragmentTest18.newInstance(_context);
			break;
		case 13:
			mm = FragmentTest19.newInstance(_context);
			break;
		case 14:
			mm = FragmentTest21.newInstance(_context);
			break;
		case 15:
			mm = FragmentTest22.newInstance(_context);
			break;
		case 16:
			mm = FragmentTest23.newInstance(_context);
			break;
		default:
			 // Reached only for positions above 16; uses the same wrapped title as getPageTitle.
			 mm = TestFragment.newInstance(CONTENT[position % CONTENT.length]);
			break;
		}
		return mm;
    }
}
