/*
 * Runs a drag-to-match alphabet screen. Twenty-six movable images are each paired with one fixed
 * base image, all looked up once in onCreate, and each movable image gets its own touch listener.
 * On every touch event a listener first moves its image under the finger (on moves only). It then
 * measures its image and its base in window coordinates and tests the two rectangles for overlap.
 * When they overlap and both tags are equal Strings, the image is hidden and the base takes the
 * image's background. The listeners share no state beyond the captured views, and each pair is
 * checked only against itself.
 */
package e.juliafoote.abczone

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/**
 * All behaviour is installed from onCreate and the class has no fields, so the views live only as
 * locals captured by the listeners.
 */
class DragActivity:AppCompatActivity() {

    /**
     * setContentView must run before any findViewById below, since every lookup searches the
     * inflated activity_drag hierarchy. The listeners are only attached here; they do their work
     * later on the UI thread as touches arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drag)

        // The safe call does nothing when there is no support action bar, so setup continues
        // either way.
        supportActionBar?.hide()

        // Each of these is captured by exactly one listener below and moved through that
        // listener's view parameter, which is the same object.
        val movingA:ImageView = findViewById(R.id.movingA)
        val movingB:ImageView = findViewById(R.id.movingB)
        val movingC:ImageView = findViewById(R.id.movingC)
        val movingD:ImageView = findViewById(R.id.movingD)
        val movingE:ImageView = findViewById(R.id.movingE)
        val movingF:ImageView = findViewById(R.id.movingF)
        val movingG:ImageView = findViewById(R.id.movingG)
        val movingH:ImageView = findViewById(R.id.movingH)
        val movingI:ImageView = findViewById(R.id.movingI)
        val movingJ:ImageView = findViewById(R.id.movingJ)
        val movingK:ImageView = findViewById(R.id.movingK)
        val movingL:ImageView = findViewById(R.id.movingL)
        val movingM:ImageView = findViewById(R.id.movingM)
        val movingN:ImageView = findViewById(R.id.movingN)
        val movingO:ImageView = findViewById(R.id.movingO)
        val movingP:ImageView = findViewById(R.id.movingP)
        val movingQ:ImageView = findViewById(R.id.movingQ)
        val movingR:ImageView = findViewById(R.id.movingR)
        val movingS:ImageView = findViewById(R.id.movingS)
        val movingT:ImageView = findViewById(R.id.movingT)
        val movingU:ImageView = findViewById(R.id.movingU)
        val movingV:ImageView = findViewById(R.id.movingV)
        val movingW:ImageView = findViewById(R.id.movingW)
        val movingX:ImageView = findViewById(R.id.movingX)
        val movingY:ImageView = findViewById(R.id.movingY)
        val movingZ:ImageView = findViewById(R.id.movingZ)

        // Base X is only ever compared with moving X, never with any other image, and receives
        // that image's background when matched.
        val baseA:ImageView = findViewById(R.id.baseA)
        val baseB:ImageView = findViewById(R.id.baseB)
        val baseC:ImageView = findViewById(R.id.baseC)
        val baseD:ImageView = findViewById(R.id.baseD)
        val baseE:ImageView = findViewById(R.id.baseE)
        val baseF:ImageView = findViewById(R.id.baseF)
        val baseG:ImageView = findViewById(R.id.baseG)
        val baseH:ImageView = findViewById(R.id.baseH)
        val baseI:ImageView = findViewById(R.id.baseI)
        val baseJ:ImageView = findViewById(R.id.baseJ)
        val baseK:ImageView = findViewById(R.id.baseK)
        val baseL:ImageView = findViewById(R.id.baseL)
        val baseM:ImageView = findViewById(R.id.baseM)
        val baseN:ImageView = findViewById(R.id.baseN)
        val baseO:ImageView = findViewById(R.id.baseO)
        val baseP:ImageView = findViewById(R.id.baseP)
        val baseQ:ImageView = findViewById(R.id.baseQ)
        val baseR:ImageView = findViewById(R.id.baseR)
        val baseS:ImageView = findViewById(R.id.baseS)
        val baseT:ImageView = findViewById(R.id.baseT)
        val baseU:ImageView = findViewById(R.id.baseU)
        val baseV:ImageView = findViewById(R.id.baseV)
        val baseW:ImageView = findViewById(R.id.baseW)
        val baseX:ImageView = findViewById(R.id.baseX)
        val baseY:ImageView = findViewById(R.id.baseY)
        val baseZ:ImageView = findViewById(R.id.baseZ)


        // Each letter follows the finger; once it overlaps the base with the same tag,
        // it is hidden and the base shows the letter's background.
        movingA.setOnTouchListener(object:View.OnTouchListener{
            // Called for every event of a gesture on movingA (down, move, up), not only for moves,
            // so the overlap test below also runs on a plain tap or release.
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                // Only a move repositions the image; a down or up leaves it where it is.
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    // Centres the view on the raw touch point by subtracting half its size. The
                    // Int division truncates: height 101 gives 50, so rawY 400.0 sets y to 350.0.
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                // getLocationInWindow fills these with left then top, overwriting the zeros; a
                // fresh pair is allocated on each event.
                val movingAarray: IntArray = intArrayOf(0, 0)
                val baseAarray: IntArray = intArrayOf(0, 0)
                // Measured after the move above in the same call, so the test sees the image's new
                // position.
                movingA.getLocationInWindow(movingAarray)
                // Built as left, top, right, bottom: location (120, 300) with width 80 and height
                // 90 gives Rect(120, 300, 200, 390).
                val movingARECT = Rect(
                    movingAarray[0], movingAarray[1],
                    movingAarray[0] + movingA.width, movingAarray[1] + movingA.height
                )

                // Both rectangles use window coordinates, so they are comparable even when the two
                // views sit in different parents.
                baseA.getLocationInWindow(baseAarray)
                val baseViewARECT = Rect(
                    baseAarray[0], baseAarray[1],
                    baseAarray[0] + baseA.width, baseAarray[1] + baseA.height
                )

                // Rect.intersects needs a positive-area overlap: each left must be less than the
                // other's right, and each top less than the other's bottom. Rects that only share
                // an edge, such as right 200 against left 200, do not count.
                if (Rect.intersects(movingARECT, baseViewARECT)) {
                    // Both tags must be non-null Strings, because the casts throw on a null or
                    // non-String tag. Only equal String content lets the match through.
                    if(baseA.tag as String == movingA.tag as String){
                        // INVISIBLE hides the image but keeps its layout space; nothing in this
                        // screen makes it visible again.
                        view.visibility = View.INVISIBLE
                        // The base's image becomes the moving image's background Drawable; if that
                        // background is null, the base's image is cleared. Later events that still
                        // overlap set the same drawable again.
                        baseA.setImageDrawable(movingA.getBackground())
                    }
                }
                // Always consumes the event. Returning false on the down would stop the rest of
                // the gesture (moves and up) from reaching this listener.
                return true
            }
        }
        )


        // Same drag-and-match handler as A's, bound to movingB and baseB; only these two views are
        // referenced, so B dropped on any other base has no effect.
        movingB.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                // The action is compared whole, so a second finger's pointer-down or pointer-up is
                // not a move and leaves B in place.
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingBarray: IntArray = intArrayOf(0, 0)
                val baseBarray: IntArray = intArrayOf(0, 0)
                movingB.getLocationInWindow(movingBarray)
                val movingBRECT = Rect(
                    movingBarray[0], movingBarray[1],
                    movingBarray[0] + movingB.width, movingBarray[1] + movingB.height
                )

                baseB.getLocationInWindow(baseBarray)
                val baseViewBRECT = Rect(
                    baseBarray[0], baseBarray[1],
                    baseBarray[0] + baseB.width, baseBarray[1] + baseB.height
                )

                // Example: movingB at Rect(50, 60, 130, 150) and baseB at Rect(100, 100, 180, 190)
                // overlap on both axes (50 < 180, 100 < 130, 60 < 190, 100 < 150), so the tag
                // check runs.
                if (Rect.intersects(movingBRECT, baseViewBRECT)) {
                    if(baseB.tag as String == movingB.tag as String){
                        view.visibility = View.INVISIBLE
                        baseB.setImageDrawable(movingB.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for C, with movingC as both the dragged view and the measured one.
        movingC.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    // rawY is a Float and the half size an Int, so the result stays a Float and
                    // the view can sit at a fractional position.
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingCarray: IntArray = intArrayOf(0, 0)
                val baseCarray: IntArray = intArrayOf(0, 0)
                movingC.getLocationInWindow(movingCarray)
                val movingCRECT = Rect(
                    movingCarray[0], movingCarray[1],
                    movingCarray[0] + movingC.width, movingCarray[1] + movingC.height
                )

                baseC.getLocationInWindow(baseCarray)
                val baseViewCRECT = Rect(
                    baseCarray[0], baseCarray[1],
                    baseCarray[0] + baseC.width, baseCarray[1] + baseC.height
                )

                if (Rect.intersects(movingCRECT, baseViewCRECT)) {
                    // If the layout gives baseC a tag different from movingC's, overlapping does
                    // nothing and C can keep being dragged.
                    if(baseC.tag as String == movingC.tag as String){
                        view.visibility = View.INVISIBLE
                        baseC.setImageDrawable(movingC.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for D: drag on move, then the overlap and tag test against baseD on every event.
        movingD.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingDarray: IntArray = intArrayOf(0, 0)
                val baseDarray: IntArray = intArrayOf(0, 0)
                // getLocationInWindow includes the view's current x and y offsets, so it reflects
                // the move just applied.
                movingD.getLocationInWindow(movingDarray)
                val movingDRECT = Rect(
                    movingDarray[0], movingDarray[1],
                    movingDarray[0] + movingD.width, movingDarray[1] + movingD.height
                )

                baseD.getLocationInWindow(baseDarray)
                val baseViewDRECT = Rect(
                    baseDarray[0], baseDarray[1],
                    baseDarray[0] + baseD.width, baseDarray[1] + baseD.height
                )

                if (Rect.intersects(movingDRECT, baseViewDRECT)) {
                    if(baseD.tag as String == movingD.tag as String){
                        // view is the listener's target, movingD, so hiding it and reading
                        // movingD's background act on the same view.
                        view.visibility = View.INVISIBLE
                        baseD.setImageDrawable(movingD.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for E, which matches only against baseE.
        movingE.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingEarray: IntArray = intArrayOf(0, 0)
                val baseEarray: IntArray = intArrayOf(0, 0)
                movingE.getLocationInWindow(movingEarray)
                val movingERECT = Rect(
                    movingEarray[0], movingEarray[1],
                    movingEarray[0] + movingE.width, movingEarray[1] + movingE.height
                )

                // baseE is measured on every event too. This code never moves it, so its rectangle
                // changes only if the layout itself moves it.
                baseE.getLocationInWindow(baseEarray)
                val baseViewERECT = Rect(
                    baseEarray[0], baseEarray[1],
                    baseEarray[0] + baseE.width, baseEarray[1] + baseE.height
                )

                if (Rect.intersects(movingERECT, baseViewERECT)) {
                    if(baseE.tag as String == movingE.tag as String){
                        view.visibility = View.INVISIBLE
                        // From here on baseE shows E's background in place of whatever image it
                        // had.
                        baseE.setImageDrawable(movingE.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for F. Like every other handler it keeps no state between calls, so each event
        // recomputes both rectangles from scratch.
        movingF.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    // Example: with F 90 pixels tall and rawY 512.5, y becomes 512.5 - 45 = 467.5.
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingFarray: IntArray = intArrayOf(0, 0)
                val baseFarray: IntArray = intArrayOf(0, 0)
                movingF.getLocationInWindow(movingFarray)
                val movingFRECT = Rect(
                    movingFarray[0], movingFarray[1],
                    movingFarray[0] + movingF.width, movingFarray[1] + movingF.height
                )

                baseF.getLocationInWindow(baseFarray)
                val baseViewFRECT = Rect(
                    baseFarray[0], baseFarray[1],
                    baseFarray[0] + baseF.width, baseFarray[1] + baseF.height
                )

                // A test that passes on a down event alone, before any move, still counts, so F
                // matches if the finger lands while F already overlaps baseF.
                if (Rect.intersects(movingFRECT, baseViewFRECT)) {
                    if(baseF.tag as String == movingF.tag as String){
                        view.visibility = View.INVISIBLE
                        baseF.setImageDrawable(movingF.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for G, bound to movingG and baseG.
        movingG.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                // Index 0 receives the left edge and index 1 the top edge, in window pixels.
                val movingGarray: IntArray = intArrayOf(0, 0)
                val baseGarray: IntArray = intArrayOf(0, 0)
                movingG.getLocationInWindow(movingGarray)
                val movingGRECT = Rect(
                    movingGarray[0], movingGarray[1],
                    movingGarray[0] + movingG.width, movingGarray[1] + movingG.height
                )

                baseG.getLocationInWindow(baseGarray)
                val baseViewGRECT = Rect(
                    baseGarray[0], baseGarray[1],
                    baseGarray[0] + baseG.width, baseGarray[1] + baseG.height
                )

                if (Rect.intersects(movingGRECT, baseViewGRECT)) {
                    // Tags are read on each event, not cached, so a tag changed at run time takes
                    // effect on the next touch.
                    if(baseG.tag as String == movingG.tag as String){
                        view.visibility = View.INVISIBLE
                        baseG.setImageDrawable(movingG.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for H, following the same steps as A's.
        movingH.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingHarray: IntArray = intArrayOf(0, 0)
                val baseHarray: IntArray = intArrayOf(0, 0)
                movingH.getLocationInWindow(movingHarray)
                // Right and bottom are exclusive edges, so an 80-pixel-wide view at left 10 spans
                // 10 up to 90.
                val movingHRECT = Rect(
                    movingHarray[0], movingHarray[1],
                    movingHarray[0] + movingH.width, movingHarray[1] + movingH.height
                )

                baseH.getLocationInWindow(baseHarray)
                val baseViewHRECT = Rect(
                    baseHarray[0], baseHarray[1],
                    baseHarray[0] + baseH.width, baseHarray[1] + baseH.height
                )

                // Once H is hidden and baseH updated, any later events that still arrive repeat
                // the same result and change nothing further.
                if (Rect.intersects(movingHRECT, baseViewHRECT)) {
                    if(baseH.tag as String == movingH.tag as String){
                        view.visibility = View.INVISIBLE
                        baseH.setImageDrawable(movingH.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for I.
        movingI.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingIarray: IntArray = intArrayOf(0, 0)
                val baseIarray: IntArray = intArrayOf(0, 0)
                movingI.getLocationInWindow(movingIarray)
                val movingIRECT = Rect(
                    movingIarray[0], movingIarray[1],
                    movingIarray[0] + movingI.width, movingIarray[1] + movingI.height
                )

                baseI.getLocationInWindow(baseIarray)
                val baseViewIRECT = Rect(
                    baseIarray[0], baseIarray[1],
                    baseIarray[0] + baseI.width, baseIarray[1] + baseI.height
                )

                // Overlap of a single pixel row is enough: I's bottom at 401 against baseI's top
                // at 400 passes, because 400 < 401.
                if (Rect.intersects(movingIRECT, baseViewIRECT)) {
                    if(baseI.tag as String == movingI.tag as String){
                        view.visibility = View.INVISIBLE
                        baseI.setImageDrawable(movingI.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for J.
        movingJ.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingJarray: IntArray = intArrayOf(0, 0)
                val baseJarray: IntArray = intArrayOf(0, 0)
                // Width and height here are J's laid-out size; the move changes x and y but not
                // these.
                movingJ.getLocationInWindow(movingJarray)
                val movingJRECT = Rect(
                    movingJarray[0], movingJarray[1],
                    movingJarray[0] + movingJ.width, movingJarray[1] + movingJ.height
                )

                baseJ.getLocationInWindow(baseJarray)
                val baseViewJRECT = Rect(
                    baseJarray[0], baseJarray[1],
                    baseJarray[0] + baseJ.width, baseJarray[1] + baseJ.height
                )

                if (Rect.intersects(movingJRECT, baseViewJRECT)) {
                    if(baseJ.tag as String == movingJ.tag as String){
                        view.visibility = View.INVISIBLE
                        // The drawable passed is whatever getBackground returns for J at this
                        // moment.
                        baseJ.setImageDrawable(movingJ.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for K, in the same order: drag, then test.
        movingK.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    // K moves only while the finger moves; lifting the finger leaves K at its last
                    // position, overlapping or not.
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingKarray: IntArray = intArrayOf(0, 0)
                val baseKarray: IntArray = intArrayOf(0, 0)
                movingK.getLocationInWindow(movingKarray)
                val movingKRECT = Rect(
                    movingKarray[0], movingKarray[1],
                    movingKarray[0] + movingK.width, movingKarray[1] + movingK.height
                )

                baseK.getLocationInWindow(baseKarray)
                val baseViewKRECT = Rect(
                    baseKarray[0], baseKarray[1],
                    baseKarray[0] + baseK.width, baseKarray[1] + baseK.height
                )

                // If K's rectangle does not meet baseK's, the event is still consumed and nothing
                // else happens.
                if (Rect.intersects(movingKRECT, baseViewKRECT)) {
                    if(baseK.tag as String == movingK.tag as String){
                        view.visibility = View.INVISIBLE
                        baseK.setImageDrawable(movingK.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for L.
        movingL.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingLarray: IntArray = intArrayOf(0, 0)
                val baseLarray: IntArray = intArrayOf(0, 0)
                movingL.getLocationInWindow(movingLarray)
                val movingLRECT = Rect(
                    movingLarray[0], movingLarray[1],
                    movingLarray[0] + movingL.width, movingLarray[1] + movingL.height
                )

                // Example: baseL at (300, 700) with width 100 and height 100 gives Rect(300, 700,
                // 400, 800).
                baseL.getLocationInWindow(baseLarray)
                val baseViewLRECT = Rect(
                    baseLarray[0], baseLarray[1],
                    baseLarray[0] + baseL.width, baseLarray[1] + baseL.height
                )

                if (Rect.intersects(movingLRECT, baseViewLRECT)) {
                    // If either cast fails, the exception propagates out of onTouch on the UI
                    // thread, so both L views need String tags.
                    if(baseL.tag as String == movingL.tag as String){
                        view.visibility = View.INVISIBLE
                        baseL.setImageDrawable(movingL.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for M.
        movingM.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    // A view with zero height has its top placed exactly at the touch point, since
                    // half of zero is zero.
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingMarray: IntArray = intArrayOf(0, 0)
                val baseMarray: IntArray = intArrayOf(0, 0)
                movingM.getLocationInWindow(movingMarray)
                val movingMRECT = Rect(
                    movingMarray[0], movingMarray[1],
                    movingMarray[0] + movingM.width, movingMarray[1] + movingM.height
                )

                baseM.getLocationInWindow(baseMarray)
                val baseViewMRECT = Rect(
                    baseMarray[0], baseMarray[1],
                    baseMarray[0] + baseM.width, baseMarray[1] + baseM.height
                )

                // Containment also counts: M's rectangle lying fully inside baseM's passes, as
                // does baseM's inside M's.
                if (Rect.intersects(movingMRECT, baseViewMRECT)) {
                    if(baseM.tag as String == movingM.tag as String){
                        view.visibility = View.INVISIBLE
                        baseM.setImageDrawable(movingM.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for N.
        movingN.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingNarray: IntArray = intArrayOf(0, 0)
                val baseNarray: IntArray = intArrayOf(0, 0)
                // Window coordinates differ from the raw screen coordinates used for dragging by
                // the window's offset on screen. Both rectangles use window coordinates, so that
                // offset cancels out in the test.
                movingN.getLocationInWindow(movingNarray)
                val movingNRECT = Rect(
                    movingNarray[0], movingNarray[1],
                    movingNarray[0] + movingN.width, movingNarray[1] + movingN.height
                )

                baseN.getLocationInWindow(baseNarray)
                val baseViewNRECT = Rect(
                    baseNarray[0], baseNarray[1],
                    baseNarray[0] + baseN.width, baseNarray[1] + baseN.height
                )

                if (Rect.intersects(movingNRECT, baseViewNRECT)) {
                    if(baseN.tag as String == movingN.tag as String){
                        view.visibility = View.INVISIBLE
                        // Only baseN's drawable changes here; its position and tag are left as
                        // they are.
                        baseN.setImageDrawable(movingN.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for O.
        movingO.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    // Example: O is 120 pixels tall and the touch is at rawY 300.0, so y = 300.0 -
                    // 60 = 240.0, and O's top sits 60 pixels above the finger.
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingOarray: IntArray = intArrayOf(0, 0)
                val baseOarray: IntArray = intArrayOf(0, 0)
                movingO.getLocationInWindow(movingOarray)
                val movingORECT = Rect(
                    movingOarray[0], movingOarray[1],
                    movingOarray[0] + movingO.width, movingOarray[1] + movingO.height
                )

                baseO.getLocationInWindow(baseOarray)
                val baseViewORECT = Rect(
                    baseOarray[0], baseOarray[1],
                    baseOarray[0] + baseO.width, baseOarray[1] + baseO.height
                )

                // The test runs on down, move and up alike, so a release over baseO matches just
                // as a move over it does.
                if (Rect.intersects(movingORECT, baseViewORECT)) {
                    if(baseO.tag as String == movingO.tag as String){
                        view.visibility = View.INVISIBLE
                        baseO.setImageDrawable(movingO.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for P.
        movingP.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingParray: IntArray = intArrayOf(0, 0)
                val baseParray: IntArray = intArrayOf(0, 0)
                // Read from movingP rather than the view parameter; both are the same object here.
                movingP.getLocationInWindow(movingParray)
                val movingPRECT = Rect(
                    movingParray[0], movingParray[1],
                    movingParray[0] + movingP.width, movingParray[1] + movingP.height
                )

                baseP.getLocationInWindow(baseParray)
                val baseViewPRECT = Rect(
                    baseParray[0], baseParray[1],
                    baseParray[0] + baseP.width, baseParray[1] + baseP.height
                )

                if (Rect.intersects(movingPRECT, baseViewPRECT)) {
                    // String equality is case-sensitive, so tags differing only in case do not
                    // match.
                    if(baseP.tag as String == movingP.tag as String){
                        view.visibility = View.INVISIBLE
                        baseP.setImageDrawable(movingP.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for Q.
        movingQ.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingQarray: IntArray = intArrayOf(0, 0)
                val baseQarray: IntArray = intArrayOf(0, 0)
                movingQ.getLocationInWindow(movingQarray)
                val movingQRECT = Rect(
                    movingQarray[0], movingQarray[1],
                    movingQarray[0] + movingQ.width, movingQarray[1] + movingQ.height
                )

                // baseQ was looked up once in onCreate and captured; this listener reads its
                // current size and location each time.
                baseQ.getLocationInWindow(baseQarray)
                val baseViewQRECT = Rect(
                    baseQarray[0], baseQarray[1],
                    baseQarray[0] + baseQ.width, baseQarray[1] + baseQ.height
                )

                if (Rect.intersects(movingQRECT, baseViewQRECT)) {
                    if(baseQ.tag as String == movingQ.tag as String){
                        view.visibility = View.INVISIBLE
                        // Q is hidden before baseQ takes its background, so both changes happen
                        // within the same event.
                        baseQ.setImageDrawable(movingQ.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for R.
        movingR.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    // Nothing clamps the new position, so R can be dragged partly or fully outside
                    // its parent's bounds.
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingRarray: IntArray = intArrayOf(0, 0)
                val baseRarray: IntArray = intArrayOf(0, 0)
                movingR.getLocationInWindow(movingRarray)
                val movingRRECT = Rect(
                    movingRarray[0], movingRarray[1],
                    movingRarray[0] + movingR.width, movingRarray[1] + movingR.height
                )

                baseR.getLocationInWindow(baseRarray)
                val baseViewRRECT = Rect(
                    baseRarray[0], baseRarray[1],
                    baseRarray[0] + baseR.width, baseRarray[1] + baseR.height
                )

                // Example: R at Rect(0, 0, 80, 90) and baseR at Rect(80, 0, 160, 90) only touch;
                // the check 80 < 80 fails, so there is no match.
                if (Rect.intersects(movingRRECT, baseViewRRECT)) {
                    if(baseR.tag as String == movingR.tag as String){
                        view.visibility = View.INVISIBLE
                        baseR.setImageDrawable(movingR.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for S.
        movingS.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingSarray: IntArray = intArrayOf(0, 0)
                val baseSarray: IntArray = intArrayOf(0, 0)
                // Two arrays and two Rects are created per event, and none outlive the call.
                movingS.getLocationInWindow(movingSarray)
                val movingSRECT = Rect(
                    movingSarray[0], movingSarray[1],
                    movingSarray[0] + movingS.width, movingSarray[1] + movingS.height
                )

                baseS.getLocationInWindow(baseSarray)
                val baseViewSRECT = Rect(
                    baseSarray[0], baseSarray[1],
                    baseSarray[0] + baseS.width, baseSarray[1] + baseS.height
                )

                if (Rect.intersects(movingSRECT, baseViewSRECT)) {
                    // A match depends only on overlap and tags, not on where S started or how long
                    // it was dragged.
                    if(baseS.tag as String == movingS.tag as String){
                        view.visibility = View.INVISIBLE
                        baseS.setImageDrawable(movingS.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for T.
        movingT.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    // Setting x and y moves the view through its translation rather than its
                    // layout position, so the drag does not make the parent lay out again.
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingTarray: IntArray = intArrayOf(0, 0)
                val baseTarray: IntArray = intArrayOf(0, 0)
                movingT.getLocationInWindow(movingTarray)
                val movingTRECT = Rect(
                    movingTarray[0], movingTarray[1],
                    movingTarray[0] + movingT.width, movingTarray[1] + movingT.height
                )

                baseT.getLocationInWindow(baseTarray)
                val baseViewTRECT = Rect(
                    baseTarray[0], baseTarray[1],
                    baseTarray[0] + baseT.width, baseTarray[1] + baseT.height
                )

                // Both conditions must hold: overlap with unequal tags leaves T visible and
                // draggable.
                if (Rect.intersects(movingTRECT, baseViewTRECT)) {
                    if(baseT.tag as String == movingT.tag as String){
                        view.visibility = View.INVISIBLE
                        baseT.setImageDrawable(movingT.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for U.
        movingU.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingUarray: IntArray = intArrayOf(0, 0)
                val baseUarray: IntArray = intArrayOf(0, 0)
                movingU.getLocationInWindow(movingUarray)
                val movingURECT = Rect(
                    movingUarray[0], movingUarray[1],
                    movingUarray[0] + movingU.width, movingUarray[1] + movingU.height
                )

                // Example: baseU at (40, 1200), 100 by 120, gives Rect(40, 1200, 140, 1320). An 80
                // by 90 U at left 130, top 1310 overlaps it by a 10 by 10 corner.
                baseU.getLocationInWindow(baseUarray)
                val baseViewURECT = Rect(
                    baseUarray[0], baseUarray[1],
                    baseUarray[0] + baseU.width, baseUarray[1] + baseU.height
                )

                if (Rect.intersects(movingURECT, baseViewURECT)) {
                    if(baseU.tag as String == movingU.tag as String){
                        view.visibility = View.INVISIBLE
                        // U's background is read at match time, so a background set after onCreate
                        // is what baseU shows.
                        baseU.setImageDrawable(movingU.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for V.
        movingV.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    // Height is read on each event, so if V were resized mid-drag, the centring
                    // offset would change on the next move.
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingVarray: IntArray = intArrayOf(0, 0)
                val baseVarray: IntArray = intArrayOf(0, 0)
                movingV.getLocationInWindow(movingVarray)
                val movingVRECT = Rect(
                    movingVarray[0], movingVarray[1],
                    movingVarray[0] + movingV.width, movingVarray[1] + movingV.height
                )

                baseV.getLocationInWindow(baseVarray)
                val baseViewVRECT = Rect(
                    baseVarray[0], baseVarray[1],
                    baseVarray[0] + baseV.width, baseVarray[1] + baseV.height
                )

                if (Rect.intersects(movingVRECT, baseViewVRECT)) {
                    // A tag on baseV that is an Int or another non-String object makes this cast
                    // throw, even if it prints the same as V's tag.
                    if(baseV.tag as String == movingV.tag as String){
                        view.visibility = View.INVISIBLE
                        baseV.setImageDrawable(movingV.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for W.
        movingW.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingWarray: IntArray = intArrayOf(0, 0)
                val baseWarray: IntArray = intArrayOf(0, 0)
                // The location gives only the top-left corner; width and height supply the far
                // edges.
                movingW.getLocationInWindow(movingWarray)
                val movingWRECT = Rect(
                    movingWarray[0], movingWarray[1],
                    movingWarray[0] + movingW.width, movingWarray[1] + movingW.height
                )

                baseW.getLocationInWindow(baseWarray)
                val baseViewWRECT = Rect(
                    baseWarray[0], baseWarray[1],
                    baseWarray[0] + baseW.width, baseWarray[1] + baseW.height
                )

                if (Rect.intersects(movingWRECT, baseViewWRECT)) {
                    if(baseW.tag as String == movingW.tag as String){
                        view.visibility = View.INVISIBLE
                        // baseW ends up showing W's background, while W itself stays in the
                        // layout, invisible.
                        baseW.setImageDrawable(movingW.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for X.
        movingX.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    // Multi-finger gestures still deliver ACTION_MOVE; rawX and rawY then report
                    // the first pointer.
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingXarray: IntArray = intArrayOf(0, 0)
                val baseXarray: IntArray = intArrayOf(0, 0)
                movingX.getLocationInWindow(movingXarray)
                val movingXRECT = Rect(
                    movingXarray[0], movingXarray[1],
                    movingXarray[0] + movingX.width, movingXarray[1] + movingX.height
                )

                baseX.getLocationInWindow(baseXarray)
                val baseViewXRECT = Rect(
                    baseXarray[0], baseXarray[1],
                    baseXarray[0] + baseX.width, baseXarray[1] + baseX.height
                )

                // Only movingX and baseX are compared; dropping X on another base, or another
                // image on baseX, does nothing here.
                if (Rect.intersects(movingXRECT, baseViewXRECT)) {
                    if(baseX.tag as String == movingX.tag as String){
                        view.visibility = View.INVISIBLE
                        baseX.setImageDrawable(movingX.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for Y.
        movingY.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingYarray: IntArray = intArrayOf(0, 0)
                val baseYarray: IntArray = intArrayOf(0, 0)
                movingY.getLocationInWindow(movingYarray)
                val movingYRECT = Rect(
                    movingYarray[0], movingYarray[1],
                    movingYarray[0] + movingY.width, movingYarray[1] + movingY.height
                )

                // baseY's rectangle is rebuilt each time instead of cached, so it follows any
                // layout change of the base.
                baseY.getLocationInWindow(baseYarray)
                val baseViewYRECT = Rect(
                    baseYarray[0], baseYarray[1],
                    baseYarray[0] + baseY.width, baseYarray[1] + baseY.height
                )

                if (Rect.intersects(movingYRECT, baseViewYRECT)) {
                    // When the tags match, Y is hidden and baseY updated within this single event;
                    // no later step confirms or undoes it.
                    if(baseY.tag as String == movingY.tag as String){
                        view.visibility = View.INVISIBLE
                        baseY.setImageDrawable(movingY.getBackground())
                    }
                }
                return true
            }
        }
        )

        // Handler for Z, the last pair; onCreate ends once it is attached.
        movingZ.setOnTouchListener(object:View.OnTouchListener{
            override fun onTouch(view:View, motionEvent:MotionEvent):Boolean {
                if(motionEvent.action == MotionEvent.ACTION_MOVE){
                    // Same centring as every other handler: the raw point minus half the size,
                    // with the half size truncated to whole pixels.
                    view.y = motionEvent.rawY - view.height / 2
                    view.x = motionEvent.rawX - view.width / 2
                }

                val movingZarray: IntArray = intArrayOf(0, 0)
                val baseZarray: IntArray = intArrayOf(0, 0)
                movingZ.getLocationInWindow(movingZarray)
                val movingZRECT = Rect(
                    movingZarray[0], movingZarray[1],
                    movingZarray[0] + movingZ.width, movingZarray[1] + movingZ.height
                )

                baseZ.getLocationInWindow(baseZarray)
                val baseViewZRECT = Rect(
                    baseZarray[0], baseZarray[1],
                    baseZarray[0] + baseZ.width, baseZarray[1] + baseZ.height
                )

                // Same test as for A to Y: a positive-area overlap with baseZ, then equal String
                // tags.
                if (Rect.intersects(movingZRECT, baseViewZRECT)) {
                    if(baseZ.tag as String == movingZ.tag as String){
                        view.visibility = View.INVISIBLE
                        baseZ.setImageDrawable(movingZ.getBackground())
                    }
                }
                // The event is consumed whether or not Z matched, so the gesture keeps coming to
                // this listener until it ends.
                return true
            }
        }
        )
    }
}
