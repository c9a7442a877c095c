/*
 * Declares the final class R$drawable, which has no members at all.
 */
package com.pelnenia.mj;

public final class R$drawable {
}
