/*
 * Changes the JVM default Locale to check that AppLanguage.current picks Chinese or Arabic and
 * falls back to English for French, and that LocalizedStrings.forCode returns text in the chosen
 * language, with a numbered fallback for unknown codes. saved captures the locale when the test
 * object is built, and restore puts it back after each test so later tests see the original
 * default. The second test checks FileSizeFormatter across units.
 */
package app.language;

import static org.junit.Assert.*;

import app.util.FileSizeFormatter;
import java.util.Locale;
import language.LocalizedStrings;
import org.junit.After;
import org.junit.Test;

public class LanguageHelpersTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(saved);
    }

    @Test
    public void languageFollowsTheDeviceLocaleAndPicksTheTexts() {
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertEquals(AppLanguage.CHINESE, AppLanguage.current());
        assertEquals("密钥无效", LocalizedStrings.forCode(LocalizedStrings.INVALID_KEY));
        Locale.setDefault(new Locale("ar", "EG"));
        assertEquals(AppLanguage.ARABIC, AppLanguage.current());
        Locale.setDefault(Locale.FRANCE);
        assertEquals(AppLanguage.ENGLISH, AppLanguage.current());
        assertEquals("Invalid key", LocalizedStrings.forCode(1001));
        // An unknown code is not an error: the message embeds the number itself.
        assertEquals("Unknown error (777)", LocalizedStrings.forCode(777));
    }

    @Test
    public void bytesToHumanAcrossUnits() {
        FileSizeFormatter f = FileSizeFormatter.INSTANCE;
        // Values under 1024 stay in whole bytes with no decimal.
        assertEquals("512 B", f.bytesToHuman(512));
        assertEquals("1.5 KB", f.bytesToHuman(1536));
        // Units step by 1024 with one decimal kept: 1536 / 1024 = 1.5 KB, 95,000,000 / 1024² ≈
        // 90.6 MB, and 1,800,000,000 / 1024³ ≈ 1.68, shown as 1.7 GB.
        assertEquals("90.6 MB", f.bytesToHuman(95_000_000L));
        assertEquals("1.7 GB", f.bytesToHuman(1_800_000_000L));
    }
}
