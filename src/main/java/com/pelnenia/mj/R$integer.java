/*
 * Declares the final class R$integer, which has no members at all.
 */
package com.pelnenia.mj;

public final class R$integer {
}
