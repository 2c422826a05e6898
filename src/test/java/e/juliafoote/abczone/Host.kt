/*
 * Shared Robolectric helpers for the screen tests. They give every media resource one fixed
 * length, deliver taps, advance the main looper's clock in frame steps, and check which sound a
 * player holds. Tests call registerSounds in setup before building an activity, so the shadow
 * players know a length for each sound they load.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Robolectric's part as host: every sound lasts SOUND_MS, and taps and time reach the views. */
const val SOUND_MS = 300L

fun registerSounds() {
    // Every source reports a duration of SOUND_MS and a preparation delay of 0.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(SOUND_MS.toInt(), 0) }
}

/** A finger's tap, down and up at the view's centre: a view that is not clickable ignores it. */
fun tap(view: View) {
    val now = SystemClock.uptimeMillis()
    val x = view.width / 2f
    val y = view.height / 2f
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    // A view posts its click to the main looper on ACTION_UP, so the click listener runs only once
    // the looper idles.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets time pass in frame-sized steps, so that the screen draws its frames on the way. */
fun waitMs(ms: Long) {
    var left = ms
    while (left > 0) {
        // Steps are at most 16 ms, so waitMs(40) advances 16, 16, then 8.
        val step = minOf(left, 16L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        left -= step
    }
}

fun assertPlaying(sound: Int, player: MediaPlayer?) {
    // Both the loaded raw resource and the STARTED state must match, so a player that was only
    // prepared fails.
    assertEquals(sound, shadowOf(player).sourceResId)
    assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
}
