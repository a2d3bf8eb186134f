// Stand-in for Compose's androidx.compose.runtime.MutableState and mutableStateOf (not served for
// the JVM here): a plain value holder.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}

fun <T> mutableStateOf(value: T): MutableState<T> = SimpleMutableState(value)

private class SimpleMutableState<T>(override var value: T) : MutableState<T>
