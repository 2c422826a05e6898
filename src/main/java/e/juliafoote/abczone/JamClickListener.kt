/*
 * Plays the jam sound through the activity's shared player and shows cur in place of prev. Cur
 * ignores clicks until JamCompletionListener runs at the end of the sound.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

class JamClickListener(private val activity: PhonicsActivity, val cur: LinearLayout, val prev: LinearLayout): View.OnClickListener {
    override fun onClick(view: View?) {
        // Stops and frees any sound already playing before the shared player is replaced.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer!!.reset()
            activity.mediaPlayer!!.release()
            activity.mediaPlayer = null
        }

        cur.isClickable = false
        activity.mediaPlayer = MediaPlayer.create(activity.applicationContext, R.raw.j_jam)
        activity.mediaPlayer!!.start() // no need to call prepare(); create() does that for you

        prev.visibility = View.GONE
        cur.visibility = View.VISIBLE
        activity.mediaPlayer!!.setOnCompletionListener(JamCompletionListener(this))
    }
}
