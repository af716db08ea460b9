package com.melnovio.mod;

/**
 * Each array lists the attrs a custom view reads, and each _index constant is a position in that
 * array.
 */
public final class R$styleable {

   public static final int[] AdsNativeView;
   public static final int AdsNativeView_type_ads = 0;
   public static final int[] TemplateBannerView;
   public static final int TemplateBannerView_banner_color_ad_template_type = 0;
   public static final int[] TemplateView;
   public static final int TemplateView_color_ad_template_type = 0;
   static {
      // Equals R$attr.type_ads, so index 0 reads that attribute.
      AdsNativeView = new int[] {
         2130969845
      };
      TemplateBannerView = new int[] {
              2130968678
      };
      TemplateView = new int[] {
         2130968889
      };
   }
}
