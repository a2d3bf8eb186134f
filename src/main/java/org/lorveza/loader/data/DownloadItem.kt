/*
 * Pairs a DownloadFile with its numeric download id and a mutable completion flag.
 */
package org.lorveza.loader.data

import np.dcc.Dex2C

@Dex2C
data class DownloadItem(
    val downloadId: Long,
    val fileData: DownloadFile,
    var complete: Boolean = false
) {


}
