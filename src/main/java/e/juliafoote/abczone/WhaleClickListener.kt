/*
 * Handles a tap in PhonicsActivity by hiding bigV, showing bigW and swapping the activity's shared
 * MediaPlayer for a new one on w_whale. bigW is public so WhaleCompletionListener can reach it
 * through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

class WhaleClickListener(

    private val phonicsActivity: PhonicsActivity,
    val bigW: LinearLayout,
    private val bigV: LinearLayout):
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Stop and free the earlier player before creating a new one, so only one clip plays at
        // once.
        if (phonicsActivity.mediaPlayer != null) {
            phonicsActivity.mediaPlayer!!.reset()
            phonicsActivity.mediaPlayer!!.release()
            phonicsActivity.mediaPlayer = null
        }
        // Repeat taps are ignored until WhaleCompletionListener runs at the end of the clip.
        bigW.isClickable = false
        // create hands back a prepared player, so start follows straight away; it returns null if
        // w_whale cannot be opened.
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext, R.raw.w_whale)
        phonicsActivity.mediaPlayer!!.start()
        bigV.visibility = View.GONE
        bigW.visibility = View.VISIBLE
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(WhaleCompletionListener(this))
    }

}
