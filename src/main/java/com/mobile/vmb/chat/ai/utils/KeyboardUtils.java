/*
 * Picks a window to hide the keyboard from and asks InputMethodManager to hide it. The result is
 * forwarded to KeyboardEvents only when the keyboard ends up hidden, whether it was just hidden or
 * already was.
 */
package com.mobile.vmb.chat.ai.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unnamed.KeyboardEvents;

/**
 * Hides the soft keyboard; its hidden result reaches KeyboardEvents through KeyboardHiddenReceiver.
 */
public final class KeyboardUtils {
   private KeyboardUtils() {
   }

   public static void hideKeyboard(Activity activity) {
      View focus = activity.getCurrentFocus();
      // With no focused view, the decor view still supplies the window token, so the request is
      // made even when nothing has focus.
      View view = focus != null ? focus : activity.getWindow().getDecorView();
      InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0, new KeyboardHiddenReceiver());
   }

   private static class KeyboardHiddenReceiver extends ResultReceiver {

      @Override
      public void onReceiveResult(final int resultCode, final Bundle resultData) {
         // RESULT_UNCHANGED_HIDDEN counts too, so an already hidden keyboard still raises the
         // event; the shown results raise nothing.
         if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            KeyboardEvents.onKeyboardHidden();
         }
      }

      protected KeyboardHiddenReceiver() {
         // A null Handler delivers results on the calling thread.
         super(null);
      }
   }
}
