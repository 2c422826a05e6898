/*
 * Inflates activity_main and wires six buttons to start UppercaseActivity, BigActivity,
 * PhonicsActivity, DragActivity, TraceActivity and MovingActivity with explicit intents.
 * MainActivity is not finished, so it stays on the back stack under each screen and Back returns
 * here.
 */
package e.juliafoote.abczone

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher: one button per screen, each opening that screen.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // findViewById returns null if activity_main lacks one of these ids, and the call on that
        // null then throws at launch.
        findViewById<Button>(R.id.uppercaseButton).setOnClickListener {
            startActivity(Intent(this, UppercaseActivity::class.java))
        }
        findViewById<Button>(R.id.bigButton).setOnClickListener {
            startActivity(Intent(this, BigActivity::class.java))
        }
        findViewById<Button>(R.id.phonicsButton).setOnClickListener {
            startActivity(Intent(this, PhonicsActivity::class.java))
        }
        findViewById<Button>(R.id.dragButton).setOnClickListener {
            startActivity(Intent(this, DragActivity::class.java))
        }
        findViewById<Button>(R.id.traceButton).setOnClickListener {
            startActivity(Intent(this, TraceActivity::class.java))
        }
        findViewById<Button>(R.id.movingButton).setOnClickListener {
            startActivity(Intent(this, MovingActivity::class.java))
        }
    }
}
