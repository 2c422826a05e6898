package e.juliafoote.abczone

// Duration of the animation in milliseconds
const val ANIM_DURATION = 5500

// Maximum delay in milliseconds
const val MAX_DELAY = 1500

// "what" value of an empty handler message
const val EMPTY_MESSAGE_WHAT = 1
