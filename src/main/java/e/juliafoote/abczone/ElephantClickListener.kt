/*
 * Plays the elephant sound through the activity's shared player, swaps the prev layout out for
 * cur, and keeps cur unclickable until the paired completion listener reports the sound finished.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

class ElephantClickListener(private val activity: PhonicsActivity, val cur: LinearLayout, val prev: LinearLayout): View.OnClickListener {
    override fun onClick(view: View?) {
        // Frees any earlier player first, so only one sound holds the activity's shared slot at a
        // time.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer!!.reset()
            activity.mediaPlayer!!.release()
            activity.mediaPlayer = null
        }

        cur.isClickable = false
        activity.mediaPlayer = MediaPlayer.create(activity.applicationContext, R.raw.e_elephant)
        activity.mediaPlayer!!.start() // no need to call prepare(); create() does that for you

        prev.visibility = View.GONE
        cur.visibility = View.VISIBLE
        activity.mediaPlayer!!.setOnCompletionListener(ElephantCompletionListener(this))
    }
}
