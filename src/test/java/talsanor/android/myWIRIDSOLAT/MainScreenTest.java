/*
 * Robolectric tests of the main screen. They launch it from the manifest's launcher intent, click
 * its buttons and then build whatever activity each click asked for, so the screen that opens can
 * be checked in turn. The hijrah conversion is also checked directly with fixed dates.
 * FragmentTest20's static name and survey flag are shared with the Back-key logic, so every test
 * starts by resetting them.
 */
package talsanor.android.myWIRIDSOLAT;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private ZuriatSOLEHNamaActivity main;

	/** Starts the activity that an intent names, as Android does. */
	static ActivityController<? extends Activity> starting(Intent intent) throws Exception {
		// Loads the class that the intent's explicit component names, which means an implicit
		// intent cannot be started this way.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs create, start, resume and makes the activity visible, so its views are laid
		// out and can be measured.
		return Robolectric.buildActivity(type, intent).setup();
	}

	static Activity start(Intent intent) throws Exception {
		return starting(intent).get();
	}

	/** Starts the app from the manifest's launcher intent. */
	static ZuriatSOLEHNamaActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent comes from the package manager's view of the manifest, and the cast
		// below fails if that activity is a different class.
		Intent launcher = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		return (ZuriatSOLEHNamaActivity) start(launcher);
	}

	/** Clicks a view of an activity and starts the screen that the click asks for. */
	static Activity click(Activity activity, int id) throws Exception {
		activity.findViewById(id).performClick();
		// The shadow only records the intent the click asked for without running it. It gives null
		// if the click started nothing, and start then builds that activity.
		return start(shadowOf(activity).getNextStartedActivity());
	}

	@Before
	public void setUp() throws Exception {
		// These static fields are set by tests and read by the Back-key logic, so they are reset
		// here to give every test the same starting values.
		FragmentTest20.name = "";
		FragmentTest20.bool_onPollfishSurveyCompleted = false;
		main = launch();
	}

	@Test
	public void startShowsTodayInBothCalendars() throws Exception {
		// A calendar kept from the day before, as when the process outlives midnight.
		ZuriatSOLEHNamaActivity.cal.add(Calendar.DAY_OF_MONTH, -1);
		// The screen is relaunched after the static calendar has been moved back a day. It must
		// still show today's date, so launch has to refresh the calendar instead of keeping the
		// old value.
		main = launch();
		TextView masihiView = (TextView) main.findViewById(R.id.txtViewMasihi);
		// A height above zero shows that the date views are laid out and not hidden.
		assertTrue(masihiView.getHeight() > 0);
		assertTrue(main.findViewById(R.id.txtViewHijrah).getHeight() > 0);
		String masihi = masihiView.getText().toString();
		// Only the start of the text is compared, using the default locale's date format, so
		// anything shown after the date does not matter.
		assertTrue(masihi, masihi.startsWith(DateFormat.getDateInstance().format(new Date())));

		HijrahDate today = HijrahDate.from(LocalDate.now());
		String hijri = ((TextView) main.findViewById(R.id.txtViewHijrah)).getText().toString();
		// The expected text is the four parts of isToString joined by spaces, for example "1
		// Ramadan 1446 H".
		assertEquals(today.get(ChronoField.DAY_OF_MONTH) + " "
				+ hijrah.MONTHS[today.get(ChronoField.MONTH_OF_YEAR) - 1] + " "
				+ today.get(ChronoField.YEAR) + " H", hijri);
	}

	@Test
	public void hijriDatesFollowMonthsAndOffset() {
		hijrah h = new hijrah();
		assertArrayEquals(new String[] { "1", "Ramadan", "1446", "H" }, h.isToString(2025, 3, 1, 0));
		// 30 March 2025 falls on the first day of the next month, Syawal.
		assertArrayEquals(new String[] { "1", "Syawal", "1446", "H" }, h.isToString(2025, 3, 30, 0));
		// The adjust value of 1 moves 28 February to 1 March, so this gives the same result as the
		// first case.
		assertArrayEquals(new String[] { "1", "Ramadan", "1446", "H" }, h.isToString(2025, 2, 28, 1));
	}

	@Test
	public void firstBackClearsSurveyFlagForNoKeyAndFinishes() {
		FragmentTest20.name = "no_key_wirid_1.6";
		FragmentTest20.bool_onPollfishSurveyCompleted = true;
		// This event has a repeat count of 1. Such an event neither clears the flag nor finishes
		// the screen, whereas the plain event below, with a repeat count of 0, does both.
		main.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		assertTrue(FragmentTest20.bool_onPollfishSurveyCompleted);
		assertFalse(main.isFinishing());

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(FragmentTest20.bool_onPollfishSurveyCompleted);
		assertTrue(main.isFinishing());
	}

	@Test
	public void backKeepsSurveyFlagForOtherNames() {
		FragmentTest20.name = "key_wirid_1.6";
		FragmentTest20.bool_onPollfishSurveyCompleted = true;
		// For any name other than "no_key_wirid_1.6", Back finishes the screen but leaves the
		// survey flag set.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(FragmentTest20.bool_onPollfishSurveyCompleted);
		assertTrue(main.isFinishing());
	}

	@Test
	public void shareSendsSubjectAndStoreLink() throws Exception {
		// The share screen starts a chooser straight away, so the chooser is read from its own
		// recorded starts.
		Activity share = click(main, R.id.imageButton_share);
		assertTrue(share instanceof shareClass);
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("WIRID & ZIKIR SOLAT FARDHU", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// contains is used because the text may hold more words around the store link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
				"https://play.google.com/store/apps/details?id=talsanor.android.myWIRIDSOLAT"));
	}

	private static void assertShowsAsset(Activity page, String asset) throws Exception {
		WebView web = (WebView) page.findViewById(R.id.webView1);
		// The WebView must have loaded the asset from the app's asset folder.
		assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
		// A first byte above zero shows that the asset exists and is not empty.
		assertTrue(page.getAssets().open(asset).read() > 0);
	}

	@Test
	public void dermaOpensDonationPage() throws Exception {
		Activity derma = click(main, R.id.btn_derma);
		assertTrue(derma instanceof derma_tahfiz);
		assertShowsAsset(derma, "derma_tahfiz.html");
	}

	@Test
	public void infoAndButton01OpenCredits() throws Exception {
		// Each button is clicked on the same main screen, and both are expected to open the
		// credits page.
		for (int id : new int[] { R.id.btn_info, R.id.Button01 }) {
			Activity credits = click(main, id);
			assertTrue(credits instanceof kredit);
			assertShowsAsset(credits, "kredit.html");
		}
	}

	@Test
	public void moreOpensWallThatSendsOtherPagesOutside() throws Exception {
		String wall = "http://ad.leadboltads.net/show_app_wall?section_id=YOUR_SECTION_ID";
		Activity activity = click(main, R.id.imageButton1);
		assertTrue(activity instanceof AdViewLBWall);
		WebView web = (WebView) activity.findViewById(R.id.webView_leadbolt_AppWall_HTML);
		assertEquals(wall, shadowOf(web).getLastLoadedUrl());

		// A page start for the wall's own URL stays inside the WebView, so no activity is started.
		shadowOf(web).getWebViewClient().onPageStarted(web, wall, null);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Any other URL is handed on as an ACTION_VIEW intent for that address.
		shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.org/app", null);
		Intent out = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, out.getAction());
		assertEquals(Uri.parse("https://example.org/app"), out.getData());
	}
}
