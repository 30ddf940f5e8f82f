package talsanor.android.myWIRIDSOLAT;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;

/**
 * Converts a Gregorian date to the Hijri date.
 */
public class hijrah {

	static final String[] MONTHS = { "Muharam", "Safar", "Rabiulawal", "Rabiulakhir",
			"Jamadilawal", "Jamadilakhir", "Rejab", "Syaaban", "Ramadan", "Syawal", "Zulkaedah",
			"Zulhijah" };

	/**
	 * Month is 1-12 and adjust is a number of days added to the date. Returns the day of the
	 * month, the Malay month name, the year and "H".
	 */
	public String[] isToString(int year, int month, int day, int adjust) {
		HijrahDate date = HijrahDate.from(LocalDate.of(year, month, day).plusDays(adjust));
		return new String[] { Integer.toString(date.get(ChronoField.DAY_OF_MONTH)),
				MONTHS[date.get(ChronoField.MONTH_OF_YEAR) - 1],
				Integer.toString(date.get(ChronoField.YEAR)), "H" };
	}
}
