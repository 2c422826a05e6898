package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigV once its clip has finished playing.
 */
class BigActivityOnCreate21Completion internal constructor(private val owner: BigActivityOnCreate21) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigV.isClickable = true
    }

}
