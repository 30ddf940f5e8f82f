/*
 * Robolectric tests of the ramadhanArtikel pager that the main screen's btn_takwim opens. They
 * check each page's title against the asset it loads, the key handling on text pages, and the doa
 * page's player buttons, sharing and release. They also check that the survey page reacts to the
 * "note" preference. FragmentTest2.mp is a static player that the tests read across pages, and
 * FragmentTest20's static survey fields are reset before each test.
 */
package talsanor.android.myWIRIDSOLAT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.viewpagerindicator.TitlePageIndicator;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {

	/**
	 * The controller is kept so that a test can drive the pager's lifecycle, for example pausing
	 * it.
	 */
	private ActivityController<? extends Activity> controller;
	private ramadhanArtikel pager;

	@Before
	public void setUp() throws Exception {
		FragmentTest20.name = "";
		FragmentTest20.bool_onPollfishSurveyCompleted = false;
	}

	/** Opens the pager from the main screen's btn_takwim. */
	private ramadhanArtikel openPager() throws Exception {
		ZuriatSOLEHNamaActivity main = MainScreenTest.launch();
		main.findViewById(R.id.btn_takwim).performClick();
		// This reuses MainScreenTest's helpers to follow the intent that the click recorded.
		controller = MainScreenTest.starting(shadowOf(main).getNextStartedActivity());
		return (ramadhanArtikel) controller.get();
	}

	/** Swipes to a page and gives its view. */
	private View page(int position) {
		// Switches page without a smooth scroll, so the change does not wait on an animation.
		pager.mPager.setCurrentItem(position, false);
		// Idling the main looper lets the adapter's fragment transactions run, so the page's
		// fragment exists before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		// FragmentPagerAdapter tags each page's fragment as "android:switcher:" followed by the
		// pager id and the item id, and here the item id is the position.
		return pager.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
	}

	private static String loaded(View page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	/** Touches a page and presses a key on it. */
	private static void press(View page, int keyCode) {
		// The key goes to the parent of webView1. That parent must take focus first, or it would
		// not receive the key.
		View root = (View) page.findViewById(R.id.webView1).getParent();
		root.requestFocus();
		root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	@Test
	public void takwimOpensTitledPagerOfPages() throws Exception {
		pager = openPager();
		TitlePageIndicator indicator = (TitlePageIndicator) pager.findViewById(R.id.indicator);
		assertSame(indicator, pager.mIndicator);
		assertEquals(TitlePageIndicator.IndicatorStyle.Underline, indicator.getFooterIndicatorStyle());
		// The count of 17 matches the length of TestFragmentAdapter.CONTENT.
		assertEquals(17, pager.mPager.getAdapter().getCount());

		// Each title names the asset page shown: "Doa 9" is doa_9.html, "Page 1" page1.html.
		for (int position = 0; position < 17; position++) {
			String title = pager.mAdapter.getPageTitle(position).toString();
			assertEquals(TestFragmentAdapter.CONTENT[position], title);
			// Position 9 is the survey page, which loads no asset, so only its title is checked.
			if (position == 9) {
				assertEquals("Survey", title);
				continue;
			}
			// For example, "Intro" becomes "intro.html", and "Page 6" becomes "page 6", then
			// "page6.html".
			String asset = title.toLowerCase().replace("doa ", "doa_").replace(" ", "") + ".html";
			assertEquals(title, "file:///android_asset/" + asset, loaded(page(position)));
			assertTrue(pager.getAssets().open(asset).read() > 0);
		}
	}

	@Test
	public void textPageHidesShareAndOnlyBackFinishes() throws Exception {
		// Page 1 shows through FragmentTest21's code, page 5 through FragmentTest22's.
		for (int position : new int[] { 11, 15 }) {
			// A new pager is opened for each position because the previous one has already been
			// finished by Back.
			pager = openPager();
			View page = page(position);
			assertEquals(View.GONE, page.findViewById(R.id.imageButton_share).getVisibility());
			// Volume Up must leave the pager open, while Back must finish it.
			press(page, KeyEvent.KEYCODE_VOLUME_UP);
			assertFalse(pager.isFinishing());
			press(page, KeyEvent.KEYCODE_BACK);
			assertTrue(pager.isFinishing());
		}
	}

	@Test
	public void doaPagePlaysStopsSharesAndBackReleases() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Registers a duration of 1000 ms for doa_1's resource URI so the shadow player can load
		// and play it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ context.getPackageName() + "/" + R.raw.doa_1), new MediaInfo(1000, 0));
		pager = openPager();
		View page = page(0);
		assertEquals("file:///android_asset/doa_1.html", loaded(page));
		View play = page.findViewById(R.id.imageButton_play);
		View pause = page.findViewById(R.id.imageButton_pause);
		View stop = page.findViewById(R.id.imageButton_stop);
		// Before anything plays, only the play button can be clicked.
		assertTrue(play.getHeight() > 0 && play.isClickable());
		assertFalse(pause.isClickable() || stop.isClickable());

		play.performClick();
		// The static player must have been created from the doa_1 raw resource and already be
		// playing.
		assertEquals(R.raw.doa_1, shadowOf(FragmentTest2.mp).getSourceResId());
		assertEquals(State.STARTED, shadowOf(FragmentTest2.mp).getState());
		assertFalse(play.isClickable());
		assertTrue(pause.isClickable() && stop.isClickable());

		stop.performClick();
		// Stop releases the player (state END) and puts the buttons back to their starting state.
		assertEquals(State.END, shadowOf(FragmentTest2.mp).getState());
		assertTrue(play.isClickable());
		assertFalse(pause.isClickable() || stop.isClickable());

		// The clip ends by itself: the player is released and play is clickable again.
		play.performClick();
		// Two seconds is longer than the registered 1000 ms, so the completion callback runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(State.END, shadowOf(FragmentTest2.mp).getState());
		assertTrue(play.isClickable());
		assertFalse(pause.isClickable() || stop.isClickable());

		page.findViewById(R.id.imageButton_share).performClick();
		Intent chooser = shadowOf(pager).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// The shared image is the page's share drawable, addressed by package name and resource
		// id.
		assertEquals(Uri.parse("android.resource://talsanor.android.myWIRIDSOLAT/drawable/"
				+ R.drawable.doa_1_share), send.getParcelableExtra(Intent.EXTRA_STREAM));

		play.performClick();
		MediaPlayer playing = FragmentTest2.mp;
		// A key other than Back leaves both the pager and the player running.
		press(page, KeyEvent.KEYCODE_VOLUME_UP);
		assertFalse(pager.isFinishing());
		assertEquals(State.STARTED, shadowOf(playing).getState());

		// Paging two pages away drops the page's view, and its player stops with it.
		page(2);
		assertEquals(State.END, shadowOf(playing).getState());
		// The player's release clears the static field too.
		assertNull(FragmentTest2.mp);

		page = page(0);
		page.findViewById(R.id.imageButton_play).performClick();
		// Back while a clip plays releases the player and finishes the pager.
		press(page, KeyEvent.KEYCODE_BACK);
		assertNull(FragmentTest2.mp);
		assertTrue(pager.isFinishing());
	}

	private View surveyPage(String note) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so the note is stored before the survey page reads it while
		// loading.
		context.getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("note", note)
				.commit();
		pager = openPager();
		return page(9);
	}

	@Test
	public void surveyKeyHidesButtonAndClearsNoteOnPause() throws Exception {
		View page = surveyPage("key_wirid_1.6");
		// The note "key_wirid_1.6" sets the survey flag as soon as the page loads.
		assertTrue(FragmentTest20.bool_onPollfishSurveyCompleted);
		controller.pause();
		// Pausing hides button1 and removes every entry from the "note" preferences.
		assertEquals(View.GONE, page.findViewById(R.id.button1).getVisibility());
		assertTrue(pager.getSharedPreferences("note", Context.MODE_PRIVATE).getAll().isEmpty());
	}

	@Test
	public void surveyOtherNoteChangesNothing() throws Exception {
		View page = surveyPage("other");
		assertFalse(FragmentTest20.bool_onPollfishSurveyCompleted);
		controller.pause();
		// With any other note, pausing leaves the button visible and the stored note unchanged.
		assertEquals(View.VISIBLE, page.findViewById(R.id.button1).getVisibility());
		assertEquals("other", pager.getSharedPreferences("note", Context.MODE_PRIVATE)
				.getString("note", null));
	}
}
