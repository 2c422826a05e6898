/*
 * Handles a tap in PhonicsActivity by hiding bigT, showing bigU and replacing the activity's
 * shared MediaPlayer with a new one playing u_umbrella. bigU is public so
 * UmbrellaCompletionListener can unlock it through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

class UmbrellaClickListener(

    private val phonicsActivity: PhonicsActivity,
    val bigU: LinearLayout,
    private val bigT: LinearLayout):
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Free the previous player first so only one clip plays and the activity never holds two
        // players.
        if (phonicsActivity.mediaPlayer != null) {
            phonicsActivity.mediaPlayer!!.reset()
            phonicsActivity.mediaPlayer!!.release()
            phonicsActivity.mediaPlayer = null
        }
        // Taps are blocked until the clip ends; UmbrellaCompletionListener turns them back on.
        bigU.isClickable = false
        // create returns a prepared player, so start can run at once; it returns null if
        // u_umbrella cannot be opened.
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext, R.raw.u_umbrella)
        this.phonicsActivity.mediaPlayer!!.start()
        bigT.visibility = View.GONE
        bigU.visibility = View.VISIBLE
        this.phonicsActivity.mediaPlayer!!.setOnCompletionListener(UmbrellaCompletionListener(this))
    }
}
