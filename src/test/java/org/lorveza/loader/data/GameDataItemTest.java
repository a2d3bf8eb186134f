/*
 * Checks that GameDataItem reads snake_case JSON through Gson, including the nested app_status
 * object with its camelCase keys. It also checks that an item written to a Parcel and read back
 * equals the one Gson built.
 */
package org.lorveza.loader.data;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameDataItemTest {
    @Test public void parsesSnakeCaseJsonAndSurvivesParcel() {
        String json = "{\"apk_size\":12,\"apk_md5\":\"ab\",\"apk_name\":\"g.apk\",\"name\":\"Game\","
                + "\"mod_type\":\"MOD\",\"obb_name\":\"main.obb\",\"obb_size\":34,\"package_name\":\"com.g\","
                + "\"version_string\":\"1.2\",\"app_status\":{\"packageName\":\"com.g\",\"hackStatus\":1}}";
        GameDataItem item = new Gson().fromJson(json, GameDataItem.class);
        assertEquals(12L, item.getApkSize());
        assertEquals("g.apk", item.getApkName());
        assertEquals("com.g", item.getPackageName());
        assertEquals(34L, item.getObbSize());
        assertEquals("1.2", item.getVersionString());
        assertEquals(1, item.getAppStatus().getHackStatus());

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(item, 0);
        // writeParcelable leaves the position at the end of what it wrote, so the read has to
        // start again from 0 or it finds no data.
        parcel.setDataPosition(0);
        GameDataItem back = parcel.readParcelable(GameDataItem.class.getClassLoader(), GameDataItem.class);
        // readParcelable builds a new object, so this passes only if GameDataItem compares by
        // value and not by identity.
        assertEquals(item, back);
    }
}
