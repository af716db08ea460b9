package unnamed

import androidx.lifecycle.MutableLiveData

/** Soft keyboard events: keyboardHidden is set each time the keyboard reports it was hidden. */
object KeyboardEvents {
    val keyboardHidden = MutableLiveData<Boolean>()

    @JvmStatic
    fun onKeyboardHidden() {
        // Callable off the main thread. Posts made before delivery merge into one update.
        keyboardHidden.postValue(true)
    }
}
