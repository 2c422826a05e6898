package e.juliafoote.abczone

import android.media.MediaPlayer

class PhonicsOnCreate23Completion(
    private val click: PhonicsOnCreate23Click):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Runs when the clip finishes, so bigX responds to taps again.
        click.bigX.isClickable = true
    }

}
