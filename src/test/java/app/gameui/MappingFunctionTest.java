/*
 * Checks MappingFunction, which maps one value to a result chosen by its integer kind. game builds
 * GameDataItems that differ only in mod type, so the two key kinds can be compared. The other
 * tests feed a byte, marker objects, map entries, strings and null to the remaining kinds and
 * check each result.
 */
package app.gameui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import jobs.Leaf;

import kotlin.Unit;

import org.junit.Test;
import org.lorveza.loader.data.GameDataItem;

import prefs.MapEntry;

public class MappingFunctionTest {
    static Object map(int kind, Object it) {
        return new MappingFunction(kind).invoke(it);
    }

    static GameDataItem game(String modType) {
        return new GameDataItem(0L, "", "", "", modType, "Game", "", "", 0L, "com.g", "12", "1.2",
                new org.lorveza.loader.data.AppStatus());
    }

    @Test public void keysTellApartItemsThatDifferOnlyInModTypeAndShareTheContentType() {
        // Kind 0 joins com.g, 12 and the mod type with underscores, so different mod types give
        // different keys; kind 1 ignores the mod type.
        assertEquals("com.g_12_safe", map(0, game("safe")));
        assertNotEquals(map(0, game("safe")), map(0, game("mod")));
        assertEquals(map(1, game("safe")), map(1, game("mod")));
    }

    @Test public void theToolsByteConversions() {
        // Kind 4 gives lowercase hex af for this byte, kind 5 the unsigned value 175, kind 6 a
        // one-byte array, and kind 7 two-digit uppercase hex, 0F for 15.
        Byte b = (byte) 0xAF;
        assertEquals("af", map(4, b));
        assertEquals(175, map(5, b));
        assertArrayEquals(new byte[]{(byte) 0xAF}, (byte[]) map(6, b));
        assertEquals("0F", map(7, (byte) 15));
    }

    @Test public void theOtherKinds() {
        observe.Observable observable = new observe.Observable() {};
        assertSame(observable, map(2, observable));
        assertSame(Unit.INSTANCE, map(3, new measure.Rule() {}));
        // Kind 8 appends .preferences_pb to the entry's name and rejects an empty name.
        assertEquals("settings.preferences_pb", map(8, new MapEntry("settings")));
        assertThrows(IllegalArgumentException.class, () -> map(8, new MapEntry("")));
        assertEquals(Boolean.TRUE, map(9, new MapEntry("a")));
        // Kind 10 returns a number of at least 65536.
        int seed = (Integer) map(10, "x");
        assertEquals(true, seed >= 65536);
        // Kind 11 is true only for null.
        assertEquals(Boolean.TRUE, map(11, null));
        assertEquals(Boolean.FALSE, map(11, "x"));
        Leaf leaf = new Leaf();
        // Kind 12 returns a Leaf as itself and null for any other element.
        assertSame(leaf, map(12, leaf));
        assertNull(map(12, new context.Element() {}));
    }
}
