/*
 * JVM unit tests of Utils' static text helpers that the screens use: converting times between the
 * server's 24-hour form and the 12-hour form shown, ordering 12-hour times, formatting prices,
 * capitalising, and telling dates relative to now.
 */
package bd.com.evaly.efoodmerchant.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** The text rules the screens rest on: times of day, prices, capitalisation, relative time. */
public class UtilsTest {

    @Test
    public void timesGoBetweenTheServers24HourFormAndThe12HourFormShown() {
        assertEquals("09:00 PM", Utils.covert24to12hours("21:00:00"));
        // An unpadded hour and minute are accepted and padded on output.
        assertEquals("09:05 AM", Utils.covert24to12hours("9:5"));
        // Noon shows as 12 PM, not 00 PM.
        assertEquals("12:00 PM", Utils.covert24to12hours("12:00:00"));
        assertEquals("22:00:00", Utils.covert12to24hours("10:00 PM"));
        // Midnight's hour 12 AM becomes 00.
        assertEquals("00:30:00", Utils.covert12to24hours("12:30 AM"));
        // A round trip gives back the same 24-hour time.
        assertEquals("11:15:00", Utils.covert12to24hours(Utils.covert24to12hours("11:15:00")));

        // A slot is refused unless closing comes after opening on the same day.
        assertTrue(Utils.isAfter12Hours("10:00 PM", "11:00 AM"));
        // The result is true when the first time is at or after the second, so equal times give
        // true.
        assertTrue(Utils.isAfter12Hours("11:00 AM", "11:00 AM"));
        // 12:30 AM is just after midnight, so 12:30 PM is the later one.
        assertTrue(Utils.isAfter12Hours("12:30 PM", "12:30 AM"));
        assertFalse(Utils.isAfter12Hours("11:00 AM", "10:00 PM"));
        // Again 12:30 AM counts as hour 0, which is before 01:00 AM.
        assertFalse(Utils.isAfter12Hours("12:30 AM", "01:00 AM"));
    }

    @Test
    public void pricesShowTheSignAndSeparatorsAndEditAsPlainNumbers() {
        // The sign is followed by a space, thousands get a comma, and one decimal digit is kept as
        // given.
        assertEquals("৳ 1,250.5", Utils.formatPriceSymbol(1250.5));
        // A whole amount shows no decimal part.
        assertEquals("৳ 120", Utils.formatPriceSymbol(120.0));
        // At most two decimals are kept: 12.345 gives "12.35".
        assertEquals("12.35", Utils.formatPrice(12.345));
        // The edit form has no grouping commas, so it parses back to the same number.
        assertEquals(1234567.5, Double.parseDouble(Utils.formatPrice(1234567.5)), 0);
    }

    @Test
    public void wordsAreCapitalisedAndTimesToldRelativeToNow() {
        assertEquals("Home delivery", Utils.capitalize("home delivery"));
        // Each word gets its first letter upper and the rest lower, so "UP" becomes "Up".
        assertEquals("Picked Up", Utils.toFirstCharUpperAll("picked UP"));

        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        long now = System.currentTimeMillis();
        // Twenty seconds ago is still "just now".
        assertEquals("just now", Utils.timeAgoFromString(pattern, format.format(new Date(now - 20_000))));
        // The extra five seconds keep the age safely past five minutes while the call runs.
        assertEquals("5 minutes ago", Utils.timeAgoFromString(pattern, format.format(new Date(now - 5 * 60_000 - 5_000))));
        // Sixty-one minutes rounds down to one hour and uses the singular.
        assertEquals("1 hour ago", Utils.timeAgoFromString(pattern, format.format(new Date(now - 61 * 60_000))));
        assertEquals("3 days ago", Utils.timeAgoFromString(pattern, format.format(new Date(now - 3 * 86_400_000L - 60_000))));
        // A date this far back is shown as a plain date rather than a relative age.
        assertEquals("5 Jan 2024", Utils.timeAgoFromString(pattern, "2024-01-05T14:30:00.000"));
        assertEquals("5 Jan, 02:30 PM", Utils.formattedDateFromString(pattern, "d MMM, hh:mm aa", "2024-01-05T14:30:00.000"));
    }
}
