package com.melnovio.mod;

/**
 * Style and theme ids, which must stay equal to the values in the compiled resource table.
 */
public final class R$style {

   public static final int AdsAppTheme = 2132017156;
   public static final int AppTheme_Ads = 2132017167;
   public static final int DialogTransparent = 2132017456;
   public static final int FullScreenDialog = 2132017459;
   public static final int LoadingDialog = 2132017460;
   public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132017767;
   public static final int Theme_SpeedNetwork = 2132017861;
   public static final int ThemeData = 2132017862;
   public static final int match_match = 2132018355;
   public static final int match_wrap = 2132018356;
   public static final int wrap_wrap = 2132018358;
}
