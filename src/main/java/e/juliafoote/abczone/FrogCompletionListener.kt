/*
 * Called when the frog sound ends, making the click listener's cur layout tappable again.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class FrogCompletionListener(private val clickListener: FrogClickListener): MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer?) {
        clickListener.cur.isClickable = true
    }
}
