package talsanor.android.myWIRIDSOLAT;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.PageIndicator;

/**
 * A pager screen: its adapter, the pager and the indicator of its pages.
 */
public abstract class BaseSampleActivity extends FragmentActivity {

	TestFragmentAdapter mAdapter;
	ViewPager mPager;
	PageIndicator mIndicator;
}
