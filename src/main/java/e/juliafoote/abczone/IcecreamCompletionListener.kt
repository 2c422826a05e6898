/*
 * Called at the end of the ice cream sound to make the click listener's cur clickable again.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class IcecreamCompletionListener(private val clickListener: IcecreamClickListener): MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer?) {
        clickListener.cur.isClickable = true
    }
}
