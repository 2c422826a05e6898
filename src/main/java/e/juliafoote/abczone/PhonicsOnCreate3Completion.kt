package e.juliafoote.abczone

import android.media.MediaPlayer

class PhonicsOnCreate3Completion(
    private val click: PhonicsOnCreate3Click):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Fires once the clip ends, so bigD accepts taps again.
        click.bigD.isClickable = true
    }

}
