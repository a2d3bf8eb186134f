package refs

/** A mutable cell; UNSET until a value is stored. */
class ValueRef {
    @JvmField
    var value: Any? = UNSET

    companion object {
        @JvmField
        val UNSET = Any()
    }
}
