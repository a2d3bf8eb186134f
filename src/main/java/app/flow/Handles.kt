package app.flow

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/** The spring DelayedResume animates an offset with: arrived within 0.01 px on each axis. */
val offsetSpringSpec = SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f))

/** The pointer SuspendRunner case 1 tracks, and its last position. */
class SessionHandle {
    var pointerId: PointerId? = null
    var position: Offset = Offset.Unspecified
}

/** Holds the press state of SuspendRunner's default case. */
class TimerHandle(val state: Any)

class PressState(val current: MutableState<BlockCacheHandle?>)

/** Where a press went down. */
data class BlockCacheHandle(val position: Offset)
