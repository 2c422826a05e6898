/*
 * Plays the frog sound through the activity's shared player and shows cur in place of prev. Cur
 * stays unclickable until FrogCompletionListener runs at the end of playback.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

class FrogClickListener(private val activity: PhonicsActivity, val cur: LinearLayout, val prev: LinearLayout): View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer!!.reset()
            activity.mediaPlayer!!.release()
            activity.mediaPlayer = null
        }

        // Blocks repeat taps on cur while the sound plays, so it cannot be restarted midway.
        cur.isClickable = false
        activity.mediaPlayer = MediaPlayer.create(activity.applicationContext, R.raw.f_frog)
        activity.mediaPlayer!!.start() // no need to call prepare(); create() does that for you

        prev.visibility = View.GONE
        cur.visibility = View.VISIBLE
        activity.mediaPlayer!!.setOnCompletionListener(FrogCompletionListener(this))
    }
}
