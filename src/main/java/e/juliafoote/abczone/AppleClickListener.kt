/*
 * Handles a tap in PhonicsActivity by replacing the activity's shared MediaPlayer with a fresh one
 * playing a_apple and showing bigA in bigZ's place. bigA is public so AppleCompletionListener can
 * unlock it through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

class AppleClickListener(

    private val phonicsActivity: PhonicsActivity,
    val bigA: LinearLayout,
    private val bigZ: LinearLayout):
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Stop and release the earlier player before making this one, so only one clip is ever
        // playing.
        if (phonicsActivity.mediaPlayer != null) {
            phonicsActivity.mediaPlayer!!.reset()
            phonicsActivity.mediaPlayer!!.release()
            phonicsActivity.mediaPlayer = null
        }
        // Disabled while the clip plays so repeated taps cannot restart it.
        bigA.isClickable = false
        // create hands back a player that is already prepared, so start can follow at once; if the
        // clip cannot be opened it returns null instead.
        phonicsActivity.mediaPlayer = MediaPlayer.create(this.phonicsActivity.applicationContext, R.raw.a_apple)
        phonicsActivity.mediaPlayer!!.start()
        // Hide bigZ so only bigA is shown.
        bigZ.visibility = View.GONE
        bigA.visibility = View.VISIBLE
        //set it up so that once the sound clip is over, the button can work again
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(AppleCompletionListener(this))
    }
}
