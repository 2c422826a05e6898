/*
 * ViolinClickListener attaches a new one to each v_violin player, and it touches only that
 * listener's public bigV.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class ViolinCompletionListener(
    private val click: ViolinClickListener):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Called at the end of the clip, letting bigV be tapped again.
        click.bigV.isClickable = true
    }

}
