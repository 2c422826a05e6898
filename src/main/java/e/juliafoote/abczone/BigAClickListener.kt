/*
 * Handles a tap in BigActivity by swapping bigZ out for bigA and replacing the activity's one
 * MediaPlayer with a new one on a_1, so the alphabet wraps from Z back to A. bigA is internal so
 * BigACompletionListener can reach it through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

class BigAClickListener internal constructor(private val bigActivity: BigActivity,
                                             internal val bigA: ImageView,
                                             internal val bigZ: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The old player is released first, so only one clip is held and playing.
        if (bigActivity.mediaPlayer != null) {
            bigActivity.mediaPlayer!!.reset()
            bigActivity.mediaPlayer!!.release()
            bigActivity.mediaPlayer = null
        }
        // Repeat taps are blocked while the clip plays. This clip's completion listener makes bigA
        // clickable again.
        bigA.isClickable = false
        bigActivity.mediaPlayer = MediaPlayer.create(bigActivity.applicationContext, R.raw.a_1)
        bigActivity.mediaPlayer!!.start()
        bigZ.visibility = View.GONE
        bigA.visibility = View.VISIBLE
        // Registered on the player just started, so only the end of this a_1 clip re-enables bigA.
        bigActivity.mediaPlayer!!.setOnCompletionListener(BigACompletionListener(this))
    }
}
