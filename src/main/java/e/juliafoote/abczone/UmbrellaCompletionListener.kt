/*
 * UmbrellaClickListener makes a new one for each u_umbrella player, and it reaches bigU only
 * through that listener.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class UmbrellaCompletionListener(
    private val click: UmbrellaClickListener):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Runs when the clip ends, so bigU can be tapped again.
        click.bigU.isClickable = true
    }

}
