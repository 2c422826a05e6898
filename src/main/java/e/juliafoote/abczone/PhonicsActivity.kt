/*
 * Steps a child through the alphabet by letter panels: in the inline listeners, tapping a panel
 * hides it, shows the next letter's panel and plays that letter's clip. One nullable MediaPlayer
 * field holds the active sound. Each inline transition releases the old player before creating the
 * next one, and onDestroy releases whatever is left. onCreate must run its steps in order:
 * inflate, look up the panels, mute their default click sound, play the first clip, then wire
 * every panel's listener.
 */
package e.juliafoote.abczone

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Each panel's listener is chosen in onCreate, so the letter order A to Z and the wrap from Z back
 * to A are fixed there.
 */
class PhonicsActivity : AppCompatActivity() {

    /**
     * This field is shared by onCreate, the inline listeners and onDestroy, and is null whenever
     * no player is held. Each writer resets and releases the old player before replacing it, so at
     * most one clip from these paths plays at a time.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any findViewById call, or each lookup would have no
        // view to search and would fail.
        setContentView(R.layout.activity_phonics)

        //hide action bar
        supportActionBar?.hide()

        //define layouts for click function to apply to
        val layoutA: LinearLayout = findViewById(R.id.layoutA)
        // These are non-null locals, so a panel id missing from activity_phonics would throw here
        // rather than at click time.
        val layoutB: LinearLayout = findViewById(R.id.layoutB)
        val layoutC: LinearLayout = findViewById(R.id.layoutC)
        val layoutD: LinearLayout = findViewById(R.id.layoutD)
        val layoutE: LinearLayout = findViewById(R.id.layoutE)
        val layoutF: LinearLayout = findViewById(R.id.layoutF)
        val layoutG: LinearLayout = findViewById(R.id.layoutG)
        val layoutH: LinearLayout = findViewById(R.id.layoutH)
        val layoutI: LinearLayout = findViewById(R.id.layoutI)
        val layoutJ: LinearLayout = findViewById(R.id.layoutJ)
        val layoutK: LinearLayout = findViewById(R.id.layoutK)
        val layoutL: LinearLayout = findViewById(R.id.layoutL)
        val layoutM: LinearLayout = findViewById(R.id.layoutM)
        val layoutN: LinearLayout = findViewById(R.id.layoutN)
        val layoutO: LinearLayout = findViewById(R.id.layoutO)
        val layoutP: LinearLayout = findViewById(R.id.layoutP)
        val layoutQ: LinearLayout = findViewById(R.id.layoutQ)
        val layoutR: LinearLayout = findViewById(R.id.layoutR)
        val layoutS: LinearLayout = findViewById(R.id.layoutS)
        val layoutT: LinearLayout = findViewById(R.id.layoutT)
        val layoutU: LinearLayout = findViewById(R.id.layoutU)
        val layoutV: LinearLayout = findViewById(R.id.layoutV)
        val layoutW: LinearLayout = findViewById(R.id.layoutW)
        val layoutX: LinearLayout = findViewById(R.id.layoutX)
        val layoutY: LinearLayout = findViewById(R.id.layoutY)
        val layoutZ: LinearLayout = findViewById(R.id.layoutZ)

        //disable the default click sound on each layout
        layoutA.setSoundEffectsEnabled(false)
        // With the system click sound muted, a tap makes only the letter clip heard, with no extra
        // tick on top of it.
        layoutB.setSoundEffectsEnabled(false)
        layoutC.setSoundEffectsEnabled(false)
        layoutD.setSoundEffectsEnabled(false)
        layoutE.setSoundEffectsEnabled(false)
        layoutF.setSoundEffectsEnabled(false)
        layoutG.setSoundEffectsEnabled(false)
        layoutH.setSoundEffectsEnabled(false)
        layoutI.setSoundEffectsEnabled(false)
        layoutJ.setSoundEffectsEnabled(false)
        layoutK.setSoundEffectsEnabled(false)
        layoutL.setSoundEffectsEnabled(false)
        layoutM.setSoundEffectsEnabled(false)
        layoutN.setSoundEffectsEnabled(false)
        layoutO.setSoundEffectsEnabled(false)
        layoutP.setSoundEffectsEnabled(false)
        layoutQ.setSoundEffectsEnabled(false)
        layoutR.setSoundEffectsEnabled(false)
        layoutS.setSoundEffectsEnabled(false)
        layoutT.setSoundEffectsEnabled(false)
        layoutU.setSoundEffectsEnabled(false)
        layoutV.setSoundEffectsEnabled(false)
        layoutW.setSoundEffectsEnabled(false)
        layoutX.setSoundEffectsEnabled(false)
        layoutY.setSoundEffectsEnabled(false)
        layoutZ.setSoundEffectsEnabled(false)

        //release any previous player and play the first letter's sound
        if (mediaPlayer != null) {
            // The field is nulled right after the release, so this check never calls reset on an
            // already released player.
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }

        // MediaPlayer.create returns a player that is already prepared, which is why start can
        // follow with no prepare call.
        mediaPlayer = MediaPlayer.create(applicationContext, R.raw.a_apple)
        mediaPlayer!!.start()

        //set click listener on each layout A-Z
        //hide the A, and show the B etc
        //A to B
        layoutA.setOnClickListener {
            if (mediaPlayer != null) {
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // The next panel is locked before its clip starts. A tap during the "b" clip therefore
            // cannot skip straight to C. The completion listener below unlocks it.
            layoutB.isClickable = false
            // The old player was released just above, so only this new clip plays. Tapping A again
            // cannot happen, because A is hidden two lines below.
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.b_ball)
            mediaPlayer!!.start()
            // GONE removes panel A from the layout pass, so panel B can take its place instead of
            // sitting below an empty gap.
            layoutA.visibility = View.GONE
            layoutB.visibility = View.VISIBLE

            // This is registered on the player that was just created. If a later transition
            // releases that player first, the callback does not fire, and B stays locked until it
            // is tapped into view again.
            mediaPlayer!!.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                layoutB.isClickable = true
            })
        }
        //B to C
        layoutB.setOnClickListener(CClickListener( this,layoutC,layoutB))

        //C to D
        layoutC.setOnClickListener(DogClickListener( this,layoutD,layoutC))

        //D to E
        layoutD.setOnClickListener(ElephantClickListener( this,layoutE,layoutD))

        //E to F
        layoutE.setOnClickListener(FrogClickListener( this,layoutF,layoutE))

        //F to G
        layoutF.setOnClickListener(GiraffeClickListener( this,layoutG,layoutF))

        //G to H
        layoutG.setOnClickListener(HatClickListener( this,layoutH,layoutG))

        //H to I
        layoutH.setOnClickListener(IcecreamClickListener( this,layoutI,layoutH))

        //I to J
        layoutI.setOnClickListener(JamClickListener( this,layoutJ,layoutI))

        //J to K
        layoutJ.setOnClickListener {
            // This is the same release, lock, play and swap sequence as panel A, here moving from
            // J to K with the k_kite clip.
            if (mediaPlayer != null) {
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            layoutK.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.k_kite)
            mediaPlayer!!.start()
            layoutJ.visibility = View.GONE
            layoutK.visibility = View.VISIBLE

            mediaPlayer!!.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                layoutK.isClickable = true
            })

        }

        //K to L
        layoutK.setOnClickListener {
            // This moves from K to L: L stays unclickable until the l_lamb clip reports
            // completion.
            if (mediaPlayer != null) {
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            layoutL.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.l_lamb)
            mediaPlayer!!.start()
            layoutK.visibility = View.GONE
            layoutL.visibility = View.VISIBLE

            mediaPlayer!!.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                layoutL.isClickable = true
            })
        }

        //L to M
        layoutL.setOnClickListener {
            // This moves from L to M with the m_monkey clip. The swap happens after start, so the
            // sound begins as M appears.
            if (mediaPlayer != null) {
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            layoutM.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.m_monkey)
            mediaPlayer!!.start()
            layoutL.visibility = View.GONE
            layoutM.visibility = View.VISIBLE

            mediaPlayer!!.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                layoutM.isClickable = true
            })
        }

        //M to N
        layoutM.setOnClickListener {
            // This moves from M to N. The next step, N to O, is handled by a listener object
            // instead of an inline lambda.
            if (mediaPlayer != null) {
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            layoutN.isClickable = false
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.n_net)
            mediaPlayer!!.start()
            layoutM.visibility = View.GONE
            layoutN.visibility = View.VISIBLE

            mediaPlayer!!.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                layoutN.isClickable = true
            })
        }

        //N to O
        layoutN.setOnClickListener(OClickListener( this,layoutO,layoutN))

        //O to P
        layoutO.setOnClickListener(PClickListener( this,layoutP,layoutO))

        //P to Q
        layoutP.setOnClickListener(QClickListener( this,layoutQ,layoutP))

        //Q to R
        layoutQ.setOnClickListener(RClickListener( this,layoutR,layoutQ))

        //R to S
        layoutR.setOnClickListener(SClickListener( this,layoutS,layoutR))

        //S to T
        layoutS.setOnClickListener(TClickListener( this,layoutT,layoutS))

        //T to U
        layoutT.setOnClickListener(UmbrellaClickListener( this,layoutU,layoutT))

        //U to V
        layoutU.setOnClickListener(ViolinClickListener( this,layoutV,layoutU))

        //V to W
        layoutV.setOnClickListener(WhaleClickListener( this,layoutW,layoutV))

        //W to X
        layoutW.setOnClickListener(XylophoneClickListener( this,layoutX,layoutW))

        //X to Y
        layoutX.setOnClickListener(YoyoClickListener( this,layoutY,layoutX))

        //Y to Z
        layoutY.setOnClickListener(ZebraClickListener( this,layoutZ,layoutY))

        //Z to A
        layoutZ.setOnClickListener(AppleClickListener( this,layoutA,layoutZ))

    }

    /**
     * This runs on leaving or on rotation. A rotated screen builds a new instance whose field
     * starts out null, so its onCreate plays the A clip again from the beginning.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Leaving or rotating the screen frees its player, so the sound does not outlive it.
        if (mediaPlayer != null) {
            // Nulling the field after the release means a stray completion or click callback sees
            // no player rather than a freed one.
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }
}
