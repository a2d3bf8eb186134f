/*
 * Mutable Parcelable record of one package's path, hash, signature and status code.
 */
package org.lorveza.loader.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import np.dcc.Dex2C

/**
 * Every field has a default, so AppStatus() builds an empty record.
 */
@Dex2C
@Parcelize
data class AppStatus(
    var packageName: String = "",
    var packagePath: String = "",
    var packageHash: String = "",
    var packageSign: String = "",
    var hackStatus: Int = 2
) : Parcelable
