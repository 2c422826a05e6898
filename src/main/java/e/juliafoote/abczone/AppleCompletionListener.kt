/*
 * Built anew for every a_apple player, it reaches bigA only through the AppleClickListener that
 * created it.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class AppleCompletionListener(
    private val click: AppleClickListener):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Runs when the clip ends, letting bigA be tapped once more.
        click.bigA.isClickable = true
    }
}
