/*
 * Checks the falling-letters screen. Once enough simulated time has passed, the first letter in
 * the list is attached to the root layout. Clicking it plays that letter's sound and hides it.
 * After the animation time it is gone from both the list and the layout. Setup pauses the
 * choreographer, so frames only arrive as waitMs moves the looper clock. Destroying the activity
 * must put its player in END.
 */
package e.juliafoote.abczone

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MovingActivityTest {

    @Before
    fun setUp() {
        registerSounds()
        // Frames come at a phone's pace as the clock moves, instead of running ahead of it.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    @Test
    fun lettersFallAndATapPlaysAndHidesOne() {
        val controller = Robolectric.buildActivity(MovingActivity::class.java).setup()
        val activity = controller.get()
        // The extra 100 ms is slack beyond MAX_DELAY before the test expects a letter to be
        // attached.
        waitMs(MAX_DELAY + 100L)
        val letter = activity.mAllImageViews.first()
        assertTrue(activity.mRootLayout!!.indexOfChild(letter) >= 0)

        letter.performClick()
        // The letter's drawable resource id is looked up in LETTERS to find its position.
        val index = activity.LETTERS.indexOf(shadowOf(letter.drawable).createdFromResId)
        // The position becomes a raw field name by char arithmetic: index 0 gives "a_1", index 2
        // gives "c_1".
        assertPlaying(R.raw::class.java.getField("${'a' + index}_1").getInt(null), activity.mediaPlayer)
        assertEquals(View.INVISIBLE, letter.visibility)

        // Waiting 100 ms past ANIM_DURATION lets the removal run before the checks.
        waitMs(ANIM_DURATION + 100L)
        assertFalse(activity.mAllImageViews.contains(letter))
        assertEquals(-1, activity.mRootLayout!!.indexOfChild(letter))

        // Leaving the screen releases the letter's sound.
        val player = activity.mediaPlayer
        // The player is captured before teardown so that the END check reads the same object the
        // screen held.
        controller.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
