package com.melnovio.mod;

/**
 * Dimension resource ids, fixed by the resource table; a resource build that renumbers them makes
 * every constant here stale together.
 */
public final class R$dimen {

   public static final int normal_margin = 2131166603;
   public static final int size_ad_indicator_bar_height = 2131166619;
   public static final int size_ad_indicator_bottom_margin = 2131166620;
   public static final int size_ad_indicator_height = 2131166621;
   public static final int size_ad_indicator_text_size = 2131166622;
   public static final int size_ad_indicator_top_margin = 2131166623;
   public static final int size_ad_indicator_width = 2131166624;
   public static final int size_default_margin = 2131166625;
   public static final int size_media_view_weight = 2131166626;
   public static final int size_medium_cta_button_height = 2131166627;
   public static final int size_medium_template_bottom_weight = 2131166628;
   public static final int size_medium_template_top_weight = 2131166629;
   public static final int size_no_margin = 2131166630;
   public static final int size_no_size = 2131166631;
   public static final int size_small_cta_button_height = 2131166632;
   public static final int size_text_row_weight = 2131166633;
   public static final int size_text_size_large = 2131166634;
   public static final int size_text_size_small = 2131166635;
}
