/*
 * Gson-mapped, Parcelable catalog entry for one game: APK and OBB names, sizes and MD5 hashes,
 * package name and version, plus a mutable AppStatus.
 */
package org.lorveza.loader.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize
import np.dcc.Dex2C

@Dex2C
@Parcelize
data class GameDataItem(
    @b_2("apk_size")
    val apkSize: Long = 0L,
    @b_2("apk_md5")
    val apkMd5: String = "",
    @b_2("apk_name")
    val apkName: String = "",
    @b_2("icon")
    val icon: String = "",
    @b_2("mod_type")
    val modType: String = "",
    @b_2("name")
    val name: String = "",
    @b_2("obb_md5")
    val obbMd5: String = "",
    @b_2("obb_name")
    val obbName: String = "",
    @b_2("obb_size")
    val obbSize: Long = 0L,
    @b_2("package_name")
    val packageName: String = "",
    @b_2("version_code")
    val versionCode: String = "",
    @b_2("version_string")
    val versionString: String = "",
    @b_2("app_status")
    var appStatus: AppStatus = AppStatus()
) : Parcelable
