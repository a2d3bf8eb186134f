/*
 * Snapshot of one download's progress; both byte counts default to -1 when not given.
 */
package org.lorveza.loader.data

import np.dcc.Dex2C

@Dex2C
data class DownloadItemStatus(
    val bytesDownloadedSoFar: Long = -1L,
    val totalSizeBytes: Long = -1L,
    val status: Int,
    val complete: Boolean,
    val uri: String
) {


}
