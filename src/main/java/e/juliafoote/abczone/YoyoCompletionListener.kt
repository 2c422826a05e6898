/*
 * YoyoClickListener attaches a new one to each y_yoyo player, and it reads bigY through that
 * listener.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer

class YoyoCompletionListener(
    private val click: YoyoClickListener):
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        // Fires when the clip ends, making bigY clickable once more.
        click.bigY.isClickable = true
    }

}
