/*
 * Handles a tap in PhonicsActivity by hiding bigX, showing bigY and replacing the activity's
 * shared MediaPlayer with a new one playing y_yoyo. bigY is public so YoyoCompletionListener can
 * reach it through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

class YoyoClickListener(

    private val phonicsActivity: PhonicsActivity,
    val bigY: LinearLayout,
    private val bigX: LinearLayout):
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Release any earlier player so only this clip plays and the activity holds one player at
        // a time.
        if (phonicsActivity.mediaPlayer != null) {
            phonicsActivity.mediaPlayer!!.reset()
            phonicsActivity.mediaPlayer!!.release()
            phonicsActivity.mediaPlayer = null
        }
        // Blocked until the clip ends; YoyoCompletionListener restores clicks.
        bigY.isClickable = false
        // create returns a prepared player, so start runs at once; it returns null if y_yoyo
        // cannot be opened.
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext, R.raw.y_yoyo)
        phonicsActivity.mediaPlayer!!.start()
        bigX.visibility = View.GONE
        bigY.visibility = View.VISIBLE
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(YoyoCompletionListener(this))
    }

}
