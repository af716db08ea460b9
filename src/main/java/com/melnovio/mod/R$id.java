package com.melnovio.mod;

/**
 * View ids shared across this package's layouts. A view using one of these ids must exist in the
 * inflated layout for a lookup to find it, and the value has to match the resource table.
 */
public final class R$id {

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
