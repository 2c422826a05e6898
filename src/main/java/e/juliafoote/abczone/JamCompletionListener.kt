/*
 * When the jam sound finishes, makes the click listener's cur layout tappable again.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class JamCompletionListener(private val clickListener: JamClickListener): MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer?) {
        clickListener.cur.isClickable = true
    }
}
