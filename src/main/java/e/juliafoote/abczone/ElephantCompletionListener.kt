/*
 * Re-enables taps on the click listener's cur layout once its sound finishes playing.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class ElephantCompletionListener(private val clickListener: ElephantClickListener): MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer?) {
        clickListener.cur.isClickable = true
    }
}
