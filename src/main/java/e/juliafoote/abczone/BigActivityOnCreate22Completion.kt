package e.juliafoote.abczone

import android.media.MediaPlayer

/**
 * Re-enables clicks on bigW once its clip has finished playing.
 */
class BigActivityOnCreate22Completion internal constructor(private val owner: BigActivityOnCreate22) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.bigW.isClickable = true
    }

}
