/*
 * Handles a tap in BigActivity by hiding bigX, showing bigY and swapping the activity's one
 * MediaPlayer for a new player on y_1. bigY is internal so BigYCompletionListener can reach it
 * through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

class BigYClickListener internal constructor(private val bigActivity: BigActivity,
                                             internal val bigY: ImageView,
                                             internal val bigX: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The old player is released before a new one is assigned, so only one clip plays.
        if (bigActivity.mediaPlayer != null) {
            bigActivity.mediaPlayer!!.reset()
            bigActivity.mediaPlayer!!.release()
            bigActivity.mediaPlayer = null
        }
        // Taps on bigY are ignored until this clip's completion listener makes it clickable again.
        bigY.isClickable = false
        bigActivity.mediaPlayer = MediaPlayer.create(bigActivity.applicationContext, R.raw.y_1)
        bigActivity.mediaPlayer!!.start()
        bigX.visibility = View.GONE
        bigY.visibility = View.VISIBLE
        // Registered on the player just started, so only the end of y_1 makes bigY clickable
        // again.
        bigActivity.mediaPlayer!!.setOnCompletionListener(BigYCompletionListener(this))
    }
}
