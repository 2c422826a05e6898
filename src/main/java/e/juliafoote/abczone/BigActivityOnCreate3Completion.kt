package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigD once its clip has finished playing.
 */
class BigActivityOnCreate3Completion internal constructor(private val owner: BigActivityOnCreate3) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigD.isClickable = true
    }

}
