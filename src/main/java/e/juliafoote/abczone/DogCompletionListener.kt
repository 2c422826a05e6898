/*
 * DogClickListener builds a new one for each d_dog player, and it reaches bigD only through that
 * listener's public field.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class DogCompletionListener(
    private val click: DogClickListener):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Fires once the clip ends, so bigD accepts taps again.
        click.bigD.isClickable = true
    }

}
