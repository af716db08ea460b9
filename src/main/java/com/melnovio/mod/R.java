package com.melnovio.mod;

/**
 * The module's resource ids, pinned to these values by res/values/public.xml.
 */
public final class R {

   /**
   * Attribute ids; the styleable arrays below hold these same values.
   */
   public static final class attr {

      public static final int banner_color_ad_template_type = 2130772070;
      public static final int color_ad_template_type = 2130772281;
      public static final int type_ads = 2130773237;
   }

   /**
   * Color resource ids. The values must match the compiled resource table, so they are not edited by
   * hand; adding or removing colors changes them.
   */
   public static final class color {

      public static final int black = 2131100011;
      public static final int colorAccent = 2131100037;
      public static final int colorAds = 2131100038;
      public static final int colorPrimary = 2131100041;
      public static final int colorPrimaryDark = 2131100042;
      public static final int color_ad_ad_green = 2131100272;
      public static final int color_ad_black = 2131100273;
      public static final int color_ad_blue = 2131100274;
      public static final int color_ad_gray = 2131100275;
      public static final int color_ad_green = 2131100276;
      public static final int color_ad_outline = 2131100277;
      public static final int color_ad_red = 2131100278;
      public static final int color_ad_test_background_color = 2131100279;
      public static final int color_ad_test_background_color_2 = 2131100280;
      public static final int color_ad_transparent = 2131100281;
      public static final int color_ad_white = 2131100282;
      public static final int color_bg_splash = 2131100288;
      public static final int color_center_button_app = 2131100293;
      public static final int color_end_button_app = 2131100305;
      public static final int color_press_button_app = 2131100322;
      public static final int color_splash_progress_bar = 2131100323;
      public static final int color_splash_text_loading = 2131100324;
      public static final int color_splash_text_logo = 2131100325;
      public static final int color_start_button_app = 2131100326;
      public static final int gray = 2131100397;
      public static final int mainColor = 2131100825;
      public static final int purple_200 = 2131101112;
      public static final int purple_500 = 2131101113;
      public static final int purple_700 = 2131101114;
      public static final int teal_200 = 2131101132;
      public static final int teal_700 = 2131101133;
      public static final int white = 2131101145;
   }

   /**
   * Dimension resource ids, fixed by the resource table; a resource build that renumbers them makes
   * every constant here stale together.
   */
   public static final class dimen {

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

   /**
   * Drawable resource ids; their values come from the compiled resource table and only resolve
   * against it.
   */
   public static final class drawable {

      public static final int bg_ads_new_ui = 2131230884;
      public static final int bg_ads_text_new_ui = 2131230885;
      public static final int bg_button_dialog = 2131230894;
      public static final int bg_button_rate = 2131230895;
      public static final int bg_exit_dialog = 2131230899;
      public static final int bg_loading_dialog = 2131230905;
      public static final int bg_native_preview = 2131230908;
      public static final int bg_rounded_corners_shape = 2131230911;
   }

   /**
   * View ids shared across this package's layouts. A view using one of these ids must exist in the
   * inflated layout for a lookup to find it, and the value has to match the resource table.
   */
   public static final class id {

      public static final int ad_advertiser = 2131361881;
      public static final int ad_app_icon = 2131361882;
      public static final int ad_bar = 2131361883;
      public static final int ad_body = 2131361884;
      public static final int ad_call_to_action = 2131361885;
      public static final int ad_headline = 2131361886;
      public static final int ad_notification_view = 2131361887;
      public static final int ad_unit_content = 2131361888;
      public static final int adsView = 2131361892;
      public static final int background = 2131361915;
      public static final int body = 2131361922;
      public static final int cancel = 2131361948;
      public static final int container = 2131361989;
      public static final int containerAds = 2131361990;
      public static final int content = 2131361991;
      public static final int cta = 2131361999;
      public static final int cta_parent = 2131362000;
      public static final int headline = 2131362102;
      public static final int icon = 2131362109;
      public static final int itemAds = 2131362126;
      public static final int loadingBar = 2131362157;
      public static final int lottie_animation_view = 2131362159;
      public static final int mainAds = 2131362162;
      public static final int media_view = 2131362192;
      public static final int message = 2131362197;
      public static final int native_ad_view = 2131362241;
      public static final int one = 2131362273;
      public static final int primary = 2131362299;
      public static final int rate = 2131362310;
      public static final int rating_bar = 2131362311;
      public static final int secondary = 2131362369;
      public static final int templateViewAds = 2131362440;
      public static final int tertiary = 2131362441;
      public static final int third_line = 2131362458;
      public static final int title = 2131362464;
      public static final int two = 2131362483;
      public static final int update = 2131362488;
      public static final int yes = 2131362512;
   }

   /**
   * Layout resource ids; each one names an inflatable layout file and must match the compiled
   * resource table.
   */
   public static final class layout {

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

   /**
   * Raw resource ids, read as streams rather than parsed as values.
   */
   public static final class raw {

      public static final int heart = 2131886081;
   }

   /**
   * String resource ids. Entries hold only ids; the text for each comes from the resource table at
   * runtime, per locale.
   */
   public static final class string {

      public static final int app_name = 2131951647;
      public static final int are_you_sure_want_to_exit_app = 2131951649;
      public static final int id_test_ads_app = 2131951734;
      public static final int id_test_ads_banner = 2131951735;
      public static final int id_test_ads_native = 2131951736;
      public static final int id_test_ads_open_beta = 2131951737;
      public static final int id_test_ads_popup = 2131951738;
      public static final int id_test_ads_video = 2131951739;
      public static final int install = 2131951744;
      public static final int key_app_id = 2131951747;
      public static final int key_banner = 2131951748;
      public static final int key_native = 2131951749;
      public static final int key_open = 2131951750;
      public static final int key_popup = 2131951751;
      public static final int key_video = 2131951752;
      public static final int label_title_no = 2131951757;
      public static final int label_title_rate = 2131951758;
      public static final int label_title_thank = 2131951759;
      public static final int label_title_thank_you = 2131951760;
      public static final int label_title_yes = 2131951761;
      public static final int label_title_you = 2131951762;
   }

   /**
   * Style and theme ids, which must stay equal to the values in the compiled resource table.
   */
   public static final class style {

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

   /**
   * Each array lists the attrs a custom view reads, and each _index constant is a position in that
   * array.
   */
   public static final class styleable {

      public static final int[] AdsNativeView;
      public static final int AdsNativeView_type_ads = 0;
      public static final int[] TemplateBannerView;
      public static final int TemplateBannerView_banner_color_ad_template_type = 0;
      public static final int[] TemplateView;
      public static final int TemplateView_color_ad_template_type = 0;
      static {
         // Equals R.attr.type_ads, so index 0 reads that attribute.
         AdsNativeView = new int[] {
            2130773237
         };
         TemplateBannerView = new int[] {
                 2130772070
         };
         TemplateView = new int[] {
            2130772281
         };
      }
   }
}
