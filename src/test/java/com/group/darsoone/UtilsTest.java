/*
 * Checks the app's formatting helpers against fixed strings: grouped digits with an optional
 * currency suffix, whole-unit prices, and sizes in bytes or megabytes.
 */
package com.group.darsoone;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.group.darsoone.utils.Utils;

@RunWith(StubRunner.class)
public class UtilsTest {
    @Test
    public void formatsDigitsPricesAndSizes() {
        Locale.setDefault(Locale.US);
        assertEquals("1,250,000", Utils.splitDigits("1250000", false));
        assertEquals("1,250,000 تومان ", Utils.splitDigits("1250000", true));
        // 1234.5 gives 1,234 but 1235.5 gives 1,236, so a half goes to the even neighbour.
        assertEquals("1,234", Utils.getCurrencyFormat(1234.5));
        assertEquals("1,236", Utils.getCurrencyFormat(1235.5));
        assertEquals("999 B", Utils.formattedSize(999));
        assertEquals("1.0 MB", Utils.formattedSize(999_950));
        assertEquals("1.2 MB", Utils.formattedSize(1_234_567));
    }
}
