package e.juliafoote.abczone

import android.media.MediaPlayer

class PhonicsOnCreate21Completion(
    private val click: PhonicsOnCreate21Click):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Called at the end of the clip, letting bigV be tapped again.
        click.bigV.isClickable = true
    }

}
