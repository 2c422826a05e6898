/*
 * Handles a tap in PhonicsActivity by hiding bigY, showing bigZ and replacing the activity's one
 * MediaPlayer with a new player on z_zebra. bigZ is public so ZebraCompletionListener can unlock
 * it through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

class ZebraClickListener(

    private val phonicsActivity: PhonicsActivity,
    val bigZ: LinearLayout,
    private val bigY: LinearLayout):
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Free any earlier player first so clips never overlap and the activity keeps one player
        // only.
        if (phonicsActivity.mediaPlayer != null) {
            phonicsActivity.mediaPlayer!!.reset()
            phonicsActivity.mediaPlayer!!.release()
            phonicsActivity.mediaPlayer = null
        }
        // Taps stay off until ZebraCompletionListener runs when the clip ends.
        bigZ.isClickable = false
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext, R.raw.z_zebra)
        phonicsActivity.mediaPlayer!!.start()
        bigY.visibility = View.GONE
        bigZ.visibility = View.VISIBLE
        // Registered on the player just started, so only the end of z_zebra makes bigZ clickable
        // again.
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(ZebraCompletionListener(this))
    }

}
