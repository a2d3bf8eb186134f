// Stand-in for Compose's androidx.compose.ui.graphics.Canvas and its Android implementation
// AndroidCanvas (not served for the JVM here): AndroidCanvas wraps the android.graphics.Canvas
// that Compose draws into.
package androidx.compose.ui.graphics

interface Canvas

class AndroidCanvas(@JvmField var internalCanvas: android.graphics.Canvas) : Canvas
