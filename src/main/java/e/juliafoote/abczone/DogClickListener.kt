/*
 * Handles a tap in PhonicsActivity by hiding bigC, showing bigD and replacing the activity's
 * shared MediaPlayer with a new one playing d_dog. bigD is public so DogCompletionListener can
 * unlock it through this object.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

class DogClickListener(

    private val phonicsActivity: PhonicsActivity,
    val bigD: LinearLayout,
    private val bigC: LinearLayout):
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Release the earlier player first so the activity keeps one player and clips never
        // overlap.
        if (phonicsActivity.mediaPlayer != null) {
            phonicsActivity.mediaPlayer!!.reset()
            phonicsActivity.mediaPlayer!!.release()
            phonicsActivity.mediaPlayer = null
        }
        // Clicks stay off until DogCompletionListener runs at the end of the clip.
        bigD.isClickable = false
        // create gives back a prepared player, so start can run at once; it gives null if d_dog
        // cannot be opened.
        phonicsActivity.mediaPlayer = MediaPlayer.create(phonicsActivity.applicationContext, R.raw.d_dog)
        phonicsActivity.mediaPlayer!!.start()
        bigC.visibility = View.GONE
        bigD.visibility = View.VISIBLE
        phonicsActivity.mediaPlayer!!.setOnCompletionListener(DogCompletionListener(this))
    }

}
