package e.juliafoote.abczone

import android.media.MediaPlayer

class PhonicsOnCreate22Completion(
    private val click: PhonicsOnCreate22Click):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Re-enables bigW once its clip has finished playing through.
        click.bigW.isClickable = true
    }

}
