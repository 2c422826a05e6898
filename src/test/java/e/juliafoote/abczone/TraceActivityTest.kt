/*
 * Runs the tracing screen with native graphics, so its bitmaps hold real pixels. The local pick
 * opens the chooser dialog, clicks the item with a given label and idles the looper. After each
 * pick the test checks the bitmap size and the view's layout size for a single letter, for Clear
 * and for All. A finger stroke along y = 300 must then paint blue pixels between its points but
 * not 600 px below them.
 */
package e.juliafoote.abczone

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TraceActivityTest {

    @Test
    fun picksLoadTheirImagesAndTheFingerDrawsOnThem() {
        val activity = Robolectric.buildActivity(TraceActivity::class.java).setup().get()
        val view = activity.findViewById<DrawableImageView>(R.id.ChoosenImageView)
        // This is a lambda because each pick can swap the drawable, so the bitmap is read afresh
        // every time.
        val bitmap = { (view.drawable as BitmapDrawable).bitmap }
        fun pick(label: String) {
            activity.findViewById<View>(R.id.ChoosePictureButton).performClick()
            val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
            assertEquals("Pick a letter", dialog.title)
            // If the label is missing, indexOf gives -1 and the click fails.
            dialog.clickOnItem(dialog.items.indexOf(label))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Before any pick, the bitmap is 1000 by 1050.
        assertEquals(listOf(1000, 1050), listOf(bitmap().width, bitmap().height))

        pick("A")
        assertEquals(listOf(1000, 700), listOf(bitmap().width, bitmap().height))
        assertEquals(listOf(1000, 700), listOf(view.layoutParams.width, view.layoutParams.height))

        pick("Clear")
        assertEquals(listOf(1000, 1050), listOf(bitmap().width, bitmap().height))
        // Clear returns the width to MATCH_PARENT, not to the bitmap's width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.layoutParams.width)

        pick("All")
        assertEquals(listOf(980, 1470), listOf(bitmap().width, bitmap().height))
        assertEquals(listOf(980, 1470), listOf(view.layoutParams.width, view.layoutParams.height))

        val now = SystemClock.uptimeMillis()
        // The down is at x 100, the move at 500 and the up at 900, all at y 300.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 500f, 300f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 900f, 300f, 0))
        // x 300 and x 700 lie between the touch points, so these checks expect a joined stroke,
        // not only dots where the finger touched.
        assertEquals(Color.BLUE, bitmap().getPixel(300, 300))
        assertEquals(Color.BLUE, bitmap().getPixel(700, 300))
        assertNotEquals(Color.BLUE, bitmap().getPixel(300, 900))
    }
}
