/*
 * Declares the final class R$xml, which has no members at all.
 */
package com.pelnenia.mj;

public final class R$xml {
}
