package e.juliafoote.abczone

import android.media.MediaPlayer

class PhonicsOnCreate25Completion(
    private val click: PhonicsOnCreate25Click):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Called at the end of the clip so bigZ can be tapped again.
        click.bigZ.isClickable = true
    }

}
