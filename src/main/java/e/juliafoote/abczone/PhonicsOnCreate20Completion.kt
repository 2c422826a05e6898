package e.juliafoote.abczone

import android.media.MediaPlayer

class PhonicsOnCreate20Completion(
    private val click: PhonicsOnCreate20Click):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Runs when the clip ends, so bigU can be tapped again.
        click.bigU.isClickable = true
    }

}
