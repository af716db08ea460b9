package com.melnovio.mod;

/**
 * Attribute ids; the styleable arrays below hold these same values.
 */
public final class R$attr {

   public static final int banner_color_ad_template_type = 2130968678;
   public static final int color_ad_template_type = 2130968889;
   public static final int type_ads = 2130969845;
}
