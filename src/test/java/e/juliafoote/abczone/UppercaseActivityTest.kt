/*
 * Taps letters on the uppercase screen. A tap must play that letter's own sound. A tap on a second
 * letter ends the first player and starts a new one with the new sound. Tearing the screen down
 * must end the current player.
 */
package e.juliafoote.abczone

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class UppercaseActivityTest {

    @Before
    fun setUp() = registerSounds()

    @Test
    fun eachLetterPlaysItsOwnSoundOneAtATime() {
        val activity = Robolectric.buildActivity(UppercaseActivity::class.java).setup().get()

        tap(activity.findViewById<View>(R.id.a_1))
        // The first player is kept because the z tap leaves a different player in the field, and
        // the old one must reach END.
        val first = activity.mediaPlayer
        assertPlaying(R.raw.a_1, first)

        tap(activity.findViewById<View>(R.id.z_1))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertPlaying(R.raw.z_1, activity.mediaPlayer)
    }

    @Test
    fun leavingTheScreenReleasesTheSound() {
        val controller = Robolectric.buildActivity(UppercaseActivity::class.java).setup()
        // The tap comes first so that the screen holds a player to release.
        tap(controller.get().findViewById<View>(R.id.a_1))
        val player = controller.get().mediaPlayer
        controller.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
