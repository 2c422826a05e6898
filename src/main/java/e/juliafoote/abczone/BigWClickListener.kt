/*
 * Handles a tap in BigActivity by hiding bigV, showing bigW and giving the activity a new
 * MediaPlayer on w_1 in place of any earlier one. bigW is internal so BigWCompletionListener can
 * reach it through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

class BigWClickListener internal constructor(private val bigActivity: BigActivity,
                                             internal val bigW: ImageView,
                                             internal val bigV: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The previous player is released before a new one is created, so two clips never overlap.
        if (bigActivity.mediaPlayer != null) {
            bigActivity.mediaPlayer!!.reset()
            bigActivity.mediaPlayer!!.release()
            bigActivity.mediaPlayer = null
        }
        // Taps on bigW are ignored until the completion listener set below turns clicking back on.
        bigW.isClickable = false
        bigActivity.mediaPlayer = MediaPlayer.create(bigActivity.applicationContext, R.raw.w_1)
        bigActivity.mediaPlayer!!.start()
        bigV.visibility = View.GONE
        bigW.visibility = View.VISIBLE
        // Each player gets its own new listener, so the end of this w_1 clip is what re-enables
        // bigW.
        bigActivity.mediaPlayer!!.setOnCompletionListener(BigWCompletionListener(this))
    }
}
