/*
 * Declares the final class R$mipmap, with no fields or methods.
 */
package com.pelnenia.mj;

public final class R$mipmap {
}
