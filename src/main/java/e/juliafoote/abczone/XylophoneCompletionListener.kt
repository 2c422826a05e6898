/*
 * XylophoneClickListener builds one per x_xylophone player, and it sees the image only through
 * that listener's bigX field.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class XylophoneCompletionListener(
    private val click: XylophoneClickListener):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Runs when the clip finishes, so bigX responds to taps again.
        click.bigX.isClickable = true
    }

}
