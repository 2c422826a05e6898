/*
 * WhaleClickListener creates a new one for each w_whale player, and it reaches bigW through that
 * listener's public field.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class WhaleCompletionListener(
    private val click: WhaleClickListener):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Re-enables bigW once its clip has finished playing through.
        click.bigW.isClickable = true
    }

}
