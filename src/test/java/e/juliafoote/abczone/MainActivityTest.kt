/*
 * Starts whatever activity the manifest names as the launcher, then clicks each menu button. Each
 * click must start an intent that names the expected screen class. That intent is then used to
 * build and set up the screen, so a screen that crashes while being created also fails the test.
 */
package e.juliafoote.abczone

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = registerSounds()

    @Test
    fun theLauncherMenuOpensEachScreen() {
        val context = RuntimeEnvironment.getApplication()
        // The double-bang fails the test at once if the package declares no launch intent.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val menu = Robolectric.buildActivity(launcher, launch).setup().get()

        val screens = mapOf(R.id.uppercaseButton to UppercaseActivity::class.java,
            R.id.bigButton to BigActivity::class.java,
            R.id.phonicsButton to PhonicsActivity::class.java,
            R.id.dragButton to DragActivity::class.java,
            R.id.traceButton to TraceActivity::class.java,
            R.id.movingButton to MovingActivity::class.java)
        for ((button, screen) in screens) {
            menu.findViewById<View>(button).performClick()
            // nextStartedActivity takes the oldest started intent off the queue, so each click
            // must be checked before the next one or the pairs would shift.
            val started = shadowOf(menu).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // The screen is built from the started intent itself, so it receives whatever that
            // intent carries.
            Robolectric.buildActivity(screen, started).setup()
        }
    }
}
