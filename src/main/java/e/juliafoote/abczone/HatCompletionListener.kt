/*
 * Once the hat sound ends, lets the click listener's cur layout take taps again.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class HatCompletionListener(private val clickListener: HatClickListener): MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer?) {
        clickListener.cur.isClickable = true
    }
}
