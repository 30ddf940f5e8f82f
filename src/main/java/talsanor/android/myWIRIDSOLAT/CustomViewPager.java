/*
 * A ViewPager subclass that adds no behaviour of its own; its two constructors only pass through
 * to the framework pager.
 */
package talsanor.android.myWIRIDSOLAT;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of layout artikel_web.
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context) {
		super(context);
	}

	/**
	 * This form is the one a layout uses when it inflates the pager from XML.
	 */
	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
