/*
 * Shows letter-tracing pictures in a custom image view, starting with the blank3 drawable. A
 * button opens a dialog listing Clear, All and every letter A to Z in upper and lower case.
 * Picking an item maps it to a drawable name, resizes the view for that kind of picture and
 * decodes the drawable from an android.resource URI. The decoded bitmap is then handed to the view
 * together with a new empty bitmap of the same size. The bmp and alteredBitmap fields are replaced
 * on each load, and onCreate must run first because onClick and letterSelected use the views it
 * looks up with non-null assertions.
 */
package e.juliafoote.abczone

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

/**
 * Registers itself as the click listener of the choose button, which is the only view it is set on
 * here.
 */
class TraceActivity : Activity(), View.OnClickListener {


    /**
     * Null until onCreate; the later !! uses rely on the layout having ChoosenImageView as a
     * DrawableImageView.
     */
    var choosenImageView: DrawableImageView? = null
    var choosePicture: Button? = null
    /**
     * Last decoded drawable; every load in onCreate and letterSelected replaces it.
     */
    var bmp: Bitmap? = null
    /**
     * Empty bitmap with bmp's width, height and config, created fresh for each load and passed to
     * setNewImage along with bmp.
     */
    var alteredBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trace)

        choosenImageView = findViewById(R.id.ChoosenImageView)
        choosenImageView!!.setImageResource(R.drawable.blank)
        choosePicture = findViewById(R.id.ChoosePictureButton)

        //UI CHANGES!
        val newParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1050)
        newParams.gravity = Gravity.CENTER
        // Full width with a 1050 px height; letterSelected restores exactly these params for
        // Clear, so the blank page matches the start screen.
        choosenImageView!!.layoutParams = newParams

        val myUri2 = Uri.parse("android.resource://e.juliafoote.abczone/drawable/blank3")
        // Opening and closing the stream once makes an unresolvable resource fail here, before any
        // decode.
        contentResolver.openInputStream(myUri2)?.close()
        val options2 = BitmapFactory.Options()
        options2.inJustDecodeBounds = true
        // With inJustDecodeBounds set, decodeStream returns null and only fills in the size in
        // options2, so bmp stays null until the next decode; use closes each stream.
        bmp = contentResolver.openInputStream(myUri2).use { BitmapFactory.decodeStream(it, null, options2) }
        options2.inJustDecodeBounds = false
        bmp = contentResolver.openInputStream(myUri2).use { BitmapFactory.decodeStream(it, null, options2) }
        alteredBitmap = Bitmap.createBitmap(bmp!!.width, bmp!!.height, bmp!!.config)
        choosenImageView!!.setNewImage(alteredBitmap, bmp)

        choosePicture!!.setOnClickListener(this)

    }

    override fun onClick(v: View) {

        // Only the choose button opens the dialog; any other view is ignored.
        if (v == choosePicture) {



                // Order matters: 0 is Clear, 1 is All, then each letter has its uppercase form at
                // an even index and its lowercase form at the next odd one, so 2 is A and 5 is b.
                val letters : Array<CharSequence> = arrayOf("Clear","All","A", "a", "B", "b",
                        "C", "c", "D", "d", "E", "e", "F", "f", "G", "g", "H", "h",
                        "I", "i", "J", "j", "K", "k", "L", "l", "M", "m", "N", "n",
                        "O", "o", "P", "p", "Q", "q", "R", "r", "S", "s", "T", "t",
                        "U", "u", "V", "v", "W", "w", "X", "x", "Y", "y", "Z", "z")


                val builder = AlertDialog.Builder(this)
                builder.setTitle("Pick a letter")

                // which is the tapped index; every if is tested, but the items are distinct, so
                // only one calls letterSelected. Tapping 5 gives "b", which loads b_trace2;
                // uppercase letters map to the plain _trace names.
                builder.setItems(letters, { dialog, which ->

                    if(letters[which] == "Clear"){letterSelected("blank3")}
                    if(letters[which] == "All"){letterSelected("trace_all_dots")}
                    if(letters[which] == "A"){letterSelected("a_trace")}
                    if(letters[which] == "a"){letterSelected("a_trace2")}
                    if(letters[which] == "B"){letterSelected("b_trace")}
                    if(letters[which] == "b"){letterSelected("b_trace2")}
                    if(letters[which] == "C"){letterSelected("c_trace")}
                    if(letters[which] == "c"){letterSelected("c_trace2")}
                    if(letters[which] == "D"){letterSelected("d_trace")}
                    if(letters[which] == "d"){letterSelected("d_trace2")}
                    if(letters[which] == "E"){letterSelected("e_trace")}
                    if(letters[which] == "e"){letterSelected("e_trace2")}
                    if(letters[which] == "F"){letterSelected("f_trace")}
                    if(letters[which] == "f"){letterSelected("f_trace2")}
                    if(letters[which] == "G"){letterSelected("g_trace")}
                    if(letters[which] == "g"){letterSelected("g_trace2")}
                    if(letters[which] == "H"){letterSelected("h_trace")}
                    if(letters[which] == "h"){letterSelected("h_trace2")}
                    if(letters[which] == "I"){letterSelected("i_trace")}
                    if(letters[which] == "i"){letterSelected("i_trace2")}
                    if(letters[which] == "J"){letterSelected("j_trace")}
                    if(letters[which] == "j"){letterSelected("j_trace2")}
                    if(letters[which] == "K"){letterSelected("k_trace")}
                    if(letters[which] == "k"){letterSelected("k_trace2")}
                    if(letters[which] == "L"){letterSelected("l_trace")}
                    if(letters[which] == "l"){letterSelected("l_trace2")}
                    if(letters[which] == "M"){letterSelected("m_trace")}
                    if(letters[which] == "m"){letterSelected("m_trace2")}
                    if(letters[which] == "N"){letterSelected("n_trace")}
                    if(letters[which] == "n"){letterSelected("n_trace2")}
                    if(letters[which] == "O"){letterSelected("o_trace")}
                    if(letters[which] == "o"){letterSelected("o_trace2")}
                    if(letters[which] == "P"){letterSelected("p_trace")}
                    if(letters[which] == "p"){letterSelected("p_trace2")}
                    if(letters[which] == "Q"){letterSelected("q_trace")}
                    if(letters[which] == "q"){letterSelected("q_trace2")}
                    if(letters[which] == "R"){letterSelected("r_trace")}
                    if(letters[which] == "r"){letterSelected("r_trace2")}
                    if(letters[which] == "S"){letterSelected("s_trace")}
                    if(letters[which] == "s"){letterSelected("s_trace2")}
                    if(letters[which] == "T"){letterSelected("t_trace")}
                    if(letters[which] == "t"){letterSelected("t_trace2")}
                    if(letters[which] == "U"){letterSelected("u_trace")}
                    if(letters[which] == "u"){letterSelected("u_trace2")}
                    if(letters[which] == "V"){letterSelected("v_trace")}
                    if(letters[which] == "v"){letterSelected("v_trace2")}
                    if(letters[which] == "W"){letterSelected("w_trace")}
                    if(letters[which] == "w"){letterSelected("w_trace2")}
                    if(letters[which] == "X"){letterSelected("x_trace")}
                    if(letters[which] == "x"){letterSelected("x_trace2")}
                    if(letters[which] == "Y"){letterSelected("y_trace")}
                    if(letters[which] == "y"){letterSelected("y_trace2")}
                    if(letters[which] == "Z"){letterSelected("z_trace")}
                    if(letters[which] == "z"){letterSelected("z_trace2")}



                })






                // A list item tap dismisses the dialog, so each new choice needs another button
                // click.
                builder.show()


        }



    }
    /**
     * Takes a drawable name, not a letter: it sizes the view for the kind of picture, then loads
     * that drawable with the same two-pass decode as onCreate.
     */
    fun letterSelected(letter: String){

            if(letter == "trace_all_dots") {
                //UI CHANGES!
                val newParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        980, 1470)
                // The all-dots sheet gets a tall fixed box of 980 by 1470 px.
                newParams.gravity = Gravity.CENTER
                choosenImageView!!.layoutParams = newParams
            }else if(letter == "blank3"){
                //UI CHANGES!
                val newParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 1050)
                newParams.gravity = Gravity.CENTER
                choosenImageView!!.layoutParams = newParams
            }else{
                //UI CHANGES!
                val newParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        1000, 700)
                newParams.gravity = Gravity.CENTER
                choosenImageView!!.layoutParams = newParams
            }



                // The name is appended as is, so it must match a drawable in this package.
                val myUri = Uri.parse("android.resource://e.juliafoote.abczone/drawable/" + letter)
                // This probe sits outside the try, so a missing drawable throws out of
                // letterSelected instead of being logged.
                contentResolver.openInputStream(myUri)?.close()
                try {


                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    bmp = contentResolver.openInputStream(myUri).use { BitmapFactory.decodeStream(it, null, options) }
                    options.inJustDecodeBounds = false
                    // Second pass with bounds-only mode off does the real decode into bmp.
                    bmp = contentResolver.openInputStream(myUri).use { BitmapFactory.decodeStream(it, null, options) }
                    // Needs the full decode to have returned a bitmap; a null bmp throws at the !!
                    // and lands in the catch.
                    alteredBitmap = Bitmap.createBitmap(bmp!!.width, bmp!!.height, bmp!!.config)
                    choosenImageView!!.setNewImage(alteredBitmap, bmp)



                } catch (e: Exception) {

                    // Failures are only logged at verbose level under the tag ERROR; the layout
                    // change above has already been applied, and the view keeps its previous
                    // bitmaps.
                    Log.v("ERROR", e.toString())

                }

    }

}
