/*
 * Handles a tap in BigActivity by hiding bigU, showing bigV and replacing the activity's single
 * MediaPlayer with a new one playing v_1. bigV is internal because BigVCompletionListener reads it
 * back through this object to unlock it.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

class BigVClickListener internal constructor(private val bigActivity: BigActivity,
                                             internal val bigV: ImageView,
                                             internal val bigU: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any earlier player is reset, released and cleared first, so only one clip plays at a
        // time.
        if (bigActivity.mediaPlayer != null) {
            bigActivity.mediaPlayer!!.reset()
            bigActivity.mediaPlayer!!.release()
            bigActivity.mediaPlayer = null
        }
        // This image stays unclickable until the completion listener of this clip makes it
        // clickable again.
        bigV.isClickable = false
        // create returns a player that is already prepared, so start runs straight away; it gives
        // null if v_1 cannot be opened.
        bigActivity.mediaPlayer = MediaPlayer.create(bigActivity.applicationContext, R.raw.v_1)
        bigActivity.mediaPlayer!!.start()
        bigU.visibility = View.GONE
        bigV.visibility = View.VISIBLE
        bigActivity.mediaPlayer!!.setOnCompletionListener(BigVCompletionListener(this))
    }
}
