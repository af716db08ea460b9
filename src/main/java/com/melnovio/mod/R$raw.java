package com.melnovio.mod;

/**
 * Raw resource ids, read as streams rather than parsed as values.
 */
public final class R$raw {

   public static final int heart = 2131886081;
}
