// Stand-in for kotlin.ranges.IntRange and kotlin.ranges.until.
package ranges

typealias IntSpan = IntRange

object RangeFactory {
    @JvmStatic
    fun until(start: Int, end: Int): IntSpan = start until end
}
