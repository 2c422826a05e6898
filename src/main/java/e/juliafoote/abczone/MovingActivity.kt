package e.juliafoote.abczone

import android.media.MediaPlayer
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import java.util.Random

// Duration of the animation in milliseconds
const val ANIM_DURATION = 5500

// Maximum delay in milliseconds
const val MAX_DELAY = 1500

// "what" value of an empty handler message
const val EMPTY_MESSAGE_WHAT = 1

/**
 * Letters fall from the top of the screen. While the screen is shown, MovingHandler gets an empty
 * message after each random delay of at most MAX_DELAY ms and adds one falling letter for it.
 */
class MovingActivity : AppCompatActivity() {

    // Letter images from A to Z; MovingHandler gives index 0 to MovingImageClick1.
    val LETTERS = intArrayOf(R.drawable.letter_a, R.drawable.letter_b, R.drawable.letter_c,
        R.drawable.letter_d, R.drawable.letter_e, R.drawable.letter_f, R.drawable.letter_g,
        R.drawable.letter_h, R.drawable.letter_i, R.drawable.letter_j, R.drawable.letter_k,
        R.drawable.letter_l, R.drawable.letter_m, R.drawable.letter_n, R.drawable.letter_o,
        R.drawable.letter_p, R.drawable.letter_q, R.drawable.letter_r, R.drawable.letter_s,
        R.drawable.letter_t, R.drawable.letter_u, R.drawable.letter_v, R.drawable.letter_w,
        R.drawable.letter_x, R.drawable.letter_y, R.drawable.letter_z)

    var mRootLayout: RelativeLayout? = null
    val mAllImageViews = ArrayList<ImageView>()
    var mScale = 1f

    // One player for the whole screen, released before each new letter sound.
    var mediaPlayer: MediaPlayer? = null

    private var mHandler: MovingHandler? = null

    // Sends one empty message, then posts itself again after a random delay.
    private val mSender = object : Runnable {
        override fun run() {
            mHandler!!.sendEmptyMessage(EMPTY_MESSAGE_WHAT)
            mHandler!!.postDelayed(this, Random().nextInt(MAX_DELAY + 1).toLong())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_moving)

        //hide action bar
        supportActionBar?.hide()

        mRootLayout = findViewById(R.id.movingRoot)
        mScale = resources.displayMetrics.density
        // Built here, on the UI thread, so it runs on the main looper.
        mHandler = MovingHandler(this)
    }

    override fun onResume() {
        super.onResume()
        mHandler!!.postDelayed(mSender, Random().nextInt(MAX_DELAY + 1).toLong())
    }

    override fun onPause() {
        super.onPause()
        mHandler!!.removeCallbacks(mSender)
    }

    /**
     * Moves the image from above the top down past the bottom over ANIM_DURATION ms, then
     * removes it from the screen and from mAllImageViews.
     */
    fun startAnimation(imageView: ImageView) {
        imageView.animate()
            .translationY(mRootLayout!!.height + 120 * mScale)
            .setDuration(ANIM_DURATION.toLong())
            .setInterpolator(LinearInterpolator())
            .withEndAction {
                mRootLayout!!.removeView(imageView)
                mAllImageViews.remove(imageView)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving or rotating the screen frees its player, so the sound does not outlive it.
        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }
}
