/*
 * ZebraClickListener attaches a fresh one to each z_zebra player, and it reaches the image only
 * through that listener's bigZ.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class ZebraCompletionListener(
    private val click: ZebraClickListener):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Called at the end of the clip so bigZ can be tapped again.
        click.bigZ.isClickable = true
    }

}
