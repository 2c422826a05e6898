/*
 * Drives the drag screen with hand-built touch events and checks two drops. A letter dropped on
 * another letter's base stays visible and leaves the base's image untouched. The matching letter
 * is hidden, and its background becomes the base's image. The drag helper turns the target's
 * window position into one down, move and up gesture on the letter.
 */
package e.juliafoote.abczone

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DragActivityTest {

    /** Drags the letter under a finger to the centre of target. */
    private fun drag(letter: View, target: View) {
        // The centre is the window location plus half the size: a target at (200, 400) sized 100
        // by 80 gives (250, 440).
        val at = IntArray(2)
        target.getLocationInWindow(at)
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        val now = SystemClock.uptimeMillis()
        // The down point only starts the gesture; the move and up carry the target's window centre
        // as their coordinates.
        letter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        letter.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y, 0))
        letter.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun aLetterFillsOnlyItsOwnBase() {
        val activity = Robolectric.buildActivity(DragActivity::class.java).setup().get()
        val movingA = activity.findViewById<ImageView>(R.id.movingA)
        val movingB = activity.findViewById<ImageView>(R.id.movingB)
        val baseA = activity.findViewById<ImageView>(R.id.baseA)
        // The drawable is kept before any drag so that assertSame can prove the wrong drop left
        // this very object in place.
        val emptyBase = baseA.drawable

        // The wrong letter goes first: B dropped on A's base must change nothing.
        drag(movingB, baseA)
        assertEquals(View.VISIBLE, movingB.visibility)
        assertSame(emptyBase, baseA.drawable)

        drag(movingA, baseA)
        assertEquals(View.INVISIBLE, movingA.visibility)
        // A correct drop puts the letter's own background object into the base.
        assertSame(movingA.background, baseA.drawable)
    }
}
