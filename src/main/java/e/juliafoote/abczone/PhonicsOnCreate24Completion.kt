package e.juliafoote.abczone

import android.media.MediaPlayer

class PhonicsOnCreate24Completion(
    private val click: PhonicsOnCreate24Click):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Fires when the clip ends, making bigY clickable once more.
        click.bigY.isClickable = true
    }

}
