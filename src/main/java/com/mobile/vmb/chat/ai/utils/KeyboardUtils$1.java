package com.mobile.vmb.chat.ai.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import unnamed.KeyboardEvents;

/**
 * Reports the hidden outcomes of a soft keyboard request to KeyboardEvents and ignores every other
 * result code.
 */
class KeyboardUtils$1 extends ResultReceiver {

   @Override
   public void onReceiveResult(final int n, final Bundle bundle) {
      // 1 and 3 are the soft keyboard's "hidden" results
      if (n == 1 || n == 3) {
         KeyboardEvents.onKeyboardHidden();
      }
   }

   protected KeyboardUtils$1() {
      // A null Handler delivers results on the calling thread.
      super((Handler) null);
   }
}
