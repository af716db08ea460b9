package com.mobile.vmb.chat.ai.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard; its hidden result reaches KeyboardEvents through KeyboardUtils$1.
 */
public final class KeyboardUtils {
   private KeyboardUtils() {
   }

   public static void hideKeyboard(Activity activity) {
      View focus = activity.getCurrentFocus();
      View view = focus != null ? focus : activity.getWindow().getDecorView();
      InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0, new KeyboardUtils$1());
   }
}
