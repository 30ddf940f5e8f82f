/*
 * Hosts the article pager: it builds the title fragment adapter, attaches it to the pager, and
 * then binds a title indicator with an underline footer.
 */
package talsanor.android.myWIRIDSOLAT;

import android.os.Bundle;

import com.viewpagerindicator.TitlePageIndicator;

public class ramadhanArtikel extends BaseSampleActivity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.artikel_web);

		// The application context is handed to the adapter, which passes it to each page's
		// fragment factory.
		mAdapter = new TestTitleFragmentAdapter(getApplicationContext(), getSupportFragmentManager());

		mPager = (CustomViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);
		mPager.requestDisallowInterceptTouchEvent(true);
		
		TitlePageIndicator indicator = (TitlePageIndicator) findViewById(R.id.indicator);
        // The pager's adapter must already be set here, because the indicator reads it from the
        // pager.
        indicator.setViewPager(mPager);
        indicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Underline);
        mIndicator = indicator;
	}
	
}
