package options

/** The largest size an image is decoded at. */
class RequestOptions(val maxWidth: Int, val maxHeight: Int) {
    /** The smallest power of two that brings width x height within the largest size. */
    fun sampleSize(width: Int, height: Int): Int {
        var sample = 1
        while (width / sample > maxWidth || height / sample > maxHeight) {
            sample *= 2
        }
        return sample
    }
}
