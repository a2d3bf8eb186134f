/*
 * One download job: FileDownloader fetches url into outPath, reporting progress against fileSize.
 */
package org.lorveza.loader.data

import np.dcc.Dex2C

@Dex2C
data class DownloadFile(
    val url: String,
    val fileName: String,
    val fileSize: Long,
    val outPath: String,
    val prettyName: String
) {


}
