package com.melnovio.mod;

/**
 * Layout resource ids; each one names an inflatable layout file and must match the compiled
 * resource table.
 */
public final class R$layout {

   public static final int activity_good_luck = 2131558430;
   public static final int dialog_ads_loading = 2131558454;
   public static final int exit_dialog_fragment = 2131558463;
   public static final int item_ads_native = 2131558466;
   public static final int layout_banner_native_ads = 2131558473;
   public static final int layout_item_ads_banner = 2131558474;
   public static final int layout_native_preview = 2131558475;
   public static final int native_medium_template_view = 2131558528;
   public static final int native_small_template_view = 2131558529;
   public static final int update_dialog_fragment = 2131558542;
}
