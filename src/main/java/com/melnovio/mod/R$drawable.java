package com.melnovio.mod;

/**
 * Drawable resource ids; their values come from the compiled resource table and only resolve
 * against it.
 */
public final class R$drawable {

   public static final int bg_ads_new_ui = 2131230884;
   public static final int bg_ads_text_new_ui = 2131230885;
   public static final int bg_button_dialog = 2131230894;
   public static final int bg_button_rate = 2131230895;
   public static final int bg_exit_dialog = 2131230899;
   public static final int bg_loading_dialog = 2131230905;
   public static final int bg_native_preview = 2131230908;
   public static final int bg_rounded_corners_shape = 2131230911;
}
