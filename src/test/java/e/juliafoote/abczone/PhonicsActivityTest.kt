/*
 * Walks the phonics screen through all 26 letter layouts, found by reflection as layoutA to
 * layoutZ, together with their word sounds in order. Each tap must hide the current layout, show
 * the next one and start its word. A tap while that word plays must change nothing. waitMs then
 * lets the sound's registered length pass before the next round. A second test checks that
 * teardown puts the player in END.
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
class PhonicsActivityTest {

    @Before
    fun setUp() = registerSounds()

    @Test
    fun tapsStepThroughEveryLetterWithItsWord() {
        val activity = Robolectric.buildActivity(PhonicsActivity::class.java).setup().get()
        val layouts = ('A'..'Z').map {
            // A layout id that does not exist makes getField throw, which fails the test.
            activity.findViewById<View>(R.id::class.java.getField("layout$it").getInt(null))
        }
        val words = listOf(R.raw.a_apple, R.raw.b_ball, R.raw.c_cat, R.raw.d_dog,
            R.raw.e_elephant, R.raw.f_frog, R.raw.g_giraffe, R.raw.h_hat, R.raw.i_icecream,
            R.raw.j_jam, R.raw.k_kite, R.raw.l_lamb, R.raw.m_monkey, R.raw.n_net,
            R.raw.o_octopus, R.raw.p_penguin, R.raw.q_quilt, R.raw.r_rabbit, R.raw.s_snake,
            R.raw.t_tiger, R.raw.u_umbrella, R.raw.v_violin, R.raw.w_whale, R.raw.x_xylophone,
            R.raw.y_yoyo, R.raw.z_zebra)
        // Before any tap, A is already shown and its word is already playing.
        assertEquals(View.VISIBLE, layouts[0].visibility)
        assertPlaying(R.raw.a_apple, activity.mediaPlayer)

        for (i in 0..25) {
            tap(layouts[i])
            // The index wraps: after i = 25 the next is 0, so the last tap brings back A and its
            // word.
            val next = (i + 1) % 26
            assertEquals(View.GONE, layouts[i].visibility)
            assertEquals(View.VISIBLE, layouts[next].visibility)
            assertPlaying(words[next], activity.mediaPlayer)

            // The next letter ignores a tap until its word has ended.
            tap(layouts[next])
            assertEquals(View.VISIBLE, layouts[next].visibility)
            assertPlaying(words[next], activity.mediaPlayer)
            // The extra 10 ms past SOUND_MS lets the sound finish before the next tap.
            waitMs(SOUND_MS + 10)
        }
    }

    @Test
    fun leavingTheScreenReleasesTheSound() {
        val controller = Robolectric.buildActivity(PhonicsActivity::class.java).setup()
        val player = controller.get().mediaPlayer
        controller.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
