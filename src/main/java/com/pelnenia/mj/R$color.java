/*
 * Declares the final class R$color, which has no members at all.
 */
package com.pelnenia.mj;

public final class R$color {
}
