/*
 * Drives BigActivity under Robolectric. The first test taps through all 26 letters, checking which
 * letter shows and which clip plays after each tap. The second test checks that teardown releases
 * the player.
 */
package e.juliafoote.abczone

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class BigActivityTest {

    @Before
    fun setUp() = registerSounds()

    @Test
    fun tapsStepThroughTheAlphabetOneSoundAtATime() {
        val activity = Robolectric.buildActivity(BigActivity::class.java).setup().get()
        // Ids and sounds are looked up by name through reflection, so the layout must define bigA
        // to bigZ and raw must hold a_1 to z_1. A missing one throws NoSuchFieldException.
        val r = R.id::class.java
        val letters = ('A'..'Z').map { activity.findViewById<View>(r.getField("big$it").getInt(null)) }
        val sounds = ('a'..'z').map { R.raw::class.java.getField("${it}_1").getInt(null) }
        assertEquals(View.VISIBLE, letters[0].visibility)
        assertPlaying(R.raw.a_1, activity.mediaPlayer)

        tap(letters[0])
        assertEquals(View.GONE, letters[0].visibility)
        assertEquals(View.VISIBLE, letters[1].visibility)
        assertPlaying(R.raw.b_1, activity.mediaPlayer)

        // B ignores taps until b_1 has ended.
        assertFalse(letters[1].isClickable)
        tap(letters[1])
        assertEquals(View.VISIBLE, letters[1].visibility)
        assertPlaying(R.raw.b_1, activity.mediaPlayer)

        for (i in 1..25) {
            // Each tap must advance, so by the time waitMs returns, completion has re-enabled the
            // letter. next wraps with % 26, so tapping Z at i = 25 brings back A and a_1.
            waitMs(SOUND_MS + 10)
            tap(letters[i])
            val next = (i + 1) % 26
            assertEquals(View.GONE, letters[i].visibility)
            assertEquals(View.VISIBLE, letters[next].visibility)
            assertPlaying(sounds[next], activity.mediaPlayer)
        }
    }

    @Test
    fun leavingTheScreenReleasesTheSound() {
        val controller = Robolectric.buildActivity(BigActivity::class.java).setup()
        val player = controller.get().mediaPlayer
        controller.pause().stop().destroy()
        // END is the state a released player reaches, so this holds only if teardown releases the
        // player created at startup.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
