/*
 * Handles a tap in BigActivity by hiding bigW, showing bigX and replacing the activity's shared
 * MediaPlayer with a new one on x_1. bigX is internal so BigXCompletionListener can read it
 * through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

class BigXClickListener internal constructor(private val bigActivity: BigActivity,
                                             internal val bigX: ImageView,
                                             internal val bigW: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The previous player is released and cleared first, so only one clip ever plays.
        if (bigActivity.mediaPlayer != null) {
            bigActivity.mediaPlayer!!.reset()
            bigActivity.mediaPlayer!!.release()
            bigActivity.mediaPlayer = null
        }
        // This blocks repeat taps while the clip plays. The completion listener below restores
        // clicking.
        bigX.isClickable = false
        // create returns a prepared player, so start can run at once; it returns null if x_1
        // cannot be opened.
        bigActivity.mediaPlayer = MediaPlayer.create(bigActivity.applicationContext, R.raw.x_1)
        bigActivity.mediaPlayer!!.start()
        bigW.visibility = View.GONE
        bigX.visibility = View.VISIBLE
        bigActivity.mediaPlayer!!.setOnCompletionListener(BigXCompletionListener(this))
    }
}
