/*
 * Handles a tap in PhonicsActivity by hiding bigU, showing bigV and replacing the activity's
 * single MediaPlayer with a new one on v_violin. bigV is public because ViolinCompletionListener
 * reads it through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

class ViolinClickListener(

    private val phonicsActivity: PhonicsActivity,
    val bigV: LinearLayout,
    private val bigU: LinearLayout):
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Release any player left by an earlier tap so the activity keeps a single player at a
        // time.
        if (phonicsActivity.mediaPlayer != null) {
            phonicsActivity.mediaPlayer!!.reset()
            phonicsActivity.mediaPlayer!!.release()
            phonicsActivity.mediaPlayer = null
        }
        // Disabled until the clip ends; ViolinCompletionListener makes it clickable again.
        bigV.isClickable = false
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext, R.raw.v_violin)
        phonicsActivity.mediaPlayer!!.start()
        bigU.visibility = View.GONE
        bigV.visibility = View.VISIBLE
        // Registered on the player just started, so only the end of v_violin re-enables bigV.
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(ViolinCompletionListener(this))
    }
}
