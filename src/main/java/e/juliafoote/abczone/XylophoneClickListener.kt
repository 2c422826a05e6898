/*
 * Handles a tap in PhonicsActivity by hiding bigW, showing bigX and replacing the activity's
 * single MediaPlayer with a new player on x_xylophone. bigX is public so
 * XylophoneCompletionListener can unlock it through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

class XylophoneClickListener(

    private val phonicsActivity: PhonicsActivity,
    val bigX: LinearLayout,
    private val bigW: LinearLayout):
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Free the earlier player first so the activity never holds two players and only one clip
        // is heard.
        if (phonicsActivity.mediaPlayer != null) {
            phonicsActivity.mediaPlayer!!.reset()
            phonicsActivity.mediaPlayer!!.release()
            phonicsActivity.mediaPlayer = null
        }
        // Stays unclickable until XylophoneCompletionListener runs when the clip finishes.
        bigX.isClickable = false
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext, R.raw.x_xylophone)
        phonicsActivity.mediaPlayer!!.start()
        bigW.visibility = View.GONE
        bigX.visibility = View.VISIBLE
        // Attached to this new player only, so the end of x_xylophone is what re-enables bigX.
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(XylophoneCompletionListener(this))
    }

}
